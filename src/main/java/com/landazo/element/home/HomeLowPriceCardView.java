/*
 * Shows three low-price banner cards and flips each one between two banners on a timer. setData
 * fetches a banner list, pads it to a multiple of three and calls bindView. bindView deals the
 * entries into three slot lists, fills each card with its slot's first entry and starts a
 * three-second interval. On each tick runAnimation spins a card about its Y axis and swaps in the
 * slot's other entry while the card is edge-on. Attaching to and detaching from the window restart
 * and dispose the interval, and a click opens the tagged banner's link in WebViewActivity.
 */
package com.landazo.element.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.BannerBean;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class HomeLowPriceCardView extends BaseCardView {
    @BindView(R.id.iv_low_price_logo)
    public AppCompatImageView ivLowPriceLogo;

    @BindView(R.id.tv_lowGoods_name_one)
    public TextView tvLowGoodsNameOne;

    @BindView(R.id.tv_lowGoods_name_two)
    public TextView tvLowGoodsNameTwo;

    @BindView(R.id.tv_lowGoods_name_three)
    public TextView tvLowGoodsNameThree;

    @BindView(R.id.tv_adv_title_1)
    public TextView tv_adv_title_1;

    @BindView(R.id.tv_adv_title_2)
    public TextView tv_adv_title_2;

    @BindView(R.id.tv_adv_title_3)
    public TextView tv_adv_title_3;


    @BindView(R.id.cv_price_1)
    public CardView cvPrice1;

    @BindView(R.id.cv_price_2)
    public CardView cvPrice2;

    @BindView(R.id.cv_price_3)
    public CardView cvPrice3;

    @BindView(R.id.iv_ad_3)
    public ImageView iv_ad_3;

    @BindView(R.id.iv_ad_2)
    public ImageView iv_ad_2;

    @BindView(R.id.iv_ad_1)
    public ImageView iv_ad_1;

    /**
     * Whole list from the last successful setData, padded to a multiple of three; it stays null
     * until the first response, which is what onAttachedToWindow checks before rebinding.
     */
    public List<BannerBean> bannerBeans;

    /**
     * Subscription of the flip timer; bindView disposes it before replacing it and
     * onDetachedFromWindow disposes it, so this view keeps at most one live timer.
     */
    public Disposable disposable;

    /**
     * Slot lists rebuilt by bindView: first takes list positions 0 and 3, two takes 1 and 4, three
     * takes 2 and 5, so each holds at most two banners.
     */
    public List<BannerBean> first = new ArrayList<>();
    public List<BannerBean> two = new ArrayList<>();
    public List<BannerBean> three = new ArrayList<>();

    public HomeLowPriceCardView(Context context) {
        super(context);
    }

    public HomeLowPriceCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLowPriceCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * BaseCardView overrides: no corner radius, no styleable attributes, a transparent background
     * and the rv_goods_low_price layout.
     */
    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_low_price;
    }

    /**
     * Left empty; filling the views happens in the no-argument bindView once data has arrived.
     */
    @Override
    public void bindView(Context context) {

    }

    /**
     * Restarts the carousel when the view returns to a window, but only if data exists and no live
     * timer does; a bindView run while detached returns before starting a timer, so the timer
     * starts here instead.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bannerBeans != null && (disposable == null || disposable.isDisposed())) {
            bindView();
        }
    }

    /**
     * Stops the flip timer when the view leaves the window, so ticks never animate a detached
     * card.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(disposable!=null){
            disposable.dispose();
        }
    }

    /**
     * Each card's tag holds the banner it currently shows, set in bindView and replaced on every
     * flip, so a click opens whichever banner is visible; a view whose tag is null does nothing.
     */
    @OnClick({R.id.iv_low_price_logo, R.id.cv_price_1,R.id.cv_price_2,R.id.cv_price_3})
    public void onClick(View view) {
        BannerBean tag = (BannerBean) view.getTag();
        if(tag==null) return;
        WebViewActivity.open(getContext(),null,tag.getAdvUrl());
    }

    public void setData(String token) {



        // The token and the current time are sent with the request, and the returned data list is
        // stored and padded in place.
        ApiFactory.getApi().getLowPriceData(token,System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerBean>> listBaseResponse) {
                        bannerBeans = listBaseResponse.getData();

                        // pad the list to a multiple of three by repeating entries from the start
                        if ((bannerBeans.size() % 3) != 0){
                            // Example: 4 banners give 4 % 3 = 1, so temp = 2 and copies of entries
                            // 0 and 1 are appended, making six; 1 banner appends entry 0 and then
                            // the copy just added at index 1, giving three identical entries; an
                            // empty list is left as it is.
                            int temp = 3 - bannerBeans.size() % 3;
                            for (int i = 0; i < temp; i++) {
                                bannerBeans.add(bannerBeans.get(i));
                            }
                        }

                        bindView();
                    }
                });
    }

    /**
     * Touches views and reads bannerBeans, so it runs on the UI thread after bannerBeans is set.
     */
    public void bindView(){
        first.clear();
        two.clear();
        three.clear();
        // Positions past 5 match no branch and are dropped, so at most six banners show. With 3
        // banners each slot gets one entry and no card flips; with 6 each slot gets two.
        for (int i = 0; i < bannerBeans.size(); i++) {
            if (i==0 || i == 3){
                first.add(bannerBeans.get(i));
            }else if(i==1 || i == 4){
                two.add(bannerBeans.get(i));
            }else if(i==2 || i == 5){
                three.add(bannerBeans.get(i));
            }
        }

        // A card first shows entry 0 of its slot; a card whose slot is empty keeps whatever it
        // showed before.
        if(first.size()>0){
            cvPrice1.setTag(first.get(0));
            tv_adv_title_1.setText(first.get(0).getAdvTitle());
            tvLowGoodsNameOne.setText(first.get(0).getAdvSubTitle());
            GlideUtil.getInstance().loadImage(iv_ad_1,first.get(0).getResUrl());
        }

        if(two.size()>0){
            cvPrice2.setTag(two.get(0));
            tv_adv_title_2.setText(two.get(0).getAdvTitle());
            tvLowGoodsNameTwo.setText(two.get(0).getAdvSubTitle());
            GlideUtil.getInstance().loadImage(iv_ad_2,two.get(0).getResUrl());
        }

        if(three.size()>0){
            cvPrice3.setTag(three.get(0));
            tv_adv_title_3.setText(three.get(0).getAdvTitle());
            tvLowGoodsNameThree.setText(three.get(0).getAdvSubTitle());
            GlideUtil.getInstance().loadImage(iv_ad_3,three.get(0).getResUrl());
        }

        // The old timer is disposed before the attach check, so repeated setData calls never leave
        // two timers flipping the same cards.
        if (disposable != null) {
            disposable.dispose();
        }
        // No timer while detached; onAttachedToWindow starts one later because bannerBeans is
        // already set.
        if (!isAttachedToWindow()) {
            return;
        }
        //3秒轮播一次
        disposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                .compose(RxUtil.io2main())
                .subscribe(new Consumer<Long>() {
                    // Tick values count up from 0, one every three seconds; runAnimation uses
                    // their parity to pick the spin range and which entry appears next.
                    @Override
                    public void accept(Long aLong) throws Exception {

                        // Only slots with two banners flip, which runAnimation needs because it
                        // reads index (aLong + 1) % 2.
                        if(first.size()>1){
                            runAnimation(aLong,cvPrice1);
                        }

                        if(two.size()>1){
                            runAnimation(aLong,cvPrice2);
                        }

                        if(three.size()>1){
                            runAnimation(aLong,cvPrice3);
                        }

                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Spins the card half a turn in 600 ms: rotationY goes from 0 to 180 on even ticks and from
     * 180 to 360 on odd ticks, so two ticks make one full turn. Example: tick 0 spins 0 to 180,
     * sets scaleX to -1 so the turned card doesn't read mirrored, and loads entry (0 + 1) % 2 = 1;
     * tick 1 spins 180 to 360, sets scaleX back to 1 and loads entry 0.
     */
    private void runAnimation(Long aLong,ViewGroup viewGroup) {
        // One-element array so the anonymous listener can set the flag; it limits the swap to once
        // per animation even when several frames land in the edge-on band.
        final boolean[] isSetScale = {false};
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewGroup, "rotationY", aLong%2 == 0 ? 0f : 180f,aLong%2 != 0 ? 360f : 180f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value runs from the start angle to the end angle, so even ticks cross the
                // 80–100 band and odd ticks cross the 260–280 band.
                Float value = (Float) animation.getAnimatedValue();
                // swap the content once, when the card is edge-on
                if (((value > 80) && (value < 100)) || ((value > 260) && (value < 280))) {
                    if (isSetScale[0]) {
                        return;
                    }
                    isSetScale[0] = true;
                    viewGroup.setScaleX(aLong % 2 == 0 ? -1 : 1);

                    // The card is matched by identity to pick its slot list; only slots holding
                    // two entries reach here, so (aLong + 1) % 2 is 0 or 1 and in range.
                    if (viewGroup == cvPrice1){
                        BannerBean bannerBean = first.get((int)((aLong + 1) % 2));
                        cvPrice1.setTag(bannerBean);
                        tv_adv_title_1.setText(bannerBean.getAdvTitle());
                        tvLowGoodsNameOne.setText(bannerBean.getAdvSubTitle());
                        GlideUtil.getInstance().loadImage(iv_ad_1,bannerBean.getResUrl());
                    }else if(viewGroup == cvPrice2){
                        BannerBean bannerBean = two.get((int)((aLong + 1) % 2));
                        cvPrice2.setTag(bannerBean);
                        tv_adv_title_2.setText(bannerBean.getAdvTitle());
                        tvLowGoodsNameTwo.setText(bannerBean.getAdvSubTitle());
                        GlideUtil.getInstance().loadImage(iv_ad_2,bannerBean.getResUrl());
                    }else if(viewGroup == cvPrice3){
                        BannerBean bannerBean = three.get((int)((aLong + 1) % 2));
                        cvPrice3.setTag(bannerBean);
                        tv_adv_title_3.setText(bannerBean.getAdvTitle());
                        tvLowGoodsNameThree.setText(bannerBean.getAdvSubTitle());
                        GlideUtil.getInstance().loadImage(iv_ad_3,bannerBean.getResUrl());
                    }
                }
            }
        });
        animator.setDuration(600).start();
    }
}
