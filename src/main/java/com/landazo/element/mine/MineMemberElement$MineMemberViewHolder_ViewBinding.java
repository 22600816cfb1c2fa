/*
 * Connects a MineMemberViewHolder to the order-row views in its item view: eight TextViews and two
 * RelativeLayouts. The constructor looks each one up by id and writes it into the holder's public
 * field, and unbind sets all ten back to null. One binding instance serves one holder and can be
 * unbound only once.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MineMemberElement$MineMemberViewHolder_ViewBinding implements Unbinder {
  private MineMemberElement.MineMemberViewHolder target;

  @UiThread
  public MineMemberElement$MineMemberViewHolder_ViewBinding(MineMemberElement.MineMemberViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message. Binding stops at the first failure, so the fields after it stay unset.
    target.vTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'vTvOrderName'", TextView.class);
    target.vTvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_all_order, "field 'vTvAllOrder'", TextView.class);
    target.vTvOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay, "field 'vTvOrderWaitPay'", TextView.class);
    target.vTvOrderWaitGet = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_get, "field 'vTvOrderWaitGet'", TextView.class);
    target.vTvOrderFinish = Utils.findRequiredViewAsType(source, R.id.tv_order_finish, "field 'vTvOrderFinish'", TextView.class);
    target.vTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'vTvOrderCancel'", TextView.class);
    target.tv_order_wait_get_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_get_amount, "field 'tv_order_wait_get_amount'", TextView.class);
    target.tv_order_wait_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay_amount, "field 'tv_order_wait_pay_amount'", TextView.class);
    // These two are looked up as RelativeLayout, so the layout must declare those ids with that
    // class or a subclass of it.
    target.layout_order_wait_get = Utils.findRequiredViewAsType(source, R.id.layout_order_wait_get, "field 'layout_order_wait_get'", RelativeLayout.class);
    target.layout_order_wait_pay = Utils.findRequiredViewAsType(source, R.id.layout_order_wait_pay, "field 'layout_order_wait_pay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberElement.MineMemberViewHolder target = this.target;
    // A second call finds target already cleared and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvOrderName = null;
    target.vTvAllOrder = null;
    target.vTvOrderWaitPay = null;
    target.vTvOrderWaitGet = null;
    target.vTvOrderFinish = null;
    target.vTvOrderCancel = null;
    target.tv_order_wait_get_amount = null;
    target.tv_order_wait_pay_amount = null;
    target.layout_order_wait_get = null;
    target.layout_order_wait_pay = null;
  }
}
