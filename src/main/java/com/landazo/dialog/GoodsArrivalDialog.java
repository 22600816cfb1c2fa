/*
 * create stores the goods id in the arguments, initArgs reads it into goodsId, and getView builds
 * the form, pre-fills the phone and wires the close and commit controls. commit checks the two
 * inputs, sends the request through ApiFactory and, in its observer, shows a toast, emits on
 * success and closes the dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.constant.AccountDao;
import com.landazo.utils.RxUtil;

import java.util.HashMap;

import app.common.utils.toast.ToastUtil;

/**
 * 到货提醒: asks to be told when an out-of-stock goods item arrives. The user gives the wanted
 * quantity and a phone number (pre-filled with the member's mobile); the dialog posts
 * {goodsId, qty, tel} itself, emits once the server answers code 200, and closes on any answer.
 */
public class GoodsArrivalDialog extends BaseRxDialog<Object> {

    public static GoodsArrivalDialog create(String goodsId) {
        GoodsArrivalDialog dialog = new GoodsArrivalDialog();
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        dialog.setArguments(args);
        return dialog;
    }

    public EditText vEtArrivalCount;
    public EditText vEtArrivalPhone;
    public TextView vTvCommit;
    public View vIvClose;

    public String goodsId;

    @Override
    public void initArgs(Bundle args) {
        super.initArgs(args);
        goodsId = args.getString("goodsId");
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_goods_arrival, container, true);
        vEtArrivalCount = view.findViewById(R.id.et_arrival_count);
        vEtArrivalPhone = view.findViewById(R.id.et_arrival_phone);
        vTvCommit = view.findViewById(R.id.tv_commit);
        vIvClose = view.findViewById(R.id.iv_close);

        // The phone is pre-filled only when member info is loaded; otherwise the field starts
        // empty and the user must type a number.
        if (AccountDao.getInstance().getMemberInfoBean() != null) {
            vEtArrivalPhone.setText(AccountDao.getInstance().getMemberInfoBean().getMemberMobile());
        }

        vIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        vTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return view;
    }

    /**
     * The count is checked before the phone, so when both are empty only the count toast shows.
     * Only emptiness is checked, and the text is sent as typed.
     */
    private void commit() {
        if (TextUtils.isEmpty(vEtArrivalCount.getText())) {
            ToastUtil.getInstance().showToast("请输入需求数量");
            return;
        }
        if (TextUtils.isEmpty(vEtArrivalPhone.getText())) {
            ToastUtil.getInstance().showToast("请输入手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // Quantity and phone go to the server as strings; neither is parsed into a number here.
        params.put("qty", vEtArrivalCount.getText().toString());
        params.put("tel", vEtArrivalPhone.getText().toString());
        ApiFactory.getApi().submitGoodsArrival(params)
                .compose(RxUtil.<BaseResponse>io2main())
                .subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only code 200 counts as success; any other code shows the server's
                        // message and emits nothing.
                        if (response.getCode() == 200) {
                            ToastUtil.getInstance().showToast("提交成功");
                            rxNext(new Object());
                        } else {
                            ToastUtil.getInstance().showToast(response.getMsg());
                        }
                        // cancel() runs in both branches, so the dialog also closes after a
                        // rejected request.
                        cancel();
                    }
                });
    }
}
