/*
 * Connects LoginActivity's view fields and click handler to the inflated layout, following the
 * pattern ButterKnife generates for @BindView and @OnClick. The constructor finds each view by id
 * and assigns it to the activity's field. For the seven clickable views it also installs a
 * debouncing listener that forwards to LoginActivity.onClick. unbind reverses this by nulling the
 * activity's fields and detaching the listeners, and it may run only once per instance.
 */
package com.landazo.ui.mine.account.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses its null value to detect that bindings were already
   * cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewTvLoginPwdForgot;

  private View viewTvLoginGetVerificationCode;

  private View viewTvLoginTypeEms;

  private View viewIvSwitchPassword;

  private View viewTvLogin;

  private View viewIvImageCode;

  private View viewTvLoginRegister;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than later as a
    // null.
    target.vIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'vIvBanner'", BannerViewPager.class);
    target.vTvLoginUsername = Utils.findRequiredViewAsType(source, R.id.tv_change_one, "field 'vTvLoginUsername'", EditText.class);
    target.vTvLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_change_two, "field 'vTvLoginCode'", EditText.class);
    target.vTvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'vTvLoginPwd'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the plain View can be
    // stored for listener removal and the error message also names the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_login_pwd_forgot, "field 'vTvLoginPwdForgot' and method 'onClick'");
    target.vTvLoginPwdForgot = Utils.castView(view, R.id.tv_login_pwd_forgot, "field 'vTvLoginPwdForgot'", TextView.class);
    viewTvLoginPwdForgot = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a rapid
    // double tap on a control reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each clickable view follows the same pattern and calls the same target.onClick, which
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_login_getVerificationCode, "field 'vTvLoginGetVerificationCode' and method 'onClick'");
    target.vTvLoginGetVerificationCode = Utils.castView(view, R.id.tv_login_getVerificationCode, "field 'vTvLoginGetVerificationCode'", TextView.class);
    viewTvLoginGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type_ems, "field 'vTvLoginTypeEms' and method 'onClick'");
    target.vTvLoginTypeEms = Utils.castView(view, R.id.tv_login_type_ems, "field 'vTvLoginTypeEms'", TextView.class);
    viewTvLoginTypeEms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'vTvLogin' and method 'onClick'");
    target.vTvLogin = Utils.castView(view, R.id.tv_login, "field 'vTvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'vTvLoginRegister' and method 'onClick'");
    target.vTvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'vTvLoginRegister'", TextView.class);
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_password, "field 'iv_switch_password' and method 'onClick'");
    target.iv_switch_password = Utils.castView(view, R.id.iv_switch_password, "field 'iv_switch_password'", ImageView.class);
    viewIvSwitchPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_code, "field 'iv_image_code' and method 'onClick'");
    target.iv_image_code = Utils.castView(view, R.id.iv_image_code, "field 'iv_image_code'", ImageView.class);
    viewIvImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The checkbox and agreement text get no listeners; the activity reads and configures them
    // itself.
    target.vCbxLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cbx_login_agreement, "field 'vCbxLoginAgreement'", CheckBox.class);
    target.vTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'vTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target reference is cleared first, so a second call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvBanner = null;
    target.vTvLoginUsername = null;
    target.vTvLoginCode = null;
    target.vTvLoginPwd = null;
    target.vTvLoginPwdForgot = null;
    target.vTvLoginGetVerificationCode = null;
    target.vTvLoginTypeEms = null;
    target.vTvLogin = null;
    target.vTvLoginRegister = null;
    target.iv_switch_password = null;
    target.iv_image_code = null;
    target.vCbxLoginAgreement = null;
    target.vTvAgreement = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    viewTvLoginPwdForgot.setOnClickListener(null);
    viewTvLoginPwdForgot = null;
    viewTvLoginGetVerificationCode.setOnClickListener(null);
    viewTvLoginGetVerificationCode = null;
    viewTvLoginTypeEms.setOnClickListener(null);
    viewTvLoginTypeEms = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewIvSwitchPassword.setOnClickListener(null);
    viewIvSwitchPassword = null;
    viewIvImageCode.setOnClickListener(null);
    viewIvImageCode = null;
  }
}
