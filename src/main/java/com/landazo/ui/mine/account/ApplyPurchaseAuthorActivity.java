/*
 * Form for applying for purchase authority on one goods item, with quantity, name, phone and an
 * optional remark. One shared TextWatcher on the first three fields enables the commit button only
 * while all three are non-empty, and onClick() checks them again before posting. The values go in
 * one map to sinochannelapply(), and a loading indicator shows from subscription until the result
 * or error arrives.
 */
package com.landazo.ui.mine.account;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.landazo.dialog.PurchasingAuthorityDialog;
import com.landazo.utils.RxUtil;

import java.util.HashMap;

import app.common.utils.toast.ToastUtil;
import app.core.ui.toolbar.ToolbarCallback;

import io.reactivex.disposables.Disposable;

public class ApplyPurchaseAuthorActivity extends BaseMvpActivity {


    @BindView(R.id.et_callback_count)
    public EditText    et_callback_count;
    @BindView(R.id.et_callback_name)
    public EditText    et_callback_name;
    @BindView(R.id.et_callback_phone)
    public EditText    et_callback_phone;
    @BindView(R.id.et_callback_mark)
    public EditText    et_callback_mark;
    @BindView(R.id.tv_commit)
    public TextView    tv_commit;
    @BindView(R.id.topBar)
    public TopBar      vTopBar;
    /**
     * Read from the "goodsId" intent extra in initView(); if the extra is absent it is null and is
     * put into the request map as null.
     */
    public String goodsId;

    /**
     * Does not start this activity; it shows a PurchasingAuthorityDialog for the goods id instead.
     */
    public static void open(Context context, String goodsId) {
        PurchasingAuthorityDialog.create(goodsId).showRx(context);
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        // The remark field gets no watcher, so it never affects whether commit is enabled.
        et_callback_count.addTextChangedListener(textWatcher);
        et_callback_name.addTextChangedListener(textWatcher);
        et_callback_phone.addTextChangedListener(textWatcher);
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarDrawable(this, ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main));
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("goodsId");
        vTopBar.setCallback(new ToolbarCallback() {
            @Override
            public void onRightClicked(View v) {
                super.onRightClicked(v);
                showTabMore(v);
            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when bindView() attaches it; only
     * onTextChanged does any work.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-checked on every edit of any watched field. Example: clearing the phone after all
            // three are filled disables commit again.
            tv_commit.setEnabled((!TextUtils.isEmpty(et_callback_count.getText()) && !TextUtils.isEmpty(et_callback_name.getText()) && !TextUtils.isEmpty(et_callback_phone.getText())));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @OnClick(R.id.tv_commit)
    public void onClick() {
        // The checks run phone, then quantity, then name, so only the first empty field is
        // reported.
        if (TextUtils.isEmpty(et_callback_phone.getText())) {
            ToastUtil.getInstance().showWarning("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(et_callback_count.getText())) {
            ToastUtil.getInstance().showWarning("请输入采购数量");
            return;
        }
        if (TextUtils.isEmpty(et_callback_name.getText())) {
            ToastUtil.getInstance().showWarning("请输入您的姓名");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // Every value is sent as raw text; quantity and phone are not parsed or format-checked,
        // and the remark may be empty.
        map.put("qty", et_callback_count.getText().toString());
        map.put("applyUser", et_callback_name.getText().toString());
        map.put("tel", et_callback_phone.getText().toString());
        map.put("remark", et_callback_mark.getText().toString());
        ApiFactory.getApi().sinochannelapply(map).compose(RxUtil.<BaseResponse>io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
            @Override
            public void onError(boolean isConnectSuccess) {
                super.onError(isConnectSuccess);
                cancelLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Loading starts on subscription and is cancelled in both onError and onSuccess.
                showLoading();
            }

            @Override
            public void onSuccess(BaseResponse retDesc) {
                cancelLoading();
                if (retDesc.getCode() == 200) {
                    ToastUtil.getInstance().showSuccess("提交成功");
                } else {
                    // For a non-200 code the server's own message is shown.
                    ToastUtil.getInstance().showWarning(retDesc.getMsg());
                    return;
                }
                // The screen closes after a 200 response. On error or another code it stays open.
                finishActivity();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.actvity_apply_purchase_author;
    }
}
