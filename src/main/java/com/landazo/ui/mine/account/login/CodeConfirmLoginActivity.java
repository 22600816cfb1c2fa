/*
 * Answers a scanned QR login request: initView reads the "qrCode" extra, and each button sends
 * qrLogin with that code, the stored refresh token and a flag, 0 for cancel and 1 for confirm.
 * Both requests report to the one shared observer field. It shows a loading indicator on subscribe
 * and hides it on any result. A response code of 200 shows a success toast and closes the screen;
 * any other code shows the server message and keeps the screen open.
 */
package com.landazo.ui.mine.account.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.constant.AccountDao;
import com.landazo.utils.RxUtil;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class CodeConfirmLoginActivity extends BaseMvpActivity {

    /**
     * Null until initView copies it from the intent, so clicks before that would send a null code.
     */
    public String qrCode;

    /**
     * The extra key "qrCode" must match the key initView reads back.
     */
    public static void open(Context context, String qrCode) {
        Intent intent = new Intent(context, CodeConfirmLoginActivity.class);
        intent.putExtra("qrCode", qrCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_confirm;
    }

    @Override
    public void initView() {
        qrCode = getIntent().getStringExtra("qrCode");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel still calls the server, with flag 0, so the pending request is answered
                // rather than left open.
                ApiFactory.getApi().qrLogin(qrCode, AccountDao.getInstance().getRefreshToken(), 0)
                        .compose(RxUtil.io2main())
                        .subscribe(netSingleObserver);
                break;
            case R.id.tv_confirm:
                ApiFactory.getApi().qrLogin(qrCode, AccountDao.getInstance().getRefreshToken(), 1)
                        .compose(RxUtil.io2main())
                        .subscribe(netSingleObserver);
                break;
        }
    }

    /**
     * Set by a field initializer at construction, so it is already non-null when the buttons are
     * bound and clicked.
     */
    public NetSingleObserver<BaseResponse<Object>> netSingleObserver = new NetSingleObserver<BaseResponse<Object>>() {
        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            showLoading();
        }

        @Override
        public void onSuccess(BaseResponse<Object> response) {
            cancelLoading();
            if (response.getCode() == 200) {
                ToastUtil.getInstance().show("登录成功");
                finishActivity();
            } else {
                ToastUtil.getInstance().show(response.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed request only hides the loading indicator and leaves the screen open for
            // another try.
            super.onError(e);
            cancelLoading();
        }
    };
}
