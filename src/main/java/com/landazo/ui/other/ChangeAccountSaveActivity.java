/*
 * Lets a signed-in user either bind a phone number or change their password on one screen, with
 * the mode read from the launching Intent. initView relabels and shows or hides the three input
 * fields for that mode, and onClick handles the eye toggles, the code request and the submit
 * button. In phone mode, getCode asks the server for a code before submit. Both submit requests
 * report to the shared netSingleObserver, which updates the cached account data and then either
 * leaves for login or finishes the screen. The Disposable from the code-button helper is kept so
 * that onDestroy can dispose it.
 */
package com.landazo.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.landazo.constant.AccountDao;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.PatternMatcherUtil;
import com.landazo.utils.RxUtil;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 账号安全     （0：绑定手机号 1：修改密码 界面复用）
 */
public class ChangeAccountSaveActivity extends BaseMvpActivity {

    @BindView(R.id.topBar)
    public TopBar topBar;
    @BindView(R.id.tv_change_one)
    public EditText tvChangeOne;
    @BindView(R.id.tv_change_two)
    public EditText tvChangeTwo;
    @BindView(R.id.tv_change_three)
    public EditText tvChangeThree;
    @BindView(R.id.iv_switch_one)
    public ImageView ivSwitchOne;
    @BindView(R.id.iv_switch_two)
    public ImageView ivSwitchTwo;
    @BindView(R.id.iv_switch_three)
    public ImageView ivSwitchThree;
    @BindView(R.id.tv_login_getVerificationCode)
    public TextView tvLoginGetVerificationCode;
    @BindView(R.id.tv_login)
    public TextView tvLogin;


    public int mode;//0：绑定手机号 1：修改密码
    /**
     * Holds the Disposable returned by OperationUtils.countCodeTime, so that onDestroy can dispose
     * it if the screen closes first.
     */
    public Disposable mDisposable;
    /**
     * Each flag tracks whether its matching field shows plain text (true) or masked text (false);
     * onClick flips one flag and then updates that row's icon and transformation method to match.
     */
    public boolean showPwd1 = false;
    public boolean showPwd2 = false;
    public boolean showPwd3 = false;

    /**
     * Starts this screen with the given mode under the "mode" extra, which initView reads back
     * with a default of 0.
     */
    public static void open(Context context, int mode) {
        Intent intent = new Intent(context, ChangeAccountSaveActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_account_save;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Runs after the base class's status bar setup, so the gradient drawable replaces whatever
        // that setup applied.
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        // An Intent without the extra falls back to 0, so this screen opens in bind-phone mode by
        // default.
        mode = getIntent().getIntExtra("mode", 0);
        if (mode == 0) {//手机号

            tvChangeOne.setHint("请输入手机号码");
            tvChangeTwo.setHint("请输入验证码");
            tvChangeThree.setVisibility(View.GONE);
            ivSwitchOne.setVisibility(View.GONE);
            ivSwitchTwo.setVisibility(View.GONE);
            ivSwitchThree.setVisibility(View.GONE);
            // Phone number and code are not secrets, so both fields show plain text; the third
            // field and all three eye icons are hidden in this mode.
            tvChangeOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            tvChangeTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The flags and icons are reset to the hidden state to match, although the toggles
            // cannot be reached while their icons are gone.
            showPwd1 = false;
            showPwd2 = false;
            showPwd3 = false;
            ivSwitchOne.setImageResource(R.mipmap.ic_account_eye_close);
            ivSwitchTwo.setImageResource(R.mipmap.ic_account_eye_close);
            ivSwitchThree.setImageResource(R.mipmap.ic_account_eye_close);
        } else if (mode == 1) {//修改密码
            tvChangeOne.setHint("请输入旧密码");
            tvChangeTwo.setHint("请输入新密码");
            tvChangeThree.setHint("确认新密码");

            tvChangeThree.setVisibility(View.VISIBLE);
            ivSwitchOne.setVisibility(View.VISIBLE);
            ivSwitchTwo.setVisibility(View.VISIBLE);
            ivSwitchThree.setVisibility(View.VISIBLE);
            // Password mode has no code step, so the code button is hidden, and all three fields
            // start masked, which matches the false flags.
            tvLoginGetVerificationCode.setVisibility(View.GONE);

            tvChangeOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvChangeTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
            tvChangeThree.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
        // Any mode other than 0 gets the change-password title, even though only 1 sets up the
        // hints and field visibility above.
        topBar.setMiddleText(mode == 0 ? "绑定手机号" : "修改密码");

    }

    @OnClick({R.id.iv_switch_one, R.id.iv_switch_two, R.id.iv_switch_three, R.id.tv_login_getVerificationCode, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch_one:
                // Example: the first tap turns showPwd1 from false to true, shows the open-eye
                // icon and switches the field to plain text; a second tap masks it again.
                showPwd1 = !showPwd1;
                ivSwitchOne.setImageResource(showPwd1 ? R.mipmap.ic_account_eye : R.mipmap.ic_account_eye_close);
                tvChangeOne.setTransformationMethod(showPwd1 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.iv_switch_two:
                showPwd2 = !showPwd2;
                ivSwitchTwo.setImageResource(showPwd2 ? R.mipmap.ic_account_eye : R.mipmap.ic_account_eye_close);
                tvChangeTwo.setTransformationMethod(showPwd2 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.iv_switch_three:
                showPwd3 = !showPwd3;
                ivSwitchThree.setImageResource(showPwd3 ? R.mipmap.ic_account_eye : R.mipmap.ic_account_eye_close);
                tvChangeThree.setTransformationMethod(showPwd3 ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            case R.id.tv_login_getVerificationCode:
                getCode();
                break;
            case R.id.tv_login:
                // Checks run in a fixed order and stop at the first failure with a mode-specific
                // toast, so at most one message is shown per tap.
                if (TextUtils.isEmpty(tvChangeOne.getText())) {
                    ToastUtil.getInstance().show(mode == 0 ? "请输入手机号码" : "请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(tvChangeTwo.getText())) {
                    ToastUtil.getInstance().show(mode == 0 ? "请输入验证码" : "请输入新密码");
                    return;
                }
                if (mode == 1) {
                    if (TextUtils.isEmpty(tvChangeThree.getText())) {
                        ToastUtil.getInstance().show("请确认密码");
                        return;
                    }
                    // Compares the new password with the confirmation by content; for example
                    // "Abc12345" against "Abc1234" stops here before the pattern check runs.
                    if (!tvChangeTwo.getText().toString().contentEquals(tvChangeThree.getText())) {
                        ToastUtil.getInstance().show("两次密码输入不一致");
                        return;
                    }
                    // The format rule is whatever PatternMatcherUtil.checkPwd enforces; the toast
                    // text only describes it to the user.
                    if (!PatternMatcherUtil.checkPwd(tvChangeTwo.getText().toString())) {
                        ToastUtil.getInstance().show("请确认大小写字母+数字的格式，长度不小于8位的密码");
                        return;
                    }
                }

                //0：绑定手机号 1：修改密码
                if (mode == 0) {
                    // Sends the phone number and the code exactly as typed; this path does not
                    // repeat the 11-character check that getCode applies.
                    ApiFactory.getApi().updatePhone(tvChangeOne.getText().toString(),tvChangeTwo.getText().toString())
                            .compose(RxUtil.io2main())
                            .subscribe(netSingleObserver);
                } else if (mode == 1) {
                    // Only the old and new passwords are sent; the confirmation field is used just
                    // for the local match check above.
                    ApiFactory.getApi().updatePwd(tvChangeOne.getText().toString(),tvChangeTwo.getText().toString())
                            .compose(RxUtil.io2main())
                            .subscribe(netSingleObserver);
                }

                break;
        }
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    /**
     * Called only after the server accepts a code request; a later call replaces the stored
     * Disposable without disposing the earlier one.
     */
    private void countTime() {
        mDisposable = OperationUtils.countCodeTime(tvLoginGetVerificationCode);
    }

    @Override
    public void onDestroy() {
        // The check skips a Disposable that was never created because no code was requested, and
        // one that is already disposed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    //获取验证码
    public void getCode() {
        if (TextUtils.isEmpty(tvChangeOne.getText())) {
            ToastUtil.getInstance().show("请输入手机号码");
            return;
        }

        // The number must be exactly 11 characters long, so a 10-character entry gets the
        // format-error toast and no request is sent.
        if (tvChangeOne.getText().length() != 11) {
            ToastUtil.getInstance().show("手机号码格式错误");
            return;
        }


        showLoading();
        // The current time in milliseconds is passed with the phone number as the request's second
        // argument.
        ApiFactory.getApi().sendPhoneCode(tvChangeOne.getText().toString(), System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        cancelLoading();
                        // Success is decided by OperationUtils.handleResponse; only then does the
                        // code button's countdown start, while otherwise the server's message is
                        // shown.
                        if (OperationUtils.handleResponse(response)) {
                            ToastUtil.getInstance().show("发送验证码成功");
                            countTime();

                        } else {
                            ToastUtil.getInstance().show(response.getMsg());
                        }

                    }
                });
    }

    /**
     * A single observer is shared by both submit requests, so it reads mode to decide what to do
     * after a response with code 200.
     */
    public NetSingleObserver<BaseResponse> netSingleObserver = new NetSingleObserver<BaseResponse>() {
        @Override
        public void onError(boolean isServerError) {
            super.onError(isServerError);
            cancelLoading();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The loading indicator appears as soon as a submit request is subscribed, and onError
            // and onSuccess both cancel it.
            super.onSubscribe(disposable);
            showLoading();
        }

        @Override
        public void onSuccess(BaseResponse response) {
            cancelLoading();
            if (response.getCode() == 200) {
                if (mode == 1) {
                    // After a password change, the cached account is cleared and
                    // compositeDisposable is emptied before jumping to login, so the user must
                    // sign in again with the new password.
                    AccountDao.getInstance().setAccountBean(null);
                    compositeDisposable.clear();
                    OperationUtils.jumpToLogin(getContext());
                    ToastUtil.getInstance().show("修改密码成功，请重新登录");
                } else {
                    // Updates the cached member record with the number from the first field, so
                    // other screens reading AccountDao see the new phone without a reload.
                    AccountDao.getInstance().getMemberInfoBean().setMemberMobile(tvChangeOne.getText().toString());
                    ToastUtil.getInstance().show("绑定成功");
                    finish();
                }
            } else {
                ToastUtil.getInstance().show(response.getMsg());
            }
        }
    };


}
