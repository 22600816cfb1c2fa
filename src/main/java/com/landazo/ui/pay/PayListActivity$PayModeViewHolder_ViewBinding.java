/*
 * Looks up the four views of a payment-mode row inside the given item view and stores them in the
 * matching public fields of a PayListActivity.PayModeViewHolder, which is how ButterKnife fills
 * that holder when it calls ButterKnife.bind. Each lookup is required, so a layout missing one of
 * these ids fails here at construction instead of leaving a null field. unbind clears the holder's
 * fields and drops the reference to it.
 */
package com.landazo.ui.pay;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PayListActivity$PayModeViewHolder_ViewBinding implements Unbinder {
  private PayListActivity.PayModeViewHolder target;

  @UiThread
  public PayListActivity$PayModeViewHolder_ViewBinding(PayListActivity.PayModeViewHolder target,
      View source) {
    this.target = target;

    target.cb_pay_mode = Utils.findRequiredViewAsType(source, R.id.cb_pay_mode, "field 'cb_pay_mode'", CheckedTextView.class);
    target.iv_pay_icon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'iv_pay_icon'", ImageView.class);
    target.iv_pay_name = Utils.findRequiredViewAsType(source, R.id.iv_pay_name, "field 'iv_pay_name'", TextView.class);
    target.tv_pay_activity = Utils.findRequiredViewAsType(source, R.id.tv_pay_activity, "field 'tv_pay_activity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayListActivity.PayModeViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding may be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_pay_mode = null;
    target.iv_pay_icon = null;
    target.iv_pay_name = null;
    target.tv_pay_activity = null;
  }
}
