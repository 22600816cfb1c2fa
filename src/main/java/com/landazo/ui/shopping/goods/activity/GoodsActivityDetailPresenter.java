/*
 * Fetches an activity's details and its goods in parallel and joins them into one list: a
 * countdown header row followed by the goods. It also drives a one-second ticker that pushes the
 * remaining time to the view. Observable.zip waits for both responses. Its combiner stores the
 * goods in a field and passes on the activity bean, and onSuccess then builds the rows from both.
 * startActivityTime and pauseActivityTime share one disposable, so only one ticker runs at a time,
 * and the ticker cannot start before activityListBean is loaded.
 */
package com.landazo.ui.shopping.goods.activity;

import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.element.ActivityTimeElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.ActivityListBean;
import com.landazo.net.PageInfoBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DataUtils;

import app.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.Functions;

public class GoodsActivityDetailPresenter extends GoodsActivityDetailContract.Presenter {

    /**
     * Non-null and not disposed means a ticker is running.
     */
    public Disposable disposable;

    /**
     * Written by the zip combiner just before onSuccess runs, and read there to fill the list.
     */
    public List<GoodsBean> goodsBeans;
    public ActivityListBean activityListBean;

    public void getActivityDetail(String activityId) {
        // zip emits once both requests have emitted, and an error from either one ends the whole
        // chain.
        Observable.zip(ApiFactory.getApi().getActivityDetail(activityId).compose(RxUtil.io2main()), ApiFactory.getApi().getActivityListByActivityId(activityId).compose(RxUtil.io2main()), new BiFunction<BaseResponse<ActivityListBean>, BaseResponse<PageInfoBean<GoodsBean>>, ActivityListBean>() {
            @Override
            public ActivityListBean apply(BaseResponse<ActivityListBean> activityListBeanBaseResponse, BaseResponse<PageInfoBean<GoodsBean>> pageInfoBeanBaseResponse) throws Exception {
                goodsBeans = pageInfoBeanBaseResponse.getData().getRecords();
                return activityListBeanBaseResponse.getData();
            }
        }).subscribe(new NetSingleObserver<ActivityListBean>() {
            @Override
            public void onSuccess(ActivityListBean activityListBean) {
                ArrayList<IModule> modules = new ArrayList<>();
                GoodsActivityDetailPresenter.this.activityListBean = activityListBean;
                BaseElementBean baseElementBean = new BaseElementBean();
                // The header row is keyed by ActivityTimeElement's layout name, and it carries the
                // activity bean and its name.
                baseElementBean.mBaseElementId = DataUtils.layoutNameOf(ActivityTimeElement.class);
                baseElementBean.setExtend(GoodsActivityDetailPresenter.this.activityListBean);
                baseElementBean.mName = GoodsActivityDetailPresenter.this.activityListBean.getActivityName();
                modules.add(baseElementBean);
                // The header goes at index 0 with the goods after it; setActivityTime in the
                // activity looks for the header only at adapter position 0.
                modules.addAll(goodsBeans);
                mView.setData(modules);

                GoodsUtils.getGoodsInfo("goodsActivityDetail", goodsBeans, mView.getRecyclerView(), mView.getLifecycle());
            }
        });
    }

    @Override
    public synchronized void startActivityTime() {
        if ((disposable == null || disposable.isDisposed()) && activityListBean != null) {
            // With an initial delay of 0 the first tick is immediate and later ticks come every
            // second. The tick count is ignored, and the remaining time is read from the bean
            // again on each tick.
            disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).compose(RxUtil.io2main()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    long timeOn = activityListBean.getActivityCountTime();
                    // A count of exactly 0 shows all four parts as "0" without calling
                    // toTimeParts.
                    if (timeOn == 0) {
                        mView.setActivityTime(timeOn, new String[]{"0", "0", "0", "0"});
                    } else {
                        String[] beats = AppUtils.toTimeParts(timeOn);
                        mView.setActivityTime(timeOn, beats);
                    }
                }
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void pauseActivityTime() {
        // Clearing the field lets the next startActivityTime create a fresh ticker.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }


    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
