package com.landazo.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class ChangeAccountSaveActivity_ViewBinding implements Unbinder {
  private ChangeAccountSaveActivity target;

  /**
   * Each clickable view is kept in its own field because unbind needs the view itself to clear its
   * listener after the activity's fields are nulled.
   */
  private View ivSwitchOneView;

  private View ivSwitchTwoView;

  private View ivSwitchThreeView;

  private View tvLoginGetVerificationCodeView;

  private View tvLoginView;

  @UiThread
  public ChangeAccountSaveActivity_ViewBinding(ChangeAccountSaveActivity target) {
    // With only the activity given, the whole window's decor view is the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAccountSaveActivity_ViewBinding(final ChangeAccountSaveActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing or the view is not
    // of the stated type, so a layout without one of these ids fails here at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvChangeOne = Utils.findRequiredViewAsType(source, R.id.tv_change_one, "field 'tvChangeOne'", EditText.class);
    target.tvChangeTwo = Utils.findRequiredViewAsType(source, R.id.tv_change_two, "field 'tvChangeTwo'", EditText.class);
    target.tvChangeThree = Utils.findRequiredViewAsType(source, R.id.tv_change_three, "field 'tvChangeThree'", EditText.class);
    // Clickable views are found first as plain Views and then cast, so that the same reference can
    // be both stored in the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_switch_one, "field 'ivSwitchOne' and method 'onClick'");
    target.ivSwitchOne = Utils.castView(view, R.id.iv_switch_one, "field 'ivSwitchOne'", ImageView.class);
    ivSwitchOneView = view;
    // The debouncing listener passes each click to target.onClick(View), which chooses the action
    // by view id; all five clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_two, "field 'ivSwitchTwo' and method 'onClick'");
    target.ivSwitchTwo = Utils.castView(view, R.id.iv_switch_two, "field 'ivSwitchTwo'", ImageView.class);
    ivSwitchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_three, "field 'ivSwitchThree' and method 'onClick'");
    target.ivSwitchThree = Utils.castView(view, R.id.iv_switch_three, "field 'ivSwitchThree'", ImageView.class);
    ivSwitchThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_getVerificationCode, "field 'tvLoginGetVerificationCode' and method 'onClick'");
    target.tvLoginGetVerificationCode = Utils.castView(view, R.id.tv_login_getVerificationCode, "field 'tvLoginGetVerificationCode'", TextView.class);
    tvLoginGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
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
    ChangeAccountSaveActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvChangeOne = null;
    target.tvChangeTwo = null;
    target.tvChangeThree = null;
    target.ivSwitchOne = null;
    target.ivSwitchTwo = null;
    target.ivSwitchThree = null;
    target.tvLoginGetVerificationCode = null;
    target.tvLogin = null;

    // Clearing the listeners removes the anonymous listeners that reference the captured target.
    ivSwitchOneView.setOnClickListener(null);
    ivSwitchOneView = null;
    ivSwitchTwoView.setOnClickListener(null);
    ivSwitchTwoView = null;
    ivSwitchThreeView.setOnClickListener(null);
    ivSwitchThreeView = null;
    tvLoginGetVerificationCodeView.setOnClickListener(null);
    tvLoginGetVerificationCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
