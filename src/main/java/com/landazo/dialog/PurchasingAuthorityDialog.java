/*
 * Collects a purchase-authorization request for one goods item: quantity, name, phone and an
 * optional remark. While the user types, one shared TextWatcher enables the commit button only
 * when quantity, name and phone all hold text. Commit checks those three fields again and sends
 * them with the goods id and remark through ApiFactory. Loading shows on the hosting BaseActivity
 * while the request runs, and the dialog closes after a response or an error.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.landazo.utils.RxUtil;

import java.util.HashMap;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 采购授权
 */
public class PurchasingAuthorityDialog extends BaseRxDialog<Object> {

    @BindView(R.id.et_callback_count)
    public EditText et_callback_count;

    @BindView(R.id.et_callback_name)
    public EditText et_callback_name;

    @BindView(R.id.et_callback_phone)
    public EditText et_callback_phone;

    @BindView(R.id.et_callback_mark)
    public EditText et_callback_mark;

    @BindView(R.id.tv_commit)
    public TextView vTvCommit;

    /**
     * Set from the arguments by initArgs() and sent as the goodsId parameter on commit.
     */
    public String goodsId;


    @Override
    public void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        goodsId = arguments.getString("goodsId");
    }


    public static PurchasingAuthorityDialog create(String goodsId) {
        PurchasingAuthorityDialog dialog = new PurchasingAuthorityDialog();
        Bundle arguments = new Bundle();
        arguments.putString("goodsId", goodsId);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_purchasing_authority, container, true);
        bindButterKnife(view);

        // The remark field is not watched, since it does not affect whether commit is enabled.
        et_callback_count.addTextChangedListener(textWatcher);
        et_callback_name.addTextChangedListener(textWatcher);
        et_callback_phone.addTextChangedListener(textWatcher);

        return view;
    }

    /**
     * Created together with the dialog, so it exists before getView() registers it. It reads the
     * bound fields only when text changes, which happens after binding.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // All three fields are checked on every change, not just the edited one, so clearing
            // any of them disables the button again.
            boolean enabled = !TextUtils.isEmpty(et_callback_count.getText()) &&
                    !TextUtils.isEmpty(et_callback_name.getText()) &&
                    !TextUtils.isEmpty(et_callback_phone.getText());

            vTvCommit.setEnabled(enabled);

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.tv_commit:

                // Checked in the order phone, quantity, name. The first empty field stops
                // submission with its own message.
                if (TextUtils.isEmpty(et_callback_phone.getText())) {
                    ToastUtil.getInstance().showError("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_callback_count.getText())) {
                    ToastUtil.getInstance().showError("请输入采购数量");
                    return;
                }
                if (TextUtils.isEmpty(et_callback_name.getText())) {
                    ToastUtil.getInstance().showError("请输入您的姓名");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("goodsId", this.goodsId);
                params.put("qty", et_callback_count.getText().toString());
                params.put("applyUser", et_callback_name.getText().toString());
                params.put("tel", et_callback_phone.getText().toString());
                // The remark is optional and is sent as an empty string when left blank.
                params.put("remark", et_callback_mark.getText().toString());

                ApiFactory.getApi().sinochannelapply(params)
                        .compose(RxUtil.io2main())
                        .subscribe(new NetSingleObserver<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The casts to BaseActivity here and in the callbacks below
                                // require the dialog to be hosted by a BaseActivity.
                                super.onSubscribe(d);

                                ((BaseActivity) getContext()).showLoading();

                            }

                            @Override
                            public void onSuccess(BaseResponse result) {

                                ((BaseActivity) getContext()).cancelLoading();

                                // A code of 200 counts as success. Any other code shows the
                                // server's message, and the dialog closes in both cases.
                                if (result.getCode() == 200) {

                                    ToastUtil.getInstance().showSuccess("提交成功");

                                } else {
                                    ToastUtil.getInstance().showError(result.getMsg());
                                }


                                cancel();
                            }

                            @Override
                            public void onError(boolean isNetError) {
                                // The base error handling runs first. Then the dialog closes and
                                // the loading indicator is hidden.
                                super.onError(isNetError);
                                cancel();
                                ((BaseActivity) getContext()).cancelLoading();
                            }
                        });

            default:
                break;
        }

    }
}
