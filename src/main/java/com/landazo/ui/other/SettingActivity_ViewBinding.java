/*
 * Connects SettingActivity's annotated view fields and its onClick method to a view tree, and
 * disconnects them later. The constructor finds each view by id, casts it to the field's type and
 * stores it on the target; each clickable view also gets a debouncing listener that forwards to
 * target.onClick and is remembered here. unbind may run only once: it nulls the target's view
 * fields, removes every stored listener and drops the references. The description strings passed
 * to Utils are used in the error raised when a required view is missing or has the wrong type.
 */
package com.landazo.ui.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.landazo.view.CircleImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity has fields for six of these
   * eight views, but none for tvMyCallBackView or layoutVersionView.
   */
  private View layoutUserInfoView;
  private View tvMemberInfoView;
  private View tvAccountSecurityView;
  private View tvMyCustomerServiceView;
  private View layoutInfoView;
  private View tvUnloginView;
  private View tvMyCallBackView;
  private View layoutVersionView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so ids are searched in the whole window content; the
    // activity's layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TopBar, so a layout change that drops or
    // retypes a view fails at bind time rather than later.
    target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
    target.vTvUserIcon = Utils.findRequiredViewAsType(source, R.id.tv_user_icon, "field 'vTvUserIcon'", CircleImageView.class);
    // The view is found once and then cast, so the same instance serves as the field value and as
    // the listener host.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'vLayoutUserInfo' and method 'onClick'");
    target.vLayoutUserInfo = Utils.castView(view, R.id.layout_user_info, "field 'vLayoutUserInfo'", LinearLayout.class);
    layoutUserInfoView = view;
    // DebouncingOnClickListener ignores a tap that follows another too quickly, so a fast double
    // tap on a row opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_info, "field 'vTvMemberInfo' and method 'onClick'");
    target.vTvMemberInfo = Utils.castView(view, R.id.tv_member_info, "field 'vTvMemberInfo'", TextView.class);
    tvMemberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security, "field 'vTvAccountSecurity' and method 'onClick'");
    target.vTvAccountSecurity = Utils.castView(view, R.id.tv_account_security, "field 'vTvAccountSecurity'", TextView.class);
    tvAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_customer_service, "field 'vTvMyCustomerService' and method 'onClick'");
    target.vTvMyCustomerService = Utils.castView(view, R.id.tv_my_customer_service, "field 'vTvMyCustomerService'", TextView.class);
    tvMyCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info, "field 'vLayoutInfo' and method 'onClick'");
    target.vLayoutInfo = Utils.castView(view, R.id.layout_info, "field 'vLayoutInfo'", LinearLayout.class);
    layoutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'vTvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unlogin, "field 'vTvUnlogin' and method 'onClick'");
    target.vTvUnlogin = Utils.castView(view, R.id.tv_unlogin, "field 'vTvUnlogin'", TextView.class);
    tvUnloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    // No activity field exists for this view, only the onClick handler, so only the local
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_my_call_back, "method 'onClick'");
    tvMyCallBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onClick'");
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code in the activity that reads these fields after unbind gets null.
    target.vTopBar = null;
    target.vTvUserIcon = null;
    target.vLayoutUserInfo = null;
    target.vTvMemberInfo = null;
    target.vTvAccountSecurity = null;
    target.vTvMyCustomerService = null;
    target.vLayoutInfo = null;
    target.vTvVersionCode = null;
    target.vTvUnlogin = null;
    target.tv_user_name = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer calls into the old activity.
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;
    tvMemberInfoView.setOnClickListener(null);
    tvMemberInfoView = null;
    tvAccountSecurityView.setOnClickListener(null);
    tvAccountSecurityView = null;
    tvMyCustomerServiceView.setOnClickListener(null);
    tvMyCustomerServiceView = null;
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;
    tvUnloginView.setOnClickListener(null);
    tvUnloginView = null;
    tvMyCallBackView.setOnClickListener(null);
    tvMyCallBackView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
  }
}
