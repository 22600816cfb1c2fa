/*
 * Wires the ten views of an order-line row into the fields of OrderGoodsDetailActivity.ViewHolder,
 * and clears them again. The constructor looks up each id under the row's root view and casts it
 * to the field's type, failing at once if a view is missing or has another type, so the row layout
 * must contain every one of these ids. unbind releases the holder and nulls each field, and it may
 * run only once per binding.
 */
package com.landazo.ui.order.goodsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class OrderGoodsDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled on unbind, and a second unbind uses that to detect the
   * repeat.
   */
  private OrderGoodsDetailActivity.ViewHolder target;

  @UiThread
  public OrderGoodsDetailActivity$ViewHolder_ViewBinding(OrderGoodsDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string is only used in the error raised when a view cannot be found or
    // cast.
    target.tv_order_price_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_price_detail, "field 'tv_order_price_detail'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
    target.tv_goods_detail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tv_goods_detail'", TextView.class);
    target.tv_goods_return = Utils.findRequiredViewAsType(source, R.id.tv_goods_return, "field 'tv_goods_return'", TextView.class);
    target.tv_goods_mount = Utils.findRequiredViewAsType(source, R.id.tv_goods_mount, "field 'tv_goods_mount'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_other_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_other_info, "field 'tv_goods_other_info'", TextView.class);
    target.iv_goods_icon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'iv_goods_icon'", ImageView.class);
    target.tv_order_goods_return_status = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_return_status, "field 'tv_order_goods_return_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsDetailActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.tv_order_price_detail = null;
    target.tv_goods_price = null;
    target.tv_to_buy = null;
    target.tv_goods_detail = null;
    target.tv_goods_return = null;
    target.tv_goods_mount = null;
    target.tv_goods_name = null;
    target.tv_goods_other_info = null;
    target.iv_goods_icon = null;
    target.tv_order_goods_return_status = null;
  }
}
