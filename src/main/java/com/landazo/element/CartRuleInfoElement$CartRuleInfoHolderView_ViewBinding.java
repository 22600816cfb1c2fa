/*
 * Assigns tv_rule_info_value from the cart rule info layout to
 * CartRuleInfoElement.CartRuleInfoHolderView and clears it on unbind. A second unbind throws.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class CartRuleInfoElement$CartRuleInfoHolderView_ViewBinding implements Unbinder {
  private CartRuleInfoElement.CartRuleInfoHolderView target;

  @UiThread
  public CartRuleInfoElement$CartRuleInfoHolderView_ViewBinding(
      CartRuleInfoElement.CartRuleInfoHolderView target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is not a TextView.
    target.tv_rule_info_value = Utils.findRequiredViewAsType(source, R.id.tv_rule_info_value, "field 'tv_rule_info_value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartRuleInfoElement.CartRuleInfoHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_rule_info_value = null;
  }
}
