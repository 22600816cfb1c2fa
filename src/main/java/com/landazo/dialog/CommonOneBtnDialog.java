/*
 * Shows a single message with one button. create stores the message in the fragment arguments
 * under "contentMsg". initArgs reads it back into mContent, and getView inflates the layout, shows
 * that text and wires the button to emit and then close.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

/**
 * One message and one OK button. OK emits once and closes; closing any other way emits nothing.
 */
public class CommonOneBtnDialog extends BaseRxDialog<Object> {

    public static CommonOneBtnDialog create(String contentMsg) {
        CommonOneBtnDialog fragment = new CommonOneBtnDialog();
        Bundle bundle = new Bundle();
        // This key must match the one initArgs reads, or the dialog shows no text.
        bundle.putString("contentMsg", contentMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TextView vTvContent;
    public Button vBtnEnter;

    private String mContent;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_common_one_btn, container, true);
        vTvContent = view.findViewById(R.id.tv_content);
        vBtnEnter = view.findViewById(R.id.btnEnter);
        // mContent holds what initArgs read from the arguments; a null message leaves the text
        // view empty.
        vTvContent.setText(mContent);
        vBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is emitted before cancel(), so the subscriber gets it before the
                // dialog is closed.
                rxNext(new Object());
                cancel();
            }
        });
        return view;
    }

    @Override
    public void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mContent = bundle.getString("contentMsg");
    }
}
