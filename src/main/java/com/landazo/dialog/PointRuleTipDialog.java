/*
 * Shows a point-rule description in a dialog. create() copies the rule list into the arguments,
 * and initArgs() reads it back into ruleBeans. getView() renders the first rule's description as
 * HTML, or a fixed placeholder text when the list is empty. The commit button only closes the
 * dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.net.PointRuleBean;

import java.util.ArrayList;
import java.util.List;

public class PointRuleTipDialog extends BaseRxDialog<Object> {

    @BindView(R.id.tv_content)
    public TextView vTvContent;

    public List<PointRuleBean> ruleBeans;

    @Override
    public void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        ruleBeans = arguments.getParcelableArrayList("ruleBeans");
    }


    public static PointRuleTipDialog create(List<PointRuleBean> list) {
        PointRuleTipDialog dialog = new PointRuleTipDialog();
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because a Bundle stores parcelable lists only as ArrayList.
        arguments.putParcelableArrayList("ruleBeans", new ArrayList<>(list));
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_goods_point_rule_tip, container, true);
        bindButterKnife(view);

        if (ruleBeans != null && ruleBeans.size() <= 0) {
            vTvContent.setText("暂无规则");
        } else {
            // Only the first rule is shown. FROM_HTML_MODE_COMPACT separates block elements with
            // single line breaks instead of blank lines.
            vTvContent.setText(HtmlCompat.fromHtml(ruleBeans.get(0).getDescription(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT));
        }
        return view;
    }


    @OnClick(R.id.tv_commit)
    public void onClick() {
        cancel();
    }
}
