/*
 * Binds ResetPwdActivity's seven view fields from a root view using ButterKnife. Taps on the three
 * eye icons and the submit button go to the activity's onClick, which tells them apart by id. The
 * four clickable views are kept here so unbind can clear their listeners. unbind nulls every bound
 * field and may be called only once.
 */
package com.landazo.ui.mine.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View viewShowOldPassword;

  private View viewShowNewPassword;

  private View viewShowSubmitPassword;

  private View viewSubmit;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view's class differs from the field's type.
    target.tvOldPassword = Utils.findRequiredViewAsType(source, R.id.tv_old_password, "field 'tvOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_old_password, "field 'ivShowOldPassword' and method 'onClick'");
    target.ivShowOldPassword = Utils.castView(view, R.id.iv_show_old_password, "field 'ivShowOldPassword'", ImageView.class);
    viewShowOldPassword = view;
    // The debouncing listener drops a second tap that arrives while the first is still pending, so
    // a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_new_password, "field 'ivShowNewPassword' and method 'onClick'");
    target.ivShowNewPassword = Utils.castView(view, R.id.iv_show_new_password, "field 'ivShowNewPassword'", ImageView.class);
    viewShowNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmitPassword = Utils.findRequiredViewAsType(source, R.id.tv_submit_password, "field 'tvSubmitPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_submit_password, "field 'ivShowSubmitPassword' and method 'onClick'");
    target.ivShowSubmitPassword = Utils.castView(view, R.id.iv_show_submit_password, "field 'ivShowSubmitPassword'", ImageView.class);
    viewShowSubmitPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit view is both stored in the activity field and kept here, because unbind nulls the
    // field before clearing the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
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
    ResetPwdActivity target = this.target;
    // Nulling target before clearing anything makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOldPassword = null;
    target.ivShowOldPassword = null;
    target.tvNewPassword = null;
    target.ivShowNewPassword = null;
    target.tvSubmitPassword = null;
    target.ivShowSubmitPassword = null;
    target.tvSubmit = null;

    // Clearing the listeners detaches the anonymous listeners from the views; each listener
    // captures the activity.
    viewShowOldPassword.setOnClickListener(null);
    viewShowOldPassword = null;
    viewShowNewPassword.setOnClickListener(null);
    viewShowNewPassword = null;
    viewShowSubmitPassword.setOnClickListener(null);
    viewShowSubmitPassword = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
