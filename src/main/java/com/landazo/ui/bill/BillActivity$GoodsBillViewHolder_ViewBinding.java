/*
 * Connects a goods-row holder of the bill list to its views. The constructor looks up the icon,
 * its card, the name, spec, price and quantity views, and one optional pre-sale price view under
 * the row's root, storing each in the holder's public field. unbind nulls all seven fields and
 * forgets the holder, and a repeated unbind throws.
 */
package com.landazo.ui.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillActivity$GoodsBillViewHolder_ViewBinding implements Unbinder {
  private BillActivity.GoodsBillViewHolder target;

  @UiThread
  public BillActivity$GoodsBillViewHolder_ViewBinding(BillActivity.GoodsBillViewHolder target,
      View source) {
    this.target = target;

    target.vIvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", AppCompatImageView.class);
    target.vCvGoodsIcon = Utils.findRequiredViewAsType(source, R.id.cv_goods_icon, "field 'vCvGoodsIcon'", CardView.class);
    target.vTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
    target.vTvGoodsOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_other_info, "field 'vTvGoodsOtherInfo'", TextView.class);
    target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
    target.vTvGoodsPurchaseAmounts = Utils.findRequiredViewAsType(source, R.id.tv_goods_purchase_amounts, "field 'vTvGoodsPurchaseAmounts'", TextView.class);
    // Unlike the six lookups above, this one uses the optional variant, so a row layout without
    // this id leaves the field null instead of failing. The bind code in BillActivity checks for
    // that null before using it.
    target.tv_price_preSale = Utils.findOptionalViewAsType(source, R.id.tv_price_preSale, "field 'tv_price_preSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity.GoodsBillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIvGoodsIcon = null;
    target.vCvGoodsIcon = null;
    target.vTvGoodsName = null;
    target.vTvGoodsOtherInfo = null;
    target.vTvGoodsPrice = null;
    target.vTvGoodsPurchaseAmounts = null;
    target.tv_price_preSale = null;
  }
}
