/*
 * Looks up the RecyclerView with id recycleView in OrderGoodsDetailActivity's view tree and stores
 * it on the activity, on top of the base list activity's binding, then nulls it again on unbind.
 */
package com.landazo.ui.order.goodsdetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseRecycleViewActivity_ViewBinding;

public class OrderGoodsDetailActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  private OrderGoodsDetailActivity target;

  @UiThread
  public OrderGoodsDetailActivity_ViewBinding(OrderGoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderGoodsDetailActivity_ViewBinding(OrderGoodsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;

    super.unbind();
  }
}
