/*
 * Resets a password in two steps on one screen, reusing the same two input fields. In step one
 * they hold the phone number and the SMS code. getCode checks the number, asks the server whether
 * it is bound, then requests a code and starts a countdown on the get-code button. Finish in step
 * one calls no server: it stores the phone and code and relabels the fields for a new password and
 * its repeat. Finish in step two checks the passwords and sends them with the stored phone and
 * code, then closes the screen on success. The countdown is disposed in onDestroy.
 */
package com.landazo.ui.mine.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class ForgetPwdActivity extends BaseMvpActivity {

    @BindView(R.id.layout_find_pwd_step)
    public LinearLayout vLayoutFindPwdStep;
    @BindView(R.id.et_find_account)
    public EditText vEtFindAccount;
    @BindView(R.id.et_find_code)
    public EditText vEtFindCode;
    @BindView(R.id.tv_getCode)
    public TextView vTvGetCode;
    @BindView(R.id.tv_finish)
    public TextView vTvFinish;
    @BindView(R.id.tv_find_pwd_step_one)
    public TextView vTvFindPwdStepOne;
    @BindView(R.id.tv_find_pwd_step_two)
    public TextView vTvFindPwdStepTwo;

    /**
     * False means step one, phone and code; true means step two, new password. Only
     * onCheckPhoneSuccess sets it, and nothing sets it back.
     */
    public boolean findPwdType = false;
    /**
     * Set when step one finishes and sent with the new password in step two; null before that.
     */
    private String phone;
    private String code;
    private String password;
    /**
     * Countdown handle from countCodeTime, replaced on each successful send.
     */
    public Disposable mDisposable;

    public static void open(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates vTvGetCode once the screen is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_finish, R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                getCode();
                break;

            case R.id.tv_finish:
                // The same fields serve both steps, so the warning text depends on findPwdType.
                if (TextUtils.isEmpty(vEtFindAccount.getText())) {
                    ToastUtil.getInstance().showWarning(!findPwdType ? "注册手机号码不能为空" : "新的登录密码不能为空");
                    return;
                } else if (TextUtils.isEmpty(vEtFindCode.getText())) {
                    ToastUtil.getInstance().showWarning(!findPwdType ? "短信验证码不能为空" : "新的登录密码不能为空");
                    return;
                }

                if (findPwdType) {
                    // Bounds are inclusive: 5 characters is rejected, while 6 and 20 pass.
                    if (vEtFindAccount.getText().length() < 6 || vEtFindAccount.getText().length() > 20) {
                        ToastUtil.getInstance().showWarning("请输入6-20位新的登录密码");
                        return;
                    }

                    if (vEtFindCode.getText().length() < 6 || vEtFindCode.getText().length() > 20) {
                        ToastUtil.getInstance().showWarning("请输入6-20位新的登录密码");
                        return;
                    }

                    // contentEquals compares the characters of the second field with the first
                    // field's text, so both entries must match exactly.
                    if (!vEtFindAccount.getText().toString().contentEquals(vEtFindCode.getText())) {
                        ToastUtil.getInstance().showWarning("两次新密码不一致");
                        return;
                    }
                }

                // 请求
                if (findPwdType) {
                    // Sends the phone and code stored at step one, because the fields now hold the
                    // passwords.
                    ApiFactory.getApi().updataPwd(phone, code, vEtFindAccount.getText().toString())
                            .compose(RxUtil.io2main())
                            .subscribe(new NetSingleObserver<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    if (OperationUtils.handleResponse(response)) {
                                        onChangePwdSuccess();
                                    }
                                }
                            });
                } else {
                    // The SMS code is not checked here; it is only stored and sent with the new
                    // password.
                    onCheckPhoneSuccess();
                }
                break;
        }
    }

    public void getCode() {
        if (TextUtils.isEmpty(vEtFindAccount.getText())) {
            ToastUtil.getInstance().show("请输入手机号码");
            return;
        }

        // Only the length is checked, so any 11 characters pass, letters included.
        if (vEtFindAccount.getText().length() != 11) {
            ToastUtil.getInstance().show("手机号码格式错误");
            return;
        }

        // 请求
        ApiFactory.getApi().checkPhoneBinded(vEtFindAccount.getText().toString())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);

                        showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        cancelLoading();
                        if (OperationUtils.handleResponse(response)) {

                            // Reads the phone field again at this point and passes the current
                            // time in milliseconds with the request.
                            ApiFactory.getApi().sendPhoneCode(vEtFindAccount.getText().toString(),
                                    System.currentTimeMillis())
                                    .subscribe(new NetSingleObserver<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse response) {
                                            if (OperationUtils.handleResponse(response)) {
                                                ToastUtil.getInstance().show("发送验证码成功");
                                                // The countdown starts only after the code has been
                                                // sent successfully.
                                                mDisposable = OperationUtils.countCodeTime(vTvGetCode);
                                            }
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(boolean isNetworkError) {
                        super.onError(isNetworkError);

                        // Hides the loading indicator that onSubscribe showed, whatever the kind
                        // of error.
                        cancelLoading();
                    }
                });
    }

    /**
     * Stores the step-one values before clearing the fields, hides the get-code button, relabels
     * the hints and the finish button, and swaps the step images.
     */
    public void onCheckPhoneSuccess() {
        phone = vEtFindAccount.getText().toString();
        code = vEtFindCode.getText().toString();

        findPwdType = true;

        vTvGetCode.setVisibility(View.GONE);
        vEtFindAccount.setText(null);
        vEtFindAccount.setHint("请设置6-20位新的登录密码");
        vEtFindCode.setText(null);
        vEtFindCode.setHint("请再次输入新的登录密码");

        vTvFinish.setText("提交");

        vTvFindPwdStepOne.setBackgroundResource(R.mipmap.ic_find_pwd_step_one_nor);
        vTvFindPwdStepTwo.setBackgroundResource(R.mipmap.ic_find_pwd_step_two_sel);
    }

    public void onChangePwdSuccess() {
        finishActivity();
    }

}
