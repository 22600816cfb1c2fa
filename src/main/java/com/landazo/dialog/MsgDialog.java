/*
 * Shows one MsgInnerBean as a plain-text title and an HTML body in a WebView. The bean comes from
 * the arguments through initArgs. Cancel marks the bean false, emits it and closes. Submit marks
 * it true and emits it, but leaves the dialog open. changeBean swaps the shown message in place.
 * Touches outside the dialog do not close it.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class MsgDialog extends BaseRxDialog<MsgInnerBean> {

    public static MsgDialog create(MsgInnerBean msgInnerBean) {
        MsgDialog msgDialog = new MsgDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MsgInnerBean", msgInnerBean);
        msgDialog.setArguments(bundle);
        return msgDialog;
    }

    @BindView(R.id.tv_cancel)
    public TextView vtvCancel;

    @BindView(R.id.tv_submit)
    public TextView vtvSubmit;
    @BindView(R.id.tv_content)
    public WebView vtvContent;
    @BindView(R.id.tv_title)
    public TextView vtvTitle;

    /**
     * The field has the same name as its type. Both cancel and submit mutate this one instance and
     * emit it.
     */
    public MsgInnerBean MsgInnerBean;

    public MsgDialog() {

    }

    @Override
    public boolean getCanceledOnTouchOutside() {//点击外部不消失
        return false;
    }

    /**
     * This writes to vtvTitle and vtvContent directly, so it can only run after getView has bound
     * them. The new bundle goes to the base initArgs only, not to this class's override.
     */
    public void changeBean(MsgInnerBean msgInnerBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MsgInnerBean", msgInnerBean);
        super.initArgs(bundle);
        this.MsgInnerBean = msgInnerBean;
        vtvTitle.setText(msgInnerBean.getTitle());
        // With a null base URL, the content string is rendered as UTF-8 HTML.
        vtvContent.loadDataWithBaseURL(null, msgInnerBean.getContent(), "text/html", "UTF-8", null);

    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_msg, container, true);
        bindButterKnife(root);
        // Depends on initArgs having already read the bean from the arguments.
        vtvTitle.setText(this.MsgInnerBean.getTitle());
        vtvContent.loadDataWithBaseURL(null, this.MsgInnerBean.getContent(), "text/html", "UTF-8", null);
        return root;
    }

    @Override
    public void initArgs(final Bundle bundle) {
        super.initArgs(bundle);
        MsgInnerBean = bundle.getParcelable("MsgInnerBean");

    }


    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The subscriber tells the two buttons apart by the bean's status, because the
                // same object is sent both times.
                this.MsgInnerBean.setStatus(false);
                rxNext(this.MsgInnerBean);
                cancel();
                break;
            case R.id.tv_submit:
                this.MsgInnerBean.setStatus(true);
                // No cancel() here, so after Submit the dialog stays open until its caller closes
                // it or changes the bean.
                rxNext(this.MsgInnerBean);
                break;
            default:
                break;
        }
    }

}
