/*
 * Shows up to six low-price goods entries on three flip cards, and links each card to its goods
 * detail screen. setData requests the list, stores it in bannerBeans and calls the no-argument
 * bindView. That method deals the entries by position into first, two and three, fills each card
 * with its group's first entry and starts a three-second interval. On each tick runAnimation flips
 * every card whose group holds two entries and swaps its content halfway through, and each card's
 * tag carries the shown BannerBean for onClick. The interval's Disposable is shared: both
 * onDetachedFromWindow and the success callback may dispose it.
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
import com.lib.base.BaseView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.net.BannerBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

/**
 * 首页低价好货
 */
public class HomeLowPriceView extends BaseView {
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
     * Raw response list from setData; bindView reads only indices 0 to 5 of it.
     */
    public List<BannerBean> bannerBeans;
    /**
     * Handle of the flip interval started in the no-argument bindView; it stays null until the
     * first successful response, which is why onDetachedFromWindow checks it.
     */
    public Disposable disposable;

    /**
     * Entries per card: first feeds cvPrice1, two feeds cvPrice2 and three feeds cvPrice3. Each
     * list gets at most two entries, positions i and i+3 of the response, so the size > 1 check
     * before flipping means exactly two.
     */
    public List<BannerBean> first = new ArrayList<>();
    public List<BannerBean> two = new ArrayList<>();
    public List<BannerBean> three = new ArrayList<>();

    /**
     * Empty on purpose; the card content is filled by the no-argument bindView overload once the
     * data arrives.
     */
    @Override
    public void bindView(Context context) {

    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    public HomeLowPriceView(Context context) {
        super(context);
    }

    public HomeLowPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLowPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_goods_low_price;
    }

    // 翻转卡片，转到一半时切换显示的内容
    private void runAnimation(Long time, ViewGroup target) {
        // One-element array so the anonymous listener can change the flag. It makes the content
        // swap happen once per animation even though several update frames fall inside the swap
        // band.
        boolean[] scaleSet = new boolean[]{false};

        // Even ticks rotate from 0 to 180 degrees and odd ticks from 180 to 360, so each flip
        // starts where the previous one ended: tick 0 ends at 180 and tick 1 carries on to 360.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotationY",
                time % 2 == 0L ? 0f : 180f, time % 2 == 0L ? 180f : 360f);
        rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float rotationValue = (float) animation.getAnimatedValue();
                // A band around 90 and 270 degrees is tested rather than the exact values, because
                // update frames land on arbitrary angles. At these angles the card is edge-on, so
                // the content change is not visible.
                if (
                        (rotationValue > 80f && rotationValue < 100f)
                                || (rotationValue > 260f && rotationValue < 280f)
                ) {
                    if (!scaleSet[0]) {
                        scaleSet[0] = true;
                        // After an even tick the card rests at 180 degrees, where its face would
                        // read mirrored, so scaleX -1 mirrors it back; odd ticks end at 360 and
                        // restore scaleX 1.
                        target.setScaleX(time % 2 == 0L ? -1 : 1);
                        if (target == cvPrice1) {
                            // time % 2 picks the entry: even ticks show index 0 and odd ticks
                            // index 1, so tick 3 shows the second entry. The tag is updated as
                            // well, so a click opens the goods now on view.
                            BannerBean bannerBean = first.get((int) (time % 2));
                            cvPrice1.setTag(bannerBean);
                            tv_adv_title_1.setText(bannerBean.getAdvTitle());
                            tvLowGoodsNameOne.setText(
                                    (bannerBean.getAdvSubTitle()));
                            GlideUtil.getInstance().loadImage(iv_ad_1, first.get((int) (time % 2)).getResUrl());


                        } else if (target == cvPrice2) {
                            BannerBean bannerBean = two.get((int) (time % 2));
                            cvPrice2.setTag(bannerBean);
                            tv_adv_title_2.setText(bannerBean.getAdvTitle());
                            tvLowGoodsNameTwo.setText((
                                    bannerBean.getAdvSubTitle()));
                            GlideUtil.getInstance().loadImage(iv_ad_2, two.get((int) (time % 2)).getResUrl());


                        } else if (target == cvPrice3) {
                            BannerBean bannerBean = three.get((int) (time % 2));
                            cvPrice3.setTag(bannerBean);
                            tv_adv_title_3.setText(bannerBean.getAdvTitle());
                            tvLowGoodsNameThree.setText((
                                    bannerBean.getAdvSubTitle()));
                            GlideUtil.getInstance().loadImage(iv_ad_3, three.get((int) (time % 2)).getResUrl());


                        }
                    }
                }
            }
        });
        // Each flip lasts 600 ms, well within the 3-second tick period, so flips on one card do
        // not overlap.
        rotation.setDuration(600).start();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * Shared by all three cards; the clicked card's tag holds the BannerBean it currently shows.
     */
    @OnClick({R.id.cv_price_1, R.id.cv_price_2, R.id.cv_price_3})
    public void onClick(View v) {
        BannerBean bannerBean = (BannerBean) v.getTag();
        // A card whose group stayed empty never gets a tag, so a click on it does nothing.
        if (bannerBean == null) return;
        GoodsDetailActivity.open(
                this.getContext(),
                bannerBean.getGoodsId(),
                null
        );
    }

    /**
     * Called from setData once bannerBeans is set. It appends to the three group lists, then fills
     * the cards and starts the flip timer.
     */
    public void bindView() {
        for (int i = 0; i < bannerBeans.size(); i++) {
            // Entries are dealt by position: 0 and 3 to the first card, 1 and 4 to the second, 2
            // and 5 to the third, and later entries are skipped. A list of four gives first two
            // entries and two and three one each.
            if (i == 0 || i == 3) {
                first.add(bannerBeans.get(i));
            } else if (i == 1 || i == 4) {
                two.add(bannerBeans.get(i));
            } else if (i == 2 || i == 5) {
                three.add(bannerBeans.get(i));
            }
        }
        // Each card shows its group's first entry right away; a group with no entry leaves its
        // card's texts, image and tag untouched.
        if (first.size() > 0) {
            cvPrice1.setTag(first.get(0));
            tv_adv_title_1.setText(first.get(0).getAdvTitle());
            tvLowGoodsNameOne.setText(
                    (first.get(0).getAdvSubTitle()));
            GlideUtil.getInstance().loadImage(iv_ad_1, first.get(0).getResUrl());


        }
        if (two.size() > 0) {
            cvPrice2.setTag(two.get(0));
            tv_adv_title_2.setText(two.get(0).getAdvTitle());
            tvLowGoodsNameTwo.setText((
                    two.get(0).getAdvSubTitle()));
            GlideUtil.getInstance().loadImage(iv_ad_2, two.get(0).getResUrl());
        }
        if (three.size() > 0) {
            cvPrice3.setTag(three.get(0));
            tv_adv_title_3.setText(three.get(0).getAdvTitle());
            tvLowGoodsNameThree.setText((
                    three.get(0).getAdvSubTitle()));
            GlideUtil.getInstance().loadImage(iv_ad_3, three.get(0).getResUrl());
        }
        // Emits 0, 1, 2 and so on every 3 seconds, starting 3 seconds after subscription; that
        // counter is the time argument whose parity drives runAnimation.
        disposable = Observable.interval(3L, 3L, TimeUnit.SECONDS)
                .compose(RxUtil.io2main())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // Only groups holding two entries flip; a card with a single entry stays
                        // still.
                        if (first.size() > 1)
                            runAnimation(time, cvPrice1);
                        if (two.size() > 1)
                            runAnimation(time, cvPrice2);
                        if (three.size() > 1)
                            runAnimation(time, cvPrice3);
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Disposing here stops the interval, so ticks no longer animate a view that has left the
     * window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Asynchronous: it returns at once, and all view work happens in onSuccess when the response
     * arrives.
     */
    public void setData(final String managerId) {
        ApiFactory.getApi()
                .getLowPriceData(
                        managerId,
                        System.currentTimeMillis()
                )
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<BannerBean>> bannerBeanBaseResponse) {

                        bannerBeans = bannerBeanBaseResponse.getData();
                        bindView();
                        // onDetachedFromWindow has already run for a view that left meanwhile, so
                        // its flip interval is stopped here.
                        if (!isAttachedToWindow()) disposable.dispose();
                    }
                });
    }
}
