/*
 * A rounded card that shows one activity: its name, a horizontal strip of goods fetched for that
 * activity, a more link and a live countdown. bindView prepares the list and hides the card.
 * setData stores the activity and requests its goods, and the card becomes visible only once that
 * request returns records. While the view is attached, a one-second timer redraws the countdown
 * from the stored activity. The timer starts in onAttachedToWindow and is disposed in
 * onDetachedFromWindow, so setData may run before or after attach.
 */
package com.landazo.element.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.net.ActivityListBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.utils.AppUtils;
import app.adapter.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class HomeActivityCardView extends BaseCardView {

    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;

    @BindView(R.id.rv_activity)
    public RecyclerView vRvActivity;

    @BindView(R.id.view_bg)
    public View vViewBg;

    @BindView(R.id.tv_more)
    public TextView vTvMore;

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

    public HomeActivityCardView(Context context) {
        super(context);
    }

    public HomeActivityCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_activity;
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
    public int getBgColor() {
        return 0;
    }

    @Override
    public void bindView(Context context) {

        // The card stays hidden, and more stays disabled, until setData's request returns at least
        // one record; an activity with no goods never shows the card.
        setVisibility(View.GONE);
        vTvMore.setEnabled(false);

        // This is 12dp of bottom padding, converted to pixels for the current screen density.
        vRvActivity.setPaddingRelative(0, 0, 0, AndroidUtil.dip2px(context, 12));

        //禁止rv自己动
        vRvActivity.setFocusable(false);
        vRvActivity.setNestedScrollingEnabled(false);

        // 添加layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        vRvActivity.setLayoutManager(layoutManager);

        // The adapter starts with an empty list, and setData fills it once goods arrive.
        mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList(), 1001, 2);
        vRvActivity.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which setData fills with goods
                // records. Each record is cast here to GoodsBean, and its goods id and activity id
                // open the detail page.
                GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
                GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(),goodsBean.getActivityId());
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Ticks once a second, starting one second after attach, on the main thread. Ticks before
        // setData has stored a bean draw nothing.
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS).compose(RxUtil.io2main()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                if (mGoodsActivityBean == null) {
                    return;
                }
                // The sign of the count picks the label: a negative count shows the before-start
                // text and any other value shows the before-end text. A count of exactly zero then
                // returns and leaves the previous digits in place.
                long time = mGoodsActivityBean.getActivityCountTime();
                tv_show_time_tip.setText(time  < 0 ? "距开始":"距结束");

                if (time ==0) {//已经结束
                    return;
                }

                // The four parts are read as day, hour, minute and second, at indexes 0 to 3
                // below.
                String[] times = AppUtils.toTimeParts(time);

                // The day views are hidden only when the day part is exactly the string "0"; a day
                // part of "2", for example, keeps both day views visible.
                boolean isDayZero = "0".equals(times[0]);

                //天不为0时显示天，为0时显示时分秒
                vTvActivityTimeDay.setVisibility(isDayZero ? View.GONE:View.VISIBLE );
                vTvActivityTimeDayTip.setVisibility(isDayZero ? View.GONE:View.VISIBLE);

                vTvActivityTimeDay.setText(times[0]);
                vTvActivityTimeHour.setText(times[1]);
                vTvActivityTimeMinute.setText(times[2]);
                vTvActivityTimeSecond.setText(times[3]);

            }
        }, Functions.ON_ERROR_MISSING,Functions.EMPTY_ACTION, Functions.<Disposable>emptyConsumer());
    }

    @OnClick({R.id.tv_more})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_more) {
            // The tag is the activity id that setData stored, cast back to String here. tv_more
            // stays disabled until setData sets that tag.
            WebViewActivity.open(getContext(),null, WebViewActivity.WebType.Activity,(String) view.getTag());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the ticks, so the timer no longer touches a detached card's views. The
        // null check and reset let attach and detach repeat.
        if (this.disposable != null) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    /**
     * Holds the goods list; bindView creates it and setData fills it.
     */
    public GoodsAdapter mGoodsAdapter;

    /**
     * The running countdown subscription, or null while the card is detached.
     */
    public Disposable disposable;

    /**
     * The activity last passed to setData. The countdown reads its count time on each tick and
     * skips any tick while it is null.
     */
    public ActivityListBean mGoodsActivityBean;

    public void setData(final ActivityListBean goodsActivityBean) {
        // The bean is stored first, so the countdown can start drawing before the goods request
        // returns.
        this.mGoodsActivityBean = goodsActivityBean;
        vTvActivityName.setText(goodsActivityBean.getActivityName());

        // Fetches this activity's goods, passing the current time in milliseconds as the second
        // argument; io2main delivers the result on the main thread.
        ApiFactory.getApi().getGoodsByActivity(goodsActivityBean.getActivityId(), System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsRecordInfo> goodsRecordInfoBaseResponse) {
                        // The card changes only for a code of 200 with a non-null, non-empty
                        // record list; any other response leaves it as it was.
                        if (goodsRecordInfoBaseResponse.getCode() == 200) {

                            if (goodsRecordInfoBaseResponse.getData().getRecords()!= null &&
                                    goodsRecordInfoBaseResponse.getData().getRecords().size() >0) {

                                setVisibility(View.VISIBLE);
                                vTvMore.setEnabled(true);
                                // onClick passes this tag on when more is tapped.
                                vTvMore.setTag(goodsActivityBean.getActivityId());

                                GoodsUtils.getGoodsInfo("HomeActivityView", goodsRecordInfoBaseResponse.getData().getRecords(), vRvActivity, null);

                                // The adapter receives a fresh ArrayList copy of the records,
                                // after GoodsUtils has been given the same records along with the
                                // list view.
                                mGoodsAdapter.setData(new ArrayList<>(goodsRecordInfoBaseResponse.getData().getRecords()));
                            }
                        }
                    }
                });

    }
}
