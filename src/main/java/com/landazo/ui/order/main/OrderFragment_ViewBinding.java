/*
 * Butter Knife binding for OrderFragment. The constructor finds the refresh container and the
 * RecyclerView in the inflated view and stores them in the fragment's fields. unbind clears those
 * fields again.
 */
package com.landazo.ui.order.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;

/**
 * Binds the order list and its pull-to-refresh container from view_comm_fix_ptr_recycleview.
 */
public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or holds another view type; the quoted field name goes into
    // that error.
    target.vPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'vPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vPtrClassicFrameLayout = null;
    target.vRecyclerView = null;
  }
}
