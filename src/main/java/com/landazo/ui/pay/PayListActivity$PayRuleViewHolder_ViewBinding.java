/*
 * Fills the name and value text views of a PayListActivity.PayRuleViewHolder from its item view
 * and fails if either id is absent. unbind nulls both fields and drops the holder, so any later
 * call throws.
 */
package com.landazo.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PayListActivity$PayRuleViewHolder_ViewBinding implements Unbinder {
  private PayListActivity.PayRuleViewHolder target;

  @UiThread
  public PayListActivity$PayRuleViewHolder_ViewBinding(PayListActivity.PayRuleViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayListActivity.PayRuleViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
  }
}
