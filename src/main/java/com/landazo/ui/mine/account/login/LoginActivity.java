/*
 * Drives a login screen with two modes: account and password with an image captcha, or phone
 * number with an SMS code. The activity validates input and passes it to LoginPresenter through
 * login(), and the presenter answers through setCodeImage and onLoginResult. The loginTyle flag is
 * the shared state that decides which fields are shown, how the second field behaves, and which
 * branch the login and link clicks take. An Rx countdown kept in mDisposable starts after an SMS
 * code is sent and is disposed on a mode switch or on destroy.
 */
package com.landazo.ui.mine.account.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.qualeno.lingyaotong.R;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.adapter.BannerAdapter;
import com.landazo.app.MyApplication;
import com.landazo.constant.AccountDao;
import com.landazo.ui.home.HomeActivity;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.zhpan.bannerview.BannerViewPager;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * The case labels in onClick are R.id values, which this lint check reports; the suppression keeps
 * the switch form.
 */
@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_banner)
    public BannerViewPager<IModule> vIvBanner;
    @BindView(R.id.tv_change_one)
    public EditText vTvLoginUsername;
    @BindView(R.id.tv_change_two)
    public EditText vTvLoginCode;
    @BindView(R.id.tv_login_pwd)
    public EditText vTvLoginPwd;
    @BindView(R.id.tv_login_pwd_forgot)
    public TextView vTvLoginPwdForgot;
    @BindView(R.id.tv_login_getVerificationCode)
    public TextView vTvLoginGetVerificationCode;
    @BindView(R.id.tv_login_type_ems)
    public TextView vTvLoginTypeEms;
    @BindView(R.id.tv_login)
    public TextView vTvLogin;
    @BindView(R.id.tv_login_register)
    public TextView vTvLoginRegister;
    @BindView(R.id.iv_switch_password)
    public ImageView iv_switch_password;
    @BindView(R.id.iv_image_code)
    public ImageView iv_image_code;
    @BindView(R.id.cbx_login_agreement)
    public CheckBox vCbxLoginAgreement;
    @BindView(R.id.tv_agreement)
    public TextView vTvAgreement;
    /**
     * Subscription for the countdown on the get-code label. It stays null until the first SMS send
     * succeeds, which is why cancelTime checks for null before disposing.
     */
    public Disposable mDisposable;

    /**
     * Launches this screen with a plain explicit Intent that carries no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Stops a running countdown; does nothing when none was started or it has already finished or
     * been disposed.
     */
    private void cancelTime() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Starts the countdown on the get-code label after a code was sent and keeps the returned
     * Disposable so the timer can be stopped later.
     */
    private void countTime() {
        mDisposable = OperationUtils.countCodeTime(vTvLoginGetVerificationCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * An account that is already logged in goes straight to home and this screen finishes;
     * otherwise the banner gets its content. In both cases the presenter is asked for a captcha
     * image, which arrives later in setCodeImage.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        if (AccountDao.getInstance().isLogin()) {
            HomeActivity.open(getContext());
            finishActivity();
        } else {
            OperationUtils.setBanners(vIvBanner);
        }
        mPresenter.getCode();
    }

    @Override
    public void initView() {
        // The banner follows this activity's lifecycle as an observer; its adapter is set before
        // create() builds the pager.
        getLifecycle().addObserver(vIvBanner);
        vIvBanner.setAdapter(new BannerAdapter(false));
        vIvBanner.create();
        OperationUtils.setAgreement(getContext(), vTvAgreement);
        vTvLoginUsername.addTextChangedListener(textWatcher);
        vTvLoginPwd.addTextChangedListener(textWatcher);
        // The button starts dimmed (alpha 100 of 255) because both fields are empty; the text
        // watcher raises it to 255 once username and password are both filled.
        vTvLogin.getBackground().setAlpha(100);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before teardown so it no longer updates the label of a
        // destroyed screen.
        cancelTime();
        super.onDestroy();
    }

    /**
     * Attached only to the username and password fields, so the captcha or SMS code field never
     * affects whether login is enabled. Example: username filled and password empty gives isEnable
     * false, so the button is disabled at alpha 100.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            boolean isEnable = !TextUtils.isEmpty(vTvLoginUsername.getText())
                    && !TextUtils.isEmpty(vTvLoginPwd.getText());
            vTvLogin.setEnabled(isEnable);
            if (isEnable)
                vTvLogin.getBackground().setAlpha(255);
            else
                vTvLogin.getBackground().setAlpha(100);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Whether the password shows as plain text; toggled by the eye icon and reset to false on
     * returning to password mode.
     */
    public boolean showPwd = false;
    // true: account/password login, false: SMS code login
    public boolean loginTyle = true;

    /**
     * Single handler for the clickable views; clicks reach it through the binding class's
     * debouncing listeners.
     */
    @OnClick({R.id.tv_login_pwd_forgot, R.id.tv_login_getVerificationCode, R.id.tv_login_type_ems, R.id.tv_login,
            R.id.tv_login_register, R.id.iv_switch_password, R.id.iv_image_code})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_image_code: {
                mPresenter.getCode();
            }
            break;
            case R.id.iv_switch_password: {
                // Swaps between masked and plain display of the password field and sets the
                // matching eye icon.
                showPwd = !showPwd;
                iv_switch_password.setImageResource(showPwd ? R.mipmap.ic_account_eye : R.mipmap.ic_account_eye_close);
                vTvLoginPwd.setTransformationMethod(showPwd ? HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
            }
            break;
            case R.id.tv_login_type_ems: {
                // Switching mode first stops any countdown and clears both fields; clearing fires
                // the watcher, which disables the login button again.
                cancelTime();
                vTvLoginUsername.setText(null);
                vTvLoginPwd.setText(null);
                loginTyle = !loginTyle;
                // Re-entering password mode always starts masked, so the eye state is reset to
                // match.
                if (loginTyle) {
                    showPwd = false;
                    iv_switch_password.setImageResource(R.mipmap.ic_account_eye_close);
                }
                // In SMS mode the same field holds a numeric code shown unmasked. The hints and
                // labels change with the mode, and in password mode the get-code label serves as
                // the forgot-password link.
                vTvLoginPwd.setTransformationMethod(
                        loginTyle ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                vTvLoginPwd.setInputType(loginTyle ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
                vTvLoginPwd.setHint(loginTyle ? "请输入密码" : "请输入验证码");
                vTvLoginUsername.setHint(loginTyle ? "登录账号/手机号码" : "请输入手机号码");
                vTvLoginGetVerificationCode.setText(loginTyle ? "忘记密码" : "获取验证码");
                vTvLoginTypeEms.setText(loginTyle ? "短信验证码登录" : "账号密码登录");
                // The captcha input, the captcha image and the eye toggle appear only in password
                // mode.
                vTvLoginCode.setVisibility(loginTyle ? View.VISIBLE : View.GONE);
                iv_image_code.setVisibility(loginTyle ? View.VISIBLE : View.GONE);
                iv_switch_password.setVisibility(loginTyle ? View.VISIBLE : View.GONE);
            }
            break;
            case R.id.tv_login: {
                // The agreement checkbox is checked first, in either mode.
                if (!vCbxLoginAgreement.isChecked()) {
                    ToastUtil.getInstance().show("请先阅读并勾选同意协议");
                    return;
                }
                // Password mode needs username, password and captcha text, checked in that order
                // so the first empty one is reported. The captcha text travels as the third login
                // argument.
                if (loginTyle) {
                    String phone = "手机号码不能为空";
                    String codeMsg = "手机验证码不能为空";
                    if (TextUtils.isEmpty(vTvLoginUsername.getText())) {
                        ToastUtil.getInstance().showWarning(loginTyle ? "登录账号不能为空" : phone);
                        return;
                    }
                    if (TextUtils.isEmpty(vTvLoginPwd.getText())) {
                        ToastUtil.getInstance().showWarning(loginTyle ? "密码不能为空" : codeMsg);
                        return;
                    }
                    if (TextUtils.isEmpty(vTvLoginCode.getText())) {
                        ToastUtil.getInstance().showWarning("验证码不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(vTvLoginUsername.getText()) || TextUtils.isEmpty(vTvLoginPwd.getText())) {
                        ToastUtil.getInstance().showWarning("用户名和密码不能为空");
                        return;
                    }
                    mPresenter.login(vTvLoginUsername.getText(), vTvLoginPwd.getText(), vTvLoginCode.getText());
                } else {
                    // SMS mode sends the phone number with a null password, and the code typed
                    // into the password field goes as the third argument.
                    if (TextUtils.isEmpty(vTvLoginUsername.getText())) {
                        ToastUtil.getInstance().showWarning("手机号码不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(vTvLoginPwd.getText())) {
                        ToastUtil.getInstance().showWarning("手机验证码不能为空");
                        return;
                    }
                    mPresenter.login(vTvLoginUsername.getText(), null, vTvLoginPwd.getText());
                }
            }
            break;
            case R.id.tv_login_getVerificationCode: {
                // In password mode this label opens password recovery; in SMS mode it requests an
                // SMS code.
                if (loginTyle) {
                    ForgetPwdActivity.open(getContext());
                } else {
                    getCode();
                }
            }
            break;
            case R.id.tv_login_register: {
                RegiestActivity.open(getContext());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Checks the phone number locally before any request: empty input and any length other than 11
     * characters are rejected, so a 10-digit entry shows the format error.
     */
    public void getCode() {
        if (TextUtils.isEmpty(vTvLoginUsername.getText())) {
            ToastUtil.getInstance().show("请输入手机号码");
            return;
        }
        if (vTvLoginUsername.getText().length() != 11) {
            ToastUtil.getInstance().show("手机号码格式错误");
            return;
        }
        showLoading();
        ApiFactory.getApi()
                .sendPhoneCode(vTvLoginUsername.getText().toString(), System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The loading indicator is cleared on both success and error. The
                        // countdown starts only when handleResponse accepts the reply; otherwise
                        // the server's message is shown.
                        cancelLoading();
                        if (OperationUtils.handleResponse(response)) {
                            ToastUtil.getInstance().show("发送验证码成功");
                            countTime();
                        } else {
                            ToastUtil.getInstance().show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setCodeImage(String base64) {
        // Expects a prefix before the first comma, as in a data URI. The second comma-separated
        // piece is Base64-decoded, and Glide loads the raw bytes into the captcha image.
        byte[] bytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT);
        Glide.with(getContext()).load(bytes).into(iv_image_code);
    }

    @Override
    public void onLoginResult(boolean successful) {
        // Only success is handled here, by navigating home through OperationUtils; a failed result
        // leaves the screen as it is.
        if (successful) {
            MyApplication.getInstance();
            OperationUtils.jumpToHome(getContext());
        }
    }
}
