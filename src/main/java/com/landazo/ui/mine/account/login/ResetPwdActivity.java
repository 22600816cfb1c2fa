/*
 * Lets the user change the password. Three masked fields share one text watcher that enables the
 * submit button only while all of them have text, and the eye icons switch each field between
 * masked and visible. Submit checks the input locally before calling updatePwd, and the reply goes
 * to netSingleObserver. On code 200 that observer clears the stored account and the shared
 * disposables, opens the login screen and asks for a new sign-in; any other code shows the
 * server's message.
 */
package com.landazo.ui.mine.account.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.constant.AccountDao;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 密码修改界面
 */

public class ResetPwdActivity extends BaseMvpActivity {

    /**
     * These fields are public so ResetPwdActivity_ViewBinding can assign them directly and null
     * them again on unbind.
     */
    @BindView(R.id.tv_old_password)
    public EditText tvOldPassword;
    @BindView(R.id.iv_show_old_password)
    public ImageView ivShowOldPassword;
    @BindView(R.id.tv_new_password)
    public EditText tvNewPassword;
    @BindView(R.id.iv_show_new_password)
    public ImageView ivShowNewPassword;
    @BindView(R.id.tv_submit_password)
    public EditText tvSubmitPassword;
    @BindView(R.id.iv_show_submit_password)
    public ImageView ivShowSubmitPassword;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Each flag is true while its field shows plain text. All start false, matching the masked
     * input type that initView sets.
     */
    private boolean oldPasswordShown = false;
    private boolean newPasswordShown = false;
    private boolean submitPasswordShown = false;

    private String oldpwd;
    private String newpwd;


    public static void open(Context context) {
        context.startActivity(new Intent(context, ResetPwdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {

        // Setting the password variation here makes all three fields start masked whatever the
        // layout declares, so they agree with the false flags.
        tvOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        tvSubmitPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // One watcher can serve all three fields because it re-reads every field on each change
        // instead of using the text it is handed.
        tvOldPassword.addTextChangedListener(textWatcher);
        tvNewPassword.addTextChangedListener(textWatcher);
        tvSubmitPassword.addTextChangedListener(textWatcher);

        // An alpha of 100 out of 255 leaves the disabled button at about 39% opacity; the watcher
        // restores 255 once all three fields have text.
        tvSubmit.getBackground().setAlpha(100);
        tvSubmit.setEnabled(false);
    }

    /**
     * 修改密码成功，返回上一级
     */
    public void onChangePwdSuccess() {
        finishActivity();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // For example, old "a", new "b" and an empty confirm field give false, so the button
            // stays disabled and dimmed. Typing one character into confirm flips it to enabled at
            // full opacity. Length and matching are checked only on submit.
            boolean enable = !TextUtils.isEmpty(tvOldPassword.getText()) && !TextUtils.isEmpty(tvNewPassword.getText()) &&
                    !TextUtils.isEmpty(tvSubmitPassword.getText());
            tvSubmit.setEnabled(enable);
            if (enable) {
                tvSubmit.getBackground().setAlpha(255);
            } else {
                tvSubmit.getBackground().setAlpha(100);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * onSubscribe shows the loading indicator and onError hides it again; onSuccess hides it
     * itself without calling super.
     */
    public NetSingleObserver<BaseResponse> netSingleObserver = new NetSingleObserver<BaseResponse>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ResetPwdActivity.this.cancelLoading();
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            ResetPwdActivity.this.showLoading();
        }

        @Override
        public void onSuccess(BaseResponse data) {
            ResetPwdActivity.this.cancelLoading();
            // Code 200 is the only success case. The account is cleared and everything in the
            // static compositeDisposable is disposed before the jump to login.
            if (data.getCode() == 200) {
                AccountDao.getInstance().setAccountBean(null);
                NetSingleObserver.compositeDisposable.clear();
                OperationUtils.jumpToLogin(ResetPwdActivity.this.getContext());
                ToastUtil.getInstance().showMessage("修改密码成功，请重新登录");
            } else {
                // Any other code only shows the server's message and leaves the user on this
                // screen to correct the fields.
                ToastUtil.getInstance().showMessage(data.getMsg());
            }
        }
    };

    @OnClick({R.id.iv_show_old_password, R.id.iv_show_new_password,
            R.id.iv_show_submit_password, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_old_password: {
                Drawable drawable;
                // The flag holds the state before this click. If the text was shown, the field
                // goes back to masked with the closed-eye icon; otherwise it becomes visible with
                // the open-eye icon. The flag is flipped afterwards.
                if (oldPasswordShown) {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye_close);
                    tvOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye);
                    tvOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                ivShowOldPassword.setImageDrawable(drawable);
                oldPasswordShown = !oldPasswordShown;
            }
            break;
            case R.id.iv_show_new_password: {
                Drawable drawable;
                if (newPasswordShown) {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye_close);
                    tvNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye);
                    tvNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                ivShowNewPassword.setImageDrawable(drawable);
                newPasswordShown = !newPasswordShown;
            }
            break;
            case R.id.iv_show_submit_password: {
                Drawable drawable;
                if (submitPasswordShown) {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye_close);
                    tvSubmitPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ic_account_eye);
                    tvSubmitPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                ivShowSubmitPassword.setImageDrawable(drawable);
                submitPasswordShown = !submitPasswordShown;
            }
            break;
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure with a warning toast. The
                // old password must not be empty, the new one must have at least 8 characters (7
                // fails, 8 passes), and the confirmation must equal the new one.
                if (tvOldPassword.getText().length() <= 0) {
                    ToastUtil.getInstance().showWarning("请输入旧密码");
                    return;
                }
                if (tvNewPassword.getText().length() < 8) {
                    ToastUtil.getInstance().showWarning("请输入正确的新密码");
                    return;
                }
                // contentEquals compares the confirm String with the new field's Editable
                // character by character, so "Abc12345" and "abc12345" do not match.
                if (!tvSubmitPassword.getText().toString().contentEquals(tvNewPassword.getText())) {
                    ToastUtil.getInstance().showWarning("两次新密码不一致");
                    return;
                }
                // Loading is shown before the request is built; netSingleObserver hides it again
                // on success or error.
                showLoading();
                ApiFactory.getApi().updatePwd(tvOldPassword.getText().toString(),
                        tvNewPassword.getText().toString())
                        .compose(RxUtil.io2main())
                        .subscribe(netSingleObserver);
                break;
            default:
                break;
        }
    }
}
