/*
 * Assigns the tv_to_buy and tv_to_order text views from the item layout to
 * BillResultControlElement.ViewHolder. unbind clears both fields and may run only once.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillResultControlElement$ViewHolder_ViewBinding implements Unbinder {
  private BillResultControlElement.ViewHolder target;

  @UiThread
  public BillResultControlElement$ViewHolder_ViewBinding(BillResultControlElement.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups fail if either id is missing or is not a TextView. Click handling is attached
    // by the element on each bind, not here.
    target.tv_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
    target.tv_to_order = Utils.findRequiredViewAsType(source, R.id.tv_to_order, "field 'tv_to_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillResultControlElement.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_to_buy = null;
    target.tv_to_order = null;
  }
}
