/*
 * Binds the goods detail activity's views by id into its fields and connects fourteen views to its
 * single onClick method, then undoes all of it in unbind. The constructor looks up each id under a
 * source view and assigns typed references straight onto the activity's fields. For clickable
 * views it also keeps the raw View in this object's own fields. unbind is meant to run once after
 * construction: it clears the activity's fields first, then detaches each stored listener, and a
 * second call throws instead of repeating the work.
 */
package com.landazo.ui.goods.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.landazo.view.PointTipRadioButton;
import com.zhpan.bannerview.BannerViewPager;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null and uses that as the marker that bindings
     * were already released, so a second unbind can be caught.
     */
    private GoodsDetailActivity target;

    /**
     * Raw references to the views that received click listeners, one per listener, kept only so
     * unbind can detach them. The last two, home and message, have no matching field on the
     * activity.
     */
    private View tvSaleIntroView;
    private View layoutCouponFlagsView;
    private View tvOtherActivityTipView;
    private View rvPriceCallbackView;
    private View ivBackView;
    private View ivStarView;
    private View ivMoreView;
    private View tvGoodsHanddleLeftView;
    private View tvGoodsHanddleRightView;
    private View tvPriceHelpView;
    private View tvBuyOriPriceView;
    private View tvToCartView;
    private View tvToHomeView;
    private View tvToMessageView;

    /**
     * Searches from the window's decor view, so ids are found anywhere in the activity's content.
     * setContentView must therefore have run first, otherwise the first required lookup throws.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first failure. Each required lookup throws when the id
     * is absent, and each typed lookup or cast also throws when the view is not of the requested
     * class. The quoted description only feeds that exception's message.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is found untyped, cast into the
        // activity field, then saved in a field of this binding for unbind.
        View view;
        target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
        target.vLayoutPriceSectionDetail = Utils.findRequiredViewAsType(source, R.id.layout_price_section_detail, "field 'vLayoutPriceSectionDetail'", LinearLayout.class);
        target.vTvImageTip = Utils.findRequiredViewAsType(source, R.id.tv_image_tip, "field 'vTvImageTip'", TextView.class);
        target.vTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'vTvGoodsPrice'", TextView.class);
        target.vTvSuggestPrice = Utils.findRequiredViewAsType(source, R.id.tv_suggest_price, "field 'vTvSuggestPrice'", TextView.class);
        // Clickable views are looked up untyped first so that the same View object can be both
        // cast into the activity field and kept for detaching its listener later.
        view = Utils.findRequiredView(source, R.id.tv_sale_intro, "field 'vTvSaleIntro' and method 'onClick'");
        target.vTvSaleIntro = Utils.castView(view, R.id.tv_sale_intro, "field 'vTvSaleIntro'", TextView.class);
        tvSaleIntroView = view;
        // The debouncing listener ignores rapid repeat clicks. Every listener here forwards to the
        // same target.onClick, so the activity has to tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vTvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'vTvGoodsIntro'", TextView.class);
        target.vTvGoodsFunction = Utils.findRequiredViewAsType(source, R.id.tv_goods_function, "field 'vTvGoodsFunction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_coupon_flags, "field 'vLayoutCouponFlags' and method 'onClick'");
        target.vLayoutCouponFlags = Utils.castView(view, R.id.layout_coupon_flags, "field 'vLayoutCouponFlags'", LinearLayout.class);
        layoutCouponFlagsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vLayoutFlags = Utils.findRequiredViewAsType(source, R.id.layout_flags, "field 'vLayoutFlags'", LinearLayout.class);
        target.vTvOtherActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_activity_title, "field 'vTvOtherActivityTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_other_activity_tip, "field 'vTvOtherActivityTip' and method 'onClick'");
        target.vTvOtherActivityTip = Utils.castView(view, R.id.tv_other_activity_tip, "field 'vTvOtherActivityTip'", TextView.class);
        tvOtherActivityTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'vTabLayout'", TabLayout.class);
        target.tabLayout_top = Utils.findRequiredViewAsType(source, R.id.tabLayout_top, "field 'tabLayout_top'", TabLayout.class);
        target.layout_other_activities = Utils.findRequiredViewAsType(source, R.id.layout_other_activities, "field 'layout_other_activities'", LinearLayout.class);
        target.vTvGoodsOtherIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_other_intro, "field 'vTvGoodsOtherIntro'", TextView.class);
        // The class argument must match the widget declared in the layout for this id; here it is
        // LinearLayout, and any mismatch makes the lookup throw at bind time.
        target.vTvGoodsAttrs = Utils.findRequiredViewAsType(source, R.id.tv_goods_attrs, "field 'vTvGoodsAttrs'", LinearLayout.class);
        target.vViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vViewpager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", ConstraintLayout.class);
        target.vIvActivityImg = Utils.findRequiredViewAsType(source, R.id.iv_activity_img, "field 'vIvActivityImg'", ImageView.class);
        target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
        target.vTvShowTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_show_time_tip, "field 'vTvShowTimeTip'", TextView.class);
        target.vTvActivityTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
        target.vTvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
        target.vTvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
        target.vTvActivityTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
        target.vLayoutActivityTime = Utils.findRequiredViewAsType(source, R.id.layout_activity_time, "field 'vLayoutActivityTime'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.rv_price_callback, "field 'vRvPriceCallback' and method 'onClick'");
        target.vRvPriceCallback = Utils.castView(view, R.id.rv_price_callback, "field 'vRvPriceCallback'", TextView.class);
        rvPriceCallbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'vIvBack' and method 'onClick'");
        target.vIvBack = Utils.castView(view, R.id.iv_back, "field 'vIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_star, "field 'vIvStar' and method 'onClick'");
        target.vIvStar = Utils.castView(view, R.id.iv_star, "field 'vIvStar'", ImageView.class);
        ivStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'vIvMore' and method 'onClick'");
        target.vIvMore = Utils.castView(view, R.id.iv_more, "field 'vIvMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A plain typed field with no listener, so unbind only nulls it on the activity and keeps
        // no raw reference here.
        target.tv_page_indication = Utils.findRequiredViewAsType(source, R.id.tv_page_indication, "field 'tv_page_indication'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_handdle_left, "field 'vTvGoodsHanddleLeft' and method 'onClick'");
        target.vTvGoodsHanddleLeft = Utils.castView(view, R.id.tv_goods_handdle_left, "field 'vTvGoodsHanddleLeft'", TextView.class);
        tvGoodsHanddleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_handdle_right, "field 'vTvGoodsHanddleRight' and method 'onClick'");
        target.vTvGoodsHanddleRight = Utils.castView(view, R.id.tv_goods_handdle_right, "field 'vTvGoodsHanddleRight'", TextView.class);
        tvGoodsHanddleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_help, "field 'tv_price_help' and method 'onClick'");
        target.tv_price_help = Utils.castView(view, R.id.tv_price_help, "field 'tv_price_help'", TextView.class);
        tvPriceHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layout_other_activity_contain = Utils.findRequiredViewAsType(source, R.id.layout_other_activity_contain, "field 'layout_other_activity_contain'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_buy_ori_price, "field 'tv_buy_ori_price' and method 'onClick'");
        target.tv_buy_ori_price = Utils.castView(view, R.id.tv_buy_ori_price, "field 'tv_buy_ori_price'", TextView.class);
        tvBuyOriPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_time_unit_hour = Utils.findRequiredViewAsType(source, R.id.tv_time_unit_hour, "field 'tv_time_unit_hour'", TextView.class);
        target.tv_time_unit_second = Utils.findRequiredViewAsType(source, R.id.tv_time_unit_second, "field 'tv_time_unit_second'", TextView.class);
        target.tv_price_preSale = Utils.findRequiredViewAsType(source, R.id.tv_price_preSale, "field 'tv_price_preSale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_cart, "field 'tv_to_cart' and method 'onClick'");
        // Cast to the app's PointTipRadioButton, so the layout must use that view class for this
        // id or the cast throws.
        target.tv_to_cart = Utils.castView(view, R.id.tv_to_cart, "field 'tv_to_cart'", PointTipRadioButton.class);
        tvToCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is attached here; the activity has no field for this view, so unbind
        // clears nothing on the activity for it and only detaches the listener.
        view = Utils.findRequiredView(source, R.id.tv_to_home, "method 'onClick'");
        tvToHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_message, "method 'onClick'");
        tvToMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * CallSuper obliges any overriding subclass to call this, so that the activity's view
     * references and the listeners are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads target and then clears it before anything else. Without this check, a second call
        // would reach the raw view fields after they were already nulled and fail on
        // setOnClickListener.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's hold on each bound view, so that the activity no longer keeps the
        // view tree reachable after unbinding.
        target.vBannerView = null;
        target.vLayoutPriceSectionDetail = null;
        target.vTvImageTip = null;
        target.vTvGoodsPrice = null;
        target.vTvSuggestPrice = null;
        target.vTvSaleIntro = null;
        target.vTvGoodsIntro = null;
        target.vTvGoodsFunction = null;
        target.vLayoutCouponFlags = null;
        target.vLayoutFlags = null;
        target.vTvOtherActivityTitle = null;
        target.vTvOtherActivityTip = null;
        target.vTabLayout = null;
        target.tabLayout_top = null;
        target.layout_other_activities = null;
        target.vTvGoodsOtherIntro = null;
        target.vTvGoodsAttrs = null;
        target.vViewpager = null;
        target.appBarLayout = null;
        target.layout_toolbar = null;
        target.vIvActivityImg = null;
        target.vTvActivityName = null;
        target.vTvShowTimeTip = null;
        target.vTvActivityTimeDay = null;
        target.vTvActivityTimeHour = null;
        target.vTvActivityTimeMinute = null;
        target.vTvActivityTimeSecond = null;
        target.vLayoutActivityTime = null;
        target.vRvPriceCallback = null;
        target.vIvBack = null;
        target.vIvStar = null;
        target.vIvMore = null;
        target.tv_page_indication = null;
        target.vTvGoodsHanddleLeft = null;
        target.vTvGoodsHanddleRight = null;
        target.tv_price_help = null;
        target.layout_other_activity_contain = null;
        target.tv_buy_ori_price = null;
        target.tv_time_unit_hour = null;
        target.tv_time_unit_second = null;
        target.tv_price_preSale = null;
        target.tv_to_cart = null;

        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity. Nulling the raw field afterwards leaves this binding holding
        // no views either.
        tvSaleIntroView.setOnClickListener(null);
        tvSaleIntroView = null;
        layoutCouponFlagsView.setOnClickListener(null);
        layoutCouponFlagsView = null;
        tvOtherActivityTipView.setOnClickListener(null);
        tvOtherActivityTipView = null;
        rvPriceCallbackView.setOnClickListener(null);
        rvPriceCallbackView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivStarView.setOnClickListener(null);
        ivStarView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        tvGoodsHanddleLeftView.setOnClickListener(null);
        tvGoodsHanddleLeftView = null;
        tvGoodsHanddleRightView.setOnClickListener(null);
        tvGoodsHanddleRightView = null;
        tvPriceHelpView.setOnClickListener(null);
        tvPriceHelpView = null;
        tvBuyOriPriceView.setOnClickListener(null);
        tvBuyOriPriceView = null;
        tvToCartView.setOnClickListener(null);
        tvToCartView = null;
        tvToHomeView.setOnClickListener(null);
        tvToHomeView = null;
        tvToMessageView.setOnClickListener(null);
        tvToMessageView = null;
    }
}
