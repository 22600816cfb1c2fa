/*
 * Shows one goods item: an image banner, the price block, an activity countdown, promotions,
 * attribute rows, four tab pages, and bottom buttons for the cart, buying and reminders. open()
 * puts goodsId and activityId into the intent, initView reads them and builds the banner and
 * pager, and bindView asks the presenter to load the goods. The presenter reports back through
 * showGoodsInfo or setGoodsInfoWithNoActivity, which fill every section, choose the button labels
 * and push the goods to the tab fragments that already exist. The selected activity is kept in
 * activityListBean and drives a one-second countdown held in disposable; onPause disposes it and
 * onResume restarts it. onClick dispatches on view id, and several of its branches read button
 * labels or view tags that showGoodsInfo set earlier.
 */
package com.landazo.ui.goods.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.common.view.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.adapter.BannerStringAdapter;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.CartCouponDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.GoodsActivityShowDialog;
import com.landazo.dialog.GoodsArrivalDialog;
import com.landazo.dialog.GoodsPriceCallBackDialog;
import com.landazo.dialog.PriceRuleIntroDialog;
import com.landazo.module.goods.GoodsAttrBean;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsCouponBatch;
import com.landazo.module.goods.GoodsPriceBean;
import com.landazo.net.ActivityListBean;
import com.landazo.net.ActivityObjectBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.CartCouponBean;
import com.landazo.net.GoodsActivityBean;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.ApplyPurchaseAuthorActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.NumberUtil;
import com.landazo.utils.RxUtil;
import com.landazo.utils.StringUtils;
import com.landazo.view.PointTipRadioButton;
import com.zhpan.bannerview.BannerViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.utils.AppUtils;
import app.pager.TitledFragmentPagerAdapter;
import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

/**
 * Acts as the view side of the goods-detail contract. The presenter in mPresenter loads the data,
 * and it drives the screen through the overridden callbacks below: cart count, favourite state,
 * goods info, coupons and the invalid-goods exit.
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    @BindView(R.id.banner_view)
    public BannerViewPager<String> vBannerView;
    /**
     * Left bottom button. showGoodsInfo sets its label, and onClick compares that label to decide
     * between applying for purchase rights, an arrival reminder and adding to cart.
     */
    @BindView(R.id.tv_goods_handdle_left)
    public TextView vTvGoodsHanddleLeft;
    @BindView(R.id.tv_goods_name)
    public TextView vTvGoodsIntro;
    @BindView(R.id.layout_other_activity_contain)
    public ConstraintLayout layout_other_activity_contain;
    @BindView(R.id.layout_other_activities)
    public LinearLayout layout_other_activities;
    @BindView(R.id.tv_other_activity_title)
    public TextView vTvOtherActivityTitle;
    /**
     * The tag on this view holds the activity list that the more-info dialog shows when it is
     * tapped.
     */
    @BindView(R.id.tv_other_activity_tip)
    public TextView vTvOtherActivityTip;
    @BindView(R.id.tabLayout)
    public TabLayout vTabLayout;
    @BindView(R.id.tv_goods_function)
    public TextView vTvGoodsFunction;
    @BindView(R.id.viewpager)
    public ViewPager vViewpager;
    @BindView(R.id.tv_image_tip)
    public TextView vTvImageTip;
    @BindView(R.id.layout_flags)
    public LinearLayout vLayoutFlags;
    @BindView(R.id.layout_coupon_flags)
    public LinearLayout vLayoutCouponFlags;
    @BindView(R.id.tv_goods_price)
    public TextView vTvGoodsPrice;
    @BindView(R.id.tv_suggest_price)
    public TextView vTvSuggestPrice;
    @BindView(R.id.tv_buy_ori_price)
    public TextView tv_buy_ori_price;
    @BindView(R.id.tv_goods_other_intro)
    public TextView vTvGoodsOtherIntro;
    @BindView(R.id.layout_activity_time)
    public ConstraintLayout vLayoutActivityTime;
    @BindView(R.id.iv_activity_img)
    public ImageView vIvActivityImg;
    @BindView(R.id.iv_star)
    public ImageView vIvStar;
    @BindView(R.id.iv_back)
    public ImageView vIvBack;
    @BindView(R.id.iv_more)
    public ImageView vIvMore;
    @BindView(R.id.tabLayout_top)
    public TabLayout tabLayout_top;
    @BindView(R.id.rv_price_callback)
    public TextView vRvPriceCallback;
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;
    @BindView(R.id.tv_activity_time_day)
    public TextView vTvActivityTimeDay;
    @BindView(R.id.tv_time_unit_hour)
    public TextView tv_time_unit_hour;
    @BindView(R.id.tv_time_unit_second)
    public TextView tv_time_unit_second;
    @BindView(R.id.tv_activity_time_hour)
    public TextView vTvActivityTimeHour;
    @BindView(R.id.tv_activity_time_minute)
    public TextView vTvActivityTimeMinute;
    @BindView(R.id.tv_activity_time_second)
    public TextView vTvActivityTimeSecond;
    @BindView(R.id.tv_show_time_tip)
    public TextView vTvShowTimeTip;
    @BindView(R.id.tv_sale_intro)
    public TextView vTvSaleIntro;
    /**
     * Right bottom button. When its label is the original-price text, a click drops the activity;
     * otherwise a click adds to cart with true.
     */
    @BindView(R.id.tv_goods_handdle_right)
    public TextView vTvGoodsHanddleRight;
    @BindView(R.id.tv_goods_attrs)
    public LinearLayout vTvGoodsAttrs;
    /**
     * Cart shortcut that also shows the cart-count badge maintained by setCartCount.
     */
    @BindView(R.id.tv_to_cart)
    public PointTipRadioButton tv_to_cart;
    @BindView(R.id.tv_page_indication)
    public TextView tv_page_indication;
    /**
     * Help icon next to the price. showGoodsInfo stores the two prices, a type code and the rules
     * in its tags, and onClick hands them to the rule dialog.
     */
    @BindView(R.id.tv_price_help)
    public TextView tv_price_help;
    @BindView(R.id.tv_price_preSale)
    public TextView tv_price_preSale;
    @BindView(R.id.layout_toolbar)
    public ConstraintLayout layout_toolbar;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.layout_price_section_detail)
    public LinearLayout vLayoutPriceSectionDetail;

    /**
     * Background colours for the price-section chips, chosen by position: the first section is
     * red, the second orange and the third green. setPriceSectionDetail never shows more sections
     * than there are colours.
     */
    private static final int[] PRICE_SECTION_COLORS = {
            Color.rgb(0xF9, 0x0F, 0x00), // 红色
            Color.rgb(0xFF, 0x6B, 0x00), // 橙色
            Color.rgb(0x49, 0x9A, 0x5A)  // 绿色
    };

    /**
     * Subscription of the running countdown from startCountTime. onResume and showGoodsInfo
     * dispose it before a new countdown is assigned, and onPause and setGoodsInfoWithNoActivity
     * dispose it as well, so an old timer stops writing to the time views.
     */
    public Disposable disposable;
    /**
     * The activity the goods is currently shown under, or null. The countdown re-reads its
     * remaining time on every tick, and onResume restarts the timer only while this is set.
     */
    public ActivityListBean activityListBean;
    /**
     * Kept as a field so showGoodsInfo can reach the tab fragments through the adapter's
     * sparseArray.
     */
    public MyAdapter mPageViewAdapter;

    /**
     * Both ids come from the launching intent in initView. goodsId stays fixed for the screen,
     * while the presenter can reload the goods under another activity id when an activity flag is
     * tapped.
     */
    public String activityId;
    public String goodsId;

    /**
     * Pager adapter that remembers every fragment it creates or restores, by position. This lets
     * showGoodsInfo push goods data to tabs that already exist.
     */
    public static class MyAdapter extends TitledFragmentPagerAdapter {

        /**
         * Maps each page position to the most recently created or restored fragment. A later
         * fragment for the same position replaces the earlier entry.
         */
        public SparseArray<GoodsDetailTabFragment> sparseArray;

        /**
         * Handed to every tab fragment when it is created, so all pages work on the same goods.
         */
        public String goodsId;

        public MyAdapter(FragmentManager fm, CharSequence[] titles, String goodsId) {
            super(fm, titles);
            this.goodsId = goodsId;
            sparseArray = new SparseArray<>();
        }

        @Override
        public Fragment getItem(int position) {
            // This runs when the fragment manager has no fragment for the position. The new
            // fragment is recorded before it is returned, so showGoodsInfo can reach it later.
            GoodsDetailTabFragment fragment = GoodsDetailTabFragment.create(position, goodsId);
            sparseArray.put(position, fragment);
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fragments restored by the fragment manager skip getItem, so record them here too.
            Object item = super.instantiateItem(container, position);
            if (item instanceof GoodsDetailTabFragment) sparseArray.put(position, (GoodsDetailTabFragment) item);
            return item;
        }
    }

    /**
     * Starts the screen. The extra keys must match the ones initView reads, and the activityId is
     * passed on to the presenter exactly as given, including when it is null.
     */
    public static void open(Context context, String goodsId, String activityId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    @Override
    public void initStatusBar() {
        // The status bar becomes transparent, which is why initView pads the toolbar by the
        // status-bar height.
        BarUtils.transparentStatusBar(this);
    }

    @Override
    public void initView() {
        // Pushes the toolbar content below the transparent status bar, so the back and more icons
        // do not sit under the system icons.
        layout_toolbar.setPaddingRelative(
                0,
                BarUtils.getStatusBarHeight(),
                0,
                0
        );
        // Both extras must be read before the pager adapter is built and before bindView runs,
        // because both of them use goodsId.
        activityId = getIntent().getStringExtra("activityId");
        goodsId = getIntent().getStringExtra("goodsId");

        // Registering the banner as a lifecycle observer lets it receive the activity's lifecycle
        // events. The adapter is set before create() is called.
        getLifecycle().addObserver(vBannerView);
        vBannerView.setAdapter(new BannerStringAdapter());
        vBannerView.create();

        // Long-pressing the name line copies the displayed name-and-spec text to the clipboard and
        // confirms with a toast.
        vTvGoodsIntro.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AndroidUtil.copy(getContext(), vTvGoodsIntro.getText().toString());
                ToastUtil.getInstance().show("已复制");
                return true;
            }
        });


        // Four titles give four pages. showGoodsInfo loops over positions 0 to 3 to match this
        // count.
        CharSequence[] titles = new CharSequence[]{"商品详情", "说明书", "说明书图片", "商品证照"};
        mPageViewAdapter = new MyAdapter(getSupportFragmentManager(), titles, goodsId);
        // With four pages, an offscreen limit of 4 keeps every created page alive. The fragments
        // recorded in sparseArray therefore stay in use while the user switches tabs.
        vViewpager.setOffscreenPageLimit(4);
        vViewpager.setAdapter(mPageViewAdapter);

        // 选中的标签加粗并使用主题色
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each callback rebuilds the tab text from its plain string. This drops the spans
                // from the previous state before the new colour is applied; selecting adds the
                // main colour and bold.
                if (tab != null && tab.text != null) {
                    SpannableTextBuilder builder = new SpannableTextBuilder();
                    builder.append(tab.text.toString());
                    builder.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_main);
                    builder.bold = true;
                    builder.clear();
                    tab.text = builder.result;
                    tab.updateView();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting reapplies the normal text colour without bold, which undoes the
                // styling from onTabSelected.
                if (tab != null && tab.text != null) {
                    SpannableTextBuilder builder = new SpannableTextBuilder();
                    builder.append(tab.text.toString());
                    builder.foregroundColor = ContextCompat.getColor(getContext(), R.color.ui_text1);
                    builder.clear();
                    tab.text = builder.result;
                    tab.updateView();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // The listener goes straight into the tab layout's listener list before setupWithViewPager
        // links the strip to the pager.
        if (!vTabLayout.selectedListeners.contains(tabSelectedListener)) {
            vTabLayout.selectedListeners.add(tabSelectedListener);
        }

        // Both tab strips follow the same pager. Selecting a tab in either strip moves the pager,
        // and the other strip follows.
        vTabLayout.setupWithViewPager(vViewpager);
        tabLayout_top.setupWithViewPager(vViewpager);

        vBannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Shows the 1-based page number against the banner's item count; for example,
                // position 0 of five images reads 1/5.
                tv_page_indication.setText(String.format("%d/%d", position + 1, vBannerView.getData().size()));
            }
        });
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Shows the stored cart count at once, before the goods request returns.
        setCartCount(AccountDao.getInstance().getCartCount());
        // Loads the goods under the activity from the intent. The results come back through this
        // class's view callbacks.
        mPresenter.getGoodsInfo(goodsId, activityId);
    }

    @OnClick({R.id.iv_back,
            R.id.iv_star,
            R.id.iv_more,
            R.id.tv_to_home,
            R.id.tv_to_cart,
            R.id.tv_to_message,
            R.id.tv_goods_handdle_left,
            R.id.rv_price_callback,
            R.id.tv_other_activity_tip,
            R.id.tv_sale_intro,
            R.id.tv_price_help,
            R.id.tv_buy_ori_price,
            R.id.tv_goods_handdle_right,
            R.id.layout_coupon_flags,
    })
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_coupon_flags:
                // Fetches the coupon batches for the goods on every tap. The loading indicator
                // appears on subscribe and is removed on both success and error.
                ApiFactory.getApi().getGoodsCouponBatch(goodsId)
                        .compose(RxUtil.io2main())
                        .subscribe(new NetSingleObserver<BaseResponse<List<GoodsCouponBatch>>>() {
                            @Override
                            public void onError(boolean isNetError) {
                                super.onError(isNetError);
                                GoodsDetailActivity.this.cancelLoading();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                GoodsDetailActivity.this.showLoading();
                            }

                            @Override
                            public void onSuccess(BaseResponse<List<GoodsCouponBatch>> response) {
                                GoodsDetailActivity.this.cancelLoading();
                                // The dialog opens only on a response code of 200, and it lists
                                // the coupons of the first batch returned.
                                if (response.getCode() == 200) {
                                    List<GoodsCouponBatch> data = response.getData();
                                    CartCouponDialog dialog = CartCouponDialog.create(data.get(0).getCouponList());
                                    // The dialog's result is not used.
                                    dialog.showRx(GoodsDetailActivity.this.getContext()).subscribe();
                                }
                            }
                        });

                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                showTabMore(v);
                break;
            case R.id.iv_star:
                mPresenter.updateGoodsFavourite();
                break;
            case R.id.tv_goods_handdle_right:
                // The label that showGoodsInfo gave this button selects the action. The
                // original-price label switches the presenter to no activity, and any other label
                // adds to cart with true.
                if ("原价购买".contentEquals(((TextView) v).getText())) {
                    mPresenter.setNoActivity();
                } else {
                    mPresenter.addGoodsToCart(true);
                }
                break;
            case R.id.tv_buy_ori_price:
                // Buys at the original price by dropping the activity, then hides this link
                // because the activity no longer applies.
                mPresenter.setNoActivity();
                tv_buy_ori_price.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_handdle_left:
                TextView button = (TextView) v;
                // The label chosen in showGoodsInfo selects the action. The purchase-rights label
                // opens the application screen, the arrival label opens the reminder dialog, and
                // anything else adds to cart with false.
                if ("申请采购权限".contentEquals(button.getText())) {
                    ApplyPurchaseAuthorActivity.open(getContext(), goodsId);
                } else if ("到货提醒".contentEquals(button.getText())) {
                    GoodsArrivalDialog.create(goodsId).showRx(getContext());
                } else {
                    mPresenter.addGoodsToCart(false);
                }
                break;
            case R.id.tv_to_home:
                HomeActivity.open(getContext(), HomeActivity.TAB_HOME);
                break;
            case R.id.tv_to_cart:
                HomeActivity.open(getContext(), HomeActivity.TAB_CART);
                break;
            case R.id.tv_to_message:
                // The dialog text shows the store phone number. Confirming opens the dialler with
                // the same number, which is read from AccountDao again for the call.
                CommonTwoBtnDialog.create("联系客服：" + AccountDao.getInstance().getStoreDetailBean().getStoreTel())
                        .showRx(getContext())
                        .subscribe(new NetSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object value) {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + AccountDao.getInstance().getStoreDetailBean().getStoreTel()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                GoodsDetailActivity.this.getContext().startActivity(intent);
                            }
                        });
                break;
            case R.id.rv_price_callback:
                // The dialog receives the activity result registry along with goodsId; its result
                // is ignored by the empty observer.
                GoodsPriceCallBackDialog.create(getActivityResultRegistry(), goodsId)
                        .showRx(getContext())
                        .subscribe(new MySingleObserver<Object>() {
                            @Override
                            public void onSingleNext(Object o) {
                            }
                        });
                break;
            case R.id.tv_other_activity_tip:
                // The tag holds the activity list stored by showGoodsInfo or
                // setGoodsInfoWithNoActivity. If neither call stored one, the dialog receives
                // null.
                GoodsActivityShowDialog.create("更多信息", (List<ActivityListBean>) v.getTag())
                        .show(getContext());
                break;
            case R.id.tv_sale_intro:
                // Wraps the current activity in a one-item list, so the same dialog used for the
                // other-activities tip can show it.
                List<ActivityListBean> activityListBeans = new ArrayList<>();
                activityListBeans.add(activityListBean);
                GoodsActivityShowDialog.create("更多信息", activityListBeans)
                        .show(getContext());
                break;
            case R.id.tv_price_help:
                // Reads the values that showGoodsInfo attached. The default tag holds the two
                // prices, tag_position holds the activity type or 90 for coupons, tag_data holds
                // the rule list and tag_data_value holds a single coupon rule.
                double[] tag = (double[]) v.getTag();
                PriceRuleIntroDialog.create((Integer) v.getTag(R.id.tag_position), tag, (List<ActivityRuleListBean>) v.getTag(R.id.tag_data), (ActivityRuleListBean) v.getTag((R.id.tag_data_value)))
                        .show(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown restarts only when an activity is shown. The old subscription is disposed
        // first, so the previous timer stops before the new one starts.
        if (activityListBean != null) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            startCountTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in the foreground. The field is set to null,
        // and onResume starts a new timer.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void setCartCount(Integer count) {
        // A null or zero count hides the red dot and resets the number to 0. Any other value shows
        // the dot with that number, negative values included.
        if (null == count || count == 0) {
            tv_to_cart.setRedPointShow(false);
            tv_to_cart.setRightNumber(0);
        } else {
            tv_to_cart.setRedPointShow(true);
            tv_to_cart.setRightNumber(count);
        }
    }

    @Override
    public void setGoodsInfoWithNoActivity(GoodsBean goodsBean) {
        // Restores both button backgrounds, which showGoodsInfo may have changed, and stops any
        // countdown because no activity applies now.
        vTvGoodsHanddleLeft.setBackgroundResource(R.drawable.shape_bg_gradient_ui_main_radius_19);
        vTvGoodsHanddleRight.setBackgroundResource(R.drawable.shape_bg_gradient_red_radius_19);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clearing the field also keeps onResume from restarting the timer.
        activityListBean = null;

        vTvSaleIntro.setVisibility(View.GONE);

        // Looks up the activity entry for a null id and turns it into a row that is inserted at
        // the top of the other-activities list. Rows that are already there are kept below it.
        ActivityListBean goodsActivityBeans = goodsBean.getGoodsActivityBean().getActivityListBean(null);
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_other_activity, null);
        TextView tv_activity_flag = (TextView) childView.findViewById(R.id.tv_activity_flag);
        TextView tv_other_activity_content = (TextView) childView.findViewById(R.id.tv_other_activity_content);

        // The flag shows the name of the activity type and carries the activity id. Tapping it
        // reloads the goods under that activity through onOtherActivityClicked.
        tv_activity_flag.setText(GoodsUtils.getGoodsActivityType(goodsActivityBeans.getActivityType().intValue()));
        tv_activity_flag.setTag(goodsActivityBeans.getId());
        tv_activity_flag.setOnClickListener(onOtherActivityClicked);

        StringBuilder activityBuilder = new StringBuilder();
        // The rule texts are joined with no separator. When there are no rules, the activity name
        // is shown instead.
        if (null != goodsActivityBeans.getActivityRuleList() && goodsActivityBeans.getActivityRuleList().size() > 0) {
            for (int j = 0; j < goodsActivityBeans.getActivityRuleList().size(); j++) {
                activityBuilder.append(goodsActivityBeans.getActivityRuleList().get(j).getRuleInfo());
            }
        } else {
            activityBuilder.append(goodsActivityBeans.getActivityName());
        }
        tv_other_activity_content.setText(activityBuilder.toString());

        layout_other_activities.addView(childView, 0);
        // 添加更多信息
        if (layout_other_activities.getChildCount() > 0) {
            // A row was just added, so the count is at least one, and the tip always receives the
            // full activity list here.
            vTvOtherActivityTip.setTag(mPresenter.getGoodsInfo().getGoodsActivityBean().getActivityList());
        }

        // The other-activities block is shown and the price help icon is hidden, because no
        // activity rule applies to the price.
        layout_other_activity_contain.setVisibility(View.VISIBLE);
        tv_price_help.setVisibility(View.GONE);

        vLayoutFlags.setVisibility(View.GONE);
        vTvGoodsOtherIntro.setText(String.format("效期 %s     库存 %s", goodsBean.getMonthValidity(), goodsBean.getStorageNumStr()));
        vLayoutActivityTime.setVisibility(View.GONE);

        SpannableTextBuilder builder = new SpannableTextBuilder();
        // With purchase rights, the goods price is shown large and bold after a currency sign.
        // Without them, a no-rights message replaces the price.
        if (goodsBean.getGoodsPriceBean().getIsPrice()) {
            builder.clear();
            builder.type = 0;
            builder.text = "¥";
            builder.append(goodsBean.getGoodsPriceBean().getGoodsPrice() + "");
            builder.bold = true;
            builder.textSize = 20;
            builder.absoluteSize = true;
        } else {
            builder.clear();
            builder.type = 0;
            builder.text = "无采购权限";
        }
        // Passes null prices, so the margin in setSuggestPrice is computed from the plain goods
        // price.
        setSuggestPrice(goodsBean.getGoodsExt5(), goodsBean.getBidPrice(), goodsBean.getGoodsPriceBean(), null, false);

        // Adding to cart is enabled only when the stock is above zero. The right button is
        // relabelled as buy now.
        vTvGoodsHanddleLeft.setEnabled(goodsBean.getStorageNum() > 0);
        vTvGoodsHanddleLeft.setText("加入购物车");

        vTvGoodsHanddleRight.setText("立即购买");
        builder.clear();
        vTvGoodsPrice.setText(builder.result);
    }

    /**
     * Shared by every activity flag row. The flag's tag is an activity id, so a tap makes the
     * presenter reload the same goods under that activity.
     */
    public View.OnClickListener onOtherActivityClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mPresenter.getGoodsInfo(goodsId, (String) v.getTag());
        }
    };

    @Override
    public void showGoodsInfo(GoodsBean goodsBean) {
        // A favourite value of 1 tints the star green. Any other value leaves it white.
        isFavourIte(goodsBean.getIsFavorite() == 1);

        // Both buttons start enabled and the right one starts hidden. The branches below decide
        // which button to show and how to label it.
        vTvGoodsHanddleLeft.setEnabled(true);
        vTvGoodsHanddleRight.setEnabled(true);

        vTvGoodsHanddleRight.setVisibility(View.GONE);
        setPriceSectionDetail(goodsBean);

        // Pushes the goods to each tab fragment that already exists. Positions without a fragment
        // are skipped.
        for (int i = 0; i < 4; i++) {
            GoodsDetailTabFragment fragment = mPageViewAdapter.sparseArray.get(i);
            if (fragment != null) {
                fragment.setGoods(goodsBean);
            }
        }

        tv_page_indication.setVisibility(View.VISIBLE);
        // The banner receives the goods images. The page indicator text changes on the banner's
        // page-selected callback.
        vBannerView.refreshData(goodsBean.getGoodsImages());

        GoodsActivityBean bean = goodsBean.getGoodsActivityBean();

        SpannableTextBuilder builder = new SpannableTextBuilder();
        long storageNum = goodsBean.getStorageNum();

        // The activity is picked by the goods' own activity id. It stays null when there is no
        // activity data.
        activityListBean = null;
        ActivityObjectBean objectBean = null;
        if (bean != null) {
            activityListBean = bean.getActivityListBean(goodsBean.getActivityId());
        }
        // Any previous countdown is stopped before the code decides whether this goods has an
        // activity to count down.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // The activity header and countdown are set up only when an activity was found and the
        // activity data reports isActivity. A status of 20 selects the in-progress background.
        if (activityListBean != null && bean.isActivity()) {
            objectBean = activityListBean.getActivityObject();
            vTvActivityName.setText(activityListBean.getActivityName());
            setActivityIcon(activityListBean.getActivityType(), activityListBean.getActivityStatus() == 20);
            startCountTime();
        }

        // Pre-sale mode, decided from the selected activity, later adds a deposit line and turns
        // the left button into the reservation button.
        boolean showPreSalePrice = GoodsUtils.isPreSale(activityListBean);

        GoodsPriceBean goodsPriceBean = goodsBean.getGoodsPriceBean();
        GoodsCouponBatch batch = goodsBean.getGoodsCouponBatch();
        double[] prices = null;
        // Prices are shown only when the price bean grants purchase rights. prices[0] and
        // prices[1] are both formatted first, and the activity type below decides which of them
        // appear and how.
        if (goodsPriceBean != null && goodsPriceBean.getIsPrice()) {
            prices = goodsBean.getPrice();
            String[] strPrice = new String[2];
            strPrice[0] = NumberUtil.formatPrice(prices[0]);
            strPrice[1] = NumberUtil.formatPrice(prices[1]);

            if (bean != null && bean.isActivity()) {
                tv_price_help.setVisibility(View.GONE);
                // Types 10 and 110 show the first price large, followed by an approximate
                // discounted second price in orange-red. The help icon is shown and tagged with
                // the prices, the type and the rule list.
                if (activityListBean.getActivityType() == 10 || activityListBean.getActivityType() == 110) {
                    builder.clear();
                    builder.type = 0;
                    builder.text = "¥";
                    builder.append(strPrice[0]);
                    builder.bold = true;
                    builder.textSize = 20;
                    builder.absoluteSize = true;
                    builder.clear();
                    builder.type = 0;
                    builder.text = "  ";
                    builder.append("折后约 ¥" + strPrice[1]);
                    builder.foregroundColor = Color.parseColor("#ff521c");
                    builder.bold = true;
                    tv_price_help.setVisibility(View.VISIBLE);
                    tv_price_help.setTag(prices);
                    tv_price_help.setTag(R.id.tag_position, activityListBean.getActivityType());
                    tv_price_help.setTag(R.id.tag_data, activityListBean.getActivityRuleList());
                } else if (activityListBean.getActivityType() == 100) {
                    builder.clear();
                    builder.type = 0;
                    builder.text = "¥";
                    builder.append(strPrice[0]);
                    builder.bold = true;
                    builder.textSize = 20;
                    builder.absoluteSize = true;
                    vTvSaleIntro.setVisibility(View.GONE);
                } else if (activityListBean.getActivityType() == 20) {
                    // With restriction 1, the second price is labelled as a package price, and the
                    // first price is struck through unless the two are equal or the first formats
                    // as -1. Without restriction, only the second price is shown.
                    if (activityListBean.getIsRestriction() == 1) {
                        builder.clear();
                        builder.type = 0;
                        builder.text = "套餐价 ¥";
                        builder.append(strPrice[1]);
                        builder.bold = true;
                        builder.textSize = 20;
                        builder.absoluteSize = true;
                        builder.clear();
                        builder.type = 0;
                        builder.text = "    ";
                        if (!strPrice[1].equals(strPrice[0]) && !"-1".equals(strPrice[0])) {
                            builder.append("¥" + strPrice[0]);
                            builder.strikethrough = true;
                            builder.foregroundColor = Color.parseColor("#999999");
                            builder.textSize = 14;
                            builder.absoluteSize = true;
                        }
                    } else {
                        builder.clear();
                        builder.type = 0;
                        builder.text = "¥";
                        builder.append(strPrice[1]);
                        builder.bold = true;
                        builder.textSize = 20;
                        builder.absoluteSize = true;
                    }
                } else {
                    // Any other activity type shows the second price as the activity price,
                    // followed by the first price struck through in grey.
                    builder.clear();
                    builder.type = 0;
                    builder.text = "活动价 ¥";
                    builder.append(strPrice[1]);
                    builder.bold = true;
                    builder.textSize = 20;
                    builder.absoluteSize = true;
                    builder.clear();
                    builder.type = 0;
                    builder.text = "    ";
                    builder.append("¥" + strPrice[0]);
                    builder.strikethrough = true;
                    builder.foregroundColor = Color.parseColor("#999999");
                    builder.textSize = 14;
                    builder.absoluteSize = true;
                }
            } else if (null != batch && null != batch.getCouponList() && batch.getCouponList().size() > 0) {
                // With no activity, a coupon batch that has coupons shows the first price plus an
                // approximate price after discount. If the first coupon has a rule, the help icon
                // is tagged with 90, the prices and that rule, and the rule-list tag is cleared.
                ActivityRuleListBean ruleListBean = batch.getCouponList().get(0).getActivityRule();
                if (null != ruleListBean) {
                    tv_price_help.setTag(prices);
                    tv_price_help.setTag(R.id.tag_position, 90);
                    tv_price_help.setTag(R.id.tag_data_value, ruleListBean);
                    tv_price_help.setTag(R.id.tag_data, null);
                    tv_price_help.setVisibility(View.VISIBLE);
                }
                builder.clear();
                builder.type = 0;
                builder.text = "¥";
                builder.append(strPrice[0]);
                builder.bold = true;
                builder.textSize = 20;
                builder.absoluteSize = true;
                builder.clear();
                builder.type = 0;
                builder.text = "  ";
                builder.clear();
                builder.type = 0;
                builder.text = "折后约 ¥";
                builder.append(strPrice[1]);
                builder.foregroundColor = Color.parseColor("#ff521c");
                builder.bold = true;
            } else {
                // With no activity and no coupons, only the first price is shown, and the sale
                // intro is hidden.
                builder.clear();
                builder.type = 0;
                builder.text = "¥";
                builder.append(strPrice[0]);
                builder.bold = true;
                builder.textSize = 20;
                builder.absoluteSize = true;
                vTvSaleIntro.setVisibility(View.GONE);
            }
            // The deposit is derived from the second price; for example, prices of 12.00 and 10.00
            // pass 10.00 to getPrePrice.
            if (showPreSalePrice) {
                tv_price_preSale.setVisibility(View.VISIBLE);
                tv_price_preSale.setText(String.format("定金:￥%s", activityListBean.getPrePrice(prices[1])));
            }
            vTvGoodsHanddleRight.setBackgroundResource(R.drawable.shape_bg_gradient_red_radius_19);
            // Button states are checked in order. An org id of 1 on the activity object disables
            // the left button first, then pre-sale is checked, then the stock checks run.
            if (objectBean != null && "1".equals(objectBean.getOrgId())) {
                vTvGoodsHanddleLeft.setEnabled(false);
                vTvGoodsHanddleLeft.setText("已到货");
            } else if (showPreSalePrice) {
                vTvGoodsHanddleLeft.setEnabled(true);
                vTvGoodsHanddleLeft.setText("立即预约");
                vTvGoodsHanddleRight.setVisibility(View.GONE);
            } else if (storageNum > 0 || activityListBean == null || activityListBean.getActivityType() == 150) {

                if (activityListBean != null && activityListBean.getIsEnroll()) {
                    vTvGoodsHanddleLeft.setText("已预约");
                    vTvGoodsHanddleLeft.setEnabled(false);
                    vTvGoodsHanddleRight.setVisibility(View.GONE);
                } else if (storageNum <= 0) {
                    // Out of stock without enrolment turns the left button into an outlined
                    // arrival-reminder button. onClick recognises it by this label.
                    vTvGoodsHanddleLeft.setBackgroundResource(R.drawable.shape_bg_btn_ui_main_14);
                    vTvGoodsHanddleLeft.setText("到货提醒");
                    vTvGoodsHanddleLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_main));
                    vTvGoodsHanddleRight.setVisibility(View.GONE);
                } else {
                    vTvGoodsHanddleRight.setText("立即购买");
                    vTvGoodsHanddleRight.setVisibility(View.VISIBLE);
                    // An original-price value of 1 shows the extra link that lets the buyer drop
                    // the activity and pay the normal price.
                    if (activityListBean != null && activityListBean.getIsOriginalPrice() == 1) {
                        // 当前组有原价购买选项
                        tv_buy_ori_price.setVisibility(View.VISIBLE);
                    } else {
                        tv_buy_ori_price.setVisibility(View.GONE);
                    }
                }
            } else {
                // Out of stock under an activity other than type 150 disables the left button.
                // Only type 40 then offers buying at the original price on the right.
                vTvGoodsHanddleLeft.setEnabled(false);
                vTvGoodsHanddleLeft.setText("已抢光");
                if (activityListBean != null && activityListBean.getActivityType() == 40) {
                    vTvGoodsHanddleRight.setText("原价购买");
                    vTvGoodsHanddleRight.setBackgroundResource(R.drawable.shape_bg_gradient_ui_main_radius_19);
                    vTvGoodsHanddleRight.setVisibility(View.VISIBLE);
                } else {
                    vTvGoodsHanddleRight.setVisibility(View.GONE);
                }
            }
        } else {
            // Without purchase rights, the price area shows a message, and the left button becomes
            // the apply-for-rights button that onClick recognises by its label.
            tv_price_help.setVisibility(View.GONE);
            builder.clear();
            builder.type = 0;
            builder.text = "无采购权限";
            vTvGoodsHanddleLeft.setText("申请采购权限");

            // The tint list uses one colour for both the pressed and the enabled state, so the
            // tint does not change when the button is touched.
            final int[][] states = new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_enabled}
            };
            int selectedColor = 0xFF20C0AD;
            final int[] thumbColors = new int[]{
                    selectedColor, selectedColor
            };
            ColorStateList thumbList = new ColorStateList(states, thumbColors);
            ViewCompat.setBackgroundTintList(vTvGoodsHanddleLeft, thumbList);

            vTvGoodsHanddleRight.setVisibility(View.GONE);
        }

        // Types 10 and 110 pass addCartMode true, so the margin is computed from the first price
        // instead of the discounted second one.
        setSuggestPrice(goodsBean.getGoodsExt5(), goodsBean.getBidPrice(), goodsBean.getGoodsPriceBean(),
                prices, activityListBean != null && (activityListBean.getActivityType() == 10 || activityListBean.getActivityType() == 110));

        if (activityListBean != null) {
            // The promotion line is shown for a selected activity whose type name differs from the
            // plain type. It starts with a bold label and the type name on a pink background, and
            // the rule texts follow.
            vTvSaleIntro.setVisibility(View.VISIBLE);
            String type = GoodsUtils.getGoodsActivityType(activityListBean.getActivityType());
            if (!"普通".equals(type)) {
                SpannableTextBuilder saleTextBuilder = new SpannableTextBuilder();
                saleTextBuilder.clear();
                saleTextBuilder.type = 0;
                saleTextBuilder.text = "促销    ";
                saleTextBuilder.bold = true;
                saleTextBuilder.append(type);
                saleTextBuilder.backgroundColor = Color.parseColor("#FFEAE8");
                if (activityListBean.getActivityRuleList() != null && activityListBean.getActivityRuleList().size() > 0) {
                    saleTextBuilder.clear();
                    saleTextBuilder.type = 0;
                    saleTextBuilder.text = "  ";
                    // For type 20 without restriction, the rules are preceded by a single-purchase
                    // label.
                    if (activityListBean.getActivityType() == 20 && activityListBean.getIsRestriction() != 1) {
                        saleTextBuilder.clear();
                        saleTextBuilder.type = 0;
                        saleTextBuilder.text = "单买  ";
                    }
                    for (ActivityRuleListBean ruleListBean : activityListBean.getActivityRuleList()) {
                        // Type 20 lists rule names two spaces apart. Other types list rule
                        // descriptions four spaces apart.
                        if (activityListBean.getActivityType() == 20) {
                            saleTextBuilder.append(ruleListBean.getRuleName());
                            saleTextBuilder.clear();
                            saleTextBuilder.type = 0;
                            saleTextBuilder.text = "  ";
                        } else {
                            saleTextBuilder.append(ruleListBean.getDescription());
                            saleTextBuilder.clear();
                            saleTextBuilder.type = 0;
                            saleTextBuilder.text = "    ";
                        }
                    }
                }
                saleTextBuilder.clear();
                // The builder is cleared before its result is read, as with every other builder in
                // this class.
                vTvSaleIntro.setText(saleTextBuilder.result);
            } else {
                vTvSaleIntro.setVisibility(View.GONE);
            }
        } else {
            vTvSaleIntro.setVisibility(View.GONE);
        }

        // From here on, this name refers to the local list of other activities, not to the
        // activityListBean field.
        List<ActivityListBean> activityListBean = null;
        if (null != bean) {
            activityListBean = bean.getOtherActivity();
        }

        // The rows are rebuilt on each call, so reloading under another activity does not
        // duplicate them.
        layout_other_activities.removeAllViews();
        if (null != activityListBean && activityListBean.size() > 0) {
            layout_other_activity_contain.setVisibility(View.VISIBLE);
            for (ActivityListBean goodsActivityBean : activityListBean) {
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.item_other_activity, null);
                TextView tv_activity_flag = (TextView) childView.findViewById(R.id.tv_activity_flag);
                TextView tv_other_activity_content = (TextView) childView.findViewById(R.id.tv_other_activity_content);

                tv_activity_flag.setText(GoodsUtils.getGoodsActivityType(goodsActivityBean.getActivityType().intValue()));
                tv_activity_flag.setTag(goodsActivityBean.getId());
                tv_activity_flag.setOnClickListener(onOtherActivityClicked);

                StringBuilder activityBuilder = new StringBuilder();
                // Each rule description is followed by a full-width semicolon. With no rules, the
                // activity name stands alone.
                if (null != goodsActivityBean.getActivityRuleList() && goodsActivityBean.getActivityRuleList().size() > 0) {
                    for (int j = 0; j < goodsActivityBean.getActivityRuleList().size(); j++) {
                        activityBuilder.append(goodsActivityBean.getActivityRuleList().get(j).getDescription());
                        activityBuilder.append("；");
                    }
                } else {
                    activityBuilder.append(goodsActivityBean.getActivityName());
                }
                tv_other_activity_content.setText(activityBuilder.toString());

                layout_other_activities.addView(childView);
            }
        } else {
            layout_other_activity_contain.setVisibility(View.GONE);
        }

        // 添加更多信息
        if (layout_other_activities.getChildCount() > 0) {
            // The tag gives this list to the more-info dialog that onClick opens from the tip.
            vTvOtherActivityTip.setTag(mPresenter.getGoodsInfo().getGoodsActivityBean().getOtherActivity());
        }

        builder.clear();
        // The builder filled by whichever price branch ran becomes the price text.
        vTvGoodsPrice.setText(builder.result);

        String stockInfo = goodsBean.getStorageNumStr();
        // Expiry and stock share one line.
        vTvGoodsOtherIntro.setText("效期 " + goodsBean.getMonthValidity() + "        库存 " + stockInfo);
        // The name and the spec are joined by two spaces. This is the text that a long press on
        // the name copies.
        vTvGoodsIntro.setText(String.format("%s  %s", goodsBean.getGoodsPlatformName(), goodsBean.getGoodsSpec()));
        vTvGoodsFunction.setText(goodsBean.getBrandName());

        SpannableTextBuilder borderTop = new SpannableTextBuilder();
        SpannableTextBuilder borderMiddile = new SpannableTextBuilder();

        GoodsAttrBean goodsAttrBean = goodsBean.getGoodsAttr();

        // The attribute rows are cleared and rebuilt. The first two rows hold the code and common
        // name, then the medium and large pack sizes with the unit name appended.
        vTvGoodsAttrs.removeAllViews();
        addAttrs("商品编码", goodsBean.getGoodsErpCode(), "通用名", goodsBean.getGoodsCommName());
        addAttrs("中包装", goodsBean.getPackTotal() + goodsBean.getGoodsUnitName(), "件包装", goodsBean.getPackBig() + goodsBean.getGoodsUnitName());

        // Goods in the BQX big class get single-column rows, and each optional row appears only
        // when its field is non-empty. Other goods get expiry with dosage form, plus optional
        // approval-number and scope rows.
        if (goodsAttrBean.getSellerGoodsBigClass().equals("BQX")) {
            // 字段为空时，不显示对应字段名
            addAttrs("有效期", goodsAttrBean.getMonthValidity(), "", "");
            if (goodsAttrBean.getRegistrant().length() != 0) {
                addAttrs("注册人信息", goodsAttrBean.getRegistrant(), "", "");
            }
            if (goodsBean.getApprovalNumber().length() != 0) {
                addAttrs("产品技术要求编号", goodsBean.getApprovalNumber(), "", "");
            }
            if (goodsAttrBean.getProductionLicenseNo().length() != 0) {
                addAttrs("生产许可证编号", goodsAttrBean.getProductionLicenseNo(), "", "");
            }
            if (goodsAttrBean.getStructure().length() != 0) {
                addAttrs("结构及组成", goodsAttrBean.getStructure(), "", "");
            }
            if (goodsAttrBean.getScopeOfApplication().length() != 0) {
                addAttrs("适用症/适用范围", goodsAttrBean.getScopeOfApplication(), "", "");
            }
            if (goodsAttrBean.getUseTaboo().length() != 0) {
                addAttrs("使用禁忌", goodsAttrBean.getUseTaboo(), "", "");
            }
        } else {
            // 商品属性，有效期，批准文号，适用症/适用范围
            addAttrs("有效期", goodsAttrBean.getMonthValidity(), "剂型", goodsBean.getDosageFormName());
            if (goodsBean.getApprovalNumber().length() != 0) {
                addAttrs("批准文号", goodsBean.getApprovalNumber(), "", "");
            }
            if (goodsAttrBean.getScopeOfApplication().length() != 0) {
                addAttrs("适用症/适用范围", goodsAttrBean.getScopeOfApplication(), "", "");
            }
        }
        // Coupon flags are refreshed only when a batch exists. Without one, the flags from an
        // earlier call are left unchanged.
        if (goodsBean.getGoodsCouponBatch() != null) {
            showCoupon(goodsBean.getGoodsCouponBatch().getCouponList());
        }
    }

    @Override
    public void showCoupon(List<CartCouponBean> couponList) {
        // At most two coupon flags are shown, each with its rule description. A null or empty list
        // hides the whole flag row.
        if (couponList != null && couponList.size() > 0) {
            vLayoutFlags.setVisibility(View.VISIBLE);
            // The old flags are removed first, so repeated calls do not stack them.
            vLayoutCouponFlags.removeAllViews();
            int size = Math.min(couponList.size(), 2);
            for (int i = 0; i < size; i++) {
                CartCouponBean cartCouponBean = couponList.get(i);
                TextView textView = new TextView(getContext());
                textView.setTextSize(11);
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.bg_coupon_flag));
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.ui_color_red_price));
                textView.setText(cartCouponBean.getActivityRule().getDescription());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every flag gets an 8dp left margin, the first one included.
                params.leftMargin = AndroidUtil.dip2px(getContext(), 8);
                vLayoutCouponFlags.addView(textView, params);
            }
        } else {
            vLayoutFlags.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsInvalid() {
        ToastUtil.getInstance().show("该商品已下架");
        // Tells the user the goods is off the shelf, then closes the screen.
        finishActivity();
    }

    @Override
    public void isFavourIte(boolean isFavorite) {
        int iconColor = Color.WHITE;
        if (isFavorite) {
            iconColor = ContextCompat.getColor(getContext(), R.color.ui_main_green);
        }
        // The star drawable itself is tinted, with the main green for a favourite and white
        // otherwise.
        DrawableCompat.setTint(vIvStar.getDrawable(), iconColor);
    }

    /**
     * Builds one attribute row with a fixed 68dp label and a weighted value, optionally followed
     * by a second label and value. Single-column callers pass "" as the second title.
     */
    private void addAttrs(String title1, String title1Content, String title2, String title2Content) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int padding = AndroidUtil.dip2px(getContext(), 12);
        // With two pairs, each value gets weight 0.5 and they split the remaining width. With one
        // pair, the value gets weight 1 and fills the row.
        float weight = title2 != "" ? 0.5f : 1;

        // A 12dp bottom margin separates consecutive rows.
        layoutParams.setMargins(0, 0, 0, padding);
        linearLayout.setLayoutParams(layoutParams);
        TextView tv_title1 = new TextView(getContext());
        TextView tv_title1_content = new TextView(getContext());

        int width = AndroidUtil.dip2px(getContext(), 68);
        LinearLayout.LayoutParams params_title1 = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params_title1_content = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight);

        tv_title1.setTextColor(Color.parseColor("#999999"));
        tv_title1.setTextSize(12);
        tv_title1_content.setTextColor(Color.parseColor("#333333"));
        tv_title1_content.setTextSize(12);
        tv_title1.setText(title1);
        tv_title1_content.setText(title1Content);

        // A long press copies the label and the value as "label: value".
        tv_title1_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AndroidUtil.copy(getContext(), title1 + ": " + ((TextView) v).getText().toString());
                ToastUtil.getInstance().show("已复制");
                return true;
            }
        });
        linearLayout.addView(tv_title1, params_title1);
        linearLayout.addView(tv_title1_content, params_title1_content);

        if (title2 != "") {
            TextView tv_title2 = new TextView(getContext());
            TextView tv_title2_content = new TextView(getContext());

            tv_title2.setTextColor(Color.parseColor("#999999"));
            tv_title2.setTextSize(12);
            tv_title2_content.setTextColor(Color.parseColor("#333333"));
            tv_title2_content.setTextSize(12);
            tv_title2.setText(title2);
            tv_title2_content.setText(title2Content);

            tv_title2_content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AndroidUtil.copy(getContext(), title2 + ": " + ((TextView) v).getText().toString());
                    ToastUtil.getInstance().show("已复制");
                    return true;
                }
            });

            // The second pair reuses the first pair's layout params, so both labels are 68dp wide
            // and both values carry the same weight.
            linearLayout.addView(tv_title2, params_title1);
            linearLayout.addView(tv_title2_content, params_title1_content);
        }
        vTvGoodsAttrs.addView(linearLayout);
    }

    /**
     * Shows the countdown block and starts a timer that ticks every second, first after one
     * second. It does nothing when no activity is selected.
     */
    public void startCountTime() {
        if (activityListBean == null) {
            return;
        }

        vLayoutActivityTime.setVisibility(View.VISIBLE);
        // Type 150 recolours the countdown labels and the digit backgrounds with the pre-sale
        // green.
        if (activityListBean.getActivityType() == 150) {
            int color = ContextCompat.getColor(getContext(), R.color.ui_main_green_pre_sale);
            vTvShowTimeTip.setTextColor(color);
            vTvActivityTimeDay.setTextColor(color);
            tv_time_unit_hour.setTextColor(color);
            tv_time_unit_second.setTextColor(color);

            vTvActivityTimeHour.setBackgroundColor(color);
            vTvActivityTimeMinute.setBackgroundColor(color);
            vTvActivityTimeSecond.setBackgroundColor(color);
        }

        // The subscription is stored in disposable. Both onResume and showGoodsInfo dispose the
        // previous one before calling this.
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxUtil.io2main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The remaining time is re-read from the activity on every tick, so the
                        // display follows the bean rather than counting by itself. A negative
                        // value is labelled as time until start, and any other value as time until
                        // end.
                        long countDown = activityListBean.getActivityCountTime();
                        vTvShowTimeTip.setText(countDown < 0 ? "距开始" : "距结束");
                        // At zero, only the label is updated, and the digits keep their last
                        // values.
                        if (countDown == 0) {
                            return;
                        }
                        // The four parts are used as days, hours, minutes and seconds. A day part
                        // of "0" hides the day field.
                        String[] countDowns = AppUtils.toTimeParts(countDown);
                        vTvActivityTimeDay.setVisibility("0".equals(countDowns[0]) ? View.GONE : View.VISIBLE);
                        vTvActivityTimeDay.setText(String.format("%s天", countDowns[0]));
                        vTvActivityTimeHour.setText(countDowns[1]);
                        vTvActivityTimeMinute.setText(countDowns[2]);
                        vTvActivityTimeSecond.setText(countDowns[3]);
                    }
                });
    }

    /**
     * Picks the activity icon and the countdown background by type code. isActivity selects the
     * in-progress background, and a null type leaves both unchanged.
     */
    private void setActivityIcon(Integer type, boolean isActivity) {
        if (type == null) {
            return;
        }
        switch (type) {
            case 10:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_10);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_10_ing : R.mipmap.bg_activity_type_10);
                break;
            // Type 30 has its own icon but shares the type 10 backgrounds, as does the default
            // case.
            case 30:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_30);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_10_ing : R.mipmap.bg_activity_type_10);
                break;
            case 40:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_40);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_40_ing : R.mipmap.bg_activity_type_40);
                break;
            // Type 60 uses the limit-time images; isActivity switches between its end and start
            // backgrounds.
            case 60:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_limit_icon);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.ic_activity_limit_time_end : R.mipmap.ic_activity_limit_start);
                break;
            case 70:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_70);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_70_ing : R.mipmap.bg_activity_type_70);
                break;
            case 140:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_140);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_140_ing : R.mipmap.bg_activity_type_140);
                break;
            // Type 150 uses a single background whatever isActivity is.
            case 150:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_150);
                vLayoutActivityTime.setBackgroundResource(R.mipmap.bg_activity_type_150);
                break;
            default:
                vIvActivityImg.setImageResource(R.mipmap.ic_activity_type_0);
                vLayoutActivityTime.setBackgroundResource(isActivity ? R.mipmap.bg_activity_type_10_ing : R.mipmap.bg_activity_type_10);
                break;
        }

    }

    private void setSuggestPrice(String goodsExt5, String bidPrice, GoodsPriceBean priceBean,
                                 double[] prices, boolean addCartMode) {
        SpannableTextBuilder builder = new SpannableTextBuilder();
        // The suggested-price line appears only when goodsExt5 is set and the store attribute
        // show_retail_price is "1". Otherwise the line is hidden.
        if (StringUtils.isNotNull(goodsExt5) && AccountDao.getInstance().getStoreAttr("show_retail_price").equals("1")) {
            vTvSuggestPrice.setVisibility(View.VISIBLE);
            builder.clear();
            builder.type = 0;
            builder.text = "建议零售价 ￥";
            builder.clear();
            builder.type = 0;
            builder.text = goodsExt5;
            // Parsed before the try block, so only the margin and bid-price steps below are inside
            // the catch.
            BigDecimal bigDecimal = new BigDecimal(goodsExt5);
            try {
                if (null != priceBean) {
                    double amount;
                    // The price compared with retail is the second price when two prices are
                    // given, the second is not -1 and addCartMode is false; otherwise it is the
                    // first price. With no prices array, the goods price is used. For example,
                    // prices {12.5, 10.0} with addCartMode false give 10.0.
                    if (prices != null) {
                        if (prices.length == 2 && prices[1] != -1 && !addCartMode)
                            amount = prices[1];
                        else
                            amount = prices[0];
                    } else {
                        amount = priceBean.getGoodsPrice();
                    }
                    // The margin is (retail - amount) / retail as a percentage, rounded half-down
                    // to two places. A retail of 20 and an amount of 15 give 0.25, shown as 25.0%.
                    // A retail of 0 makes divide throw, and the catch below handles it.
                    double profit = bigDecimal.subtract(BigDecimal.valueOf(amount))
                            .divide(bigDecimal, 10, BigDecimal.ROUND_HALF_DOWN)
                            .multiply(BigDecimal.valueOf(100))
                            .setScale(2, BigDecimal.ROUND_HALF_DOWN)
                            .doubleValue();
                    builder.clear();
                    builder.type = 0;
                    builder.text = "    毛利率：";
                    builder.append(profit + "%");
                    builder.bold = true;
                    builder.foregroundColor = Color.parseColor("#E92331");
                }

                // A non-empty bid price is added on a new line after the margin.
                if (null != bidPrice && bidPrice.length() != 0) {
                    builder.clear();
                    builder.type = 0;
                    builder.text = "\n医保挂网价 ￥";
                    builder.clear();
                    builder.type = 0;
                    builder.text = bidPrice;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whatever was built is set as the text, including after a caught exception.
            builder.clear();
            vTvSuggestPrice.setText(builder.result);
        } else {
            vTvSuggestPrice.setVisibility(View.GONE);
        }
    }

    private void setPriceSectionDetail(GoodsBean goodsBean) {
        // Turns the goods' price-section strings into coloured chips. A null or empty list hides
        // the row.
        vLayoutPriceSectionDetail.removeAllViews();
        List<String> sections = goodsBean.getPriceSectionList();
        if (null == sections || sections.size() == 0) {
            vLayoutPriceSectionDetail.setVisibility(View.GONE);
            return;
        }
        vLayoutPriceSectionDetail.setElevation(AndroidUtil.dip2px(getContext(), 6));
        // Only as many sections as there are colours are shown; for example, five sections give
        // three chips, coloured red, orange and green.
        int size = Math.min(sections.size(), PRICE_SECTION_COLORS.length);
        int itemPaddingHorizontal = AndroidUtil.dip2px(getContext(), 4);
        int itemPaddingVerticalTop = AndroidUtil.dip2px(getContext(), 1);
        int itemPaddingVerticalBottom = AndroidUtil.dip2px(getContext(), 1);
        int cornerRadius = AndroidUtil.dip2px(getContext(), 2);
        for (int i = 0; i < size; i++) {
            TextView textView = new TextView(getContext());
            String sectionContent = sections.get(i);
            textView.setText(sectionContent);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(10);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(itemPaddingHorizontal, itemPaddingVerticalTop, itemPaddingHorizontal, itemPaddingVerticalBottom);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(PRICE_SECTION_COLORS[i % PRICE_SECTION_COLORS.length]);
            textView.setBackground(drawable);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Every chip after the first gets a 4dp gap on its left.
            if (i > 0) {
                params.leftMargin = AndroidUtil.dip2px(getContext(), 4);
            }
            vLayoutPriceSectionDetail.addView(textView, params);
        }
        vLayoutPriceSectionDetail.setVisibility(View.VISIBLE);
        // Elevation and bringToFront make the chip row draw above overlapping siblings.
        vLayoutPriceSectionDetail.bringToFront();
    }

}
