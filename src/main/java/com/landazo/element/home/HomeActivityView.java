/*
 * Shows one promotional activity as a card: its name, a horizontal list of its goods and a
 * countdown refreshed every second. bindView hides the card and sets up the list, while setData
 * stores the ActivityListBean, shows its name and requests its goods. The card becomes visible
 * only when that response carries at least one record. The per-second timer started on attach
 * reads the stored bean on every tick, so the countdown stays untouched until setData has run, and
 * the timer is disposed on detach.
 */
package com.landazo.element.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.net.ActivityListBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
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

public class HomeActivityView extends BaseView {
    @BindView(R.id.view_bg)
    public View vViewBg;
    @BindView(R.id.tv_more)
    public TextView vTvMore;
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;
    @BindView(R.id.rv_activity)
    public RecyclerView vRvActivity;
    @BindView(R.id.tv_activity_time_day)
    public TextView vTvActivityTimeDay;
    @BindView(R.id.tv_activity_time_hour)
    public TextView vTvActivityTimeHour;
    @BindView(R.id.tv_activity_time_minute)
    public TextView vTvActivityTimeMinute;
    @BindView(R.id.tv_show_time_tip)
    public TextView tv_show_time_tip;
    @BindView(R.id.tv_activity_time_second)
    public TextView vTvActivityTimeSecond;
    /**
     * Created in bindView with an empty list; setData later replaces its contents with a copy of
     * the fetched records.
     */
    public GoodsAdapter mGoodsAdapter;
    /**
     * Countdown timer subscription, created in onAttachedToWindow and disposed and nulled in
     * onDetachedFromWindow.
     */
    public Disposable disposable;
    /**
     * Activity last passed to setData; every timer tick reads it, and it is null until setData
     * runs.
     */
    public ActivityListBean mGoodsActivityBean;

    public HomeActivityView(Context context) {
        super(context);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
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
    public int getBgColor() {
        return 0;
    }

    @Override
    public void bindView(Context context) {
        // Starts hidden; only a non-empty goods response in setData makes it visible, so an
        // activity without goods takes no space.
        setVisibility(GONE);
        // The list lives inside a scrolling parent, so nested scrolling and focus are turned off
        // and the parent alone handles vertical scrolling.
        vRvActivity.setNestedScrollingEnabled(false);
        // 12dp of bottom padding is converted to pixels for the device, e.g. 36px at a density of
        // 3.
        vRvActivity.setPaddingRelative(0, 0, 0, AndroidUtil.dip2px(context, 12f));
        vRvActivity.setFocusable(false);
        vRvActivity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1001, 2, null);
        vRvActivity.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's current data, which setData fills with
                // GoodsBean records; both goods id and activity id go to the detail screen.
                GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
                GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), goodsBean.getActivityId());
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // The timer below emits its first tick one second after attach and then one per second;
        // its error handler hands errors to RxJava's global RxJavaPlugins handler. The tick
        // handler writes to TextViews, which Android allows only on the UI thread, so it relies on
        // RxUtil.io2main for delivery.
        super.onAttachedToWindow();
        // Refresh the countdown once a second
        disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxUtil.io2main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        String[] parts;

                        // Ticks that arrive before setData has stored a bean do nothing.
                        if (mGoodsActivityBean == null) {
                            return;
                        }
                        long time = mGoodsActivityBean.getActivityCountTime();
                        // The sign of the count picks the label: a negative value gets the
                        // until-start label, zero or positive the until-end label. At zero only
                        // the label changes and the four boxes keep their last digits.
                        tv_show_time_tip.setText(time < 0 ? "距开始" : "距结束");
                        if (time != 0) {
                            // The four parts fill the day, hour, minute and second boxes in index
                            // order; an empty day part is shown as "0" so that box is never blank.
                            parts = AppUtils.toTimeParts(time);
                            vTvActivityTimeDay.setText(TextUtils.isEmpty(parts[0]) ? "0" : parts[0]);
                            vTvActivityTimeHour.setText(parts[1]);
                            vTvActivityTimeMinute.setText(parts[2]);
                            vTvActivityTimeSecond.setText(parts[3]);
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the interval so no tick touches the views after detach; nulling it lets
        // the next attach start a fresh timer.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnClick({R.id.tv_activity_time_day, R.id.tv_activity_time_hour, R.id.tv_activity_time_minute, R.id.tv_activity_time_second})
    public void onClick(View view) {
        // Taps on the four countdown boxes arrive here through the binding; with only an empty
        // default branch they have no effect.
        switch (view.getId()) {
            default:
                break;
        }
    }

    public void setData(ActivityListBean data) {
        // Stored before the request so the running timer shows this activity's countdown on its
        // next tick, even before the goods arrive.
        mGoodsActivityBean = data;

        vTvActivityName.setText(data.getActivityName());
        // The second argument is the current time in milliseconds, so it differs on every call.
        ApiFactory.getApi()
                .getGoodsByActivity(data.getActivityId(), System.currentTimeMillis())
                .compose(RxUtil.<BaseResponse<GoodsRecordInfo>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<GoodsRecordInfo> voidBaseResponse) {
                        // All three checks must pass: code 200, a non-null record list and at
                        // least one record. Otherwise visibility and adapter contents stay as they
                        // were, so a later empty result leaves an earlier visible card showing its
                        // old goods.
                        if (voidBaseResponse.getCode() == 200 && voidBaseResponse.getData().getRecords() != null && voidBaseResponse.getData().getRecords().size() > 0) {
                            setVisibility(VISIBLE);
                            // GoodsUtils.getGoodsInfo receives the records and the list before the
                            // adapter is given a new ArrayList copy of the same records.
                            GoodsUtils.getGoodsInfo("HomeActivityView", voidBaseResponse.getData().getRecords(), vRvActivity, null);
                            mGoodsAdapter.setData(new ArrayList<>(voidBaseResponse.getData().getRecords()));
                        }
                    }
                });
    }
}
