/*
 * A rounded card for one activity: it shows the activity name, a live countdown and the activity's
 * goods as swipeable pages of three, with a "more" link to the activity's detail screen. The card
 * starts hidden and becomes visible only after setData's goods request returns a non-empty list.
 * setData stores the bean that both the one-second ticker and the click handler read later. The
 * ticker runs only while the view is attached. Goods are split into pages of three; each page
 * becomes a three-column RecyclerView held by a simple ViewPager adapter, with a circle indicator
 * tracking the pages.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.net.ActivityListBean;
import com.landazo.ui.goods.GoodsActivityFragment;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.shopping.goods.activity.GoodsActivityDetailActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import app.utils.AppUtils;
import app.adapter.OnItemClickListener;
import app.pager.TitledFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class HomeActivityTabView extends BaseView {
    @BindView(R.id.view_bg)
    public View vViewBg;
    @BindView(R.id.tv_more)
    public TextView vTvMore;
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;
    @BindView(R.id.rv_activity)
    public ViewPager vRvActivity;
    public AdapterViewpager adapterViewpager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.tv_activity_time_day)
    public TextView vTvActivityTimeDay;
    @BindView(R.id.tv_activity_time_day_tip)
    public TextView vTvActivityTimeDayTip;
    @BindView(R.id.tv_activity_time_hour)
    public TextView vTvActivityTimeHour;
    @BindView(R.id.tv_activity_time_minute)
    public TextView vTvActivityTimeMinute;
    @BindView(R.id.tv_show_time_tip)
    public TextView tv_show_time_tip;
    @BindView(R.id.tv_activity_time_second)
    public TextView vTvActivityTimeSecond;
    /**
     * Set by setData; read on every countdown tick and on "more" clicks, so it must be set before
     * the first tick, one second after attach.
     */
    public ActivityListBean mGoodsActivityBean;
    /**
     * Ticker subscription created on attach and disposed and cleared on detach, so re-attaching
     * starts a fresh one.
     */
    public Disposable disposable;

    public HomeActivityTabView(Context context) {
        super(context);
    }

    public HomeActivityTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_activity_tab;
    }

    @Override
    public void bindView(Context context) {
        // Hidden until setData's request yields at least one good.
        setVisibility(View.GONE);
    }

    @Override
    public int getBgColor() {
        return 0;
    }

    @Override
    public int getRadiusWithDip() {
        return 8;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // interval(1, 1, SECONDS) first fires one second after attach and then every second; each
        // tick re-reads the count time from the bean. Errors go to RxJava's global handler as an
        // unimplemented-onError error.
        disposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).compose(RxUtil.<Long>io2main()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                long actTime = mGoodsActivityBean.getActivityCountTime();
                // A negative count time means the activity has not started yet
                tv_show_time_tip.setText(actTime < 0 ? "距开始" : "距结束");
                // At exactly zero the tip text is still updated, but the digit views keep their
                // last values.
                if (actTime == 0) return;
                String[] timeStr = AppUtils.toTimeParts(actTime);
                // When the day part is "0" both the day number and its label are hidden, leaving
                // hours, minutes and seconds.
                boolean zeroDay = "0".equals(timeStr[0]);
                vTvActivityTimeDay.setVisibility(zeroDay ? View.GONE : View.VISIBLE);
                vTvActivityTimeDayTip.setVisibility(zeroDay ? View.GONE : View.VISIBLE);
                // Parts 0 to 3 fill the day, hour, minute and second views in that order.
                vTvActivityTimeDay.setText(timeStr[0]);
                vTvActivityTimeHour.setText(timeStr[1]);
                vTvActivityTimeMinute.setText(timeStr[2]);
                vTvActivityTimeSecond.setText(timeStr[3]);
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void setData(ActivityListBean mGoodsActivityBean) {
        this.mGoodsActivityBean = mGoodsActivityBean;
        // The title is set immediately; visibility, pages and indicator wait for the goods
        // response.
        vTvActivityName.setText(mGoodsActivityBean.getActivityName());
        ApiFactory.getApi().getGoodsByActivity(mGoodsActivityBean.getActivityId(), System.currentTimeMillis())
                .compose(RxUtil.<BaseResponse<GoodsRecordInfo>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsRecordInfo> response) {
                        // Only a 200 code with a non-null, non-empty record list shows the card;
                        // any other response leaves it hidden.
                        if (response.getCode() == 200 && response.getData().getRecords() != null && response.getData().getRecords().size() > 0) {
                            setVisibility(View.VISIBLE);
                            // Page count is the ceiling of records / 3: 7 records give 7 / 3 = 2
                            // with remainder 1, so 3 pages; 6 records give exactly 2.
                            int total = response.getData().getRecords().size() % 3 == 0 ? response.getData().getRecords().size() / 3
                                    : response.getData().getRecords().size() / 3 + 1;
                            // Keeping every page offscreen-resident means the prebuilt page views
                            // are not detached while swiping.
                            vRvActivity.setOffscreenPageLimit(total);

                            vRvActivity.setAdapter(new AdapterViewpager(addViews(response.getData().getRecords())));
                            // Hooked up after the adapter is set so the indicator's dots match the
                            // new page count.
                            indicator.setViewPager(vRvActivity);
                        }
                    }
                });
    }

    private void addView() {}

    /**
     * Builds one inflated RecyclerView page per group of three goods, in list order, each with its
     * own adapter and click handler.
     */
    private List<View> addViews(List<GoodsBean> goods) {
        List<View> recyclerViews = new ArrayList<>();
        int total = goods.size() % 3 == 0 ? goods.size() / 3 : goods.size() / 3 + 1;
        for (int i = 0; i < total; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_comm_fix_recycleview, null);
            RecyclerView rv_goods = view.findViewById(R.id.recyclerView);
            rv_goods.setLayoutManager(new GridLayoutManager(getContext(), 3));
            final int startPosition = i * 3;
            // The last page is cut at the list end: with 7 goods, page 1 starts at 3 and 6 > 6 is
            // false so it ends at 6, while page 2 starts at 6 and 9 > 6 so it ends at 7, holding
            // one good.
            final int endPosition = startPosition + 3 > goods.size() - 1
                    ? goods.size() : startPosition + 3;
            // The anonymous subclass hides each cell's cart button with INVISIBLE, so the cell
            // keeps the button's space in its layout.
            GoodsAdapter mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1001, 2, null) {
                @Override
                public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                    super.onBindDataViewHolder(holder, position);
                    if (holder instanceof GoodsViewHolder) {
                        ImageView iv_cart_put = ((GoodsViewHolder) holder).iv_cart_put;
                        if (iv_cart_put != null) {
                            iv_cart_put.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            };
            rv_goods.setAdapter(mGoodsAdapter);
            mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes this page's own adapter data, so it maps into the page's
                    // three-item slice, not the full list.
                    GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
                    GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), goodsBean.getActivityId());
                }
            });
            // The slice is copied into a new list, so the adapter's data does not stay a view
            // backed by the goods list.
            mGoodsAdapter.setData(new ArrayList<>(goods.subList(startPosition, endPosition)));
            GoodsUtils.getGoodsInfo("GoodsActivity_tab", goods, rv_goods, null);
            recyclerViews.add(view);
        }
        return recyclerViews;
    }

    /**
     * ViewPager adapter over views built in advance: a page is its own key object, added to the
     * container when instantiated and removed when destroyed, while the list keeps it for reuse.
     */
    public static class AdapterViewpager extends PagerAdapter {
        private final List<View> mViewList;

        public AdapterViewpager(List<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity comparison works because instantiateItem returns the very view it added.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }
    }

    /**
     * Fragment-pager variant of the same paging: it splits the goods into groups of three and
     * gives each group to a GoodsActivityFragment.
     */
    public static class GoodsActivityAdapter extends TitledFragmentPagerAdapter {
        public List<GoodsBean> mCouponInfo;

        public GoodsActivityAdapter(FragmentManager fm, CharSequence[] titles, List<GoodsBean> couponInfo) {
            super(fm, titles);
            mCouponInfo = couponInfo;
        }

        @Override
        public int getCount() {
            // Same ceiling rule as the view pager: 4 goods give 2 pages.
            return mCouponInfo.size() % 3 == 0 ? mCouponInfo.size() / 3 : mCouponInfo.size() / 3 + 1;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            final int startPosition = position * 3;
            final int endPosition = startPosition + 3 > mCouponInfo.size() - 1
                    ? mCouponInfo.size() : startPosition + 3;
            // subList passes a view backed by mCouponInfo, with the same end clamping as addViews.
            return GoodsActivityFragment.newInstance(mCouponInfo.subList(startPosition, endPosition));
        }
    }

    @OnClick(R.id.tv_more)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Uses the bean from setData; the activity id identifies which activity's detail
                // screen opens.
                GoodsActivityDetailActivity.open(getContext(), mGoodsActivityBean.getActivityId());
                break;
            default:
                break;
        }
    }
}
