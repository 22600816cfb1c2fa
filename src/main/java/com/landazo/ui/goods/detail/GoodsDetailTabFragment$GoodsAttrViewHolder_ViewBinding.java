/*
 * ButterKnife binding for GoodsAttrViewHolder: the constructor looks up both attribute TextViews
 * in the item view, and unbind nulls them and drops the target.
 */
package com.landazo.ui.goods.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsDetailTabFragment$GoodsAttrViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailTabFragment.GoodsAttrViewHolder target;

  @UiThread
  public GoodsDetailTabFragment$GoodsAttrViewHolder_ViewBinding(
      GoodsDetailTabFragment.GoodsAttrViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.vTvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'vTvAttrName'", TextView.class);
    target.vTvAttrValue = Utils.findRequiredViewAsType(source, R.id.tv_attr_value, "field 'vTvAttrValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailTabFragment.GoodsAttrViewHolder target = this.target;
    // A second unbind call fails here because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvAttrName = null;
    target.vTvAttrValue = null;
  }
}
