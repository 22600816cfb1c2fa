/*
 * Shows the dialog_ad layout as a dialog that takes no arguments and has no handlers of its own.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class PayOrderDialog extends BaseRxDialog<Object> {

    public static PayOrderDialog create(){
        PayOrderDialog dialog = new PayOrderDialog();
        Bundle arguments = new Bundle();
        dialog.setArguments(arguments);
        return dialog;
    }
    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        // Inflated straight into container with attach set to true, then bound with ButterKnife
        // before it is returned.
        View view = inflater.inflate(R.layout.dialog_ad, container, true);
        bindButterKnife(view);

        return view;
    }

}
