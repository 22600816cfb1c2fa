/*
 * Holds a cart response as a list of activity groups plus the server time, filled by Gson from
 * JSON, and each group also moves between Android components as a Parcelable. The main path is
 * getAllCheckPrice, which sums the checked lines of a group and passes the total and quantity to
 * getDiscountPrice. getDiscountPrice takes the first rule in list order whose threshold is passed
 * and hands it to getDiscountPriceByRule, which applies it according to the activity type. These
 * two methods also set checkRulePosition, checkRuleInfo and the value of ruleInfoBean, which
 * callers read afterwards. The resulting pair of prices is cached in mCheckPrice until a forced
 * recompute.
 */
package com.landazo.net;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.landazo.module.IActivityTime;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.RxUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import shared.common.base.util.span.SpannableTextBuilder;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level response object; Gson leaves a field null when the JSON does not contain it.
 */
public class CartListInfo {
    @SerializedName("cartActivityList")
    private List<CartActivityListBean> cartActivityList;

    /**
     * Boxed, so an absent server time reads as null rather than zero.
     */
    @SerializedName("sysDate")
    private Long    sysDate;

    public List<CartActivityListBean> getCartActivityList() {
        return cartActivityList;
    }

    public void setCartActivityList(List<CartActivityListBean> cartActivityList) {
        this.cartActivityList = cartActivityList;
    }

    public Long getSysDate() {
        return sysDate;
    }

    public void setSysDate(Long sysDate) {
        this.sysDate = sysDate;
    }

    /**
     * One activity group of the cart together with its lines and rules. Gson skips the transient
     * fields, and they are not written to the parcel either, nor are activityRule and
     * ruleInfoBean, so all of these start at their defaults after unparcelling.
     */
    public static class CartActivityListBean implements IModule, Parcelable {
        @SerializedName("activityRule")
        private StoreActivity.ActivityRuleBean activityRule;
        /**
         * Index of the group, set through setPosition and parcelled; it has no SerializedName, so
         * Gson matches it by its field name.
         */
        private int position;
        @SerializedName("activityId")
        private String                 activityId;//活动id
        @SerializedName("activityType")
        private int                   activityType;//活动类型：10满减;20商品套餐;30满赠
        @SerializedName("activityRuleId")
        private String                 activityRuleId;//兑换规则ID
        @SerializedName("activity")
        private ActivityBean           activity;
        @SerializedName("activityRuleList")
        private List<ActivityRuleListBean> activityRuleList;//活动兑换规则列表
        @SerializedName("cartList")
        private List<GoodsCartBean>        cartList;//购物车列表

        @SerializedName("goodsTotalValue")
        private double goodsTotalValue;
        @SerializedName("goodsTaxTotalValue")
        private double goodsTaxTotalValue;
        @SerializedName("goodsTotalNum")
        private int    goodsTotalNum;

        @SerializedName("activityValue")
        private double activityValue;
        /**
         * Boxed and parcelled with writeValue/readValue, so a null rebate survives the round trip.
         */
        @SerializedName("rebateValue")
        private Integer rebateValue;
        @SerializedName("couponValue")
        private double couponValue;
        @SerializedName("firstOrderAmount")
        private double firstOrderAmount;

        @SerializedName("activityStatus")
        private int    activityStatus;//活动状态
        @SerializedName("isB2bpay")
        private String isB2bpay;//是否可以使用b2b值

        /**
         * Index into activityRuleList of the rule chosen by the last getDiscountPrice call, or -1
         * when none passed; getAllCheckPrice reads it to decide whether hg lines are kept or
         * removed.
         */
        private transient int checkRulePosition = -1;//当前选中的规则
        /**
         * Text for the chosen rule, or the last rule's info when none passed; written by
         * getDiscountPrice and getDiscountPriceByRule.
         */
        private transient CharSequence checkRuleInfo;//选中的规则的内容
        /**
         * Counts hg lines as list entries, not by their goods quantity.
         */
        private transient int hgNum = 0;//当前活动内hg商品的数量
        /**
         * Display element whose value the gift branch fills with styled text; it is set from
         * outside, and the pricing code skips it while it is null.
         */
        private BaseElementBean ruleInfoBean;//规则内容

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a field added to this
         * constructor, readFromParcel or writeToParcel must be added at the same place in the
         * other two.
         */
        public CartActivityListBean(Parcel in) {
            position = in.readInt();
            activityId = in.readString();
            activityType = in.readInt();
            activityRuleId = in.readString();
            activity = in.readParcelable(ActivityBean.class.getClassLoader());
            activityRuleList = in.createTypedArrayList(ActivityRuleListBean.CREATOR);
            cartList = in.createTypedArrayList(GoodsCartBean.CREATOR);
            goodsTotalValue = in.readDouble();
            goodsTaxTotalValue = in.readDouble();
            goodsTotalNum = in.readInt();
            activityValue = in.readDouble();
            rebateValue = (Integer) in.readValue(Integer.class.getClassLoader());
            couponValue = in.readDouble();
            firstOrderAmount = in.readDouble();
            activityStatus = in.readInt();
            isB2bpay = in.readString();
            mCheckPrice = in.createDoubleArray();
        }

        public static final Creator<CartActivityListBean> CREATOR = new Creator<CartActivityListBean>() {
            @Override
            public CartActivityListBean createFromParcel(Parcel in) {
                return new CartActivityListBean(in);
            }

            @Override
            public CartActivityListBean[] newArray(int size) {
                return new CartActivityListBean[size];
            }
        };

        public CartActivityListBean() {
        }

        /**
         * Same read sequence as the Parcel constructor, used to refill an existing instance.
         */
        public void readFromParcel(Parcel in) {
            position = in.readInt();
            activityId = in.readString();
            activityType = in.readInt();
            activityRuleId = in.readString();
            activity = in.readParcelable(ActivityBean.class.getClassLoader());
            activityRuleList = in.createTypedArrayList(ActivityRuleListBean.CREATOR);
            cartList = in.createTypedArrayList(GoodsCartBean.CREATOR);
            goodsTotalValue = in.readDouble();
            goodsTaxTotalValue = in.readDouble();
            goodsTotalNum = in.readInt();
            activityValue = in.readDouble();
            rebateValue = (Integer) in.readValue(Integer.class.getClassLoader());
            couponValue = in.readDouble();
            firstOrderAmount = in.readDouble();
            activityStatus = in.readInt();
            isB2bpay = in.readString();
            mCheckPrice = in.createDoubleArray();
        }

        public BaseElementBean getRuleInfoBean() {
            return ruleInfoBean;
        }

        public void setRuleInfoBean(BaseElementBean ruleInfoBean) {
            this.ruleInfoBean = ruleInfoBean;
        }

        public int getPosition() {
            return position;
        }

        public int getCheckRulePosition() {
            return checkRulePosition;
        }

        public int getHgNum() {
            return hgNum;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<ActivityRuleListBean> getActivityRuleList() {
            return activityRuleList;
        }

        public List<GoodsCartBean> getCartList() {
            return cartList;
        }

        public double getGoodsTotalValue() {
            return goodsTotalValue;
        }

        /**
         * The Integer argument is unboxed and widened into the primitive field, so null throws
         * NullPointerException; the same holds for every other Integer setter here except
         * setRebateValue.
         */
        public void setGoodsTotalValue(Integer goodsTotalValue) {
            this.goodsTotalValue = goodsTotalValue;
        }

        public double getGoodsTaxTotalValue() {
            return goodsTaxTotalValue;
        }

        public void setGoodsTaxTotalValue(Integer goodsTaxTotalValue) {
            this.goodsTaxTotalValue = goodsTaxTotalValue;
        }

        public Integer getGoodsTotalNum() {
            return goodsTotalNum;
        }

        public void setGoodsTotalNum(Integer goodsTotalNum) {
            this.goodsTotalNum = goodsTotalNum;
        }

        public double getActivityValue() {
            return activityValue;
        }

        public Integer getRebateValue() {
            return rebateValue;
        }

        public void setRebateValue(Integer rebateValue) {
            this.rebateValue = rebateValue;
        }

        public double getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(Integer couponValue) {
            this.couponValue = couponValue;
        }

        public double getFirstOrderAmount() {
            return firstOrderAmount;
        }

        public void setFirstOrderAmount(Integer firstOrderAmount) {
            this.firstOrderAmount = firstOrderAmount;
        }

        public Integer getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(Integer activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getIsB2bpay() {
            return isB2bpay;
        }

        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }

        public Integer getActivityType() {
            return activityType;
        }

        /**
         * Takes the first passing rule in list order, not the one with the largest discount, so
         * the order of activityRuleList decides which rule applies. Resetting checkRulePosition
         * first keeps a stale index from surviving a call in which no rule passes.
         */
        private double getDiscountPrice(double mTotalPrice, int goodsNum) {
            checkRulePosition = -1;
            for (int i = 0; i < getActivityRuleList().size(); i++) {
                ActivityRuleListBean rule = getActivityRuleList().get(i);
                double conditionVal = 0;
                try {
                    // limitWhere goes through BigDecimal; a value it cannot parse causes that rule
                    // to be skipped instead of failing the whole calculation.
                    conditionVal = new BigDecimal(rule.getLimitWhere()).doubleValue();
                } catch (Exception e) {
                    continue;
                }
                // getActivity() is dereferenced here, so a group that has rules must also carry an
                // activity.
                boolean isPassLimit = isPassLimit(mTotalPrice, goodsNum, conditionVal,
                        getActivity().getLimitType());
                if (isPassLimit) {
                    checkRulePosition = i;
                    // Returns at once, so later rules are never tried, even when this rule ends up
                    // applying no discount.
                    return getDiscountPriceByRule(
                            getActivityType(),
                            mTotalPrice, goodsNum, rule, conditionVal, getActivity());
                } else {
                    continue;
                }
            }
            // When no rule passed, the gift text is cleared, the last rule's info becomes
            // checkRuleInfo, and the total is returned unchanged. With an empty rule list,
            // checkRuleInfo keeps its previous value.
            if (ruleInfoBean != null) {
                ruleInfoBean.setValue(null);
            }

            if (getActivityRuleList() != null && getActivityRuleList().size() > 0) {
                checkRuleInfo = getActivityRuleList().get(getActivityRuleList().size() - 1).getRuleInfo();
            }
            return mTotalPrice;
        }

        /**
         * Applies one rule by activity type and returns the price after discount. Type 160, type
         * 30, any unlisted type, and types 10 or 140 when the threshold gives zero times all
         * return mTotalPrice unchanged.
         */
        private double getDiscountPriceByRule(int type, double mTotalPrice, int goodsNum, ActivityRuleListBean rule, double conditionVal, ActivityBean activity) {
            int limitType = activity.getLimitType();
            // Only the value 1 turns on repeated application, which lets the discount count grow
            // with the total or quantity.
            boolean isRestriction = activity.getIsRestriction() == 1;
            // Scales the whole total by the rule's rate through decimal strings to avoid binary
            // rounding: a total of 200 at rate 0.9 gives 180.
            if (type == 110) {
                checkRuleInfo = rule.getDescription();
                return new BigDecimal(Double.toString(mTotalPrice)).multiply(new BigDecimal(Double.toString(rule.getDiscountRate()))).doubleValue();
            }
            // Only records the rule description; the price stays unchanged.
            if (type == 160) {
                checkRuleInfo = rule.getDescription();
            } else if (type == 10 || type == 140) {
                // times is how many units of the discount apply; see getDisCountNum for how it
                // scales with the total.
                int times = getDisCountNum(mTotalPrice, goodsNum, conditionVal, limitType, isRestriction);
                if (times > 0) {
                    // With restriction on, a positive maxResNum caps the count, so 5 times with a
                    // cap of 3 gives 3.
                    if (isRestriction && rule.getMaxResNum() > 0) {
                        times = Math.min(times, rule.getMaxResNum());
                    }
                    BigDecimal tiliCou;
                    // Promotion type 1 derives the per-time discount from a base multiplied by
                    // couponSource; any other promotion type uses couponSource itself as a fixed
                    // amount.
                    if (activity.getPromotionType() == 1) {
                        //促销产品均摊
                        if (limitType == 2) {//商品数量
                            // Walks the cart lines in list order and takes up to times units, each
                            // at its line price, until the units run out: with times 3 and lines
                            // of 2 at 10 and 5 at 8, the base is 2×10 + 1×8 = 28.
                            BigDecimal totalPrice = new BigDecimal(0);
                            int goodsCount = times;
                            for (GoodsCartBean goodsCartBean : getCartList()) {
                                if (goodsCount > 0) {
                                    totalPrice = totalPrice.add(new BigDecimal(Math.min(goodsCount, goodsCartBean.getGoodsNum())).multiply(BigDecimal.valueOf(goodsCartBean.getGoodsPrice())));
                                    goodsCount -= goodsCartBean.getGoodsNum();
                                } else {
                                    break;
                                }
                            }
                            tiliCou = totalPrice.multiply(new BigDecimal(rule.getCouponSource()));
                        } else {//商品金额
                            // For amount thresholds, the base is the threshold itself, so
                            // couponSource acts as a rate on it.
                            tiliCou = new BigDecimal(conditionVal).multiply(new BigDecimal(rule.getCouponSource()));
                        }
                    } else {
                        // Fixed amount per time, so couponSource 20 with times 2 gives a discount
                        // of 40.
                        tiliCou = new BigDecimal(rule.getCouponSource());
                    }
                    // Example: a total of 250, threshold 100, restriction on and a fixed 20 give
                    // times 2, a discount of 40 and a result of 210.
                    BigDecimal discount = tiliCou.multiply(new BigDecimal(Integer.toString(times)));
                    BigDecimal totalPrice = new BigDecimal(Double.toString(mTotalPrice)).subtract(discount);
                    // Amount thresholds report times × threshold as the amount reached (2 × 100
                    // appends 200.0, a double), followed by the difference between the old and new
                    // totals; type 140 uses a different label word from the others.
                    if (limitType < 2) {
                        checkRuleInfo = new StringBuilder("已满").append(times * conditionVal).append("元，").append(getActivityType() == 140 ? "返现" : "可立减").append(mTotalPrice - totalPrice.doubleValue()).toString();
                    } else {
                        // Count thresholds report times as the number of goods reached instead of
                        // an amount.
                        checkRuleInfo = new StringBuilder("数量已满").append(times).append("个，").append(getActivityType() == 140 ? "返现" : "可立减").append(mTotalPrice - totalPrice.doubleValue()).toString();
                    }
                    return totalPrice.doubleValue();
                }
            } else if (type == 30) {
                //满减赠
                int discountTimes = getDisCountNum(mTotalPrice, goodsNum, conditionVal, limitType, isRestriction);
                // Unlike types 10 and 140, a positive maxResNum caps the count here whether or not
                // restriction is on. discountTimes feeds only the label, and gifts never lower the
                // returned price.
                if (discountTimes > 0) {
                    if (rule.getMaxResNum() > 0) {
                        discountTimes = Math.min(discountTimes, rule.getMaxResNum());
                    }
                    //赠品的带颜色文字
                    SpannableTextBuilder helper = new SpannableTextBuilder();
                    // Starts the styled text with a label segment in a fixed color; the gift
                    // entries are appended to it below.
                    helper.applyLast();
                    helper.type = 0;
                    helper.text = "赠：";
                    helper.foregroundColor = Color.parseColor("#FFE92331");
                    // Plain-text copy of the gift list, used for checkRuleInfo; its length shows
                    // whether any gift exists.
                    StringBuilder giftSb = new StringBuilder();
                    // A null gift list leaves giftSb empty, which clears the element's value
                    // below.
                    if (rule.getGiftList() != null) {
                        for (ActivityRuleListBean.GiftListBean giftListBean : rule.getGiftList()) {
                            giftSb.append(giftListBean.getGiftName()).append(giftListBean.getQty()).append(giftListBean.getGiftUnit()).append(";");
                            // A gift with storage above zero is appended as it is; one at zero or
                            // below gets a prefix and changes the helper's foreground color.
                            if (giftListBean.getStorage() > 0) {
                                helper.append(giftListBean.getGiftName() + giftListBean.getQty() + giftListBean.getGiftUnit() + ";");
                            } else {
                                helper.append(new StringBuilder("（已赠完）").append(giftListBean.getGiftName()).append(giftListBean.getQty()).append(giftListBean.getGiftUnit()).append(";").toString());
                                helper.foregroundColor = Color.parseColor("#ff999999");
                            }
                        }
                    }

                    // ruleInfoBean receives the styled text only when at least one gift was
                    // listed; otherwise its value is cleared.
                    if (ruleInfoBean != null) {
                        if (giftSb.length() > 0) {
                            BaseElementBean bean = ruleInfoBean;
                            helper.applyLast();
                            bean.setValue(helper.result);
                        } else {
                            ruleInfoBean.setValue(null);
                        }
                    }

                    // Amount thresholds show discountTimes × threshold, and count thresholds show
                    // discountTimes as a count, each followed by the gift list.
                    if (limitType < 2) {
                        checkRuleInfo = new StringBuilder("已满").append(discountTimes * conditionVal).append("元，赠：").append(giftSb.toString()).toString();

                    } else {
                        checkRuleInfo = new StringBuilder("数量已满").append(discountTimes).append("个，赠：").append(giftSb.toString()).toString();
                    }

                }
            }
            return mTotalPrice;
        }

        /**
         * Counts how many times a rule applies. For count thresholds (limitType 2), a threshold of
         * 3 with 7 goods gives 7 when restriction is on and 3 when it is off. For amount
         * thresholds (any other limitType), a total of 250 with a threshold of 100 gives 2 with
         * restriction and 1 without. Below the threshold, the result is 0.
         */
        private int getDisCountNum(double goodsPrice, int goodsNumber, double limitVal, int limitType, boolean isRestriction) {
            int disCountNum = 0;
            if (limitType == 2) {
                if (goodsNumber >= limitVal) {
                    disCountNum = isRestriction ? goodsNumber : (int) limitVal;
                }
            } else {
                if (goodsPrice >= limitVal) {
                    // The cast truncates, so 299 over 100 still gives 2.
                    disCountNum = isRestriction ? (int) (goodsPrice / limitVal) : 1;
                }
            }
            return disCountNum;
        }

        /**
         * Unlike getDisCountNum, a limitType above 2 never passes here, so no rule of such an
         * activity is ever chosen.
         */
        private boolean isPassLimit(double goodsPrice, int goodsNumber, double limitVal, int limitType) {
            if (limitType == 2) {
                if (goodsNumber >= limitVal) {
                    return true;
                }
            } else if (limitType < 2) {
                if (goodsPrice >= limitVal) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Cached {total, discounted} pair from getAllCheckPrice, null until the first call. It is
         * parcelled, so a restored group returns its old prices unless force is true.
         */
        public double[] mCheckPrice;

        public CharSequence getCheckRuleInfo() {
            return checkRuleInfo;
        }

        /**
         * Computes {total before discount, total after discount} for the group's checked lines and
         * caches the pair. The adapter is used only when hg lines exist and no rule passed, and it
         * must be non-null in that case.
         */
        public double[] getAllCheckPrice(boolean force, BaseCommAdapter<IModule> adapter) {
            if (mCheckPrice != null && !force) {
                return mCheckPrice;
            }
            double totalPrice = 0, discountPrice;
            int goodsNum = 0;
            List<GoodsCartBean> hgList = new ArrayList<>();
            // A null cart list is treated as empty.
            for (GoodsCartBean goodsCartBean : getCartList() != null ? getCartList() : new ArrayList<GoodsCartBean>()) {
                if (goodsCartBean.getIsHg()) {
                    hgList.add(goodsCartBean);
                }
                // hg lines are set aside and never count toward the threshold total or quantity;
                // unchecked lines are ignored.
                if (goodsCartBean.isCheck() && !goodsCartBean.getIsHg()) {
                    goodsNum += goodsCartBean.getGoodsNum();
                    // A package line prices every goods entry of the activity's package rule at
                    // its package price, times this line's quantity: entries at 12.6 and 13.2 with
                    // quantity 3 add 3 × 12.6 + 3 × 13.2 = 77.4.
                    if (goodsCartBean.getActivityType() == 20) {//总金额就是套餐金额
                        for (GoodsCartBean rule : getActivity().getActivityRule().getRuleGoodsList()) {
                            totalPrice = addTimes(totalPrice, rule.getPackagePrice(), goodsCartBean.getGoodsNum());
                        }
                    } else {
                        totalPrice = addTimes(totalPrice, goodsCartBean.getGoodsPrice(), goodsCartBean.getGoodsNum());
                    }
                }
            }
            hgNum = hgList.size();
            // Must run before the hg handling below, because that code reads the checkRulePosition
            // set here.
            discountPrice = getDiscountPrice(totalPrice, goodsNum);
            if (hgList.size() > 0) {
                // With a rule in force, hg lines are added at their line price to both totals,
                // whether or not they are checked.
                if (getCheckRulePosition() > -1) {
                    for (GoodsCartBean cartBean : hgList) {
                        totalPrice = addTimes(totalPrice, cartBean.getGoodsPrice(), cartBean.getGoodsNum());
                        discountPrice = addTimes(discountPrice, cartBean.getGoodsPrice(), cartBean.getGoodsNum());
                    }
                } else {
                    // With no rule in force, hg lines are dropped. Each one found in the adapter's
                    // data is removed from the adapter and from the cart list, and every hg line's
                    // cart id is joined into a list such as "a,b" (the trailing comma is trimmed)
                    // and sent to removeByCartIds.
                    StringBuilder sb = new StringBuilder();
                    for (GoodsCartBean cartBean : hgList) {
                        sb.append(cartBean.getCartId()).append(",");
                        if (adapter.getData().indexOf(cartBean) >= 0) {
                            adapter.removeData(adapter.getData().indexOf(cartBean));
                            getCartList().remove(cartBean);
                        }
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                        // The request is started through RxUtil.io2main, and its result is not
                        // read here.
                        ApiFactory.getApi().removeByCartIds(sb.toString()).compose(RxUtil.io2main()).subscribe();
                    }
                }
            }
            // Stores and returns the pair; later calls without force reuse it even if lines or
            // check states have changed.
            return mCheckPrice = new double[]{totalPrice, discountPrice};
        }

        /** sum + price × num, summed exactly in decimal: 3 × 12.6 + 2 × 13.2 gives 64.2. */
        private static double addTimes(double sum, double price, int num) {
            return new BigDecimal(Double.toString(sum)).add(new BigDecimal(Double.toString(price)).multiply(new BigDecimal(num))).doubleValue();
        }

        @Override
        public AdapterModuleType getType() {
            return AdapterModuleType.GoodsActivity;
        }

        @Override
        public IActivityTime getActivityTime() {
            // Exposes the activity for timing only when it exists and AndroidUtil.isNotNull
            // accepts its id; otherwise returns null.
            if (activity != null && AndroidUtil.isNotNull(activity.getId())) {
                return activity;
            }
            return null;
        }

        /**
         * This member and the following IModule members up to setChild hold no state: the setters
         * ignore their argument and the getters return null.
         */
        @Override
        public void setExtend(Object object) {

        }

        @Override
        public Object getExtend() {
            return null;
        }

        @Override
        public String getElementId() {
            return null;
        }

        @Override
        public void setElementId(String elementId) {

        }

        @Override
        public Object getId() {
            return null;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public List<IModule> getChild() {
            return null;
        }

        @Override
        public <T extends IModule> void setChild(List<T> list) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the read order of the Parcel constructor and readFromParcel; activityRule,
         * ruleInfoBean and the transient fields are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeString(activityId);
            dest.writeInt(activityType);
            dest.writeString(activityRuleId);
            dest.writeParcelable(activity, flags);
            dest.writeTypedList(activityRuleList);
            dest.writeTypedList(cartList);
            dest.writeDouble(goodsTotalValue);
            dest.writeDouble(goodsTaxTotalValue);
            dest.writeInt(goodsTotalNum);
            dest.writeDouble(activityValue);
            dest.writeValue(rebateValue);
            dest.writeDouble(couponValue);
            dest.writeDouble(firstOrderAmount);
            dest.writeInt(activityStatus);
            dest.writeString(isB2bpay);
            dest.writeDoubleArray(mCheckPrice);
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
