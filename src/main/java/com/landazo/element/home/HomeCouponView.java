/*
 * Fills the same view_element_coupon layout as HomeCouponCardView but extends BaseView. setData
 * fetches a channel's coupons and fills one large slot, two small slots, or both, depending on
 * list size. Each claim button's tag carries the coupon that onClick then claims. The view stays
 * hidden until a successful, non-empty response arrives. Its small slots show the rule description
 * after the amount, not a spend threshold, and the large amount uses 32dp with three or more
 * coupons but 25dp with one.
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
import com.lib.base.BaseView;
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
 * Bound fields follow the view_element_coupon ids; tv_coupon_name_1 and tv_coupon_name_2 are bound
 * under the names vTvCouponUserTypeLimit1 and vTvCouponUserTypeLimit2.
 */
public class HomeCouponView extends BaseView {
    @BindView(R.id.tv_coupon_rule_ino)
    public TextView vTvCouponRuleIno;
    @BindView(R.id.tv_coupon_price)
    public TextView vTvCouponPrice;
    @BindView(R.id.tv_coupon_user_type)
    public TextView vTvCouponUserType;

    @BindView(R.id.layout_1)
    public ConstraintLayout vLayout1;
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

    @BindView(R.id.layout_2)
    public LinearLayout vLayout2;

    @BindView(R.id.tv_coupon_name)
    public TextView tv_coupon_name;
    @BindView(R.id.tv_coupon_name_1)
    public TextView vTvCouponUserTypeLimit1;
    @BindView(R.id.tv_coupon_name_2)
    public TextView vTvCouponUserTypeLimit2;
    @BindView(R.id.tv_get_coupon)
    public TextView tv_get_coupon;

    public HomeCouponView(Context context) {
        super(context);
        // Starts hidden until setData receives a non-empty list.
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

    @Override
    public void bindView(Context context) {

    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    /**
     * Claims the coupon stored as the tapped button's tag, sending its rule's activity id and rule
     * id. Loading is shown on subscribe and hidden on error or success, and the server message is
     * toasted without checking the code. Each callback casts getContext() to BaseActivity, so the
     * view must be hosted in one.
     */
    @OnClick({R.id.tv_get_coupon_1, R.id.tv_get_coupon_2, R.id.tv_get_coupon})
    public void onClick(View view) {
        CouponBeanInfo beanInfo = (CouponBeanInfo) view.getTag();
        ApiFactory.getApi().getCoupon(beanInfo.getActivityVO().getActivityRule().getActivityId(), beanInfo.getActivityVO().getActivityRule().getId())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(boolean isError) {
                        // super is kept so the base observer's error handling still runs before
                        // the indicator is hidden.
                        super.onError(isError);
                        ((BaseActivity) getContext()).cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ((BaseActivity) getContext()).showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ((BaseActivity) getContext()).cancelLoading();
                        ToastUtil.get().show(response.getMsg());
                    }
                });
    }

    /**
     * Requests the channel's coupons and lays out at most three, ignoring entries past index 2.
     * There is no onError override, so a failed request leaves visibility unchanged.
     */
    public void setData(String channelCode) {
        ApiFactory.getApi().getHomeCoupon(channelCode)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<CouponBeanInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CouponBeanInfo>> response) {
                        // Requires code 200 and a non-empty list; anything else falls to the final
                        // else and hides the view.
                        if (response.getCode() == 200 && response.getData() != null && response.getData().size() > 0) {
                            setVisibility(VISIBLE);
                            // Three or more coupons: entry 0 goes in the large slot at 32dp with
                            // its rule description, and entries 1 and 2 go in the small slots.
                            if (response.getData().size() >= 3) {
                                vLayout1.setVisibility(VISIBLE);
                                CouponBeanInfo beanInfo = response.getData().get(0);
                                tv_get_coupon.setTag(beanInfo);
                                // "￥" prefix followed by the coupon amount
                                SpannableTextBuilder price = new SpannableTextBuilder();
                                // Same SpannableTextBuilder sequence as the other slots: "￥" and the
                                // amount, then the style fields, then applyLast.
                                price.applyLast();
                                price.type = 0;
                                price.text = "￥";
                                price.append(beanInfo.getActivityVO().getActivityRule().getCouponSource());
                                price.fontSize = 32;
                                price.fontSizeIsDp = true;
                                price.applyLast();
                                vTvCouponPrice.setText(price.builder);
                                vTvCouponRuleIno.setText(beanInfo.getActivityVO().getActivityRule().getDescription());
                                tv_coupon_name.setText(beanInfo.getActivityVO().getActivityName());

                                vLayout2.setVisibility(VISIBLE);
                                CouponBeanInfo beanInfo1 = response.getData().get(1);
                                SpannableTextBuilder price1 = new SpannableTextBuilder();
                                price1.applyLast();
                                price1.type = 0;
                                price1.text = "￥";
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getCouponSource());
                                price1.fontSize = 25;
                                price1.fontSizeIsDp = true;
                                // The description is appended in the same builder after the 25dp
                                // amount and before applyLast; no bold is set here.
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getDescription());
                                price1.applyLast();
                                vTvCouponPrice1.setText(price1.builder);
                                // The tag lets onClick claim this slot's coupon.
                                vTvGetCoupon1.setTag(beanInfo1);

                                CouponBeanInfo beanInfo2 = response.getData().get(2);
                                SpannableTextBuilder price2 = new SpannableTextBuilder();
                                price2.applyLast();
                                price2.type = 0;
                                price2.text = "￥";
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getCouponSource());
                                price2.fontSize = 25;
                                price2.fontSizeIsDp = true;
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getDescription());
                                price2.applyLast();
                                vTvCouponPrice2.setText(price2.builder);
                                vTvGetCoupon2.setTag(beanInfo2);
                            } else if (response.getData().size() == 2) {
                                vLayout2.setVisibility(VISIBLE);
                                // Hidden because two entries have no large coupon.
                                vLayout1.setVisibility(GONE);
                                CouponBeanInfo beanInfo1 = response.getData().get(0);
                                SpannableTextBuilder price1 = new SpannableTextBuilder();
                                price1.applyLast();
                                price1.type = 0;
                                price1.text = "￥";
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getCouponSource());
                                price1.fontSize = 25;
                                price1.fontSizeIsDp = true;
                                price1.append(beanInfo1.getActivityVO().getActivityRule().getDescription());
                                price1.applyLast();
                                vTvCouponPrice1.setText(price1.builder);
                                vTvGetCoupon1.setTag(beanInfo1);

                                CouponBeanInfo beanInfo2 = response.getData().get(1);
                                SpannableTextBuilder price2 = new SpannableTextBuilder();
                                price2.applyLast();
                                price2.type = 0;
                                price2.text = "￥";
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getCouponSource());
                                price2.fontSize = 25;
                                price2.fontSizeIsDp = true;
                                price2.append(beanInfo2.getActivityVO().getActivityRule().getDescription());
                                price2.applyLast();
                                vTvCouponPrice2.setText(price2.builder);
                                vTvGetCoupon2.setTag(beanInfo2);
                            } else {
                                vLayout2.setVisibility(GONE);
                                vLayout1.setVisibility(VISIBLE);
                                CouponBeanInfo beanInfo = response.getData().get(0);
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
                                // The rule description, not a spend threshold, goes under the
                                // single coupon's price.
                                vTvCouponRuleIno.setText(beanInfo.getActivityVO().getActivityRule().getDescription());
                                tv_coupon_name.setText(beanInfo.getActivityVO().getActivityName());
                            }
                        } else {
                            // Hides the view, including one shown by an earlier successful call.
                            setVisibility(GONE);
                        }
                    }
                });
    }
}
