/*
 * Fills the view fields of one order row holder from the row's root view and empties them on
 * unbind. OrderViewHolder's constructor runs it through ButterKnife.bind before it touches
 * rvGoods.
 */
package com.landazo.ui.order.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class OrderFragment$OrderViewHolder_ViewBinding implements Unbinder {
  private OrderFragment.OrderViewHolder target;

  @UiThread
  public OrderFragment$OrderViewHolder_ViewBinding(OrderFragment.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or holds a view of another class,
    // so the inflated rv_order layout must contain all eight ids.
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderBuy = Utils.findRequiredViewAsType(source, R.id.tv_order_buy, "field 'tvOrderBuy'", TextView.class);
    target.tvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    // line and iv_arrow are kept as plain View, so no cast is made and any widget type fits.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.iv_arrow = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment.OrderViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderTime = null;
    target.tvOrderStatus = null;
    target.rvGoods = null;
    target.tvOrderPrice = null;
    target.tvOrderBuy = null;
    target.tvOrderCancel = null;
    target.line = null;
    target.iv_arrow = null;
  }
}
