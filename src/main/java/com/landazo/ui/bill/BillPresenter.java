/*
 * Drives an order confirmation screen: it turns a prepared bill, server lookups and the user's
 * picks into the displayed totals and the final submit request. initBill must run first, because
 * every other method reads mBillBean. getBillOtherData then fetches deliveries, addresses, point
 * rules, buyer info and coupons in parallel and stores them in shared fields. User actions
 * (coupon, points, pay option, address) update those fields and call setPrice, which rebuilds the
 * price detail list and the total from the same state. commitOrder serializes that state into one
 * JSON string and routes to payment or to a result screen.
 */
package com.landazo.ui.bill;

import androidx.core.content.ContextCompat;

import com.qualeno.lingyaotong.R;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.dialog.CommChooseDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.CouponDialog;
import com.landazo.dialog.InputPointDialog;
import com.landazo.dialog.PointRuleTipDialog;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.NameAndValueBean;
import com.landazo.net.ActivityRuleListBean;
import com.landazo.net.BillBean;
import com.landazo.net.CartListInfo;
import com.landazo.net.CouponBean;
import com.landazo.net.CouponInfo;
import com.landazo.net.DeliveryBean;
import com.landazo.net.GoodsCartBean;
import com.landazo.net.OrderBuyer;
import com.landazo.net.OrderResultBean;
import com.landazo.net.PointRuleBean;
import com.landazo.net.StoreActivity;
import com.landazo.ui.bill.result.BillResultActivity;
import com.landazo.ui.mine.location.AddressBean;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.GsonUtil;
import com.landazo.utils.NumberUtil;
import com.landazo.utils.RxUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function5;

public class BillPresenter extends BillContract.Presenter {

    /**
     * Store-wide reduction amount, set only by initBill for activity type 10 and shown as the
     * "全场活动金额" line in setPriceInfo; getPrice subtracts the bill's own store activity value rather
     * than this field.
     */
    public double disCountStorePrice = 0;

    /**
     * Upper bound for points, computed by calPoint and checked first in setPointScore; it stays 0
     * until calPoint runs, so before that any positive entry is rejected.
     */
    public long maxPoint;
    /**
     * Points the user has applied; every money conversion divides by 1000 with integer division,
     * so 2500 points count as 2 yuan and 999 count as 0.
     */
    public int point = 0;
    //BillBean
    public BillBean mBillBean;
    //地址列表
    public List<AddressBean> mAddressBeans;
    //当前选择地址
    public AddressBean mAddressBean;
    //配送方式
    public List<DeliveryBean> mDeliveryBeans;
    //积分规则
    public List<PointRuleBean> mPointRuleBeans;
    // 优惠券
    public CouponInfo mCouponInfo;
    //使用优惠券
    public CouponBean mCouponBean;
    /**
     * First entry of the sorted provider coupon list; set only when that list is non-empty,
     * otherwise it keeps its earlier value.
     */
    public CouponBean providerCoupon;

    //收件信息
    public OrderBuyer mOrderBuyer;

    //选中的支付方式下标，-1 表示尚未选择
    private int payModeIndex = -1;

    //订单打折金额
    public double payDiffPrice = -1d;

    @Override
    public void getAddressList(int pageNum, int page) {

    }

    @Override
    public boolean enabledEventBus() {
        // The presenter does not receive bus events, though commitOrder still posts to the default
        // bus.
        return false;
    }

    /**
     * 计算积分
     */
    private void calPoint() {
        //最大可使用积分=商品总额（实付金额-优惠券）* 积分抵用比例
        double orderCouponValue = mBillBean.getOrderCouponValue();
        // The selected coupon's amount is a string parsed as a double; a null rule or an
        // unparsable string is swallowed, leaving the bill's value unreduced.
        if (mCouponBean != null) {
            try {
                orderCouponValue -= Double.parseDouble(mCouponBean.getActivityRule().getCouponSource());
            } catch (Exception e) {
            }
        }

        // Only the first rule is used, and only when it has an id; otherwise maxPoint keeps
        // whatever value it had before, since it is never reset here.
        if (mPointRuleBeans != null && mPointRuleBeans.size() > 0) {
            PointRuleBean bean = mPointRuleBeans.get(0);
            if (AndroidUtil.isNotNull(bean.getId())) {
                // The cast truncates, e.g. maxRate 0.5 and an order value of 200 minus a 19.3
                // coupon gives 0.5 × 180.7 = 90.35, so maxPoint becomes 90.
                maxPoint = (long) (bean.getMaxRate() * orderCouponValue);
            }
        }
        // The view is told the limit even when it did not change, so its display tracks each
        // recalculation.
        mView.setMaxPoint(maxPoint);
    }

    /**
     * 初始化订单及店铺活动信息
     */
    @Override
    public void initBill(BillBean bill) {
        // Stored first because getBillOtherData, getPrice, setPriceInfo and commitOrder all read
        // this bill.
        mBillBean = bill;
        //店铺活动不为空处理
        //阶梯满赠，进行文案处理
        StoreActivity storeActivity = mBillBean.getUseStoreActivity();
        ActivityRuleListBean storeActivityRule = mBillBean.getUseStoreActivityRule();

        // The activity text is built only when the activity, its rule, the type and the rule's
        // activity id are all present; any gap falls through to the empty text.
        boolean enableStoreActivity = storeActivity != null && storeActivityRule != null
                && storeActivity.getActivityType() != null && AndroidUtil.isNotNull(storeActivityRule.getActivityId());

        if (enableStoreActivity) {
            // Type 10 produces a "reached X, minus Y" line; all other types list the rule's gifts
            // instead.
            if (storeActivity.getActivityType() == 10) {
                StringBuilder builder = new StringBuilder();

                BigDecimal controlValue = new BigDecimal(storeActivityRule.getLimitWhere());
                // cutNum starts at 1 and Math.min with a positive maxResNum keeps it at 1, so the
                // text and the reduction always cover one step.
                int cutNum = 1;
                if (storeActivityRule.getMaxResNum() > 0) {
                    cutNum = Math.min(cutNum, storeActivityRule.getMaxResNum());
                }
                // Example: couponSource "10" times 1 gives 10.0, and with a limit of 100 the text
                // reads "已满100.0元，可立减10.0元; ", because doubleValue adds the ".0".
                disCountStorePrice = new BigDecimal(storeActivityRule.getCouponSource())
                        .multiply(new BigDecimal(Integer.toString(cutNum))).doubleValue();

                builder.append("已满")
                        .append(controlValue.multiply(new BigDecimal(cutNum)).doubleValue())
                        .append("元，").append("可立减").append(disCountStorePrice)
                        .append("元; ");

                // create() is called before spannable is read, in this branch and the two below.
                SpannableTextBuilder spanBuilder = new SpannableTextBuilder();
                spanBuilder.append(builder.toString());
                spanBuilder.create();
                mView.setStoreActivityInfo(storeActivity.getActivityType(), spanBuilder.spannable);

            } else {
                SpannableTextBuilder infoBuilder = new SpannableTextBuilder();
                if (storeActivityRule.getGiftList() != null) {
                    for (ActivityRuleListBean.GiftListBean giftListBean : storeActivityRule.getGiftList()) {
                        // A gift with storage left shows as " name xQtyUnit"; one with none is
                        // prefixed with "（已赠完）", and the builder's foregroundColor is then set to
                        // the muted text color.
                        if (giftListBean.getStorage() > 0) {
                            infoBuilder.append(new StringBuilder(" ").append(giftListBean.getGiftName())
                                    .append(" x").append(giftListBean.getSendQty()).append(giftListBean.getGiftUnit()).toString());
                        } else {
                            infoBuilder.append(new StringBuilder("（已赠完）")
                                    .append(giftListBean.getGiftName())
                                    .append(" x").append(giftListBean.getSendQty()).append(giftListBean.getGiftUnit()).toString());
                            infoBuilder.foregroundColor = ContextCompat.getColor(mView.getContext(), R.color.ui_text3);
                        }
                    }

                }
                infoBuilder.create();
                mView.setStoreActivityInfo(storeActivity.getActivityType(), infoBuilder.spannable);
            }
        } else {
            // Type 0 with an empty spannable clears any activity text the view shows.
            SpannableTextBuilder emptyBuilder = new SpannableTextBuilder();
            emptyBuilder.create();
            mView.setStoreActivityInfo(0, emptyBuilder.spannable);
        }
    }

    /**
     * 查看积分规则
     */
    @Override
    public void popPointRuleTip() {
        // Passes the list as it stands, so before getBillOtherData finishes it may be null.
        PointRuleTipDialog.create(mPointRuleBeans).showRx(mView.getContext());
    }

    @Override
    public void setPayModeIndex(int index) {
        // The index must be valid for the bill's pay list, because getPrice reads that entry on
        // the setPrice call below.
        payModeIndex = index;
        setPrice();
    }

    /**
     * 获取配送方式、地址、积分规则、收件信息及优惠券
     */
    @Override
    public void getBillOtherData() {
        HashMap<String, Object> params = new HashMap<>();
        List<HashMap<String, Object>> cartGoodsList = new ArrayList<>();
        // Every cart item across all activity groups goes into the coupon query, so the server
        // judges coupons against the full cart.
        for (CartListInfo.CartActivityListBean activityListBean : mBillBean.getCartActivityList()) {
            for (GoodsCartBean goodsCartBean : activityListBean.getCartList()) {
                HashMap<String, Object> goodsBean = new HashMap<>();
                goodsBean.put("goodsId", goodsCartBean.getGoodsId());
                goodsBean.put("goodsPrice", goodsCartBean.getGoodsPrice());
                goodsBean.put("goodsNum", goodsCartBean.getGoodsNum());
                cartGoodsList.add(goodsBean);
            }
        }
        params.put("cartGoodsList", cartGoodsList);
        // The order amount sent for coupon matching is goods total minus activity value, before
        // any store activity, coupon or points.
        params.put("orderAmount", mBillBean.getGoodsTotalValue() - mBillBean.getActivityValue());

        // Each request is moved to the io scheduler and observed on the main thread, so the zip
        // callback and observer below touch fields and the view on the main thread.
        Observable<BaseResponse<List<DeliveryBean>>> single1 = ApiFactory.getApi().getDeliveryList()
                .compose(RxUtil.io2main());
        Observable<BaseResponse<Object>> single2 = ApiFactory.getApi().getAddressList()
                .compose(RxUtil.io2main());
        Observable<BaseResponse<List<PointRuleBean>>> single3 = ApiFactory.getApi().getPointRuleList()
                .compose(RxUtil.io2main());
        Observable<BaseResponse<OrderBuyer>> single4 = ApiFactory.getApi().getOrderBuyer()
                .compose(RxUtil.io2main());
        Observable<BaseResponse<CouponInfo>> single5 = ApiFactory.getApi().getCouponList(params).compose(RxUtil.io2main());

        // zip waits for one response from each of the five requests; if any one fails, the whole
        // chain goes to onError and no field is updated from the others.
        Observable.zip(single1, single2, single3, single4, single5, new Function5<BaseResponse<List<DeliveryBean>>, BaseResponse<Object>, BaseResponse<List<PointRuleBean>>, BaseResponse<OrderBuyer>, BaseResponse<CouponInfo>, BaseResponse<Object>>() {
            @Override
            public BaseResponse<Object> apply(BaseResponse<List<DeliveryBean>> listBaseResponse, BaseResponse<Object> objectBaseResponse,
                                              BaseResponse<List<PointRuleBean>> listBaseResponse2, BaseResponse<OrderBuyer> orderBuyerBaseResponse,
                                              BaseResponse<CouponInfo> couponBeanBaseResponse) throws Exception {
                // Coupon data must be non-null, and each sorted list must be non-null, because
                // their size() is read below without checks.
                List<CouponBean> invalidCouponList = couponBeanBaseResponse.getData().getInvalidCouponList();

                List<CouponBean> storeCouponList = couponBeanBaseResponse.getData().getStoreCouponList();
                List<CouponBean> providerCouponList = couponBeanBaseResponse.getData().getProviderCouponList();
                invalidCouponList = GoodsUtils.sortCoupon(invalidCouponList);
                storeCouponList = GoodsUtils.sortCoupon(storeCouponList);
                providerCouponList = GoodsUtils.sortCoupon(providerCouponList);
                couponBeanBaseResponse.getData().setInvalidCouponList(invalidCouponList);
                couponBeanBaseResponse.getData().setStoreCouponList(storeCouponList);
                couponBeanBaseResponse.getData().setProviderCouponList(providerCouponList);

                // After sorting, the first provider and store coupons become the defaults, so the
                // sort order decides which coupon is preselected; an empty store list leaves
                // mCouponBean as it was.
                if (providerCouponList.size() > 0) {
                    providerCoupon = providerCouponList.get(0);
                }
                if (storeCouponList.size() > 0) {
                    mCouponBean = storeCouponList.get(0);
                }
                mCouponInfo = couponBeanBaseResponse.getData();
                mDeliveryBeans = listBaseResponse.getData();
                mPointRuleBeans = listBaseResponse2.getData();
                mOrderBuyer = orderBuyerBaseResponse.getData();

                // The address response becomes the zipped result, so its code alone decides the
                // success path in onSuccess.
                return objectBaseResponse;
            }
        })
                .subscribe(new NetSingleObserver<BaseResponse<Object>>() {

                    @Override
                    public void onError(boolean loginInvalid) {
                        super.onError(loginInvalid);
                        // Hides the spinner shown in onSubscribe whenever the combined request
                        // fails.
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> data) {
                        mView.cancelLoading();

                        // View setup, calPoint and setPrice run before the code check, so totals
                        // are shown even when the address response fails.
                        mView.setView(mDeliveryBeans, mPointRuleBeans, mOrderBuyer);
                        mView.setCoupon(mCouponBean);
                        calPoint();
                        setPrice();
                        // The address payload arrives untyped; it is re-serialized to JSON and
                        // parsed as an AddressBean array, and the first address becomes the
                        // default.
                        if (data.getCode() == 200) {//成功
                            //地址
                            mAddressBeans = GsonUtil.jsonToArrayList(GsonUtil.toGsonString(data.getData()),
                                    AddressBean[].class);
                            if (mAddressBeans.size() > 0) {
                                mAddressBean = mAddressBeans.get(0);
                                mView.setAddress(mAddressBean);
                            }
                        } else {
                            // On a failed address response the server message is shown, and once
                            // the dialog emits the screen closes.
                            CommonTwoBtnDialog.create(data.getMsg()).showRx(mView.getContext()).subscribe(new MySingleObserver<Object>() {
                                @Override
                                public void onSingleNext(Object o) {
                                    mView.finishActivity();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 选择收货地址
     */
    @Override
    public void chooseAddress() {
        // Without loaded addresses the picker is not shown and the current choice stays.
        if (mAddressBeans == null || mAddressBeans.size() == 0) {
            return;
        }

        //选择弹框
        CommChooseDialog.create("收货地址", new ArrayList<>(mAddressBeans), mAddressBeans.indexOf(mAddressBean))
                .showRx(mView.getContext()).subscribe(new MySingleObserver<CommChooseDialog.ICommChooseBean>() {
            @Override
            public void onSingleNext(CommChooseDialog.ICommChooseBean addressBean) {
                // The cast holds because the dialog was given only AddressBean items; the
                // selection is not sent anywhere until commitOrder.
                mAddressBean = (AddressBean) addressBean;
                mView.setAddress(mAddressBean);
            }
        });
    }

    /**
     * 提交订单
     */
    @Override
    public void commitOrder() {
        // An address is required; without one the order is not submitted.
        if (mAddressBean == null) {
            ToastUtil.getInstance().show("请选择收货地址");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // An empty Object keeps the key present; Gson writes it as {} when no coupon is chosen.
        params.put("useStoreCoupon", mCouponBean == null ? new Object() : mCouponBean);
        params.put("useAddress", mAddressBean);
        // The view's delivery index is applied to the list loaded by getBillOtherData, so that
        // data must have arrived first.
        params.put("useDelivery", mDeliveryBeans.get(mView.getDeliverySelect()));
        params.put("usePay", mView.getPayMode());
        params.put("usePointsRule", mPointRuleBeans == null || mPointRuleBeans.size() <= 0 ? new Object() : mPointRuleBeans.get(0));
        params.put("orderFrom", "0");
        params.put("paymentState", 0);//支付状态
        params.put("orderMessage", mView.getRemark());
        // The coupon value object is sent only with a store coupon; its provider slot is always a
        // blank CouponBean.
        if (mCouponBean != null) {
            HashMap<String, Object> couponVO = new HashMap<>();
            couponVO.put("storeUseCoupon", mCouponBean);
            couponVO.put("providerUseCoupon", new CouponBean());
            params.put("useCouponVO", couponVO);
        }

        // orderPoints carries the computed limit, while orderUsePoints takes the value from the
        // view rather than the point field.
        params.put("orderPoints", maxPoint);
        params.put("orderUsePoints", mView.getPoint());
        params.put("payDiscountValue", 0);
        params.put("providerCouponValue", 0);
        if (mCouponBean != null && mCouponBean.getActivityRule() != null) {
            params.put("storeCouponValue", mCouponBean.getActivityRule().getCouponSource());
        }
        // Integer division again: 1999 points send a pointValue of 1.
        params.put("pointValue", point / 1000);
        params.put("orderPlatform", "2");
        params.put("orderType", mBillBean.getOrderType());
        params.put("activityValue", mBillBean.getActivityValue());
        params.put("useCoupon", mBillBean.getUseStoreActivity());
        params.put("coexistActivityValue", mBillBean.getCoexistActivityValue());
        // Reads the first activity group, so the cart activity list must be non-empty; type 150
        // sends the bill's own order value, any other sends the locally computed total as a float.
        if (mBillBean.getCartActivityList().get(0).getActivityType() == 150) {
            params.put("orderValue", mBillBean.getOrderValue());
        } else {
            params.put("orderValue", getPrice().floatValue());
        }

        params.put("sign", mBillBean.getSign());
        params.put("key", mBillBean.getKey());
        params.put("cartIds", mBillBean.getCartIds());

        // The discount rate is sent only when positive, so a zero rate leaves the key out.
        if (mBillBean.getDiscountRate() > 0) {
            params.put("discountRate", mBillBean.getDiscountRate());
        }
        params.put("firstOrderAmount", mBillBean.getFirstOrderAmount());
        params.put("goodsTotalValue", mBillBean.getGoodsTotalValue());
        params.put("storeActivityId", mBillBean.getStoreActivityId());
        params.put("noneActivityValue", mBillBean.getNoneActivityValue());
        params.put("buyerName", mView.getBuyerName());
        params.put("buyerTel", mView.getBuyerPhone());
        params.put("createBy", mBillBean.getCreateBy());
        params.put("goodsTaxValue", mBillBean.getGoodsTaxValue());
        params.put("createByName", mBillBean.getCreateByName());
        params.put("cartActivityList", mBillBean.getCartActivityList());

        // The whole request is sent as one JSON string under orderData, paired with the bill's
        // sign as clientSign.
        HashMap<String, Object> fparams = new HashMap<>();
        fparams.put("orderData", GsonUtil.toGsonString(params));
        fparams.put("clientSign", mBillBean.getSign());

        ApiFactory.getApi().submitOrder(fparams).compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<OrderResultBean>>() {
                    @Override
                    public void onError(boolean loginInvalid) {
                        super.onError(loginInvalid);
                        mView.cancelLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onSuccess(BaseResponse<OrderResultBean> data) {
                        mView.cancelLoading();
                        // On success the cart is asked to refresh and this screen closes, then the
                        // pay option decides the next screen: pay type "1" opens the payment list
                        // with the order id, any other opens the result screen with the pay type
                        // name filled in.
                        if (data.getCode() == 200) {//成功
                            //通知购物车刷新
                            EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Request_Cart_List));

                            //跳转页面
                            mView.finishActivity();
                            BillBean.PayListBean payMode = (BillBean.PayListBean) mView.getPayMode();
                            data.getData().setPayTypeName(payMode.getPayTypeName());
                            if ("1".equals(payMode.getPayType())) {
                                PayListActivity.open(mView.getContext(), data.getData().getOrderId());
                            } else {
                                BillResultActivity.open(mView.getContext(), data.getData());
                            }
                            ToastUtil.getInstance().show("提交成功");
                        } else {
                            // A non-200 reply only shows the server message and keeps the screen
                            // open for another try.
                            ToastUtil.getInstance().show(data.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置积分
     */
    @Override
    public void setPointScore(int i) {
        // The limit is checked before the balance; e.g. with maxPoint 90 and 50 points owned, 120
        // gives "超过商品可用最大积分" and 60 gives "积分不够", and in both cases point and the total stay
        // unchanged.
        if (i > maxPoint) {
            ToastUtil.getInstance().show("超过商品可用最大积分");
        } else if (i > mBillBean.getConsumePoints()) {
            ToastUtil.getInstance().show("积分不够");
        } else {
            point = i;
            setPrice();
        }
    }

    /**
     * 生成价格详情
     */
    @Override
    public void setPriceInfo() {
        ArrayList<NameAndValueBean> datas = new ArrayList<>();

        // A deposit line appears when the bill has a first payment amount, and in that case the
        // activity discount line is left out.
        if (mBillBean.getFirstOrderAmount() > 0d) {
            datas.add(new NameAndValueBean("预付定金", new StringBuilder("￥").append(mBillBean.getFirstOrderAmount()).toString()));
        }
        datas.add(new NameAndValueBean("商品总金额", new StringBuilder("￥").append(mBillBean.getGoodsTotalValue()).toString()));
        //活动金额
        if (mBillBean.getFirstOrderAmount() <= 0d) {
            //活动金额
            double activityValue = mBillBean.getActivityValue();
            if (activityValue > 0) {
                datas.add(new NameAndValueBean("活动优惠金额", new StringBuilder("-￥").append(NumberUtil.formatPrice(activityValue)).toString()));
            }
        }
        //店铺活动金额
        if (disCountStorePrice > 0) {
            datas.add(new NameAndValueBean("全场活动金额", new StringBuilder("-￥").append(disCountStorePrice).toString()));
        }

        //优惠券信息
        if (mCouponBean != null) {
            // This needs mCouponBean.getActivityRule() to be non-null. getPrice reads the same
            // amount.
            datas.add(new NameAndValueBean("店铺优惠券金额", new StringBuilder("-￥").append(mCouponBean.getActivityRule().getCouponSource()).toString()));
        }
        // Shown amount uses the same integer division as getPrice, so 2500 points show "-￥2".
        if (point > 0) {
            datas.add(new NameAndValueBean("积分抵扣金额", new StringBuilder("-￥").append(point / 1000).toString()));
        }
        //支付优惠金额
        if (payDiffPrice > 0d) {
            datas.add(new NameAndValueBean("订单打折金额", new StringBuilder("-￥").append(payDiffPrice).toString()));
        }

        // The full list replaces whatever detail rows the view held before.
        mView.setPriceDetailInfo(datas);
    }

    @Override
    public void showCoupon(BillBean bill, boolean hasChecked) {
        // Both arguments are ignored; the dialog uses the coupon data already loaded.
        showCouponDialog();
    }

    /**
     * 弹出优惠券列表
     */
    private void showCouponDialog() {
        // On selection the limit is recalculated with the new coupon first; if the applied points
        // now exceed it they are reset to 0 in the field and the input, and only then is the total
        // rebuilt.
        CouponDialog.create(mCouponInfo).showRx(mView.getContext()).subscribe(new MySingleObserver<CouponBean>() {
            @Override
            public void onSingleNext(CouponBean couponBean) {
                mCouponBean = couponBean;
                mView.setCoupon(mCouponBean);
                calPoint();
                if (point > maxPoint) {
                    point = 0;
                    mView.setInputPoint(0);
                }
                setPrice();
            }
        });
    }

    /**
     * 计算总价
     */
    private void setPrice() {
        // The detail rows are rebuilt before the total, and both read the same fields.
        this.setPriceInfo();
        mView.setPrice(getPrice().doubleValue());
    }

    public BigDecimal getPrice() {
        // BigDecimal.valueOf uses each double's string form, so 100.0 minus 20.5 minus 10.0 gives
        // exactly 69.5.
        BigDecimal goodsPrice = BigDecimal.valueOf(mBillBean.getGoodsTotalValue())
                .subtract(BigDecimal.valueOf(mBillBean.getActivityValue()))
                .subtract(BigDecimal.valueOf(mBillBean.getStoreActivityValue()));
        if (mCouponBean != null) {
            try {
                goodsPrice = goodsPrice.subtract(BigDecimal.valueOf(Double.parseDouble(mCouponBean.getActivityRule().getCouponSource())));
            } catch (Exception e) {
            }
        }
        // new BigDecimal of the truncated yuan amount, e.g. 2500 points subtract 2.
        if (point > 0) {
            goodsPrice = goodsPrice.subtract(new BigDecimal(point / 1000));
        }
        // With no pay option chosen, the first option whose isDefault is 1 becomes the selected
        // index as a side effect, so later calls use it; if none is default the index stays -1 and
        // the price returns without a pay-option step.
        if (payModeIndex == -1) {
            for (int i = 0; i < mBillBean.getPayList().size(); i++) {
                BillBean.PayListBean payListBean = mBillBean.getPayList().get(i);
                if (payListBean.getIsDefault() == 1) {
                    payModeIndex = i;
                    return getPayModePrice(goodsPrice, payListBean.getActivityRuleList());
                }
            }
            return goodsPrice;
        }

        // The chosen index must be within the bill's pay list or this get fails.
        BillBean.PayListBean payListBean = mBillBean.getPayList().get(payModeIndex);
        goodsPrice = getPayModePrice(goodsPrice, payListBean.getActivityRuleList());

        return goodsPrice;
    }

    private BigDecimal getPayModePrice(BigDecimal sumPrice, List<ActivityRuleListBean> activityList) {
        return sumPrice;
    }

    /**
     * 设置积分弹框
     */
    @Override
    public void showPointDialog() {
        //弹框
        InputPointDialog.create(mPointRuleBeans.get(0)).showRx(mView.getContext()).subscribe(new NetSingleObserver<Integer>() {
            @Override
            public void onSuccess(Integer o) {
                // The entered value is written to the input before setPointScore validates it, and
                // the dialog needs at least one point rule because the first one is read when it
                // is created.
                mView.setInputPoint(o);
                setPointScore(o);
            }
        });
    }
}
