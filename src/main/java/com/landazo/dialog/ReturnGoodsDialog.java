/*
 * Collects a return request for one delivery of an order: a quantity, a reason chosen from a list
 * fetched from the server, and an optional remark. It submits the request and emits true once the
 * server answers with code 200. Tapping each text field opens a child dialog whose result is
 * written back into that field, and the chosen reason is kept in mReasonBean for the submit.
 * Commit checks that a reason and a quantity are present, builds a request map that holds the
 * delivery and quantity in a one-entry list, and shows the host activity's loading indicator while
 * the call runs.
 */
package com.landazo.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.landazo.net.ReasonBean;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.utils.toast.ToastUtil;

import io.reactivex.disposables.Disposable;

public class ReturnGoodsDialog extends BaseRxDialog<Boolean> {

  @BindView(R.id.topBar)
  public TopBar topBar;
  @BindView(R.id.ivClose)
  public AppCompatImageView ivClose;
  @BindView(R.id.et_return_goods_amount)
  public TextView etReturnGoodsAmount;
  @BindView(R.id.et_return_goods_case)
  public TextView etReturnGoodsCase;
  @BindView(R.id.et_return_goods_intro)
  public TextView etReturnGoodsIntro;
  @BindView(R.id.tv_cancel)
  public TextView tvCancel;
  @BindView(R.id.tv_commit)
  public TextView tvCommit;

  /**
   * Both ids travel in the argument Bundle and are read back by initArgs into deliveryId and
   * orderId, which the commit request uses.
   */
  public static ReturnGoodsDialog create(String deliveryId, String orderId) {
    ReturnGoodsDialog dialog = new ReturnGoodsDialog();
    Bundle args = new Bundle();
    args.putString("deliveryId", deliveryId);
    args.putString("orderId", orderId);
    dialog.setArguments(args);
    return dialog;
  }


  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.dialog_return_goods, container, true);
    bindButterKnife(view);

    return view;
  }

  @Override
  public int getGravity() {
    return Gravity.BOTTOM;
  }

  public String deliveryId;
  public String orderId;

  @Override
  public void initArgs(Bundle args) {
    super.initArgs(args);

    deliveryId = args.getString("deliveryId");
    orderId = args.getString("orderId");
  }

  @OnClick({
    R.id.ivClose, R.id.et_return_goods_amount,
    R.id.et_return_goods_case, R.id.et_return_goods_intro, R.id.tv_cancel, R.id.tv_commit
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivClose:
        cancel();
        break;
      case R.id.et_return_goods_amount:

        // The input dialog starts with the field's current text, and the value it emits is shown
        // through toString as the new quantity.
        UploadCartCountDialog.create("退货数量", "请输入退货数量", etReturnGoodsAmount.getText().toString(),
            1)
            .showRx(view.getContext())
            .subscribe(new MySingleObserver<Object>() {
              @Override
              @SuppressLint("SetTextI18n")
              public void onSingleNext(@androidx.annotation.NonNull Object aBoolean) {
                etReturnGoodsAmount.setText(aBoolean.toString());
              }
            });
        break;
      case R.id.et_return_goods_case:

        // With no cached list, the reasons are fetched first and the chooser opens only when the
        // reply code is 200; any other code leaves the field unchanged. The break below skips the
        // cached path.
        if (reasonBeans == null) {

          ApiFactory.getApi().getReasonList(2)
              .compose(RxUtil.io2main())
              .subscribe(new NetSingleObserver<BaseResponse<List<ReasonBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ReasonBean>> listBaseResponse) {
                  if (listBaseResponse.getCode() == 200) {
                    RadioGroupDialog.createByParcelable(new ArrayList<>(listBaseResponse.getData()))
                        .showRx(getContext())
                        .subscribe(new MySingleObserver<ReasonBean>() {
                          @Override
                          public void onSingleNext(@androidx.annotation.NonNull ReasonBean s) {
                            // The whole record is kept because commit sends both its id and its
                            // text.
                            mReasonBean = s;
                            etReturnGoodsCase.setText(s.getReasonInfo());
                          }
                        });
                  }
                }
              });

          break;
        }

        // On the cached path, reasonBeans is copied into an ArrayList because createByParcelable
        // takes one.
        RadioGroupDialog.createByParcelable(new ArrayList<>(reasonBeans))
            .showRx(getContext())
            .subscribe(new MySingleObserver<ReasonBean>() {
              @Override
              public void onSingleNext(@androidx.annotation.NonNull ReasonBean s) {
                mReasonBean = s;
                etReturnGoodsCase.setText(s.getReasonInfo());
              }
            });
        break;
      case R.id.et_return_goods_intro:
        // Works the same way as the quantity field, but writes the result into the remark field.
        UploadCartCountDialog.create("退货说明", "请输入退货说明", etReturnGoodsIntro.getText().toString(),
            2)
            .showRx(view.getContext())
            .subscribe(new MySingleObserver<Object>() {
              @Override
              @SuppressLint("SetTextI18n")
              public void onSingleNext(@androidx.annotation.NonNull Object aBoolean) {
                etReturnGoodsIntro.setText(aBoolean.toString());
              }
            });
        break;
      case R.id.tv_cancel:
        cancel();
        break;
      case R.id.tv_commit:

        // The reason is checked before the quantity, so when both are missing only the reason
        // toast shows; the remark may be left empty.
        if (mReasonBean == null) {
          ToastUtil.getInstance().showToast("请选择原因");
          return;
        }

        if (TextUtils.isEmpty(etReturnGoodsAmount.getText().toString())) {
          ToastUtil.getInstance().showToast("请选择退款数量");
          return;
        }

        // For a quantity of "2", the body is {reasonId, reasonInfo, remark, orderId,
        // refundReturnVOList: [{deliveryId, goodsNum: "2"}]}; goodsNum is sent as the field's
        // text, not as a number.
        HashMap<String, Object> map = new HashMap<>();

        map.put("reasonId", mReasonBean.getReasonId());
        map.put("reasonInfo", mReasonBean.getReasonInfo());
        map.put("remark", etReturnGoodsIntro.getText().toString());
        map.put("orderId", orderId);

        ArrayList<Object> list = new ArrayList<>();

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("deliveryId", deliveryId);
        map1.put("goodsNum", etReturnGoodsAmount.getText().toString());
        list.add(map1);

        map.put("refundReturnVOList", list);

        ApiFactory.getApi().returnGoods(map)
            .compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                  @Override
                  public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);

                    ((BaseActivity) getActivity()).showLoading();
                  }

                  @Override
                  public void onSuccess(BaseResponse baseResponse) {
                    ((BaseActivity) getActivity()).cancelLoading();
                    if (baseResponse.getCode() == 200) {

                      rxNext(true);
                      cancel();
                    }
                  }

                  @Override
                  public void onError(@androidx.annotation.NonNull Throwable e) {
                    super.onError(e);
                    ((BaseActivity) getActivity()).cancelLoading();
                  }
                }
            );
        break;
    }
  }

  /**
   * Set only by the reason chooser; commit refuses to send while it is null.
   */
  public ReasonBean mReasonBean;
  public List<ReasonBean> reasonBeans;
}
