/*
 * Static helpers behind goods lists, cart and order screens: they fetch per-goods price, stock,
 * activity and coupon data, work out discounted prices, and bind the results into a
 * GoodsViewHolder row. The usual path starts in getGoodsInfo, which zips four batch requests,
 * attaches each result to its GoodsBean by goodsId, marks the beans as queried and refreshes the
 * adapter. setGoodsPrice then reads those attached beans and the isQuery flag to choose the price,
 * labels and action button a row shows. The shared static onClickListener picks its action from
 * the text setGoodsPrice wrote into the button, reads the GoodsBean from the view tag, and leads
 * into addToCart and addGoodsToCart. Order and cart calls that show loading assume the Context is
 * a BaseActivity.
 */
package com.landazo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BaseActivity;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.AddGoodsToCartDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.GoodsArrivalDialog;
import com.landazo.dialog.GoodsPackageToCartDialog;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsCouponBatch;
import com.landazo.module.goods.GoodsPriceBean;
import com.landazo.module.goods.GoodsStoreBean;
import com.landazo.net.ActivityListBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.BillBean;
import com.landazo.net.CartCouponBean;
import com.landazo.net.CouponBean;
import com.landazo.net.GoodsActivityBean;
import com.landazo.net.SaveCartBean;
import com.landazo.net.StoreActivity;
import com.landazo.ui.bill.BillActivity;
import com.landazo.ui.mine.account.ApplyPurchaseAuthorActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.utils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import shared.common.base.util.span.SpannableTextBuilder;

/**
 * Holds no instance state; the coupon comparator and the click listener are single static objects
 * shared by every caller and every bound row.
 */
public class GoodsUtils {

    /**
     * Shows a two-button confirmation and calls finishOrder only after the dialog emits. Loading
     * is shown when the request subscribes and hidden on error or success, so c must be a
     * BaseActivity or the casts throw ClassCastException.
     */
    public static void confirmReceivingGoods(Context c, String orderId) {
        CommonTwoBtnDialog.create("您确认已到货吗？").showRx(c).subscribe(new MySingleObserver<Object>() {
            @Override
            public void onSingleNext(Object o) {
                ApiFactory.getApi().finishOrder(orderId).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(boolean isShowDialog) {
                        super.onError(isShowDialog);
                        ((BaseActivity) c).cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ((BaseActivity) c).showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        ((BaseActivity) c).cancelLoading();
                        // The Post_Order event goes to the default EventBus for any response that
                        // reaches onSuccess; the response code is not inspected here.
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Order));
                    }
                });
            }
        });
    }

    /**
     * Follows the same confirm, load, call and post sequence as confirmReceivingGoods, but calls
     * cancelOrder. Both methods end in the same Post_Order event, so the event type alone does not
     * tell a cancel from a receipt.
     */
    public static void cancelOrder(Context c, String orderId) {
        CommonTwoBtnDialog.create("您确定取消该订单吗?").showRx(c).subscribe(new MySingleObserver<Object>() {
            @Override
            public void onSingleNext(Object o) {
                ApiFactory.getApi().cancelOrder(orderId).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                    @Override
                    public void onError(boolean isShowDialog) {
                        super.onError(isShowDialog);
                        ((BaseActivity) c).cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        ((BaseActivity) c).showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        ((BaseActivity) c).cancelLoading();
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Order));
                    }
                });
            }
        });
    }

    /**
     * Sorts coupons from largest benefit down. The operands are swapped (o2 before o1), so a
     * higher couponSource comes first, ties go to the higher discountRate, then to the higher
     * couponCount. Example: sources 20 and 10 put the 20 coupon first; two sources of 10 with
     * rates 0.9 and 0.8 put the 0.9 coupon first.
     */
    public static Comparator<CouponBean> couponBeanComparable = new Comparator<CouponBean>() {
        @Override
        public int compare(CouponBean o1, CouponBean o2) {
            // BigDecimal.compareTo compares by numeric value only, so 10 and 10.0 count as equal
            // and fall through to the rate comparison.
            BigDecimal b1 = new BigDecimal(o2.getActivityRule().getCouponSource());
            BigDecimal b2 = new BigDecimal(o1.getActivityRule().getCouponSource());
            int r = b1.compareTo(b2);
            if (r == 0) {
                b1 = BigDecimal.valueOf(o2.getActivityRule().getDiscountRate());
                b2 = BigDecimal.valueOf(o1.getActivityRule().getDiscountRate());
                r = b1.compareTo(b2);
                if (r == 0) {
                    b1 = BigDecimal.valueOf(o2.getCouponCount());
                    b2 = BigDecimal.valueOf(o1.getCouponCount());
                    return b1.compareTo(b2);
                }
                return r;
            }
            return r;
        }
    };

    /**
     * Merges coupons that share an activityRuleId into one entry whose couponCount goes up once
     * per occurrence, then sorts them with couponBeanComparable. Null or empty input gives an
     * empty list.
     */
    public static List<CouponBean> sortCoupon(List<CouponBean> couponBeans) {
        List<CouponBean> newList = new ArrayList<>();
        Map<String, CouponBean> couponBeanMap = new HashMap<>();
        if (couponBeans != null && couponBeans.size() > 0) {
            // Walking from the end keeps the last occurrence of each rule id as the
            // representative. Example: rule ids [A, B, A] keep index 2 for A with count +2 and
            // index 1 for B with count +1, and the result has two entries.
            for (int i = couponBeans.size() - 1; i >= 0; i--) {
                CouponBean tmp = couponBeans.get(i);
                if (!couponBeanMap.containsKey(tmp.getActivityRuleId())) {
                    newList.add(tmp);
                    // The count is raised on the bean itself, starting from whatever value it
                    // already holds, so the objects in the input list change as well.
                    tmp.setCouponCount(tmp.getCouponCount() + 1);
                    couponBeanMap.put(tmp.getActivityRuleId(), tmp);
                } else {
                    CouponBean tmp2 = couponBeanMap.get(tmp.getActivityRuleId());
                    if (tmp2 != null) {
                        tmp2.setCouponCount(tmp2.getCouponCount() + 1);
                    }
                }
            }
        }
        Collections.sort(newList, couponBeanComparable);  //优惠大的券

        return newList;
    }

    /**
     * Opens the purchase dialog for a goods item and returns the Observable from that dialog's
     * showRx. Only the activity from getActivityListBean(null) is checked: type 20 opens the
     * package dialog with that activity's rules, and anything else opens AddGoodsToCartDialog.
     * onClickListener reads elements 0 to 2 of each emitted array.
     */
    public static Observable<Object[]> addToCart(Context c, GoodsBean goodsBean, boolean forcePer) {
        ActivityListBean bean = goodsBean.getGoodsActivityBean() != null ? goodsBean.getGoodsActivityBean().getActivityListBean(null) : null;
        if (bean != null && bean.getActivityType().intValue() == 20) {
            return GoodsPackageToCartDialog.create(goodsBean, goodsBean.getGoodsActivityBean().getActivityListBean(null).getActivityRuleList()).showRx(c);
        }
        // isPre turns on the boolean argument together with forcePer and supplies the pre price
        // and the orgId check. A null activity gives isPre false, so those two arguments become
        // null and false, and the activity type becomes 0.
        boolean isPre = isPreSale(bean);
        // price[0] and price[1] come from GoodsBean.getPrice and are passed on unchanged; the
        // starting quantity is 1.
        double[] price = goodsBean.getPrice();
        return AddGoodsToCartDialog.create(bean != null ? bean.getActivityType() : 0,
                goodsBean.getGoodsId(),
                goodsBean.getGoodsImage(),
                goodsBean.getGoodsName() + goodsBean.getGoodsSpec(),
                goodsBean.getBrandName(),
                "库存 " + goodsBean.getStorageNumStr(),
                "效期 " + goodsBean.getMonthValidity(),
                goodsBean.getGoodsUnitName(),
                1,
                goodsBean.getPackTotal(),
                goodsBean.getPackBig(),
                goodsBean.getMinBuyQty(),
                goodsBean.getMaxBuyNum(),
                price[0],
                price[1],
                goodsBean.getStorageNum(),
                forcePer || isPre,
                isPre ? bean.getPrePrice(price[1]) : null,
                (isPre && "1".equals(bean.getActivityObject().getOrgId()))).showRx(c);
    }

    /**
     * Returns a per-unit price after an activity or, when there is no activity, after the first
     * coupon of couponBatch. Most branches round to two decimals with ROUND_HALF_DOWN, so 8.125
     * becomes 8.12. -1 is returned when there is neither an activity nor a usable coupon.
     */
    public static double calculationPriceByActivity(ActivityListBean bean, double price, GoodsCouponBatch couponBatch) {
        if (bean == null) {
            if (couponBatch != null && couponBatch.getCouponList() != null && couponBatch.getCouponList().size() > 0) {
                // Uses the first coupon in the list and no other. Promotion type 0 subtracts a
                // proportional share, price − price × couponSource / limitWhere: 50 with 10 off
                // per 100 gives 50 − 5 = 45. Any other promotion type multiplies: 50 × 0.9 = 45.
                // The intermediate value is cut to four decimals with ROUND_DOWN before the final
                // two-decimal rounding.
                CartCouponBean couponBean = couponBatch.getCouponList().get(0);
                if (couponBean != null) {
                    ActivityRuleListBean ruleListBean = couponBean.getActivityRule();
                    BigDecimal b = couponBean.getPromotionType() == 0 ? (new BigDecimal(price)).subtract((new BigDecimal(price).multiply(new BigDecimal(ruleListBean.getCouponSource())).divide(new BigDecimal(ruleListBean.getLimitWhere()), 4, BigDecimal.ROUND_DOWN))) : new BigDecimal(price).multiply(new BigDecimal(ruleListBean.getCouponSource())).setScale(4, BigDecimal.ROUND_DOWN);
                    return b.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                }
            }
        } else {
            Integer activityType = bean.getActivityType();
            Double discountPrice = bean.getActivityObject().getPrice();
            // Type 100 returns the input price untouched.
            if (activityType == 100) {  //限价
                return price;
            } else if (activityType == 10) {  //满减

                // A full reduction spreads the first rule's discount over the unit price.
                // limitType 1 scales by mk = limitWhere / price: price 10, limitWhere 100 and
                // couponSource 10 give mk 10 and (10 × 10 − 10) / 10 = 9. limitType 2 subtracts
                // couponSource / limitWhere per unit: 10 − 10 × (1/5) = 8. limitType 3 takes price
                // × (limitWhere − couponSource) / limitWhere: 10 × 80 / 100 = 8.
                ActivityRuleListBean activityRuleListBean = bean.getActivityRuleList().get(0);
                Integer limitType = bean.getLimitType();
                // With a non-null rule and a limitType other than 1, 2 or 3, this -1 is what gets
                // rounded and returned. A null first rule returns the input price instead.
                BigDecimal b = new BigDecimal(-1);
                if (activityRuleListBean != null) {
                    if (limitType == 1) {
                        // mk keeps ten decimals with ROUND_HALF_DOWN; a price of 0 makes this
                        // division throw ArithmeticException.
                        BigDecimal mk = new BigDecimal(activityRuleListBean.getLimitWhere()).divide(new BigDecimal(price), 10, BigDecimal.ROUND_HALF_DOWN);
                        b = (new BigDecimal(price).multiply(mk).subtract(new BigDecimal(activityRuleListBean.getCouponSource())).divide(mk, 10, BigDecimal.ROUND_HALF_DOWN));
                    } else if (limitType == 2) {
                        BigDecimal bd = new BigDecimal(1).divide(new BigDecimal(activityRuleListBean.getLimitWhere()), 10, BigDecimal.ROUND_HALF_DOWN);
                        b = ((new BigDecimal(price)).subtract(new BigDecimal(activityRuleListBean.getCouponSource()).multiply(bd)));
                    } else if (limitType == 3) {
                        b = (new BigDecimal(price).multiply(((new BigDecimal(activityRuleListBean.getLimitWhere())).subtract(new BigDecimal(activityRuleListBean.getCouponSource())))).divide(new BigDecimal(activityRuleListBean.getLimitWhere()), 10, BigDecimal.ROUND_HALF_DOWN));
                    }
                    b = b.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    return b.doubleValue();
                }
                return price;
            } else if (activityType == 20) { //套餐

                // Package pricing uses the input price only as a flag. With isRestriction 1 and a
                // rule present, -1 selects tcTaxPrice and any other value selects tcPrice, each
                // rounded to two decimals. Without the restriction the input price comes back
                // unchanged.
                ActivityRuleListBean activityRuleListBean = bean.getActivityRuleList().get(0);
                Integer singleLimit = bean.getIsRestriction();
                BigDecimal b = new BigDecimal(-1);
                if (singleLimit == 1) {
                    if (activityRuleListBean != null) {
                        if (price != -1) {
                            b = (new BigDecimal(activityRuleListBean.getTcPrice()));
                        } else {
                            b = (new BigDecimal(activityRuleListBean.getTcTaxPrice()));
                        }
                        b = b.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                        return b.doubleValue();
                    }
                }
                return price;
            } else if (activityType == 0) {  //促销
                BigDecimal b;
                if (bean.getPromotionType() == 1) {
                    b = new BigDecimal(price).multiply(BigDecimal.valueOf(bean.getActivityObject().getDiscountRate()));
                } else if (bean.getPromotionType() == 2) {
                    b = new BigDecimal(price).subtract(BigDecimal.valueOf(discountPrice));
                } else {
                    return discountPrice;
                }
                b = b.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                return b.doubleValue();
            } else if (activityType == 40 || activityType == 60 || activityType == 70 || activityType == 150) {//秒杀、抢购、清仓、预售
                return discountPrice;
            } else if (bean.getActivityType() == 110) { //满折
                ActivityRuleListBean activityRuleListBean = bean.getActivityRuleList().get(0);
                BigDecimal b = bean.getPromotionType() == 1 ? new BigDecimal(price).multiply(BigDecimal.valueOf(activityRuleListBean.getDiscountRate())) : new BigDecimal(price).subtract(BigDecimal.valueOf(activityRuleListBean.getDiscountRate()));
                b = b.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                return b.doubleValue();
            } else {
                // The remaining types fall through a chain. A taxPrice other than -1 and 0 returns
                // the activity price, and a taxPrice of 0 subtracts the activity price from the
                // input. Failing that, a positive discountRate removes that fraction (100 − 100 ×
                // 0.2 = 80), then a positive activity price is returned, and otherwise the input
                // price. None of these are rounded.
                if (bean.getActivityObject().getTaxPrice() != -1) {
                    if (bean.getActivityObject().getTaxPrice() != 0) {
                        return discountPrice;
                    } else {
                        return price - bean.getActivityObject().getPrice();
                    }
                } else if (bean.getActivityObject().getDiscountRate() > 0) {
                    return price - price * bean.getActivityObject().getDiscountRate();
                } else if (discountPrice > 0) {
                    return discountPrice;
                } else {
                    return price;
                }
            }
        }
        // Reached only when there is no activity and the first coupon is missing or null; every
        // activity branch returns before this point.
        return -1;
    }

    /**
     * True only for a non-null activity of type 150 with promotion type 1 and a positive
     * discountRate.
     */
    public static boolean isPreSale(ActivityListBean bean) {
        return bean != null && bean.getPromotionType() == 1 && bean.getActivityType() == 150 && bean.getDiscountRate() > 0;
    }

    /**
     * Refreshes one goods bean by zipping four single-id requests. From each response it stores
     * the first element, or null for an empty list, on that same bean, which is then emitted. A
     * non-empty activityId overrides the bean's own, and scene 20 is always sent. An error in any
     * of the four requests fails the whole zip.
     */
    public static Observable<GoodsBean> getSingleGoodsInfo(GoodsBean goodsBean, String activityId) {
        return Observable.zip(
                getGoodsPrice(goodsBean.getGoodsId()),
                getGoodsStorage(goodsBean.getGoodsId()),
                getGoodsActivity(goodsBean.getGoodsId(), TextUtils.isEmpty(activityId) ? goodsBean.getActivityId() : activityId, 20),
                getGoodsCouponBatch(goodsBean.getGoodsId()),
                new Function4<BaseResponse<List<GoodsPriceBean>>, BaseResponse<List<GoodsStoreBean>>, BaseResponse<List<GoodsActivityBean>>, BaseResponse<List<GoodsCouponBatch>>, GoodsBean>() {
                    @Override
                    public GoodsBean apply(BaseResponse<List<GoodsPriceBean>> listBaseResponse, BaseResponse<List<GoodsStoreBean>> listBaseResponse2, BaseResponse<List<GoodsActivityBean>> listBaseResponse3, BaseResponse<List<GoodsCouponBatch>> listBaseResponse4) throws Exception {
                        goodsBean.setGoodsPriceInfo(listBaseResponse.getData().size() > 0 ? listBaseResponse.getData().get(0) : null);
                        goodsBean.setGoodsStoreBeanInfo(listBaseResponse2.getData().size() > 0 ? listBaseResponse2.getData().get(0) : null);
                        goodsBean.setGoodsActivityInfo(listBaseResponse3.getData().size() > 0 ? listBaseResponse3.getData().get(0) : null);
                        goodsBean.setGoodsCouponBatchInfo(listBaseResponse4.getData().size() > 0 ? listBaseResponse4.getData().get(0) : null);
                        return goodsBean;
                    }
                })
                .compose(RxUtil.io2main());
    }

    /**
     * Unlike its three sibling requests, this one only moves subscription to the io scheduler and
     * does not compose io2main. The callers in this class either zip it and then apply io2main, or
     * block on it inside getGoodsInfoOnlyActivity.
     */
    public static Observable<BaseResponse<List<GoodsActivityBean>>> getGoodsActivity(String goodsIds, String activityId, Integer scene) {
        return ApiFactory.getApi().getGoodsActivity(goodsIds, activityId, scene)
                .subscribeOn(Schedulers.io());
    }


    public static Observable<BaseResponse<List<GoodsCouponBatch>>> getGoodsCouponBatch(String goodsIds) {
        return ApiFactory.getApi().getGoodsCouponBatch(goodsIds).compose(RxUtil.io2main());
    }

    public static Observable<BaseResponse<List<GoodsPriceBean>>> getGoodsPrice(String goodsIds) {
        return ApiFactory.getApi().getGoodsPrice(goodsIds).compose(RxUtil.io2main());
    }

    public static Observable<BaseResponse<List<GoodsStoreBean>>> getGoodsStorage(String goodsIds) {
        return ApiFactory.getApi().getGoodsStorage(goodsIds).compose(RxUtil.io2main());
    }

    /**
     * Any limitType below 2 compares the amount with limitNum, 2 compares the item count, and any
     * other type returns false. Example: limitType 2 with 3 items against a limit of 5 gives
     * false.
     */
    private static boolean isPassLimit(double passPrice, int goodsNum, double limitNum, int limitType) {
        if (limitType < 2) {
            return passPrice >= limitNum;
        } else if (limitType == 2) {
            return goodsNum >= limitNum;
        }
        return false;
    }

    /**
     * Rules 0 and 1 get fixed labels; any other value, including a negative one, returns
     * defaultResult.
     */
    public static String getCouponLimit(int rule, String defaultResult) {
        switch (rule) {
            case 0:
                return "全场商品可用";
            case 1:
                return "部分商品可用";
        }
        return defaultResult;
    }

    /**
     * 0 gets the store-wide label, and every other value, not just 1, gets the goods label.
     */
    public static String getCouponType(int couponType) {
        return couponType == 0 ? "全场券" : "商品券";
    }

    /**
     * Only the exact strings "1" and "2" are recognised; null and anything else give an empty
     * label.
     */
    public static String getRuleType(String type) {
        if ("1".equals(type)) {
            return "商品";
        }
        if ("2".equals(type)) {
            return "积分";
        }
        return "";
    }

    /**
     * Joins each gift as name, two spaces, quantity × num and unit, with no separator between
     * gifts. Example: a gift with qty 2 and num 3 prints 6 followed by its unit. getGiftList and
     * every qty must be non-null, because the loop and intValue dereference them.
     */
    public static String getRuleGift(ActivityRuleListBean bean, int num) {
        StringBuilder giftBuild = new StringBuilder();
        for (ActivityRuleListBean.GiftListBean giftListBean : bean.getGiftList()) {
            giftBuild.append(giftListBean.getGiftName());
            giftBuild.append("  ");
            giftBuild.append(giftListBean.getQty().intValue() * num);
            giftBuild.append(giftListBean.getGiftUnit());
        }
        return giftBuild.toString();
    }

    /**
     * One listener object serves every row. setGoodsPrice stores the row's GoodsBean as the view
     * tag and this code reads it back at click time, so the tag must be set before any click.
     */
    public static View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // For the action button, the button's current text picks the branch, and setGoodsPrice
            // sets that text. The literals here must match those texts exactly; any other text,
            // such as "抢购", falls through to the add-to-cart flow.
            switch (v.getId()) {
                case R.id.tv_handle_goods:
                    final GoodsBean goodsBean = (GoodsBean) v.getTag();
                    if (v instanceof TextView) {
                        TextView textView = (TextView) v;
                        if ("到货提醒".contentEquals(textView.getText())) {
                            GoodsArrivalDialog.create(goodsBean.getGoodsId()).showRx(v.getContext());
                        } else if ("申请采购权限".contentEquals(textView.getText())) {
                            ApplyPurchaseAuthorActivity.open(v.getContext(), goodsBean.getGoodsId());
                        } else if ("移出收藏".contentEquals(textView.getText())) {
                            // After confirmation, a 200 response posts two events: one that
                            // carries the bean and one that carries -1 for the favourite count.
                            // Any other code shows the server message instead.
                            CommonTwoBtnDialog.create("确认移出收藏!").showRx(v.getContext()).subscribe(new MySingleObserver<Object>() {
                                @Override
                                public void onSingleNext(Object o) {
                                    ApiFactory.getApi().removeGoodsCollect(goodsBean.getGoodsId()).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
                                        @Override
                                        public void onSuccess(BaseResponse response) {
                                            if (response.getCode() == 200) {
                                                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventType.Post_Refresh_Favourite_Goods).setObject(goodsBean));
                                                EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Refresh_Favourite_Goods_Amount).setObject(-1));
                                            } else {
                                                ToastUtil.getInstance().show(response.getMsg());
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // The first three elements of the emitted array go to getRequest. The
                            // second element, cast to int and equal to 1, sends addGoodsToCart
                            // down the buy-now path; a value that is not an Integer fails the
                            // cast.
                            GoodsUtils.addToCart(v.getContext(), goodsBean, false).subscribe(new NetSingleObserver<Object[]>() {
                                @Override
                                public void onSuccess(Object[] objects) {
                                    GoodsUtils.addGoodsToCart(v.getContext(), goodsBean.getRequest(objects[0], objects[1], objects[2]), (int) objects[1] == 1, null);
                                }
                            });
                        }
                    }
                    break;
                // The cart icon skips the text dispatch and opens the add-to-cart dialog directly.
                case R.id.iv_cart_put:
                    final GoodsBean goodsBean2 = (GoodsBean) v.getTag();
                    GoodsUtils.addToCart(v.getContext(),goodsBean2,false).subscribe(new NetSingleObserver<Object[]>() {
                        @Override
                        public void onSuccess(Object[] objects) {
                            GoodsUtils.addGoodsToCart(v.getContext(),goodsBean2.getRequest(objects[0],objects[1],objects[2]),(int) objects[1] == 1, null);
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Sends one cart entry as a single-element list, which needs context to be a BaseActivity. The
     * loading shown on subscribe stays up through the optional second request. With isToBuy and
     * code 200, the first returned cart id is submitted at once, and loading is hidden only in
     * that request's callback, which opens BillActivity on 200. Without isToBuy, a cart-count
     * event is posted and the server message is shown.
     */
    public static void addGoodsToCart(Context context, Map<String, Object> map, boolean isToBuy, ImageView startImageView) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map);
        ApiFactory.getApi().addGoodsToCart(list).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<SaveCartBean>>() {
            @Override
            public void onError(boolean isShowDialog) {
                super.onError(isShowDialog);
                ((BaseActivity) context).cancelLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                ((BaseActivity) context).showLoading();
            }

            @Override
            public void onSuccess(BaseResponse<SaveCartBean> response) {
                if (response.getCode() == 200) {
                    if (isToBuy) {
                        // The cart-list event is posted before the submit call, whether or not
                        // that call then succeeds.
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Request_Cart_List));
                        // Only the first entry of getCartIds is submitted; the list must be
                        // non-empty, or get(0) throws inside onSuccess.
                        ApiFactory.getApi().submitCarts(response.getData().getCartIds().get(0), null, 0, "1").compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<BillBean>>() {
                            @Override
                            public void onError(boolean isShowDialog) {
                                super.onError(isShowDialog);
                                ((BaseActivity) context).cancelLoading();
                            }

                            @Override
                            public void onSuccess(BaseResponse<BillBean> response1) {
                                ((BaseActivity) context).cancelLoading();
                                if (response1.getCode() == 200) {
                                    BillActivity.open(context, response1.getData());
                                } else {
                                    ToastUtil.getInstance().show(response1.getMsg());
                                }
                            }
                        });
                    } else {
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));
                        ((BaseActivity) context).cancelLoading();
                        ToastUtil.getInstance().show(response.getMsg());
                    }

                } else {
                    ((BaseActivity) context).cancelLoading();
                    ToastUtil.getInstance().show(response.getMsg());
                }
            }
        });
    }

    /**
     * Passes isAppendCount false to the full overload.
     */
    public static void getGoodsInfo(String fromSource, List<GoodsBean> goodsList, RecyclerView mRecycleView, Lifecycle mLifecycle) {
        getGoodsInfo(fromSource, goodsList, mRecycleView, mLifecycle, false);
    }


    /**
     * Keeps only the GoodsBean entries of a mixed module list, in their original order, and passes
     * them to getGoodsInfo. Errors from the filtering are dropped. An empty result still reaches
     * getGoodsInfo, which returns early.
     */
    public static void filterIModuleAndGetInfo(final String fromSource, List<IModule> iModules, final RecyclerView mRecycleView, final Lifecycle mLifecycle) {
        Observable.fromArray(iModules.toArray(new IModule[0])).compose(RxUtil.io2main())
                .filter(new Predicate<IModule>() {
                    @Override
                    public boolean test(IModule iModule) throws Exception {
                        return iModule instanceof GoodsBean;
                    }
                }).map(new Function<IModule, GoodsBean>() {
            @Override
            public GoodsBean apply(IModule iModule) throws Exception {
                return (GoodsBean) iModule;
            }
        }).toList().subscribe(new SingleObserver<List<GoodsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<GoodsBean> value) {
                getGoodsInfo(fromSource, value, mRecycleView, mLifecycle);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Applies the same filter and cast as filterIModuleAndGetInfo but returns the Single, so the
     * caller decides when to subscribe and what to do with the list.
     */
    public static Single<List<GoodsBean>> filterIModule(List<IModule> iModules) {
        return Observable.fromArray(iModules.toArray(new IModule[0])).compose(RxUtil.io2main())
                .filter(new Predicate<IModule>() {
                    @Override
                    public boolean test(IModule iModule) throws Exception {
                        return iModule instanceof GoodsBean;
                    }
                })
                .map(new Function<IModule, GoodsBean>() {
                    @Override
                    public GoodsBean apply(IModule iModule) throws Exception {
                        return (GoodsBean) iModule;
                    }
                }).toList();
    }

    /**
     * Loads only activity data, one request per goods item, each awaited with blockingFirst inside
     * map. Blocking works here because subscribeOn moves the chain onto the io scheduler, and the
     * requests run one after another rather than together. Null or empty input gives an empty list
     * without any request.
     */
    public static Observable<List<GoodsBean>> getGoodsInfoOnlyActivity(List<IModule> goodsList) {
        if (goodsList != null && goodsList.size() != 0) {
            return Observable.fromArray(goodsList.toArray(new IModule[0])).subscribeOn(Schedulers.io())
                    .filter(new Predicate<IModule>() {
                        @Override
                        public boolean test(IModule iModule) throws Exception {
                            return iModule instanceof GoodsBean;
                        }
                    }).map(new Function<IModule, GoodsBean>() {
                        @Override
                        public GoodsBean apply(IModule iModule) throws Exception {
                            return (GoodsBean) iModule;
                        }
                    })
                    .map(new Function<GoodsBean, GoodsBean>() {
                        @Override
                        public GoodsBean apply(GoodsBean goodsBean) throws Exception {
                            Observable activityObservable = getGoodsActivity(goodsBean.getGoodsId(), goodsBean.getActivityId(), 20);
                            Objects.requireNonNull(activityObservable);
                            // 阻塞等待活动信息返回
                            Object value = activityObservable.blockingFirst();
                            // Takes the first activity of the response. An empty data list makes
                            // get(0) throw, which ends the stream with an error instead of
                            // skipping that item.
                            goodsBean.setGoodsActivityInfo((GoodsActivityBean) ((List) ((BaseResponse) value).getData()).get(0));
                            return goodsBean;
                        }
                    }).toList().toObservable().compose(RxUtil.io2main());
        } else {
            List<GoodsBean> list = new ArrayList<>();
            return Observable.just(list);
        }
    }


    /**
     * Batch-loads price, stock, activity and coupon data for the not-yet-queried beans in one
     * round of four zipped requests, keyed by a comma-joined id string such as "a,b,c". Results
     * are matched back by goodsId through goodsBeanMap, and ids returned by the server that are
     * not in the map are ignored.
     */
    public static void getGoodsInfo(final String fromSource, final List<GoodsBean> goodsList, final RecyclerView mRecycleView, final Lifecycle mLifecycle, boolean isAppendCount) {
        if (goodsList == null || goodsList.size() == 0) {
            return;
        }
        // Only the first element is checked. A list whose first bean is already queried counts as
        // done even if later beans are not, so beans in one list are expected to be queried
        // together.
        if (goodsList.get(0).isQuery()) {
            return;
        }
        final Map<String, GoodsBean> goodsBeanMap = new HashMap<>();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < goodsList.size(); i++) {
            GoodsBean bean = goodsList.get(i);
            if (!bean.isQuery()) {
                // A duplicate goodsId keeps the last bean in the map, so only that bean receives
                // the attached data, although every bean in goodsList is marked queried later.
                goodsBeanMap.put(bean.getGoodsId(), bean);
                ids.append(bean.getGoodsId());
                if (i != goodsList.size() - 1) {
                    ids.append(",");
                }
            }
        }

        // The batch activity request sends null activityId and scene, while getSingleGoodsInfo
        // sends scene 20.
        Observable.zip(
                getGoodsPrice(ids.toString()),
                getGoodsStorage(ids.toString()),
                getGoodsActivity(ids.toString(), null, null),
                getGoodsCouponBatch(ids.toString()),
                new Function4<BaseResponse<List<GoodsPriceBean>>, BaseResponse<List<GoodsStoreBean>>, BaseResponse<List<GoodsActivityBean>>, BaseResponse<List<GoodsCouponBatch>>, List<IModule>>() {
                    @Override
                    public List<IModule> apply(BaseResponse<List<GoodsPriceBean>> goodsPriceBean, BaseResponse<List<GoodsStoreBean>> goodsStoreBean, BaseResponse<List<GoodsActivityBean>> goodsActivityBean, BaseResponse<List<GoodsCouponBatch>> couponBatch) throws Exception {
                        for (GoodsPriceBean bean : goodsPriceBean.getData()) {
                            if (goodsBeanMap.containsKey(bean.getGoodsId())) {
                                goodsBeanMap.get(bean.getGoodsId()).setGoodsPriceInfo(bean);
                            }
                        }

                        for (GoodsStoreBean bean : goodsStoreBean.getData()) {
                            if (goodsBeanMap.containsKey(bean.getGoodsId())) {
                                goodsBeanMap.get(bean.getGoodsId()).setGoodsStoreBeanInfo(bean);
                            }
                        }

                        List<IModule> dataList = new ArrayList<>();
                        // Activity entries without a goodsId are skipped. dataList collects the
                        // beans whose activity reports isActivity, in the server's order.
                        for (GoodsActivityBean bean : goodsActivityBean.getData()) {
                            if (bean.getGoodsId() == null) continue;
                            if (goodsBeanMap.containsKey(bean.getGoodsId())) {
                                GoodsBean goodsBean = goodsBeanMap.get(bean.getGoodsId());
                                goodsBean.setGoodsActivityInfo(bean);
                                if (bean.isActivity()) {
                                    dataList.add(goodsBean);
                                }
                            }
                        }

                        for (GoodsCouponBatch bean : couponBatch.getData()) {
                            if (goodsBeanMap.containsKey(bean.getGoodsId())) {
                                goodsBeanMap.get(bean.getGoodsId()).setGoodsCouponBatchInfo(bean);
                            }
                        }
                        // Every bean is flagged as queried, including beans the server returned
                        // nothing for. The next getGoodsInfo call on this list then returns early,
                        // and setGoodsPrice stops showing the loading spinner for them.
                        for (GoodsBean bean : goodsList) {
                            bean.setQuery(true);
                        }
                        return dataList;
                    }
                }).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<List<IModule>>() {
            @Override
            public void onSuccess(List<IModule> value) {
                // Beans with an active activity go to a new GoodsActivityHelp only when a
                // lifecycle is given; the adapter refresh happens either way. The RecyclerView's
                // adapter must be a BaseSimpleAdapt, or the cast throws.
                if (value.size() > 0) {
                    if (mLifecycle != null) {
                        new GoodsActivityHelp(fromSource, value, mRecycleView, mLifecycle, isAppendCount);
                    }
                }
                if (mRecycleView != null) {
                    BaseSimpleAdapt baseSimpleAdapt = (BaseSimpleAdapt) mRecycleView.getAdapter();
                    if (baseSimpleAdapt != null) {
                        baseSimpleAdapt.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the store-level promotion text into activityMsg and returns the amount taken off.
     * Rules are visited from last to first. For type 10, each rule that sumStorePrice meets clears
     * the text and overwrites lessMoney, so the met rule with the lowest index wins. Other types
     * are handled as gift rules and return 0.
     */
    public static double handleStoreActivity(StringBuilder activityMsg, StoreActivity activity, BigDecimal sumStorePrice, int goodsCount) {
        double lessMoney = 0;
        for (int j = activity.getActivityRuleList().size() - 1; j >= 0; j--) {
            ActivityRuleListBean ruleBean = activity.getActivityRuleList().get(j);
            BigDecimal limitWhere = new BigDecimal(ruleBean.getLimitWhere());
            if (activity.getActivityType() != null && activity.getActivityType() == 10) {
                if (sumStorePrice.compareTo(limitWhere) >= 0) {
                    activityMsg.setLength(0);
                    int resCount = 1;
                    // resCount starts at 1, and min(1, maxResNum) with a positive maxResNum is
                    // also 1, so lessMoney equals one couponSource. Example: limitWhere 100,
                    // couponSource 10 and a sum of 120 give "已满100.0元，可立减10.0元; ".
                    if (ruleBean.getMaxResNum() > 0) {
                        resCount = Math.min(1, ruleBean.getMaxResNum());
                    }
                    lessMoney = new BigDecimal(ruleBean.getCouponSource()).multiply(new BigDecimal(Integer.toString(resCount))).doubleValue();
                    activityMsg.append("已满").append(limitWhere.multiply(new BigDecimal(resCount)).doubleValue()).append("元，").append("可立减").append(lessMoney).append("元; ");
                }
            } else {
                // Gift rules stop at the first unmet threshold after adding a "再购" hint with the
                // shortfall: a sum of 80 against 100 adds "再购20.0元可赠送" plus the gift text. A met
                // threshold appends an "已满" line. With isRestriction 0 the text is cleared first
                // so only the latest met rule remains; otherwise the lines accumulate.
                if (sumStorePrice.compareTo(limitWhere) < 0) {
                    activityMsg.append("再购").append(limitWhere.subtract(sumStorePrice).doubleValue()).append("元").append("可赠送").append(getRuleGift(ruleBean, 1));
                    break;
                } else {
                    if (activity.getIsRestriction() == 0) {
                        activityMsg.setLength(0);
                    }
                    activityMsg.append("已满").append(ruleBean.getLimitWhere()).append("元").append("赠送").append(getRuleGift(ruleBean, 1)).append(" ; ");
                }
            }
        }
        return lessMoney;
    }


    /**
     * Each multiple of 10 from 0 to 160 has a label; any other code keeps the default "普通".
     */
    public static String getGoodsActivityType(int activityType) {
        String activityName = "普通";
        switch (activityType) {
            case 0:
                activityName = "促销";
                break;
            case 10:
                activityName = "满减";
                break;
            case 20:
                activityName = "套餐";
                break;
            case 30:
                activityName = "满赠";
                break;
            case 40:
                activityName = "秒杀";
                break;
            case 80:
                activityName = "折扣";
                break;
            case 90:
                activityName = "优惠券";
                break;
            case 100:
                activityName = "限价";
                break;
            case 110:
                activityName = "满折";
                break;
            case 120:
                activityName = "抽奖";
                break;
            case 130:
                activityName = "限购";
                break;
            case 140:
                activityName = "返现";
                break;
            case 160:
                activityName = "换购";
                break;
            case 150:
                activityName = "预售";
                break;
            case 60:
                activityName = "抢购";
                break;
            case 70:
                activityName = "清仓";
                break;
            case 50:
                activityName = "团购";
                break;
        }
        return activityName;
    }

    /**
     * Background colours for the price-section labels, picked by position: red, orange, green.
     * setPriceSection draws at most three labels, so the modulo leaves the index unchanged.
     */
    private static final int[] PRICE_SECTION_COLORS = new int[]{Color.rgb(249, 15, 0), Color.rgb(255, 107, 0), Color.rgb(73, 154, 90)};

    /**
     * Rebuilds the strip on every bind, and removing the old children keeps a rebound holder from
     * showing the previous item's labels. A null or empty list hides the strip. Otherwise up to
     * three white 10sp labels are added, each after the first with a 4dp gap, and the strip is
     * shown and raised above its siblings.
     */
    public static void setPriceSection(GoodsBean bean,GoodsViewHolder holder) {
        if (holder == null) {
            return;
        }
        final LinearLayout vLayoutPriceSection = holder.vLayoutPriceSection;
        if (vLayoutPriceSection == null) {
            return;
        }
        vLayoutPriceSection.removeAllViews();
        List<String> priceList = bean.getPriceSectionList();
        if (priceList == null || priceList.size() == 0) {
            vLayoutPriceSection.setVisibility(View.GONE);
            return;
        }
        vLayoutPriceSection.setElevation(AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 6));
        int validLength = Math.min(priceList.size(), 3);
        int paddingHorizontal = AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 3);
        int paddingTop = AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 1);
        int paddingBottom = AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 1);
        int radius = AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 2);

        for (int index = 0; index < validLength; index++) {
            TextView tv = new TextView(vLayoutPriceSection.getContext());
            tv.setText(priceList.get(index));
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(10);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom);

            GradientDrawable sectionLabelDrawable = new GradientDrawable();
            sectionLabelDrawable.setCornerRadius(radius);
            sectionLabelDrawable.setColor(PRICE_SECTION_COLORS[index % PRICE_SECTION_COLORS.length]);
            tv.setBackground(sectionLabelDrawable);

            LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (index > 0) {
                priceParams.leftMargin = AndroidUtil.dip2px(vLayoutPriceSection.getContext(), 4);
            }
            vLayoutPriceSection.addView(tv, priceParams);
        }

        vLayoutPriceSection.setVisibility(View.VISIBLE);
        vLayoutPriceSection.bringToFront();
    }

    /**
     * Binds with isOrderInfo false and type 0, so the activity-time layout stays hidden and none
     * of the type 2, 4 or 5 overrides apply.
     */
    public static void setGoodsPrice(GoodsBean bean, final GoodsViewHolder holder) {
        setGoodsPrice(bean, holder, false, 0);
    }

    /**
     * Binds one goods row. The sections run in a fixed order, and later ones override earlier
     * button and visibility choices: labels, activity flags, click tags, the price block, the
     * activity-time override, the image, the presale or stock text, and the type 4 override last.
     * Locals set in the price block (activityListBean, prices, isPreSale, btnState) feed the later
     * sections.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public static void setGoodsPrice(GoodsBean bean, final GoodsViewHolder holder, boolean isOrderInfo, int type) {
        setPriceSection(bean, holder);
        if (holder.tv_goods_flag != null) {
            String markName = bean.getLabelName();
            holder.tv_goods_flag.setVisibility(StringUtils.isNotNull(markName) ? View.VISIBLE : View.GONE);
            holder.tv_goods_flag.setText(markName);
        }
        if (holder.vTvGoodsName != null) {
            holder.vTvGoodsName.setText(String.format("%s", bean.getGoodsPlatformName()).trim());
            // A long press copies the displayed name and shows "已复制"; returning true consumes the
            // long press.
            holder.vTvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    AndroidUtil.copy(v.getContext(), ((TextView) v).getText().toString());
                    ToastUtil.getInstance().show("已复制");
                    return true;
                }
            });
        }
        if (holder.vTvGoodsSpect != null) {
            holder.vTvGoodsSpect.setText(bean.getGoodsSpec());
        }
        holder.vTvGoodsbrand.setText(bean.getBrandName());
        holder.vTvGoodsIntro.setText("效期 " + bean.getMonthValidity());

        // The flags are rebuilt on every bind. Each activity gets a text label with its type name,
        // and presale (150) uses its own background. A coupon icon follows when the coupon list is
        // non-empty. Every item after the first gets a left margin of twice the horizontal
        // padding, which is 4dp.
        if (holder.vLayoutGoodsFlags != null) {
            holder.vLayoutGoodsFlags.removeAllViews();
            final int paddingHorizontal = AndroidUtil.dip2px(holder.vLayoutGoodsFlags.getContext(), 2);
            final int paddingVertical = AndroidUtil.dip2px(holder.vLayoutGoodsFlags.getContext(), 1);

            if (bean.getGoodsActivityBean() != null && bean.getGoodsActivityBean().getActivityList() != null && bean.getGoodsActivityBean().getActivityList().size() > 0) {
                for (int i = 0; i < bean.getGoodsActivityBean().getActivityList().size(); i++) {
                    ActivityListBean activityListBean2 = bean.getGoodsActivityBean().getActivityList().get(i);
                    TextView activityFlag = new TextView(holder.vLayoutGoodsFlags.getContext());
                    activityFlag.setText(getGoodsActivityType(activityListBean2.getActivityType()));
                    activityFlag.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
                    activityFlag.setTextColor(Color.WHITE);
                    activityFlag.setTextSize(11);
                    activityFlag.setGravity(Gravity.CENTER);
                    if (activityListBean2.getActivityType().intValue() == 150) {
                        activityFlag.setBackground(ContextCompat.getDrawable(holder.vLayoutGoodsFlags.getContext(), R.drawable.shape_bg_yushou));
                    } else {
                        activityFlag.setBackground(ContextCompat.getDrawable(holder.vLayoutGoodsFlags.getContext(), R.drawable.shape_bg_gradient_red_radius_2));
                    }

                    LinearLayout.LayoutParams activityParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    if (i > 0) {
                        activityParams.leftMargin = 2 * paddingHorizontal;
                    }
                    holder.vLayoutGoodsFlags.addView(activityFlag, activityParams);
                }
            }

            if (bean.getGoodsCouponBatch() != null && bean.getGoodsCouponBatch().getCouponList() != null && bean.getGoodsCouponBatch().getCouponList().size() > 0) {
                ImageView img = new ImageView(holder.vLayoutGoodsFlags.getContext());
                img.setBackgroundResource(R.mipmap.ic_coupon);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                imgParams.gravity = Gravity.CENTER_VERTICAL;
                // The icon's margin depends on the child count, so the icon starts flush when no
                // activity labels were added.
                if (holder.vLayoutGoodsFlags.getChildCount() > 0) {
                    imgParams.leftMargin = 2 * paddingHorizontal;
                }

                holder.vLayoutGoodsFlags.addView(img, imgParams);
            }
        }
        // The GoodsBean tag is what onClickListener reads back. The cart icon also stores itself
        // under R.id.anim_icon.
        if (holder.tv_handle_goods != null) {
            holder.tv_handle_goods.setOnClickListener(onClickListener);
            holder.tv_handle_goods.setTag(bean);
        }
        if (holder.iv_cart_put != null) {
            holder.iv_cart_put.setTag(R.id.anim_icon, holder.iv_cart_put);
            holder.iv_cart_put.setOnClickListener(onClickListener);
            holder.iv_cart_put.setTag(bean);
        }
        // These defaults hold unless the activity price path runs, and while they hold the
        // activity-time and presale sections further down do nothing.
        long storage = bean.getStorageNum();
        boolean isPreSale = false;
        double[] prices = null;
        boolean isOpenS;
        int btnState = 0;
        ActivityListBean activityListBean = null;
        if (holder.layout_goods_no_storage != null) {
            holder.layout_goods_no_storage.setVisibility(View.GONE);
        }
        // goodsState 0 is the only state with a price. Any other value shows "商品已不能购买" and hides
        // both buttons.
        if (bean.getGoodsState() == 0) {
            // A spinner stands in for the price until getGoodsInfo marks the bean as queried.
            // INVISIBLE keeps the price view's layout space.
            if (!bean.isQuery()) {
                holder.pb_load_price.setVisibility(View.VISIBLE);
                holder.vTvGoodsPrice.setVisibility(View.INVISIBLE);
                if (holder.vTvGoodsPriceOther != null) {
                    holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                }
            } else {
                final SpannableTextBuilder builder = new SpannableTextBuilder();
                if (holder.vTvGoodsSpect != null) {
                    holder.vTvGoodsSpect.setText(bean.getGoodsSpec());
                }
                holder.pb_load_price.setVisibility(View.GONE);
                holder.vTvGoodsPrice.setVisibility(View.VISIBLE);
                if (holder.vTvGoodsPriceOther != null) {
                    holder.vTvGoodsPriceOther.setVisibility(View.VISIBLE);
                }
                // getIsPrice false leads to the "无采购权限" branch, whose button text onClickListener
                // maps to the purchase-permission screen.
                if (bean.getGoodsPriceBean() != null && bean.getGoodsPriceBean().getIsPrice()) {
                    double originPrice = bean.getGoodsPriceBean().getGoodsPrice();
                    builder.applyLast();
                    builder.type = 0;
                    builder.text = "¥";
                    int priceState = 0;
                    // The activity path needs an active activity and a positive original price,
                    // and the first activity in the list drives the display. activityListBean and
                    // prices are assigned together, so prices is non-null whenever
                    // activityListBean is.
                    if (bean.getGoodsActivityBean() != null && bean.getGoodsActivityBean().isActivity() && originPrice > 0) {
                        activityListBean = bean.getGoodsActivityBean().getActivityList().get(0);
                        isPreSale = GoodsUtils.isPreSale(activityListBean);
                        prices = bean.getPrice();
                        // Types other than 10, 20, 110 and 140 show prices[1] large with the
                        // original price struck through. priceState 0 marks the large figure as
                        // the buying price.
                        if (activityListBean != null && activityListBean.getActivityType() != 10 && activityListBean.getActivityType() != 20 && activityListBean.getActivityType() != 110 && activityListBean.getActivityType() != 140) {
                            builder.append(NumberUtil.formatPrice(prices[1]));
                            builder.bold = true;
                            builder.fontSize = 16;
                            builder.fontSizeIsDp = true;
                            builder.applyLast();
                            holder.vTvGoodsPrice.setText(builder.result);
                            if (holder.vTvGoodsPriceOther != null) {
                                holder.vTvGoodsPriceOther.setVisibility(View.VISIBLE);
                                SpannableTextBuilder otherBuilder = new SpannableTextBuilder();
                                otherBuilder.append("¥" + NumberUtil.formatPrice(originPrice));
                                otherBuilder.strikethrough = true;
                                otherBuilder.applyLast();
                                holder.vTvGoodsPriceOther.setText(otherBuilder.result);
                            }
                            priceState = 0;
                        } else if (activityListBean == null || activityListBean.getActivityType() != 20) {
                            builder.append(NumberUtil.formatPrice(prices[0]));
                            builder.bold = true;
                            builder.fontSize = 16;
                            builder.fontSizeIsDp = true;
                            builder.applyLast();
                            holder.vTvGoodsPrice.setText(builder.result);
                            if (type == 2) {
                                holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                            } else {
                                holder.vTvGoodsPriceOther.setVisibility(View.VISIBLE);
                                SpannableTextBuilder otherBuilder = new SpannableTextBuilder();
                                otherBuilder.append("折后约 ¥" + NumberUtil.formatPrice(prices[1]));
                                otherBuilder.applyLast();
                                holder.vTvGoodsPriceOther.setText(otherBuilder.result);
                            }
                            priceState = 1;
                        } else {
                            builder.append(NumberUtil.formatPrice(prices[1]));
                            builder.bold = true;
                            builder.fontSize = 16;
                            builder.fontSizeIsDp = true;
                            builder.applyLast();
                            holder.vTvGoodsPrice.setText(builder.result);
                            if (holder.vTvGoodsPriceOther != null) {
                                if (!NumberUtil.formatPrice(prices[0]).equals(NumberUtil.formatPrice(prices[1])) && prices[0] != -1) {
                                    holder.vTvGoodsPriceOther.setVisibility(View.VISIBLE);
                                    SpannableTextBuilder otherBuilder = new SpannableTextBuilder();
                                    otherBuilder.append("¥" + NumberUtil.formatPrice(prices[0]));
                                    otherBuilder.strikethrough = true;
                                    otherBuilder.applyLast();
                                    holder.vTvGoodsPriceOther.setText(otherBuilder.result);
                                } else {
                                    holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                                }
                            }
                            priceState = 0;
                        }
                    } else {
                        // Without an activity, the labeled block lets the case with no coupon or
                        // no positive price break out early. Otherwise the original price is shown
                        // with a "折后约" estimate from the first coupon.
                        strikethroughP:
                        {

                            CartCouponBean couponBean;
                            if (bean.getGoodsCouponBatch() == null || bean.getGoodsCouponBatch().getCouponList() == null || bean.getGoodsCouponBatch().getCouponList().size() <= 0 || originPrice <= 0) {
                                builder.append(NumberUtil.formatPrice(originPrice));
                                builder.bold = true;
                                builder.fontSize = 16;
                                builder.fontSizeIsDp = true;
                                builder.applyLast();
                                holder.vTvGoodsPrice.setText(builder.result);
                                holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                                break strikethroughP;
                            }

                            couponBean = bean.getGoodsCouponBatch().getCouponList().get(0);
                            if (couponBean != null) {
                                ActivityRuleListBean activityRuleListBean = couponBean.getActivityRule();
                                // Uses the same coupon formula as the coupon branch of
                                // calculationPriceByActivity: 50 with 10 off per 100 gives 45.00.
                                BigDecimal buyPrice = couponBean.getPromotionType() == 0 ? (new BigDecimal(originPrice)).subtract((new BigDecimal(originPrice).multiply(new BigDecimal(activityRuleListBean.getCouponSource())).divide(new BigDecimal(activityRuleListBean.getLimitWhere()), 4, BigDecimal.ROUND_DOWN))) : new BigDecimal(originPrice).multiply(new BigDecimal(activityRuleListBean.getCouponSource())).setScale(4, BigDecimal.ROUND_DOWN);
                                builder.append(NumberUtil.formatPrice(originPrice));
                                builder.bold = true;
                                builder.fontSize = 16;
                                builder.fontSizeIsDp = true;
                                builder.applyLast();
                                holder.vTvGoodsPrice.setText(builder.result);
                                if (type == 2) {
                                    holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                                } else {
                                    holder.vTvGoodsPriceOther.setVisibility(View.VISIBLE);
                                    SpannableTextBuilder otherBuilder = new SpannableTextBuilder();
                                    otherBuilder.append("折后约 ¥" + NumberUtil.formatPrice(buyPrice.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue()));
                                    otherBuilder.applyLast();
                                    holder.vTvGoodsPriceOther.setText(otherBuilder.result);
                                }
                            }
                        }
                    }

                    if (holder.layout_suggest_price != null) {
                        // The retail price and margin appear only when goodsExt5 is non-empty and
                        // the store attribute show_retail_price is "1".
                        String showPriceAttr = AccountDao.getInstance().getStoreAttr("show_retail_price");
                        if (!TextUtils.isEmpty(bean.getGoodsExt5()) && showPriceAttr.equals("1")) {
                            holder.layout_suggest_price.setVisibility(View.VISIBLE);
                            if (holder.tv_suggest_ls != null)
                                holder.tv_suggest_ls.setText("零售价:￥" + bean.getGoodsExt5());
                            BigDecimal mPrice = new BigDecimal(bean.getGoodsExt5());
                            try {
                                // The margin is measured against prices[1] when priceState is 0
                                // and prices holds a second value other than -1, otherwise against
                                // the original price. Example: retail 20 and buy price 15 give (20
                                // − 15) / 20 × 100, shown as "毛利:25.0%". A retail price of 0 makes
                                // divide throw ArithmeticException, which the catch absorbs, and
                                // the margin text stays as it was.
                                BigDecimal buyPrice = BigDecimal.valueOf(priceState == 0 && prices != null && prices.length == 2 && prices[1] != -1 ? prices[1] : originPrice);
                                double ratio = mPrice.subtract(buyPrice).divide(mPrice, 10, BigDecimal.ROUND_HALF_DOWN).multiply(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
                                if (holder.tv_suggest_ml != null) {
                                    // Restricted packages hide both the margin and its separator.
                                    if (activityListBean != null && activityListBean.getActivityType().intValue() == 20 && activityListBean.getIsRestriction().intValue() == 1) {
                                        holder.tv_suggest_line.setVisibility(View.GONE);
                                        holder.tv_suggest_ml.setVisibility(View.GONE);
                                    } else {
                                        holder.tv_suggest_ml.setText("毛利:" + ratio + "%");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            holder.layout_suggest_price.setVisibility(View.GONE);
                        }
                    }

                    // An enrolled activity takes precedence over stock: the button shows a gray
                    // "已预约" and the cart icon is hidden.
                    if (activityListBean != null && activityListBean.getIsEnroll() && holder.tv_handle_goods != null) {
                        holder.tv_handle_goods.setText("已预约");
                        holder.tv_handle_goods.setVisibility(View.VISIBLE);
                        holder.tv_handle_goods.setTextColor(Color.WHITE);
                        holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_btn_gray_radius_14);
                        if (holder.iv_cart_put != null) {
                            holder.iv_cart_put.setVisibility(View.INVISIBLE);
                        }
                    } else if (storage > 0) {
                        if (holder.iv_cart_put != null) {
                            holder.iv_cart_put.setVisibility(View.VISIBLE);
                        }
                        if (type != 5 && (activityListBean == null || activityListBean.getActivityType() != 60)) {
                            if (holder.tv_handle_goods != null) {
                                holder.tv_handle_goods.setVisibility(View.GONE);
                            }

                        } else {
                            if (holder.tv_handle_goods != null) {
                                holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_bg_gradient_red_radius_19);
                                holder.tv_handle_goods.setTextColor(Color.WHITE);
                                holder.tv_handle_goods.setVisibility(View.VISIBLE);
                                holder.tv_handle_goods.setText("抢购");
                                holder.iv_cart_put.setAlpha(0);
                            }
                        }
                        btnState = 1;
                    } else {
                        if (holder.tv_handle_goods != null) {
                            if (type == 5) {
                                holder.tv_handle_goods.setText("已抢光");
                                holder.tv_handle_goods.setVisibility(View.VISIBLE);
                                holder.tv_handle_goods.setTextColor(Color.WHITE);
                                holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_btn_gray_radius_14);
                            } else {
                                holder.tv_handle_goods.setText("到货提醒");
                                holder.tv_handle_goods.setVisibility(View.VISIBLE);
                                holder.tv_handle_goods.setTextColor(Color.parseColor("#FF0D95FF"));
                                holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_bg_btn_ui_main_14);
                            }
                        }
                        if (holder.iv_cart_put != null) {
                            holder.iv_cart_put.setVisibility(View.INVISIBLE);
                        }
                    }

                } else {
                    if (holder.layout_suggest_price != null) {
                        holder.layout_suggest_price.setVisibility(View.GONE);
                    }
                    holder.vTvGoodsPrice.setText("无采购权限");
                    if (holder.tv_handle_goods != null) {
                        holder.tv_handle_goods.setVisibility(View.VISIBLE);
                        holder.tv_handle_goods.setText("申请采购权限");
                        holder.tv_handle_goods.setTextColor(Color.WHITE);
                        holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_bg_btn_blue_14);
                    }
                    if (holder.iv_cart_put != null) {
                        holder.iv_cart_put.setVisibility(View.INVISIBLE);
                    }
                    if (holder.vTvGoodsPriceOther != null) {
                        holder.vTvGoodsPriceOther.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            holder.vTvGoodsPrice.setText("商品已不能购买");
            if (holder.tv_handle_goods != null) {
                holder.tv_handle_goods.setVisibility(View.GONE);
            }

            if (holder.iv_cart_put != null) {
                holder.iv_cart_put.setVisibility(View.INVISIBLE);
            }
            if (holder.vTvGoodsPriceOther != null) {
                holder.vTvGoodsPriceOther.setVisibility(View.GONE);
            }

        }

        // The activity-time layout shows only when isOrderInfo is true and the activity asks to
        // show its time. An in-stock item then also has its button forced to "抢购".
        isOpenS = activityListBean != null && activityListBean.getIsShowTime() && isOrderInfo;
        if (isOpenS) {
            if (holder.vLayoutActivityTime != null) {
                holder.vLayoutActivityTime.setVisibility(View.VISIBLE);
            }
            if (btnState != 0) {
                if (holder.tv_handle_goods != null) {
                    holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_bg_gradient_red_radius_19);
                    holder.tv_handle_goods.setTextColor(Color.WHITE);
                    holder.tv_handle_goods.setVisibility(View.VISIBLE);
                    holder.tv_handle_goods.setText("抢购");
                    holder.iv_cart_put.setAlpha(0);
                }
            }
        } else {
            if (holder.vLayoutActivityTime != null) {
                holder.vLayoutActivityTime.setVisibility(View.GONE);
            }
        }

        // An activity image, when present, is loaded in place of the goods image.
        if (activityListBean != null && activityListBean.getActivityObject() != null && !TextUtils.isEmpty(activityListBean.getActivityObject().getGoodsImage())) {
            GlideUtil.getInstance().loadImage(holder.vIvGoodsIcon, activityListBean.getActivityObject().getGoodsImage());
        } else {
            GlideUtil.getInstance().loadImage(holder.vIvGoodsIcon, bean.getGoodsImage());
        }

        if (holder.tv_goods_count != null) {
            holder.tv_goods_count.setVisibility(View.GONE);
        }
        // For type 150 the stock count stays hidden. When isPreSale holds, the cart icon replaces
        // the button, and for types other than 4 and 5 the deposit from getPrePrice(prices[1]) is
        // shown.
        if (activityListBean != null && activityListBean.getActivityType().intValue() == 150) {
            if (isPreSale) {
                if (holder.tv_handle_goods != null) {
                    holder.tv_handle_goods.setVisibility(View.GONE);
                }

                if (holder.iv_cart_put != null) {
                    holder.iv_cart_put.setVisibility(View.VISIBLE);
                }

                if (holder.tv_goods_pre_price != null) {
                    if (type != 5 && type != 4) {
                        holder.tv_goods_pre_price.setVisibility(View.VISIBLE);
                        holder.tv_goods_pre_price.setText(String.format("定金:￥%s", activityListBean.getPrePrice(prices[1])));
                    }
                }
            }

            if (holder.tv_goods_count != null) {
                holder.tv_goods_count.setVisibility(View.GONE);
            }
            // In this branch the no-stock layout is set to GONE once the bean is queried and is
            // never made visible.
            if (holder.layout_goods_no_storage != null) {
                if (bean.isQuery()) {
                    holder.layout_goods_no_storage.setVisibility(View.GONE);
                }
            }
        } else {
            if (holder.tv_goods_pre_price != null) {
                holder.tv_goods_pre_price.setVisibility(View.GONE);
            }

            // Other activity types show the stock count. With zero or negative storage the text
            // reads "无库存", and the no-stock layout appears once the bean is queried.
            String storageNum = bean.getStorageNumStr();
            if (holder.tv_goods_count != null) {
                holder.tv_goods_count.setVisibility(View.VISIBLE);
            }
            if (storage > 0) {
                if (holder.layout_goods_no_storage != null) {
                    holder.layout_goods_no_storage.setVisibility(View.GONE);
                }
                if (holder.tv_goods_count != null) {
                    holder.tv_goods_count.setText("库存 " + storageNum);
                }
            } else {
                if (holder.layout_goods_no_storage != null) {
                    if (bean.isQuery()) {
                        holder.layout_goods_no_storage.setVisibility(View.VISIBLE);
                    }
                }
                if (holder.tv_goods_count != null) {
                    holder.tv_goods_count.setText("库存 " + "无库存");
                }
            }
        }
        // Type 4 runs last, so it overrides every earlier button choice: the cart icon is hidden
        // and the button reads "移出收藏", which onClickListener maps to the remove-favourite
        // confirmation.
        if (type == 4) {
            if (holder.iv_cart_put != null) {
                holder.iv_cart_put.setVisibility(View.INVISIBLE);
            }
            if (holder.tv_handle_goods != null) {
                holder.tv_handle_goods.setVisibility(View.VISIBLE);
                holder.tv_handle_goods.setText("移出收藏");
                holder.tv_handle_goods.setTextColor(Color.parseColor("#FF6B00"));
                holder.tv_handle_goods.setBackgroundResource(R.drawable.shape_bg_btn_yellow_14);
            }
        }

    }
}
