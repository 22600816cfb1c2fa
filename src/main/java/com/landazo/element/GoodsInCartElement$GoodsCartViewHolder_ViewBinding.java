/*
 * Binds a GoodsCartViewHolder, the swipeable cart goods row, on top of the binding of its parent
 * GoodsViewHolder. The constructor first lets GoodsViewHolder_ViewBinding handle its part with the
 * same target and source. It then finds this row's own thirteen views by id: the select checkbox,
 * the quantity controls, the price-drop, change-activity, purchase-limit and invalid labels, the
 * swipe container, the content layout, and the modify and delete buttons. unbind works in reverse
 * order: it clears the subclass fields and then hands over to super.unbind.
 */
package com.landazo.element;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.common.view.swipemenulib.SwipeMenuLayout;
import com.qualeno.lingyaotong.R;
import com.landazo.adapter.GoodsViewHolder_ViewBinding;

public class GoodsInCartElement$GoodsCartViewHolder_ViewBinding extends GoodsViewHolder_ViewBinding {
    /**
     * Typed as the subclass so the added fields can be set directly; the parent binding is given
     * the same target.
     */
    private GoodsInCartElement.GoodsCartViewHolder target;

    @UiThread
    public GoodsInCartElement$GoodsCartViewHolder_ViewBinding(GoodsInCartElement.GoodsCartViewHolder target, View source) {
        // Java requires this call first, and the parent binding receives exactly the target and
        // source that this one uses.
        super(target, source);
        this.target = target;

        // Throws if the row layout has no such id or the id holds a view of another class; the
        // quoted text names the field in that error.
        target.vCbGoodsChooses = Utils.findRequiredViewAsType(source, R.id.cb_goods_chooses, "field 'vCbGoodsChooses'", CheckBox.class);
        target.vTvTripDaysSub = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_sub, "field 'vTvTripDaysSub'", TextView.class);
        target.vTvAddTipDays = Utils.findRequiredViewAsType(source, R.id.tv_add_tip_days, "field 'vTvAddTipDays'", TextView.class);
        target.vTvTripDaysAdd = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_add, "field 'vTvTripDaysAdd'", TextView.class);
        target.vLayoutGoodsBuyAmount = Utils.findRequiredViewAsType(source, R.id.layout_goods_buy_amount, "field 'vLayoutGoodsBuyAmount'", LinearLayout.class);
        target.tv_goods_reduce_price_case = Utils.findRequiredViewAsType(source, R.id.tv_goods_reduce_price_case, "field 'tv_goods_reduce_price_case'", TextView.class);
        target.tv_goods_change_activity = Utils.findRequiredViewAsType(source, R.id.tv_goods_change_activity, "field 'tv_goods_change_activity'", TextView.class);
        target.tv_goods_max_buy = Utils.findRequiredViewAsType(source, R.id.tv_goods_max_buy, "field 'tv_goods_max_buy'", TextView.class);
        target.tv_goods_invalid = Utils.findRequiredViewAsType(source, R.id.tv_goods_invalid, "field 'tv_goods_invalid'", TextView.class);
        target.swipe_content = Utils.findRequiredViewAsType(source, R.id.swipe_content, "field 'swipe_content'", SwipeMenuLayout.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ConstraintLayout.class);
        target.btnModify = Utils.findRequiredViewAsType(source, R.id.btnModify, "field 'btnModify'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    }

    @Override
    public void unbind() {
        GoodsInCartElement.GoodsCartViewHolder target = this.target;
        // A repeat call throws here, before either this class or the parent clears anything.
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
        target.tv_goods_invalid = null;
        target.swipe_content = null;
        target.layout_content = null;
        target.btnModify = null;
        target.btnDelete = null;

        // Called last, so the parent binding releases its share only after this class has released
        // its own fields.
        super.unbind();
    }
}
