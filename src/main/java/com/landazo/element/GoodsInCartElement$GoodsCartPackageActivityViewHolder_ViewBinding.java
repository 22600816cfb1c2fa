/*
 * Wires a GoodsCartPackageActivityViewHolder to the nine views of a package row: the select
 * checkbox, the type and name labels, the goods list, the subtotal, and the minus, count and plus
 * controls with their container. The constructor resolves each view by id inside the source view
 * and assigns it to the holder, and unbind drops them all again. The holder calls ButterKnife.bind
 * before it touches vRvActivityGoods, so that RecyclerView field is already set when the holder
 * configures it.
 */
package com.landazo.element;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsInCartElement$GoodsCartPackageActivityViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, so the method can run only once.
     */
    private GoodsInCartElement.GoodsCartPackageActivityViewHolder target;

    @UiThread
    public GoodsInCartElement$GoodsCartPackageActivityViewHolder_ViewBinding(GoodsInCartElement.GoodsCartPackageActivityViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes these lookups throw, and the error names
        // the field given in quotes.
        target.vCbActivityPackage = Utils.findRequiredViewAsType(source, R.id.cb_activity_package, "field 'vCbActivityPackage'", CheckBox.class);
        target.vTvGoodsActivityType = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_type, "field 'vTvGoodsActivityType'", TextView.class);
        target.vTvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'vTvGoodsActivityName'", TextView.class);
        target.vRvActivityGoods = Utils.findRequiredViewAsType(source, R.id.rv_activity_goods, "field 'vRvActivityGoods'", RecyclerView.class);
        target.vTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'vTvOrderPrice'", TextView.class);
        target.vTvTripDaysSub = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_sub, "field 'vTvTripDaysSub'", TextView.class);
        target.vTvAddTipDays = Utils.findRequiredViewAsType(source, R.id.tv_add_tip_days, "field 'vTvAddTipDays'", TextView.class);
        target.vTvTripDaysAdd = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_add, "field 'vTvTripDaysAdd'", TextView.class);
        target.vLayoutGoodNumber = Utils.findRequiredViewAsType(source, R.id.layout_good_number, "field 'vLayoutGoodNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInCartElement.GoodsCartPackageActivityViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detached before the fields are nulled, so a repeat call hits the check above.
        this.target = null;

        target.vCbActivityPackage = null;
        target.vTvGoodsActivityType = null;
        target.vTvGoodsActivityName = null;
        target.vRvActivityGoods = null;
        target.vTvOrderPrice = null;
        target.vTvTripDaysSub = null;
        target.vTvAddTipDays = null;
        target.vTvTripDaysAdd = null;
        target.vLayoutGoodNumber = null;
    }
}
