package com.landazo.ui.code;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.view.toolbar.TopBar;
import com.landazo.ui.mine.account.login.CodeConfirmLoginActivity;
import com.landazo.utils.RxUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.qualeno.lingyaotong.R;

import io.reactivex.disposables.Disposable;

/**
 * Scans the login QR code shown by the PC site. The camera is a device this build has no scanner
 * for: the scanned text comes from the "scanResult" extra or is typed into the field. The code is
 * reported as scanned (scanQrcode) and the login is then confirmed or rejected on
 * CodeConfirmLoginActivity.
 */
public class QRActivity extends BaseMvpActivity {
    public static final String EXTRA_SCAN_RESULT = "scanResult";

    public TopBar vTopBar;
    public EditText vEtQrCode;
    public TextView vTvConfirm;

    public static void open(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, QRActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    public void initView() {
        vTopBar = findViewById(R.id.topBar);
        vEtQrCode = findViewById(R.id.et_qr_code);
        vTvConfirm = findViewById(R.id.tv_confirm);
        vTopBar.setMiddleText("扫一扫");
        vTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanResult(vEtQrCode.getText().toString().trim());
            }
        });
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        String scanResult = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (!TextUtils.isEmpty(scanResult)) {
            vEtQrCode.setText(scanResult);
            onScanResult(scanResult);
        }
    }

    /**
     * The scanned text is the QR code id of the PC login.
     */
    public void onScanResult(final String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            showToast("未识别到二维码");
            return;
        }
        ApiFactory.getApi().scanQrcode(qrCode)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        cancelLoading();
                        if (response.getCode() == 200) {
                            CodeConfirmLoginActivity.open(getContext(), qrCode);
                            finishActivity();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
