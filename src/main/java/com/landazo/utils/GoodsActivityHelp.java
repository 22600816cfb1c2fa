/*
 * Drives once-per-second countdown text for goods rows in a RecyclerView, keeping one helper per
 * activity name in the static helpMap. The constructor either replaces the helper stored under
 * that name, stopping it first, or with append adds the goods to that helper and does nothing
 * else. While it is registered on a Lifecycle, ON_PAUSE stops the Rx interval, ON_RESUME restarts
 * it and ON_DESTROY detaches and stops it. Each tick walks mGoodsBeans and finds each bean's
 * on-screen holder. It then writes the time parts into whichever holder type it is, or asks the
 * adapter to rebind the row.
 */
package com.landazo.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.IModule;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.element.GoodsInCartElement;
import com.landazo.module.IActivityTime;
import com.landazo.ui.order.main.OrderFragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class GoodsActivityHelp implements LifecycleObserver {
    /**
     * Held weakly so a tick can notice the view is gone: once get() returns null, the next tick
     * calls onDestroy and counting stops.
     */
    public WeakReference<RecyclerView> mRecyclerView;
    /**
     * The list passed in is assigned, not copied, so an append call on another instance grows this
     * same list and the next tick picks the new items up.
     */
    public List<IModule> mGoodsBeans;
    /**
     * Current interval subscription; null or disposed means no countdown is running.
     */
    public Disposable disposable;
    /**
     * Set only through registerLifecycle; the constructor parameter of the same name shadows it.
     */
    public Lifecycle lifecycle;
    /**
     * Keyed by activity name; removeActivity matches these keys by prefix.
     */
    public static Map<String, GoodsActivityHelp> helpMap = new HashMap<>();

    public GoodsActivityHelp(String activityName, List<IModule> goodsBeans, RecyclerView recyclerView, Lifecycle lifecycle) {
        this(activityName, goodsBeans, recyclerView, lifecycle, false);
    }

    /**
     * append matters only when a non-null helper is already stored under the name: then only that
     * helper's list grows, and this new instance gets no goods, view, lifecycle or timer.
     * Otherwise any old helper is stopped and this one takes its place; a key mapped to null is
     * treated like an absent key.
     */
    public GoodsActivityHelp(String activityName, List<IModule> goodsBeans, RecyclerView recyclerView, Lifecycle lifecycle, boolean append) {
        if (helpMap.containsKey(activityName)) {
            GoodsActivityHelp check;
            check = helpMap.get(activityName);
            if (check != null) {
                if (append) {
                    check.mGoodsBeans.addAll(goodsBeans);
                } else {
                    // The old helper is stopped before it leaves the map, so its interval no
                    // longer writes to the rows.
                    check.onDestroy();
                    helpMap.put(activityName, this);
                    mGoodsBeans = goodsBeans;
                    mRecyclerView = new WeakReference<>(recyclerView);
                    // If the lifecycle is already resumed, adding the observer delivers ON_RESUME
                    // at once and starts the timer; the explicit start that follows disposes that
                    // one, so only one subscription remains.
                    registerLifecycle(lifecycle);
                    startActivityTimeCount();
                }
            } else {
                helpMap.put(activityName, this);
                mGoodsBeans = goodsBeans;
                mRecyclerView = new WeakReference<>(recyclerView);
                registerLifecycle(lifecycle);
                startActivityTimeCount();
            }
        } else {
            helpMap.put(activityName, this);
            mGoodsBeans = goodsBeans;
            mRecyclerView = new WeakReference<>(recyclerView);
            registerLifecycle(lifecycle);
            startActivityTimeCount();
        }
    }

    /**
     * Stops every helper whose key starts with markActivity, e.g. "Home" matches "Home" and
     * "HomeTab1". The entries stay in helpMap, and a later onDestroy on them has no further
     * effect.
     */
    public static void removeActivity(String markActivity){
        for (String name : helpMap.keySet()) {
            if (name.startsWith(markActivity)) {
                GoodsActivityHelp check = helpMap.get(name);
                if (check != null) check.onDestroy();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Each step nulls its field, so repeated calls from ON_DESTROY, a tick or removeActivity
        // do nothing after the first.
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only the subscription is dropped; the observer stays registered, so ON_RESUME can
        // restart counting.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        startActivityTimeCount();
    }

    public void registerLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            this.lifecycle = lifecycle;
            lifecycle.addObserver(this);
        }
    }

    public void startActivityTimeCount() {
        // Disposing first means each call replaces the running interval instead of adding a second
        // one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A null or empty list starts nothing; goods added later are counted only after another
        // call, such as the next ON_RESUME.
        if (mGoodsBeans == null || mGoodsBeans.size() == 0)
            return;

        // Refresh the countdowns of the visible items once per second
        disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .compose(RxUtil.io2main()).subscribe(aLong -> {
                    // The first tick fires at once because the initial delay is 0. An exception
                    // thrown in this body ends the interval, and with ON_ERROR_MISSING it is
                    // reported through RxJavaPlugins.onError.
                    if (mGoodsBeans == null || mGoodsBeans.size() == 0){
                        onDestroy();
                    }
                    if (mRecyclerView == null || mRecyclerView.get() == null){
                        onDestroy();
                        return;
                    }
                    for (IModule bean : mGoodsBeans) {
                        IActivityTime activityTime = bean.getActivityTime();
                        if (activityTime == null)
                            continue;
                        // The adapter is looked up for each bean; if it is null, the rest of the
                        // list is skipped for this tick.
                        BaseSimpleAdapt adapt = (BaseSimpleAdapt) mRecyclerView.get().getAdapter();
                        if (adapt == null)
                            break;
                        // indexOf compares by equals against the adapter's data, so a bean not in
                        // that list gets -1 and is skipped.
                        int position = adapt.getData().indexOf(bean);
                        if (position < 0)
                            continue;
                        RecyclerView.ViewHolder viewHolder = mRecyclerView.get().findViewHolderForAdapterPosition(position);
                        // Null means the row is not laid out now; notifyItemChanged with payload
                        // false lets the adapter rebind it.
                        if (viewHolder == null) {
                            adapt.notifyItemChanged(position, false);
                            continue;
                        }
                        // A value of 0 leaves goods and cart rows unchanged, while order rows are
                        // still rewritten.
                        long time = activityTime.getActivityCountTime();
                        if (viewHolder instanceof GoodsViewHolder) {
                            GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
                            // The sign picks the labels: a negative time appends the extra suffix
                            // to the activity name and shows the first tip text, and a positive
                            // time shows the second.
                            if (time != 0) {
                                if (holder.vTvActivityName != null)
                                    holder.vTvActivityName.setText(String.format("%s%s", activityTime.getActivityName(), time < 0 ? "  预告" : ""));
                                if (holder.vTvShowTimeTip != null) {
                                    holder.vTvShowTimeTip.setText(time < 0 ? "距开始" : "距结束");
                                }
                                // Index 0 feeds the day view, and indexes 1 to 3 feed the hour,
                                // minute and second views.
                                String[] times = AppUtils.toTimeParts(time);
                                if (holder.vTvActivityTimeDay != null) {
                                    // The day view and its tip are hidden when the day part is "0"
                                    // or empty, so a countdown under one day shows only hours,
                                    // minutes and seconds.
                                    int hideDay = "0".equals(times[0]) || TextUtils.isEmpty(times[0]) ? 1 : 0;
                                    holder.vTvActivityTimeDay.setVisibility(hideDay != 0 ? View.GONE : View.VISIBLE);
                                    holder.vTvActivityTimeDay.setText(hideDay != 0 ? "" : times[0]);
                                    if (holder.vTvActivityTimeDayTip != null){
                                        holder.vTvActivityTimeDayTip.setVisibility(hideDay != 0 ? View.GONE : View.VISIBLE);
                                    }
                                }
                                if (holder.vTvActivityTimeHour != null) {
                                    holder.vTvActivityTimeHour.setText(times[1]);
                                }
                                if (holder.vTvActivityTimeMinute != null) {
                                    holder.vTvActivityTimeMinute.setText(times[2]);
                                }
                                if (holder.vTvActivityTimeSecond != null) {
                                    holder.vTvActivityTimeSecond.setText(times[3]);
                                }
                            }
                        } else if (viewHolder instanceof GoodsInCartElement.GoodsActivityViewHolder) {
                            GoodsInCartElement.GoodsActivityViewHolder holder = (GoodsInCartElement.GoodsActivityViewHolder) viewHolder;
                            if (time != 0) {
                                String[] times = AppUtils.toTimeParts(time);
                                // Worked example: parts {"2","05","03","09"} give "2天  05 : 03 :
                                // 09", while a day part of "0" or "" gives "05 : 03 : 09".
                                holder.vTvGoodsActivityTime.setText(
                                        String.format("%s%s : %s : %s",
                                                TextUtils.isEmpty(times[0]) || "0".equals(times[0]) ? "" : String.format("%s天  ", times[0]),
                                                times[1], times[2], times[3]));
                            }
                        } else if (viewHolder instanceof OrderFragment.OrderViewHolder) {
                            OrderFragment.OrderViewHolder holder = (OrderFragment.OrderViewHolder) viewHolder;
                            String[] times = AppUtils.toTimeParts(time);
                            // Only parts 1 to 3 are shown here, so any day part is dropped from
                            // the order status.
                            holder.tvOrderStatus.setText(String.format("待付款  %s:%s:%s", times[1], times[2], times[3]));
                        } else {
                            // Holder types not handled above are rebound through the adapter
                            // instead of being written directly.
                            adapt.notifyItemChanged(position, false);
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
