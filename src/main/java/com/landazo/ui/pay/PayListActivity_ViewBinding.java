/*
 * Wires PayListActivity's views from a source view. Two RecyclerViews and two TextViews are looked
 * up by id and assigned to the activity's fields, and clicks on the pay button are routed to
 * target.onClick. unbind undoes all of this once, nulling the fields and detaching the listener.
 */
package com.landazo.ui.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View tvPay;

  @UiThread
  public PayListActivity_ViewBinding(PayListActivity target) {
    // Without a source view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    target.vRvPayList = Utils.findRequiredViewAsType(source, R.id.rv_pay_list, "field 'vRvPayList'", RecyclerView.class);
    target.vRvPayRule = Utils.findRequiredViewAsType(source, R.id.rv_pay_rule, "field 'vRvPayRule'", RecyclerView.class);
    target.tv_max_discount = Utils.findRequiredViewAsType(source, R.id.tv_max_discount, "field 'tv_max_discount'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPay = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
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
    PayListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRvPayList = null;
    target.vRvPayRule = null;
    target.tv_max_discount = null;
    target.tv_order_price = null;

    tvPay.setOnClickListener(null);
    tvPay = null;
  }
}
