/*
 * Wires the six views of one goods row into GoodsPackageViewHolder and clears them again. The
 * constructor finds each view by id in the row's item view and stores it in the holder's public
 * field. unbind nulls those fields and drops its own reference, so it may run only once per
 * binding.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsPackageToCartDialog$GoodsPackageViewHolder_ViewBinding implements Unbinder {
  private GoodsPackageToCartDialog.GoodsPackageViewHolder target;

  @UiThread
  public GoodsPackageToCartDialog$GoodsPackageViewHolder_ViewBinding(
      GoodsPackageToCartDialog.GoodsPackageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class,
    // so the layout must hold all six views.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPackageToCartDialog.GoodsPackageViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.tv_unit = null;
    target.tv_price = null;
    target.tv_add = null;
  }
}
