/*
 * Binds the views of GoodsElement.GoodsBillViewHolder: the goods icon, its card container, name,
 * other-info line, price and purchase amount. Construction fills the holder's public fields from
 * the source view. unbind empties those fields and drops the held target, so the two must be
 * called in that order and unbind only once.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsElement$GoodsBillViewHolder_ViewBinding implements Unbinder {
  private GoodsElement.GoodsBillViewHolder target;

  @UiThread
  public GoodsElement$GoodsBillViewHolder_ViewBinding(GoodsElement.GoodsBillViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or holds a
    // different view class, so any layout used with this holder needs all six ids.
    target.vIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", AppCompatImageView.class);
    target.vCvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.cv_goods_icon, "field 'vCvGoodsIcon'", CardView.class);
    target.vTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
    target.vTvGoodsOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_other_info, "field 'vTvGoodsOtherInfo'", TextView.class);
    target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
    target.vTvGoodsPurchaseAmounts = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_amounts, "field 'vTvGoodsPurchaseAmounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsElement.GoodsBillViewHolder target = this.target;
    // A null target means unbind has already run, and the exception stops a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvGoodsIcon = null;
    target.vCvGoodsIcon = null;
    target.vTvGoodsName = null;
    target.vTvGoodsOtherInfo = null;
    target.vTvGoodsPrice = null;
    target.vTvGoodsPurchaseAmounts = null;
  }
}
