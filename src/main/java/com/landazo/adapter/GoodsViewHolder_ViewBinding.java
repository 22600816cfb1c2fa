/*
 * Connects a GoodsViewHolder's fields to views found in a row's view tree, and later disconnects
 * them, through ButterKnife's Unbinder. The constructor looks up each field's id in the source
 * view. An optional lookup leaves the field null when the id is missing; a required lookup throws
 * in that case, and a view of the wrong type throws either way. unbind releases the holder and
 * nulls every field, and may run only once per binding.
 */
package com.landazo.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. unbind clears it, and the null value is what marks the bindings as already
     * released.
     */
    private GoodsViewHolder target;

    @UiThread
    public GoodsViewHolder_ViewBinding(GoodsViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field, so a failed lookup can report which field it belongs
        // to.
        target.vIvGoodsIcon = Utils.findOptionalViewAsType(source, R.id.iv_goods_icon, "field 'vIvGoodsIcon'", ImageView.class);
        target.vCvGoodsIcon = Utils.findOptionalViewAsType(source, R.id.cv_goods_icon, "field 'vCvGoodsIcon'", CardView.class);
        target.vTvGoodsName = Utils.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsName'", TextView.class);
        target.layout_suggest_price = Utils.findOptionalViewAsType(source, R.id.layout_suggest_price, "field 'layout_suggest_price'", LinearLayout.class);
        target.tv_suggest_ls = Utils.findOptionalViewAsType(source, R.id.tv_suggest_ls, "field 'tv_suggest_ls'", TextView.class);
        // Plain findViewById with no type check, because the field is declared as View. It yields
        // null when the layout lacks the id, which matches the Nullable field.
        target.tv_suggest_line = source.findViewById(R.id.tv_suggest_line);
        target.tv_suggest_ml = Utils.findOptionalViewAsType(source, R.id.tv_suggest_ml, "field 'tv_suggest_ml'", TextView.class);
        // Required lookup: a row layout that lacks tv_goods_valid_data, or holds another view type
        // under that id, makes binding throw. The price, loading-bar and brand lookups below
        // follow the same rule.
        target.vTvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_valid_data, "field 'vTvGoodsIntro'", TextView.class);
        target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
        target.pb_load_price = Utils.findRequiredViewAsType(source, R.id.pb_load_price, "field 'pb_load_price'", ProgressBar.class);
        target.vTvGoodsPriceOther = Utils.findOptionalViewAsType(source, R.id.tv_goods_price_other, "field 'vTvGoodsPriceOther'", TextView.class);
        target.vTvGoodsbrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_brand, "field 'vTvGoodsbrand'", TextView.class);
        target.vTvGoodsSpect = Utils.findOptionalViewAsType(source, R.id.tv_goods_spect, "field 'vTvGoodsSpect'", TextView.class);
        target.tv_goods_count = Utils.findOptionalViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
        target.tv_goods_flag = Utils.findOptionalViewAsType(source, R.id.tv_goods_flag, "field 'tv_goods_flag'", TextView.class);
        target.tv_goods_pre_price = Utils.findOptionalViewAsType(source, R.id.tv_goods_pre_price, "field 'tv_goods_pre_price'", TextView.class);
        target.tv_handle_goods = Utils.findOptionalViewAsType(source, R.id.tv_handle_goods, "field 'tv_handle_goods'", TextView.class);
        target.iv_cart_put = Utils.findOptionalViewAsType(source, R.id.iv_cart_put, "field 'iv_cart_put'", ImageView.class);
        target.vTvActivityTimeDay = Utils.findOptionalViewAsType(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
        target.vTvActivityTimeDayTip = Utils.findOptionalViewAsType(source, R.id.tv_activity_time_day_tip, "field 'vTvActivityTimeDayTip'", TextView.class);
        target.vTvActivityTimeHour = Utils.findOptionalViewAsType(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
        target.vTvActivityTimeMinute = Utils.findOptionalViewAsType(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
        target.vTvActivityTimeSecond = Utils.findOptionalViewAsType(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
        target.vLayoutActivityTime = Utils.findOptionalViewAsType(source, R.id.layout_activity_time, "field 'vLayoutActivityTime'", LinearLayout.class);
        target.vTvActivityType = Utils.findOptionalViewAsType(source, R.id.tv_activity_all, "field 'vTvActivityType'", TextView.class);
        target.vTvShowTimeTip = Utils.findOptionalViewAsType(source, R.id.tv_show_time_tip, "field 'vTvShowTimeTip'", TextView.class);
        target.vTvActivityName = Utils.findOptionalViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
        target.layout_goods_no_storage = Utils.findOptionalViewAsType(source, R.id.layout_goods_no_storage, "field 'layout_goods_no_storage'", FrameLayout.class);
        target.vLayoutGoodsFlags = Utils.findOptionalViewAsType(source, R.id.layout_goods_flags, "field 'vLayoutGoodsFlags'", LinearLayout.class);
        target.vLayoutPriceSection = Utils.findOptionalViewAsType(source, R.id.layout_price_section, "field 'vLayoutPriceSection'", LinearLayout.class);
    }

    /**
     * CallSuper makes subclasses that override this still run this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsViewHolder target = this.target;
        // A second call throws instead of passing silently, so a double unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the holder is released and any later call hits the guard
        // above.
        this.target = null;

        // Every field set in the constructor is nulled, required ones included, so the holder
        // stops referencing the row's views, and any later read of these fields sees null.
        target.vIvGoodsIcon = null;
        target.vCvGoodsIcon = null;
        target.vTvGoodsName = null;
        target.layout_suggest_price = null;
        target.tv_suggest_ls = null;
        target.tv_suggest_line = null;
        target.tv_suggest_ml = null;
        target.vTvGoodsIntro = null;
        target.vTvGoodsPrice = null;
        target.pb_load_price = null;
        target.vTvGoodsPriceOther = null;
        target.vTvGoodsbrand = null;
        target.vTvGoodsSpect = null;
        target.tv_goods_count = null;
        target.tv_goods_flag = null;
        target.tv_goods_pre_price = null;
        target.tv_handle_goods = null;
        target.iv_cart_put = null;
        target.vTvActivityTimeDay = null;
        target.vTvActivityTimeDayTip = null;
        target.vTvActivityTimeHour = null;
        target.vTvActivityTimeMinute = null;
        target.vTvActivityTimeSecond = null;
        target.vLayoutActivityTime = null;
        target.vTvActivityType = null;
        target.vTvShowTimeTip = null;
        target.vTvActivityName = null;
        target.layout_goods_no_storage = null;
        target.vLayoutGoodsFlags = null;
        target.vLayoutPriceSection = null;
    }
}
