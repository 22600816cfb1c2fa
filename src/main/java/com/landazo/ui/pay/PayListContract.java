/*
 * Defines the pay-list screen's contract. The View receives loaded payment info and a success
 * signal. The Presenter loads that info, starts a payment by mode, confirms it by trade number,
 * opens the pay page from order JSON, and saves or restores its state.
 */
package com.landazo.ui.pay;

import android.os.Bundle;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.net.PayInfoBean;

import org.json.JSONObject;

public interface PayListContract {
  interface View extends BaseView {
    void setPayInfo(PayInfoBean payInfoBean);

    void paySuccess();
  }

  abstract class Presenter extends BasePresenter<View> {
    public abstract void getPayInfo(String payId);

    public abstract PayInfoBean getPayInfoBean();

    public abstract void pay(String payMode);

    public abstract void checkPaySuccess(String tradeNo);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public abstract void jumpToPayPage(int mode, JSONObject object);
  }
}
