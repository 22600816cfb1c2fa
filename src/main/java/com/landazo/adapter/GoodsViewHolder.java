/*
 * Holds references to the views a goods row may show, across product, cart and promotion layouts,
 * all filled by ButterKnife in the constructor. Fields marked Nullable may be missing from a given
 * layout and then stay null, so callers must check them. The unmarked intro, price, loading-bar
 * and brand fields must exist in every inflated layout, or binding throws.
 */
package com.landazo.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;

@SuppressLint("NonConstantResourceId")
public class GoodsViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.iv_goods_icon)
    public ImageView vIvGoodsIcon;

    @Nullable
    @BindView(R.id.cv_goods_icon)
    public CardView vCvGoodsIcon;

    @Nullable
    @BindView(R.id.tv_goods_name)
    public TextView vTvGoodsName;


    @Nullable
    @BindView(R.id.layout_suggest_price)
    public LinearLayout layout_suggest_price;

    @Nullable
    @BindView(R.id.tv_suggest_ls)
    public TextView tv_suggest_ls;

    @Nullable
    @BindView(R.id.tv_suggest_line)
    public View tv_suggest_line;

    @Nullable
    @BindView(R.id.tv_suggest_ml)
    public TextView tv_suggest_ml;

    /**
     * Bound to tv_goods_valid_data. Required, like every field below that lacks Nullable.
     */
    @BindView(R.id.tv_goods_valid_data)
    public TextView vTvGoodsIntro;
    @BindView(R.id.tv_goods_price)
    public TextView vTvGoodsPrice;

    @BindView(R.id.pb_load_price)
    public ProgressBar pb_load_price;

    @Nullable
    @BindView(R.id.tv_goods_price_other)
    public TextView vTvGoodsPriceOther;

    @BindView(R.id.tv_goods_brand)
    public TextView vTvGoodsbrand;

    @Nullable
    @BindView(R.id.tv_goods_spect)
    public TextView vTvGoodsSpect;

    /**购物车使用*/
    @Nullable
    @BindView(R.id.tv_goods_count)
    public TextView tv_goods_count;
    @Nullable
    @BindView(R.id.tv_goods_flag)
    public TextView tv_goods_flag;
    /**购物车 预存价*/
    @Nullable
    @BindView(R.id.tv_goods_pre_price)
    public TextView tv_goods_pre_price;

    /**购物车处理信息，如缺货*/
    @Nullable
    @BindView(R.id.tv_handle_goods)
    public TextView tv_handle_goods;

    @Nullable
    @BindView(R.id.iv_cart_put)
    public ImageView iv_cart_put;

    /**
     * Countdown views for a timed promotion, split into day, hour, minute and second plus a day
     * label. All are optional, so layouts without a countdown leave them null.
     */
    @Nullable
    @BindView(R.id.tv_activity_time_day)
    public TextView vTvActivityTimeDay;
    @Nullable
    @BindView(R.id.tv_activity_time_day_tip)
    public TextView vTvActivityTimeDayTip;
    @Nullable
    @BindView(R.id.tv_activity_time_hour)
    public TextView vTvActivityTimeHour;
    @Nullable
    @BindView(R.id.tv_activity_time_minute)
    public TextView vTvActivityTimeMinute;
    @Nullable
    @BindView(R.id.tv_activity_time_second)
    public TextView vTvActivityTimeSecond;
    @Nullable
    @BindView(R.id.layout_activity_time)
    public LinearLayout vLayoutActivityTime;
    @Nullable
    @BindView(R.id.tv_activity_all)
    public TextView vTvActivityType;
    @Nullable
    @BindView(R.id.tv_show_time_tip)
    public TextView vTvShowTimeTip;

    @Nullable
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;

    @Nullable
    @BindView(R.id.layout_goods_no_storage)
    public FrameLayout layout_goods_no_storage;

    @Nullable
    @BindView(R.id.layout_goods_flags)
    public LinearLayout vLayoutGoodsFlags;

    @Nullable
    @BindView(R.id.layout_price_section)
    public LinearLayout vLayoutPriceSection;

    /**
     * Binding runs once per holder, and the references stay in use for every row the RecyclerView
     * later recycles into it.
     */
    public GoodsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
