/*
 * Builds the home screen from a server template. getTempStore fetches the template and walks its
 * areas and parts in order. Each part key it recognises becomes either a card view or a follow-up
 * request. Card views go into one list that is handed to setView. Goods floors, the tab-bar entry
 * and the pop-up ad load through separate requests, which report to the view later or post an
 * EventBus event. The same fetch runs again on sendUpdate and on a refresh event, which is why
 * enabledEventBus returns true. isPop carries the last shown advId across those reloads.
 */
package com.landazo.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;

import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.dialog.AdDialog;
import com.landazo.dialog.IAdBean;
import com.landazo.element.home.HomeActivityMainCardView;
import com.landazo.element.home.HomeBannerCardView;
import com.landazo.element.home.HomeCompanyCardView;
import com.landazo.element.home.HomeCompanyLogoCardView;
import com.landazo.element.home.HomeCouponCardView;
import com.landazo.element.home.HomeLowPriceCardView;
import com.landazo.element.home.HomeNavigationCardView;
import com.landazo.element.home.HomeNoticeCardView;
import com.landazo.element.home.HomeSingleAdView;
import com.landazo.element.home.TradeFairAdView;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.net.BannerBean;
import com.landazo.net.GoodsFloorBean;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lib.registry.trigger.store.TriggerRegistry;
import lib.trigger.core.Job;
import lib.trigger.core.Trigger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class HomeFragmentPresenter extends HomeContract.Presenter {
    /**
     * Holds the advId of the last pop-up ad shown, and an empty string means none has been shown
     * yet. It lives as long as the presenter, so later refreshes compare against it. Example: ads
     * "A", "A", "B", "A" show, skip, show, show.
     */
    public String isPop = "";

    @Override
    public void getTempStore() {
        ApiFactory.getApi().getTemplateStore(1, 2, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<TemplatesStoreInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onError(boolean isNetworkError) {
                        super.onError(isNetworkError);
                        // On failure the refresh spinner stops and the view gets a null floor
                        // list, with the network-error flag passed on unchanged.
                        mView.swipeRefreshing(false);
                        mView.setGoodsFloorBeans(null, isNetworkError);
                    }

                    @Override
                    public void onSuccess(BaseResponse<TemplatesStoreInfo> response) {
                        // The spinner stops before the code check. A non-200 response therefore
                        // also ends refreshing, but it leaves the current cards alone because
                        // setView is never reached.
                        mView.swipeRefreshing(false);
                        if (response.getCode() == 200) {
                            mView.setHeadBg(response.getData().getTmpBgimage());
                            // Makes sure setGoodsArea(true) is called only once, even when the
                            // template has several GoodsArea entries. Its final value also goes to
                            // setView. With no GoodsArea, setGoodsArea is not called here and
                            // setView receives false.
                            boolean isGoodsArea = false;
                            // Cards are collected in template order: area order first, then part
                            // order within each area. The list reaches the view in one setView
                            // call at the end, so this order is the on-screen order.
                            List<View> views = new ArrayList<>();
                            for (TemplatesStoreInfo.TemplateStoreAreaVOListBean templateStoreAreaVOListBean : response.getData().getTemplateStoreAreaVOList()) {
                                if (templateStoreAreaVOListBean == null) {
                                    continue;
                                }
                                // An area code not listed here adds nothing. The same holds for
                                // unknown part keys in every inner switch, including those in
                                // addTempView.
                                switch (templateStoreAreaVOListBean.getAreaCode()) {
                                    case "AdvertArea":
                                    case "NavigationArea":
                                        addTempView(views, templateStoreAreaVOListBean);
                                        break;
                                    case "GoodsArea":
                                        if (!isGoodsArea) {
                                            mView.setGoodsArea(true);
                                            isGoodsArea = true;
                                        }
                                        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
                                            switch (templateStorePartsVOListBean.getApKey()) {
                                                case "Floor":
                                                    // Floors never enter views. Each Floor part starts
                                                    // its own request, and its result goes to
                                                    // setGoodsFloorBeans. With several Floor parts, each
                                                    // one delivers its list separately, and a list may
                                                    // arrive after setView has run.
                                                    getGoodsAreaDetailByFloor(templateStorePartsVOListBean.getApId());
                                                    break;
                                            }
                                        }
                                        break;
                                    // A "Multiple" part becomes a company card and a "Provider"
                                    // part becomes a logo card. Each card is fed the part's apId.
                                    case "BrandArea":
                                        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
                                            switch (templateStorePartsVOListBean.getApKey()) {
                                                case "Multiple":
                                                    HomeCompanyCardView companyCardView = new HomeCompanyCardView(mView.getContext());
                                                    companyCardView.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(companyCardView);
                                                    break;
                                                case "Provider":
                                                    HomeCompanyLogoCardView logoCompanyCardView = new HomeCompanyLogoCardView(mView.getContext());
                                                    logoCompanyCardView.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(logoCompanyCardView);
                                                    break;
                                            }
                                        }
                                        break;
                                    case "TradeFairArea":
                                        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
                                            switch (templateStorePartsVOListBean.getApKey()) {
                                                case "Multiple":
                                                    HomeLowPriceCardView lowPriceCardView = new HomeLowPriceCardView(mView.getContext());
                                                    lowPriceCardView.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(lowPriceCardView);
                                                    break;
                                                // The "Single" key in addTempView also produces
                                                // HomeSingleAdView. The same card type can therefore
                                                // come from AdvertArea, NavigationArea and
                                                // TradeFairArea.
                                                case "Single":
                                                    HomeSingleAdView v = new HomeSingleAdView(mView.getContext());
                                                    v.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(v);
                                                    break;
                                            }
                                        }
                                        break;
                                    case "TradeFairAdvArea":
                                        // Unlike the other areas, TradeFairAdvArea yields exactly
                                        // one view, and that view receives the whole part list
                                        // instead of one apId.
                                        TradeFairAdView tradeFairAdView = new TradeFairAdView(mView.getContext());
                                        tradeFairAdView.setData(templateStoreAreaVOListBean.getTemplateStorePartsVOList());
                                        views.add(tradeFairAdView);
                                        break;
                                    case "ActivityArea":
                                        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
                                            switch (templateStorePartsVOListBean.getApKey()) {
                                                case "Activity":
                                                    HomeActivityMainCardView activityMainCardView = new HomeActivityMainCardView(mView.getContext());
                                                    activityMainCardView.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(activityMainCardView);
                                                    break;
                                                case "Coupon":
                                                    HomeCouponCardView couponCardView = new HomeCouponCardView(mView.getContext());
                                                    couponCardView.setData(templateStorePartsVOListBean.getApId());
                                                    views.add(couponCardView);
                                                    break;
                                            }
                                        }
                                        break;
                                    case "TabBarArea":
                                        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
                                            switch (templateStorePartsVOListBean.getApKey()) {
                                                case "Navigation":
                                                    // TabBarArea adds no view. Its result reaches
                                                    // listeners through the EventBus post in
                                                    // getTabBarInfo.
                                                    getTabBarInfo(templateStorePartsVOListBean.getApId());
                                                    break;
                                            }
                                        }
                                        break;
                                }
                            }
                            // Runs once per 200 response, after every area has been handled, and
                            // runs even when views is empty.
                            mView.setView(views, isGoodsArea);
                        }
                    }
                });
    }

    @Override
    public void sendUpdate(boolean hasUpdate) {
        // The hasUpdate flag is ignored, so every call reloads the whole template.
        getTempStore();
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread for every OtherEvent. Only the Post_Refresh_Home code starts a
     * reload; all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeData(OtherEvent event) {
        if (event.getCode() == MessageEvent.EventType.Post_Refresh_Home) {
            getTempStore();
        }
    }

    @Override
    public void checkVersion() {
    }

    /**
     * Serves AdvertArea and NavigationArea. It appends banner, navigation, single-ad and notice
     * cards to views in part order, and starts the pop-up flow for a Popup part. An area whose
     * part list is empty returns at once and adds nothing.
     */
    private void addTempView(List<View> views, TemplatesStoreInfo.TemplateStoreAreaVOListBean templateStoreAreaVOListBean) {
        if (templateStoreAreaVOListBean != null && templateStoreAreaVOListBean.getTemplateStorePartsVOList().size() == 0) {
            return;
        }
        for (TemplatesStoreInfo.TemplateStorePartsVOListBean templateStorePartsVOListBean : templateStoreAreaVOListBean.getTemplateStorePartsVOList()) {
            templateStorePartsVOListBean.getApKey();
            templateStorePartsVOListBean.getApId();
            switch (templateStorePartsVOListBean.getApKey()) {
                case "Popup":
                    // A Popup part adds no card. Its dialog is shown later, apart from the card
                    // list.
                    getPopData(templateStorePartsVOListBean.getApId());
                    break;
                case "Multiple":
                    HomeBannerCardView cardView = new HomeBannerCardView(mView.getContext());
                    cardView.setData(templateStorePartsVOListBean.getApId());
                    views.add(cardView);
                    break;
                case "Navigation":
                    HomeNavigationCardView homeNavigationCardView = new HomeNavigationCardView(mView.getContext());
                    homeNavigationCardView.setData(templateStorePartsVOListBean.getApId());
                    views.add(homeNavigationCardView);
                    break;
                case "Single":
                    HomeSingleAdView homeSingleAdView = new HomeSingleAdView(mView.getContext());
                    homeSingleAdView.setData(templateStorePartsVOListBean.getApId());
                    views.add(homeSingleAdView);
                    break;
                case "Notice":
                    HomeNoticeCardView homeNoticeCardView = new HomeNoticeCardView(mView.getContext());
                    homeNoticeCardView.setData(templateStorePartsVOListBean.getApId());
                    views.add(homeNoticeCardView);
                    break;
            }
        }
    }

    /**
     * Registers a job named "adPopView" on the trigger found under "HomeTrigger", doing so from a
     * new thread. The network call happens only when the trigger strikes the job. The failure,
     * empty and repeated-ad paths each call trigger.next(), so the trigger can go on to its next
     * job.
     */
    public void getPopData(final String apId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Trigger trigger = TriggerRegistry.get("HomeTrigger");
                trigger.register("adPopView", new Job.Strike() {
                    @Override
                    public void strike() {
                        // The pop-up data is fetched for the apId captured from the Popup part.
                        ApiFactory.getApi().getPop(apId).compose(RxUtil.io2main())
                                .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                                    @Override
                                    public void onError(boolean isNetworkError) {
                                        super.onError(isNetworkError);
                                        if (trigger != null) {
                                            trigger.next();
                                        }
                                    }

                                    @Override
                                    public void onSuccess(BaseResponse<List<BannerBean>> response) {
                                        // Only the first banner in the list is used. An empty or
                                        // failed response skips the dialog and calls trigger.next()
                                        // at once.
                                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                                            String id = response.getData().get(0).getAdvId();
                                            // If the same advId was the last one shown, nothing is
                                            // shown and trigger.next() is called at once. A different
                                            // advId replaces the stored one and is shown.
                                            if (!isPop.equals("")&&isPop.equals(id)) {
                                                if (trigger != null) {
                                                    trigger.next();
                                                }
                                                return;
                                            }
                                            // isPop is updated before the dialog opens. A second
                                            // response with this advId that arrives while the
                                            // dialog is still open is therefore already treated as
                                            // a repeat.
                                            isPop = id;
                                            // The cast to BannerBean in accept holds because the
                                            // dialog is created from a BannerBean here. Errors
                                            // from showRx go to Functions.ON_ERROR_MISSING, which
                                            // in RxJava passes them to the global RxJavaPlugins
                                            // error handler.
                                            AdDialog.create(response.getData().get(0)).showRx(mView.getContext())
                                                    .subscribe(new Consumer<IAdBean>() {
                                                        @Override
                                                        public void accept(IAdBean csBean) throws Exception {
                                                            // trigger.next() runs only after handleBanner has run
                                                            // for the chosen banner.
                                                            OperationUtils.handleBanner(mView.getContext(), (BannerBean) csBean);
                                                            if (trigger != null) {
                                                               trigger.next();
                                                            }
                                                        }
                                                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

                                        } else {
                                            if (trigger != null) {
                                                trigger.next();
                                            }
                                        }
                                    }
                                });
                    }
                });


            }
        }).start();
    }

    /**
     * Fetches goods activity types for the tab-bar part, sending 1 and the current time. On a 200
     * with a non-empty list it posts only the first entry, as a Post_Home_MiddleBtn MessageEvent.
     * Errors and empty results post nothing.
     */
    public void getTabBarInfo(String tabBarId) {
        ApiFactory.getApi().getGoodsActivityType(tabBarId, 1, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsActivityTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsActivityTypeBean>> response) {
                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                            EventBus.getDefault().post(new MessageEvent<GoodsActivityTypeBean>(MessageEvent.EventType.Post_Home_MiddleBtn)
                                    .setObject(response.getData().get(0)));
                        }
                    }
                });
    }

    /**
     * Loads the floors of one goods area, then fetches each floor's goods inside map to build one
     * flat list for setGoodsFloorBeans. For each floor, its upper ad comes first, but only when
     * that ad exists and has a non-empty resUrl; the floor itself follows. Example: floor F1 with
     * an upper ad and F2 without give [ad1, F1, F2].
     */
    public void getGoodsAreaDetailByFloor(String TmgId) {
        ApiFactory.getApi().getGoodsFloor(TmgId, 2)
                .map(new Function<BaseResponse<List<GoodsFloorBean>>, List<IModule>>() {
                    @Override
                    public List<IModule> apply(BaseResponse<List<GoodsFloorBean>> response) throws Exception {
                        List<IModule> listBeans = new ArrayList<>();
                        for (GoodsFloorBean goodsFloorBean : response.getData()) {
                            // Each floor's goods request runs on the io scheduler but is waited on
                            // inside map. Floors are therefore fetched one after another, and the
                            // map step holds its thread for the sum of all their request times.
                            Observable floorGoodsRequest = ApiFactory.getApi().getGoodsListByFoorId(goodsFloorBean.getFloorId()).subscribeOn(Schedulers.io());
                            // Wait for this floor's goods synchronously. An error, or no value,
                            // on any single floor aborts the whole list; no partial floor list is
                            // returned.
                            Object value = floorGoodsRequest.blockingSingle();
                            BaseResponse floorGood = (BaseResponse) value;
                            // The goods list from the per-floor response is copied onto the bean
                            // from the first response, so each listed floor carries both its floor
                            // data and its goods.
                            goodsFloorBean.setTemplatePartsFloorGoodsVOList(((GoodsFloorBean)floorGood.getData()).getTemplatePartsFloorGoodsVOList());
                            if (((GoodsFloorBean)floorGood.getData()).getFloorAdvVOUpper()!=null && !TextUtils.isEmpty(((GoodsFloorBean)floorGood.getData()).getFloorAdvVOUpper().getResUrl())) {
                                listBeans.add(((GoodsFloorBean)floorGood.getData()).getFloorAdvVOUpper());
                            }
                            listBeans.add(goodsFloorBean);
                        }
                        return listBeans;
                    }
                }).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<List<IModule>>() {
            @Override
            public void onError(boolean isNetworkError) {
                super.onError(isNetworkError);
                // A failure anywhere, including in a single floor's request inside map, makes the
                // whole floor list null.
                mView.setGoodsFloorBeans(null, isNetworkError);
            }

            @Override
            public void onSuccess(List<IModule> response) {
                // A floor call that succeeds with no floors passes an empty list here, not null.
                mView.setGoodsFloorBeans(response, false);
            }
        });
    }
}
