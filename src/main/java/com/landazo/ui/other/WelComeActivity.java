/*
 * Runs the launch screen: while no agreement flag is stored it asks the user to accept a service
 * and privacy agreement, then it may show a launcher banner carousel, and it finally leaves for
 * the home or login screen after a countdown or a skip tap. bindView checks the stored flag, and
 * accepting stores the flag, initialises the application and calls adInit. adInit either loads
 * banners or starts a hidden countdown straight away. One Disposable field holds the countdown and
 * is shared by startJumpTime, stopJumpTime, jumpToHome and onDestroy.
 */
package com.landazo.ui.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.app.MyApplication;
import com.landazo.constant.AccountDao;
import com.landazo.constant.Globals;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.module.NoticeBean;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.net.BannerBean;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.utils.RxUtil;
import com.landazo.utils.SpOtherUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import shared.common.base.util.span.SpannableTextBuilder;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class WelComeActivity extends BaseMvpActivity {


    @BindView(R.id.banner_view)
    public BannerViewPager<BannerBean> vBannerView;
    @BindView(R.id.tv_jump_to_home)
    public TextView tvJumpToHome;
    /**
     * Holds the countdown subscription created by startJumpTime; jumpToHome, stopJumpTime and
     * onDestroy dispose it.
     */
    public Disposable disposable;
    @BindView(R.id.layout_ad)
    public RelativeLayout layoutAd;

    /**
     * Loads each banner image from the image host (GlideUtil.IMAGE_HOST) joined with getResUrl(), so
     * resUrl must be a path relative to that host.
     */
    public static class BannerAdapter extends BaseBannerAdapter<BannerBean> {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
            Glide.with(imageView)
                    .load(GlideUtil.IMAGE_HOST + data.getResUrl())
                    .into(imageView);
        }

        @Override
        public int getLayoutId(int viewType) {
            // Each page inflates this layout, which must contain banner_image for bindData to
            // find.
            return R.layout.rv_luanch;
        }
    }

    /**
     * Read by adInit, so initView must have set it before adInit runs.
     */
    public boolean isShowBanner;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        int version = SpOtherUtils.get(getContext(), "version", 0);
        // The banner is shown while the first-launch flag is still true (its default) or the
        // stored version is below 2201. On a fresh install the version reads 0 and the flag reads
        // true, so this is true. After a successful banner load both keys are rewritten, and later
        // launches skip the banner.
        isShowBanner = SpOtherUtils.get(getContext(), "isFirstIntoApp", true) || version < 2201;
    }


    /**
     * Starts this screen with an explicit intent from the given Context.
     */
    public static void open(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WelComeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs when the user accepts the agreement dialog. It persists acceptance so later launches go
     * straight to adInit in bindView, and it initialises the application through
     * MyApplication.init before the banner step begins.
     */
    private void agreementUserExplain() {
        SpOtherUtils.put(getContext(), Globals.SPKey.AGREEMENT_USER, true);
        MyApplication.init(this);

        adInit();
    }

    public void adInit() {

        // Without a banner the countdown still runs, but with the skip label hidden, so the screen
        // moves on after about three seconds.
        if (isShowBanner) {
            ApiFactory.getApi().getLauncherBanner()
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            // A failed request falls back to the visible countdown so the screen
                            // still moves on.
                            startJumpTime(true);
                        }

                        @Override
                        public void onSuccess(BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean> response) {
                            // Only a 200 code with a non-null, non-empty advVos list counts as a
                            // banner; anything else takes the same countdown path as an error.
                            if (response.getCode() == 200 && response.getData() != null && response.getData().getAdvVos() != null && response.getData().getAdvVos().size() != 0) {
                                // Storing version 2201 and clearing the first-launch flag makes
                                // initView compute isShowBanner as false on later launches.
                                SpOtherUtils.put(getContext(), "version", 2201);
                                SpOtherUtils.put(getContext(), "isFirstIntoApp", false);

                                vBannerView.setVisibility(View.VISIBLE);
                                getLifecycle().addObserver(vBannerView);
                                vBannerView.setCanLoop(true);
                                vBannerView.setOffScreenPageLimit(1);
                                vBannerView.setAdapter(new BannerAdapter());
                                vBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                                    @Override
                                    public void onPageClick(View clickedView, int position) {
                                        // position indexes the banner's current data list, so the
                                        // tapped BannerBean is looked up there and handed to
                                        // OperationUtils.handleBanner.
                                        BannerBean bannerBean = vBannerView.getData().get(position);

                                        OperationUtils.handleBanner(getContext(), bannerBean);
                                    }
                                });
                                vBannerView.create();
                                vBannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                        super.onPageScrollStateChanged(state);

                                    }

                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                        // Reaching the last page starts the countdown with the
                                        // skip label shown, and moving back to an earlier page
                                        // cancels it and hides the label. With three banners, for
                                        // example, only position 2 starts the timer.
                                        if (position == bannerBeans.size() - 1) {
                                            startJumpTime(true);
                                        } else {
                                            stopJumpTime();
                                        }
                                    }

                                });
                                // Assigned before refreshData so that onPageSelected, which reads
                                // its size, sees this list rather than null when pages are
                                // selected.
                                bannerBeans = response.getData().getAdvVos();
                                vBannerView.refreshData(bannerBeans);
                            } else {
                                startJumpTime(true);
                            }
                        }
                    });

        } else {
            startJumpTime(false);
        }

    }


    @OnClick(R.id.tv_jump_to_home)
    public void onClick() {
        // A skip tap leaves at once; jumpToHome cancels any running countdown.
        jumpToHome(false);
    }

    /**
     * Latest banner list from the server, used by onPageSelected to detect the final page.
     */
    public List<BannerBean> bannerBeans;
    public BaseSimpleAdapt<Integer> baseSimpleAdapt;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Defaults to false, so the agreement dialog appears until the user has accepted once.
        boolean isAgreement = SpOtherUtils.get(getContext(), Globals.SPKey.AGREEMENT_USER, false);
        if (!isAgreement) {
            // 第一次显示 隐私协议和用户协议
            ApiFactory.getApi()
                    .getPlatformList("register", 2, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<NoticeBean>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Without the agreement text the user cannot accept, so the screen
                            // closes.
                            finishActivity();
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<NoticeBean>> response) {
                            if (response.getCode() == 200) {
                                // The builder is driven in a fixed order: applyLast, then set type
                                // and text, repeated, with a final applyLast before result is
                                // read. The fetched notices go to OperationUtils.agreementSet
                                // between the opening and the closing text.
                                SpannableTextBuilder agreementDialogBuilder = new SpannableTextBuilder();
                                agreementDialogBuilder.applyLast();
                                agreementDialogBuilder.type = 0;
                                agreementDialogBuilder.text = "请你务必审慎阅读、充分理解“服务与隐私协议条款，包括但不限于为了向你提供即时通讯、内容分享等服务我们需要收集你的设备信息、操作日志等个人信息。你可以在”设置”中查看、变更、删除个人信息并管理你的授权。你可阅读";
                                OperationUtils.agreementSet(getContext(), agreementDialogBuilder, response.getData());
                                agreementDialogBuilder.applyLast();
                                agreementDialogBuilder.type = 0;
                                agreementDialogBuilder.text = "了解详细信息。如你同意，请点击“同意“开始接受我们的服务。";

                                agreementDialogBuilder.applyLast();
                                // Agree leads to agreementUserExplain and reject to
                                // finishActivity, so no path stays on this screen without a
                                // choice.
                                final CommonTwoBtnDialog dialog = CommonTwoBtnDialog.create("服务与隐私政策", agreementDialogBuilder.result, "拒绝", "同意", false, true);

                                dialog.showRx(getContext())
                                        .subscribe(new MySingleObserver<Object>() {
                                            @Override
                                            public void onSingleNext(Object o) {
                                                agreementUserExplain();
                                            }
                                        });
                                dialog.getCancelCallback()
                                        .subscribe(new MySingleObserver<Object>() {
                                            @Override
                                            public void onSingleNext(Object o) {
                                                finishActivity();
                                            }
                                        });
                            } else {
                                finishActivity();
                            }
                        }
                    });
        } else {
            // Already accepted, so go straight to the banner step.
            adInit();
        }
    }

    @Override
    public void initStatusBar() {
        BarUtils.transparentStatusBar(this);
    }

    /**
     * Disposes the countdown first so that a later tick cannot reach jumpToHome again after a skip
     * tap. It then routes by login state and finishes this activity so that it leaves the back
     * stack.
     */
    public synchronized void jumpToHome(boolean isClickJumpTimeBtn) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        if (AccountDao.getInstance().isLogin()) {
            OperationUtils.jumpToHome(this);
        } else {
            OperationUtils.jumpToLogin(this);
        }
        finish();
    }

    // Back navigation is disabled on the welcome screen
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before any countdown has started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public void startJumpTime(boolean isShow) {
        tvJumpToHome.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // interval emits 0, 1, 2, 3 one second apart, starting immediately, and take(4) stops
        // there. map turns them into 3, 2, 1, 0, and the subscriber acts only on 0, about three
        // seconds after the start.
        disposable =
                Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(4)
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return 3 - aLong;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // leaves the welcome screen once the countdown reaches zero
                            if (aLong == 0) {
                                jumpToHome(false);
                            }
                        },
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()
                        );
    }

    /**
     * Cancels the countdown and hides the skip label; called when the banner leaves its last page.
     */
    public void stopJumpTime() {
        tvJumpToHome.setVisibility(View.GONE);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
