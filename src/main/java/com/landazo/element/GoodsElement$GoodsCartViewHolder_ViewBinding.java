/*
 * Extends the base goods binding with the cart-only controls of GoodsElement.GoodsCartViewHolder:
 * the selection checkbox, the minus, count and plus views, the quantity row and three notice
 * texts. The superclass constructor binds the inherited views first, then this class binds its own
 * eight. unbind works in reverse order, clearing its own fields before handing off to the
 * superclass.
 */
package com.landazo.element;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.landazo.adapter.GoodsViewHolder_ViewBinding;

public class GoodsElement$GoodsCartViewHolder_ViewBinding extends GoodsViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's reference and typed to the cart holder, so the cart-only
   * fields can be reached and later cleared.
   */
  private GoodsElement.GoodsCartViewHolder target;

  @UiThread
  public GoodsElement$GoodsCartViewHolder_ViewBinding(GoodsElement.GoodsCartViewHolder target,
      View source) {
    // Must come first, because a Java constructor can run no other statement before super. The
    // inherited fields are therefore bound before the cart fields.
    super(target, source);

    this.target = target;

    target.vCbGoodsChooses = Utils.findRequiredViewAsType(source, R.id.cb_goods_chooses, "field 'vCbGoodsChooses'", CheckBox.class);
    target.vTvTripDaysSub = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_sub, "field 'vTvTripDaysSub'", TextView.class);
    target.vTvAddTipDays = Utils.findRequiredViewAsType(source, R.id.tv_add_tip_days, "field 'vTvAddTipDays'", TextView.class);
    target.vTvTripDaysAdd = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_add, "field 'vTvTripDaysAdd'", TextView.class);
    target.vLayoutGoodsBuyAmount = Utils.findRequiredViewAsType(source, R.id.layout_goods_buy_amount, "field 'vLayoutGoodsBuyAmount'", LinearLayout.class);
    target.tv_goods_reduce_price_case = Utils.findRequiredViewAsType(source, R.id.tv_goods_reduce_price_case, "field 'tv_goods_reduce_price_case'", TextView.class);
    target.tv_goods_change_activity = Utils.findRequiredViewAsType(source, R.id.tv_goods_change_activity, "field 'tv_goods_change_activity'", TextView.class);
    target.tv_goods_max_buy = Utils.findRequiredViewAsType(source, R.id.tv_goods_max_buy, "field 'tv_goods_max_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsElement.GoodsCartViewHolder target = this.target;
    // Checked before super.unbind, so a repeated call throws here without touching the inherited
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vCbGoodsChooses = null;
    target.vTvTripDaysSub = null;
    target.vTvAddTipDays = null;
    target.vTvTripDaysAdd = null;
    target.vLayoutGoodsBuyAmount = null;
    target.tv_goods_reduce_price_case = null;
    target.tv_goods_change_activity = null;
    target.tv_goods_max_buy = null;

    // Called last, so the inherited views are released after the cart fields are cleared.
    super.unbind();
  }
}
