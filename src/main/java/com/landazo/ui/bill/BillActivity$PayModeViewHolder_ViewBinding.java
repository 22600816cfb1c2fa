/*
 * Connects a pay-mode row holder to its two TextViews, the option label and its rule text, found
 * by id under the row's root when the holder is built. unbind nulls both fields and drops the
 * holder; calling it again throws because the holder is already gone.
 */
package com.landazo.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillActivity$PayModeViewHolder_ViewBinding implements Unbinder {
  private BillActivity.PayModeViewHolder target;

  @UiThread
  public BillActivity$PayModeViewHolder_ViewBinding(BillActivity.PayModeViewHolder target,
      View source) {
    this.target = target;

    target.cb_pay_mode = Utils.findRequiredViewAsType(source, R.id.cb_pay_mode, "field 'cb_pay_mode'", TextView.class);
    target.tv_pay_rule = Utils.findRequiredViewAsType(source, R.id.tv_pay_rule, "field 'tv_pay_rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity.PayModeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_pay_mode = null;
    target.tv_pay_rule = null;
  }
}
