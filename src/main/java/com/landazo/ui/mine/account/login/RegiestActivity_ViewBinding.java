/*
 * Wires RegiestActivity's layout to its fields through ButterKnife. The constructor looks up each
 * required view under a root view and casts it into the matching activity field. Taps on six views
 * are routed to the activity's single onClick(View), which must tell them apart by view id. The
 * six clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once, and afterwards the activity's bound view fields are null.
 */
package com.landazo.ui.mine.account.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class RegiestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RegiestActivity target;

  /**
   * Clicked views are held apart from the activity fields so their listeners can still be cleared
   * after unbind has nulled the activity's references.
   */
  private View viewRegisterShopSite;

  private View viewRegisterShop;

  private View viewGetCode;

  private View viewRegisterShopAddr;

  private View viewFinish;

  private View viewLogin;

  @UiThread
  public RegiestActivity_ViewBinding(RegiestActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegiestActivity_ViewBinding(final RegiestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or the view has another class. A layout change therefore fails at
    // bind time rather than as a null later on.
    target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
    target.vIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'vIvBanner'", BannerViewPager.class);
    // Click-bound views are first found untyped, so the same View can both be cast into the field
    // and be given the listener.
    view = Utils.findRequiredView(source, R.id.tv_register_shop_site, "field 'vTvRegisterShopSite' and method 'onClick'");
    target.vTvRegisterShopSite = Utils.castView(view, R.id.tv_register_shop_site, "field 'vTvRegisterShopSite'", TextView.class);
    viewRegisterShopSite = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_shop, "field 'vTvRegisterShop' and method 'onClick'");
    target.vTvRegisterShop = Utils.castView(view, R.id.tv_register_shop, "field 'vTvRegisterShop'", TextView.class);
    viewRegisterShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvRegisterPhone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'vTvRegisterPhone'", EditText.class);
    target.vEtMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'vEtMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'vTvGetCode' and method 'onClick'");
    target.vTvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'vTvGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvRegisterShopName = Utils.findRequiredViewAsType(source, R.id.tv_register_shop_name, "field 'vTvRegisterShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_shop_addr, "field 'vTvRegisterShopAddr' and method 'onClick'");
    target.vTvRegisterShopAddr = Utils.castView(view, R.id.tv_register_shop_addr, "field 'vTvRegisterShopAddr'", TextView.class);
    viewRegisterShopAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvRegisterShopLocation = Utils.findRequiredViewAsType(source, R.id.tv_register_shop_location, "field 'vTvRegisterShopLocation'", EditText.class);
    target.vCbxLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cbx_login_agreement, "field 'vCbxLoginAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'vTvFinish' and method 'onClick'");
    target.vTvFinish = Utils.castView(view, R.id.tv_finish, "field 'vTvFinish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvLoginAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement, "field 'vTvLoginAgreement'", TextView.class);
    // The login view has only a click binding and no activity field, so the only reference to it
    // is stored here.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegiestActivity target = this.target;
    // A second unbind call finds the target already null and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTopBar = null;
    target.vIvBanner = null;
    target.vTvRegisterShopSite = null;
    target.vTvRegisterShop = null;
    target.vTvRegisterPhone = null;
    target.vEtMsgCode = null;
    target.vTvGetCode = null;
    target.vTvRegisterShopName = null;
    target.vTvRegisterShopAddr = null;
    target.vTvRegisterShopLocation = null;
    target.vCbxLoginAgreement = null;
    target.vTvFinish = null;
    target.vTvLoginAgreement = null;

    // Removing the listeners detaches the anonymous listeners from the views; each listener
    // captures the activity.
    viewRegisterShopSite.setOnClickListener(null);
    viewRegisterShopSite = null;
    viewRegisterShop.setOnClickListener(null);
    viewRegisterShop = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewRegisterShopAddr.setOnClickListener(null);
    viewRegisterShopAddr = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
