/*
 * Shows a home-page coupon card that fetches a channel's coupons, lays out up to three of them,
 * and lets the user claim one by tapping its button. setData requests the list and, in the success
 * callback, picks a layout by list size: one large coupon in vLayout1, two small coupons in
 * vLayout2, or both. Each claim button carries its CouponBeanInfo as its view tag, set in setData,
 * and onClick reads that tag back, so a button must be filled by setData before it is tapped. The
 * card starts hidden and is shown only after a successful, non-empty response.
 */
package com.landazo.element.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.landazo.net.CouponBeanInfo;
import com.landazo.utils.RxUtil;

import java.util.List;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

import io.reactivex.disposables.Disposable;

/**
 * Holds the views of R.layout.view_element_coupon, assigned by HomeCouponCardView_ViewBinding;
 * every bound field is null again after that binding's unbind.
 */
public class HomeCouponCardView extends BaseCardView {
    /**
     * Rule text under the large coupon: the rule description when three or more coupons arrive,
     * the spend threshold when only one does.
     */
    @BindView(R.id.tv_coupon_rule_ino)
    public TextView vTvCouponRuleIno;
    @BindView(R.id.tv_coupon_price)
    public TextView vTvCouponPrice;
    @BindView(R.id.tv_coupon_user_type)
    public TextView vTvCouponUserType;

    /**
     * Large single-coupon block; visible for one coupon or for three or more, hidden for exactly
     * two.
     */
    @BindView(R.id.layout_1)
    public ConstraintLayout vLayout1;
    /**
     * Claim button of the left small slot; its tag is the coupon shown in that slot.
     */
    @BindView(R.id.tv_get_coupon_1)
    public TextView vTvGetCoupon1;
    @BindView(R.id.tv_coupon_price_1)
    public TextView vTvCouponPrice1;
    @BindView(R.id.layout_left)
    public ConstraintLayout vLayoutLeft;
    @BindView(R.id.tv_get_coupon_2)
    public TextView vTvGetCoupon2;
    @BindView(R.id.tv_coupon_price_2)
    public TextView vTvCouponPrice2;
    @BindView(R.id.layout_right)
    public ConstraintLayout vLayoutRight;

    /**
     * Row holding the two small slots; visible only when at least two coupons arrive.
     */
    @BindView(R.id.layout_2)
    public LinearLayout vLayout2;

    @BindView(R.id.tv_coupon_name)
    public TextView tv_coupon_name;
    @BindView(R.id.tv_coupon_name_1)
    public TextView vTvCouponName1;
    @BindView(R.id.tv_coupon_name_2)
    public TextView vTvCouponName2;
    /**
     * Claim button of the large coupon; its tag is set only in the one-coupon and three-or-more
     * cases.
     */
    @BindView(R.id.tv_get_coupon)
    public TextView tv_get_coupon;

    public HomeCouponCardView(Context context) {
        super(context);
        // Starts hidden so that a card with no coupons takes no space until setData shows it.
        setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_element_coupon;
    }

    @Override
    public int getRadiusWithDip() {
        return 0;
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    /**
     * Does nothing; the bound fields are filled by HomeCouponCardView_ViewBinding, not here.
     */
    @Override
    public void bindView(Context context) {

    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    /**
     * Claims the coupon tagged on whichever of the three buttons was tapped, sending the rule's
     * activity id and the rule id. The loading indicator is shown on subscribe and hidden on error
     * or success. Each callback casts getContext() to BaseActivity, so this view must be hosted in
     * one or the cast throws ClassCastException.
     */
    @OnClick({R.id.tv_get_coupon_1, R.id.tv_get_coupon_2, R.id.tv_get_coupon})
    public void onClick(View view) {
        CouponBeanInfo beanInfo = (CouponBeanInfo) view.getTag();
        ApiFactory.getApi().getCoupon(beanInfo.getActivityVO().getActivityRule().getActivityId(), beanInfo.getActivityVO().getActivityRule().getId())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(boolean isError) {
                        // super is kept so the base observer's own error handling still runs; the
                        // indicator is then hidden so it does not stay up after a failed claim.
                        super.onError(isError);
                        ((BaseActivity) getContext()).cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows the indicator as soon as the request is subscribed; the matching
                        // cancelLoading calls are in onSuccess and onError.
                        super.onSubscribe(d);
                        ((BaseActivity) getContext()).showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ((BaseActivity) getContext()).cancelLoading();
                        // Toasts the server's message whether or not the claim was accepted, since
                        // the response code is not checked here.
                        ToastUtil.get().show(response.getMsg());
                    }
                });
    }

    /**
     * Loads the channel's coupons and fills the card. Only the first three list entries are ever
     * read.
     */
    public void setData(String channelCode) {
        // There is no onError override, so a failed request leaves the card's visibility as it
        // was, hidden if no earlier call succeeded.
        ApiFactory.getApi().getHomeCoupon(channelCode)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<CouponBeanInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CouponBeanInfo>> response) {
                        // Requires code 200 and a non-empty list; any other code, a null list or
                        // an empty list hides the card. Example: code 200 with an empty list fails
                        // the size check and falls to the final else.
                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                            setVisibility(VISIBLE);
                            // Set for every non-empty case; the two-coupon branch hides it again,
                            // and the one-coupon branch relies on this line to keep it shown.
                            vLayout1.setVisibility(VISIBLE);
                            // Three or more: the large coupon plus both small slots. The small
                            // slots read entries 1 and 2.
                            if (response.getData().size() >= 3) {
                                // Entry 0 fills the large coupon and is stored on its claim button
                                // for onClick.
                                CouponBeanInfo beanInfo = response.getData().get(0);
                                tv_get_coupon.setTag(beanInfo);
                                // "￥" prefix followed by the coupon amount
                                SpannableTextBuilder price = new SpannableTextBuilder();
                                // The same SpannableTextBuilder sequence is used for every slot: "￥" and
                                // the amount, styled and committed by applyLast. Only the size and
                                // bold differ: 25dp here, 18dp bold in the small slots.
                                price.applyLast();
                                price.type = 0;
                                price.text = "￥";
                                price.append(beanInfo.getActivityVO().getActivityRule().getCouponSource());
                                price.fontSize = 25;
                                price.fontSizeIsDp = true;
                                price.applyLast();
                                vTvCouponPrice.setText(price.builder);
                                // In this case the rule description goes under the large price,
                                // whereas the one-coupon case shows the spend threshold there.
                                vTvCouponRuleIno.setText(beanInfo.getActivityVO().getActivityRule().getDescription());
                                tv_coupon_name.setText(beanInfo.getActivityVO().getActivityName());

                                vLayout2.setVisibility(VISIBLE);
                                CouponBeanInfo beanInfo1 = response.getData().get(1);
                                SpannableTextBuilder price1 = new SpannableTextBuilder();
                                price1.applyLast();
                                price1.type = 0;
                                price1.text = "￥";
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getCouponSource());
                                price1.fontSize = 18;
                                price1.fontSizeIsDp = true;
                                price1.bold = true;
                                // The value from getLimitWhere fills %s. For example, a limit of
                                // 100 puts " 满100元使用" right after the amount.
                                price1.append(String.format(" 满%s元使用", beanInfo1.getActivityVO().getActivityRule().getLimitWhere()));
                                price1.applyLast();
                                vTvCouponPrice1.setText(price1.builder);
                                vTvGetCoupon1.setTag(beanInfo1);

                                CouponBeanInfo beanInfo2 = response.getData().get(2);
                                SpannableTextBuilder price2 = new SpannableTextBuilder();
                                price2.applyLast();
                                price2.type = 0;
                                price2.text = "￥";
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getCouponSource());
                                price2.fontSize = 18;
                                price2.fontSizeIsDp = true;
                                price2.bold = true;
                                price2.append(String.format(" 满%s元使用", beanInfo2.getActivityVO().getActivityRule().getLimitWhere()));
                                price2.applyLast();
                                vTvCouponPrice2.setText(price2.builder);
                                vTvGetCoupon2.setTag(beanInfo2);
                            } else if (response.getData().size() == 2) {
                                vLayout2.setVisibility(VISIBLE);
                                // Undoes the VISIBLE set above, because with two entries there is
                                // no large coupon.
                                vLayout1.setVisibility(GONE);
                                CouponBeanInfo beanInfo1 = response.getData().get(0);
                                SpannableTextBuilder price1 = new SpannableTextBuilder();
                                price1.applyLast();
                                price1.type = 0;
                                price1.text = "￥";
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getCouponSource());
                                price1.fontSize = 18;
                                price1.fontSizeIsDp = true;
                                price1.bold = true;
                                price1.append(String.format(" 满%s元使用", beanInfo1.getActivityVO().getActivityRule().getLimitWhere()));
                                price1.applyLast();
                                vTvCouponPrice1.setText(price1.builder);
                                vTvGetCoupon1.setTag(beanInfo1);
                                vTvCouponName1.setText(beanInfo1.getActivityVO().getActivityName());

                                CouponBeanInfo beanInfo2 = response.getData().get(1);
                                SpannableTextBuilder price2 = new SpannableTextBuilder();
                                price2.applyLast();
                                price2.type = 0;
                                price2.text = "￥";
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getCouponSource());
                                price2.fontSize = 18;
                                price2.fontSizeIsDp = true;
                                price2.bold = true;
                                price2.append(String.format(" 满%s元使用", beanInfo2.getActivityVO().getActivityRule().getLimitWhere()));
                                price2.applyLast();
                                vTvCouponPrice2.setText(price2.builder);
                                vTvGetCoupon2.setTag(beanInfo2);
                                vTvCouponName2.setText(beanInfo2.getActivityVO().getActivityName());
                            } else {
                                // Exactly one coupon: the large block stays visible from the
                                // earlier line and the small row is hidden.
                                vLayout2.setVisibility(GONE);
                                CouponBeanInfo beanInfo = response.getData().get(0);
                                // Only the large button is tagged here, so it is the one claim
                                // path for a single coupon.
                                tv_get_coupon.setTag(beanInfo);
                                SpannableTextBuilder price = new SpannableTextBuilder();
                                price.applyLast();
                                price.type = 0;
                                price.text = "￥";
                                price.append(beanInfo.getActivityVO().getActivityRule().getCouponSource());
                                price.fontSize = 25;
                                price.fontSizeIsDp = true;
                                price.applyLast();
                                vTvCouponPrice.setText(price.builder);
                                // Shows the spend threshold rather than the rule description,
                                // using the same text pattern as the small slots but without the
                                // leading space.
                                vTvCouponRuleIno.setText(String.format("满%s元使用", beanInfo.getActivityVO().getActivityRule().getLimitWhere()));
                                tv_coupon_name.setText(beanInfo.getActivityVO().getActivityName());
                            }
                        } else {
                            // Hides the whole card, including one that an earlier successful
                            // setData call had shown.
                            setVisibility(GONE);
                        }
                    }
                });
    }
}
