/*
 * Drives the pay-list screen: getPayInfo loads the payment summary, and pay checks that the chosen
 * wallet client is installed, requests a pay order and hands its biz_content JSON to
 * jumpToPayPage, which opens either a WeChat mini-program or an Alipay URI. When the user returns,
 * checkPaySuccess notifies the server matching the stored mode, then queries the order and calls
 * the view's paySuccess on code 200. payOrderBean and mode carry state between these steps, and
 * they are the fields saved and restored with the instance state.
 */
package com.landazo.ui.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.PayCallBackBean;
import com.landazo.net.PayInfoBean;
import com.landazo.net.PayOrderBean;
import com.landazo.utils.RxUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;

import app.common.utils.toast.ToastUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import org.json.JSONException;
import org.json.JSONObject;

public class PayListPresenter extends PayListContract.Presenter {
  /**
   * Set only when getPayInfo receives code 200; pay reads its store id, pay id, amount and buyer
   * name, so it must be loaded before pay is called.
   */
  public PayInfoBean mPayInfoBean;
  /**
   * Cleared at the start of each pay call and set only from a successful order response, so
   * checkPaySuccess does nothing until an order exists.
   */
  public PayOrderBean payOrderBean;
  /**
   * Numeric form of the last accepted pay mode; checkPaySuccess uses 27 to pick the Alipay notify
   * endpoint and sends any other value to the WeChat one.
   */
  public int mode;
  private final String appId;

  public PayListPresenter() {
    appId = "YOUR_WECHAT_APP_ID";
  }

  /**
   * Reports whether any installed activity can handle an alipays VIEW intent; a non-null resolved
   * component means one exists.
   */
  public static boolean isAliPayInstalled(Context context) {
    Uri uri = Uri.parse("alipays://platformapi/startApp");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    ComponentName componentName = intent.resolveActivity(context.getPackageManager());
    return componentName != null;
  }

  @Override
  public void checkPaySuccess(String orderId) {
    if (payOrderBean != null) {
      Single<PayCallBackBean> aliNativeNotify;
      if (mode == 27) {
        aliNativeNotify = ApiFactory.getApi().aliNativeNotifyServer(payOrderBean).singleOrError();
      } else {
        aliNativeNotify = ApiFactory.getApi().wxOnlineNotifyServer(payOrderBean).singleOrError();
      }
      // Chains the notify result into the order query, so the query runs only after the notify
      // call succeeds.
      aliNativeNotify.flatMap(new Function<PayCallBackBean, Single<BaseResponse<PayCallBackBean>>>() {//将请求转发到orderQuery
        @Override
        public Single<BaseResponse<PayCallBackBean>> apply(PayCallBackBean payCallBackBean) throws Exception {
          // On a false return code no query is made; an empty response is emitted instead, so the
          // observer still reaches onSuccess and clears the loading state, and paySuccess fires
          // only if the code is 200.
          if (payCallBackBean.getReturnCode()) {
            // cmbOrderId is taken from the stored order's biz_content JSON, while orderId and
            // payMode come from the argument and the mode field.
            JSONObject jsonObj = new JSONObject(payOrderBean.getBiz_content());

            HashMap<String, Object> orderModel = new HashMap<>();
            orderModel.put("cmbOrderId", jsonObj.optString("cmbOrderId"));
            orderModel.put("orderId", orderId);
            orderModel.put("payMode", mode);

            return ApiFactory.getApi().orderQuery(orderModel).singleOrError().compose(RxUtil.io2main());
          } else {
            BaseResponse empty = new BaseResponse();
            return new SingleJust<>(empty);
          }
        }
      }).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<PayCallBackBean>>() {
        @Override
        public void onSubscribe(Disposable d) {
          super.onSubscribe(d);
          // Loading is shown on subscribe and cancelled in both onSuccess and onError, so every
          // outcome dismisses it.
          mView.showLoading();
        }

        @Override
        public void onSuccess(BaseResponse<PayCallBackBean> wxPayCallBackBeanBaseResponse) {
          mView.cancelLoading();
          if (wxPayCallBackBeanBaseResponse.getCode() == 200) {
            mView.paySuccess();
          }
        }

        @Override
        public void onError(boolean isNetError) {
          super.onError(isNetError);
          mView.cancelLoading();
        }
      });
    }
  }

  @Override
  public void getPayInfo(String payId) {
    // The second argument is always 1; responses with any code other than 200 are ignored and
    // leave mPayInfoBean unchanged.
    ApiFactory.getApi().getPayInfo(payId, 1).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<PayInfoBean>>() {
      @Override
      public void onSuccess(BaseResponse<PayInfoBean> payInfoBeanBaseResponse) {
        if (payInfoBeanBaseResponse.getCode() == 200) {
          mPayInfoBean = payInfoBeanBaseResponse.getData();
          mView.setPayInfo(payInfoBeanBaseResponse.getData());
        }
      }
    });
  }

  @Override
  public PayInfoBean getPayInfoBean() {
    return mPayInfoBean;
  }

  public boolean isWxAppInstalled(Context context) {
    // Registers the app id before asking the WeChat SDK whether its client is installed.
    final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
    msgApi.registerApp(appId);
    return msgApi.isWXAppInstalled();
  }

  public boolean isZFBAppInstalled(Context context) {
    return isAliPayInstalled(context);
  }

  @Override
  public void jumpToPayPage(int mode, JSONObject jsonObject) {
    // Modes 12 and 28 share the mini-program branch, 27 opens Alipay, and any other mode only
    // shows an unsupported-method toast.
    switch (mode) {
      case 12:
      case 28: {//微信小程序
        // Builds the mini-program page path from five fields of the order JSON, each appended as a
        // query parameter in this fixed order.
        String jumpUrl = new StringBuilder("pages/pay/index?cmbOrderId=")
          .append(jsonObject.optString("cmbOrderId"))
          .append("&orderId=")
          .append(jsonObject.optString("orderId"))
          .append("&encryptedTradeInfo=")
          .append(jsonObject.optString("encryptedTradeInfo"))
          .append("&merId=")
          .append(jsonObject.optString("merId"))
          .append("&encryptedCmbOrderId=")
          .append(jsonObject.optString("encryptedCmbOrderId"))
          .toString();
        IWXAPI api = WXAPIFactory.createWXAPI(mView.getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The target mini-program name comes from the order JSON's cmbMiniAppId, and the release
        // build is opened.
        req.userName = jsonObject.optString("cmbMiniAppId");
        req.path = jumpUrl;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
        break;
      }
      case 27: {//支付宝
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          Uri parse = null;
          try {
            // The qrCode value is URL-encoded as UTF-8 so it can sit inside the qrcode query
            // parameter.
            parse = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(jsonObject.optString("qrCode"), "UTF-8"));
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          // NEW_TASK lets startActivity work when the view's context is not an Activity.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setData(parse);
          mView.getContext().startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      default:
        ToastUtil.getInstance().show("暂时不支持该付款方式");
        break;
    }
  }

  /**
   * This presenter does not take part in the event bus.
   */
  @Override
  public boolean enabledEventBus() {
    return false;
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    // Restores the order and mode so checkPaySuccess can still notify and query after the screen
    // is recreated.
    payOrderBean = savedInstanceState.getParcelable("payOrderBean");
    mode = savedInstanceState.getInt("mode");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("payOrderBean", payOrderBean);
    outState.putInt("mode", mode);
  }

  @Override
  public void pay(String mode) {
    // Only "27" and "28" pass this check; 28 requires the WeChat client and 27 the Alipay client,
    // and failing either check returns before any state changes.
    if ("27".equals(mode) || "28".equals(mode)) {
      if ("28".equals(mode)) {
        if (!isWxAppInstalled(mView.getContext())) {
          ToastUtil.getInstance().show("未安装微信客户端，无法支付");
          return;
        }
      } else {
        if (!isAliPayInstalled(mView.getContext())) {
          ToastUtil.getInstance().show("未安装支付宝客户端，无法支付");
          return;
        }
      }
    } else {
      ToastUtil.getInstance().show("暂时不支持该付款方式");
      return;
    }
    // Clearing the previous order first keeps checkPaySuccess from acting on a stale order while
    // the new request is in flight.
    payOrderBean = null;
    // Parses the accepted string, for example "28" becomes 28, which is sent as payMode and later
    // selects the jump branch.
    this.mode = new BigDecimal(mode).intValue();
    HashMap<String, Object> postData = new HashMap<>();
    postData.put("storeId", mPayInfoBean.getStoreId());
    postData.put("payMode", this.mode);
    postData.put("payId", mPayInfoBean.getPayId());
    postData.put("orderAmount", mPayInfoBean.getOrderTotalPrice());
    postData.put("body", mPayInfoBean.getBuyOrgName());
    ApiFactory.getApi().getPayOrderInfo(postData).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<PayOrderBean>>() {
      @Override
      public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        mView.showLoading();
      }

      @Override
      public void onSuccess(BaseResponse<PayOrderBean> response) {
        mView.cancelLoading();
        if (response.getCode() == 200) {
          try {
            payOrderBean = response.getData();
            // Stores the order before jumping so checkPaySuccess can use it when the user comes
            // back; malformed biz_content JSON is only printed.
            jumpToPayPage(PayListPresenter.this.mode, new JSONObject(response.getData().getBiz_content()));
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          // Non-200 responses show the server's message.
          ToastUtil.getInstance().show(response.getMsg());
        }
      }

      @Override
      public void onError(boolean isNetError) {
        super.onError(isNetError);
        mView.cancelLoading();
      }
    });
  }
}
