/*
 * Binds the eight TextViews of an order-summary row holder to views found by id inside a row view,
 * and clears them again. The constructor fills the holder's fields in one pass. unbind is the
 * matching teardown and works once per binding.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class OrderSimpleInfoElement$OrderSimpleInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrderSimpleInfoElement.OrderSimpleInfoViewHolder target;

  @UiThread
  public OrderSimpleInfoElement$OrderSimpleInfoViewHolder_ViewBinding(OrderSimpleInfoElement.OrderSimpleInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there is not a TextView, so
    // the row layout must contain all eight ids.
    target.tvOrderNoValue = Utils.findRequiredViewAsType(source, R.id.tv_order_no_value, "field 'tvOrderNoValue'", TextView.class);
    target.tvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field 'tvOrderTimeValue'", TextView.class);
    target.tvOrderPayModeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_mode_value, "field 'tvOrderPayModeValue'", TextView.class);
    target.tvOrderPayNoValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_no_value, "field 'tvOrderPayNoValue'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderPayTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time_value, "field 'tvOrderPayTimeValue'", TextView.class);
    target.tvOrderNoCopy = Utils.findRequiredViewAsType(source, R.id.tv_order_no_copy, "field 'tvOrderNoCopy'", TextView.class);
    target.tvOrderStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatusValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSimpleInfoElement.OrderSimpleInfoViewHolder target = this.target;
    // A second call on the same binding throws here, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvOrderNoValue = null;
    target.tvOrderTimeValue = null;
    target.tvOrderPayModeValue = null;
    target.tvOrderPayNoValue = null;
    target.tvOrderPayTime = null;
    target.tvOrderPayTimeValue = null;
    target.tvOrderNoCopy = null;
    target.tvOrderStatusValue = null;
  }
}
