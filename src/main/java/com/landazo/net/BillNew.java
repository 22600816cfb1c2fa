/*
 * Holds a tree of plain mutable values: amounts, counts, ids and flags at the root, single child
 * objects, and three typed lists of per-line, per-payment and per-activity records. Each field is
 * reached only through a get/set pair that returns the field or stores the argument as given. No
 * method computes, checks or calls another method, so any relation between amounts must be kept by
 * the code that fills the tree. Several nested classes share a simple name, such as ActivityDTO,
 * PayActivityDTO and ActivityRuleListDTO, so the class a field gets depends on which enclosing
 * class declares it.
 */
package com.landazo.net;

import java.util.List;

/**
 * Root of the tree. A new instance has 0 in every int and double field and null in every String,
 * object and list field, because the class declares no constructor and no initializers. An unset
 * amount therefore reads the same as a real 0.
 */
public class BillNew {

    /**
     * A single String, not a list. Nothing here splits it or checks it against the cartId values
     * in couponGoodsList or in each CartActivityListDTO cart line, so the two can disagree without
     * error.
     */
    private String cartIds;
    /**
     * Held as int here, while orderCouponValue below and CartActivityListDTO.couponValue are
     * double. Copying one of those doubles into this field needs an explicit cast, which drops the
     * fraction: (int) 12.99 gives 12.
     */
    private int couponValue;
    private int orderPoints;
    private int consumePoints;
    /**
     * Nothing checks this against orderPoints, consumePoints or pointValue. Any int is accepted,
     * including negatives, and 0 is what an unset field reads.
     */
    private int orderUsePoints;
    /**
     * An int here and in the per-line, cart-line and activity records. In both ActivityRuleListDTO
     * classes the same name is a double, so a rule's rate such as 8.5 cannot be stored here
     * without a cast that cuts it to 8.
     */
    private int discountRate;
    private int storeCouponValue;
    /**
     * A plain int that is not derived from the goodsNum values of the line lists. Summing many
     * large goodsNum values into it can wrap: 2,147,483,647 + 1 becomes -2,147,483,648 in int
     * arithmetic.
     */
    private int goodsTotalNum;
    private String storeId;
    private int activityValue;
    /**
     * A double, so sums of these amounts carry binary rounding: 0.1 + 0.2 in double arithmetic
     * gives 0.30000000000000004. Anything that compares or displays totals built from this field
     * should round first.
     */
    private double goodsTaxValue;
    private int rebateValue;
    private int providerCouponValue;
    private String enrollId;
    /**
     * Stored and returned exactly as given. No method here reads it, derives it from other fields,
     * or uses it.
     */
    private String key;
    private int orderType;
    private String orderFrom;
    private String orderPlatform;
    /**
     * Nothing in this class computes orderValue from goodsTotalValue, couponValue, activityValue,
     * rebateValue or the other amounts. Whoever fills the object must keep them consistent,
     * because each setter only overwrites its own field.
     */
    private double orderValue;
    /**
     * A double, unlike the int couponValue, storeCouponValue and providerCouponValue beside it. A
     * fractional amount set here keeps its fraction; setting the int fields with the same value
     * would need a cast that truncates it.
     */
    private double orderCouponValue;
    /**
     * An upper count that is only stored. No method compares it with couponGoodsList, useCouponVO
     * or any coupon list, so exceeding it raises no error.
     */
    private int maxCouponNum;
    private String createBy;
    private int payDiscountValue;
    private String createByName;
    private int firstOrderAmount;
    /**
     * Typed as BillNew.UsePointsRuleDTO, which declares no fields. An instance placed here can
     * carry only its presence, so reading this field tells no more than whether it is null.
     */
    private UsePointsRuleDTO usePointsRule;
    private int noneActivityValue;
    private int storeActivityValue;
    /**
     * The types of useCouponVO, couponVO, usePay, useAddress and useDelivery are all empty nested
     * classes of BillNew. Each field can only be null or hold an instance without data.
     */
    private UseCouponVODTO useCouponVO;
    private double goodsTotalValue;
    private CouponVODTO couponVO;
    private UsePayDTO usePay;
    /**
     * Resolves to BillNew.PayActivityDTO, the empty class near the end of BillNew. It is not
     * PayListDTO.PayActivityDTO, which has the activity fields, so a payment activity taken from
     * payList cannot be assigned here.
     */
    private PayActivityDTO payActivity;
    private UseAddressDTO useAddress;
    private String exId;
    private int pointValue;
    private String storeActivityId;
    private String buyerName;
    private String storeName;
    private String buyerTel;
    private UseDeliveryDTO useDelivery;
    private UseStoreActivityDTO useStoreActivity;
    private UseStoreActivityRuleDTO useStoreActivityRule;
    /**
     * Null until set; the class never creates an empty list. Code that reads it must handle null
     * as well as an empty list.
     */
    private List<CouponGoodsListDTO> couponGoodsList;
    /**
     * Holds PayListDTO elements. Nothing here enforces a count, an order by PayListDTO.sort, or a
     * single entry with isDefault set.
     */
    private List<PayListDTO> payList;
    /**
     * Per-activity groups, each with its own cartList of CartListDTO lines. The lines in
     * couponGoodsList are a different class, CouponGoodsListDTO, even though the two declare the
     * same field names.
     */
    private List<CartActivityListDTO> cartActivityList;
    /**
     * Only stored and returned. No method here computes it from the other fields or checks it
     * against them.
     */
    private String sign;
    /**
     * An int, so a time value larger than 2,147,483,647 does not fit. A long such as
     * PayListDTO.PayActivityDTO.startTime must be cast to fit here, and a cast like (int)
     * 4294967296L yields 0.
     */
    private int sysDate;

    /**
     * Reads ysType, which is declared a few lines below. Java lets methods use a field declared
     * later in the class body, so the order here has no effect.
     */
    public String getYsType() {
        return ysType;
    }

    public void setYsType(String ysType) {
        this.ysType = ysType;
    }

    /**
     * Declared after its accessors. The field is the same as if it were declared at the top, and
     * starts as null.
     */
    private String ysType;

    public int getSysDate() {
        return sysDate;
    }

    public void setSysDate(int sysDate) {
        this.sysDate = sysDate;
    }

    public UseStoreActivityDTO getUseStoreActivity() {
        return useStoreActivity;
    }

    public void setUseStoreActivity(UseStoreActivityDTO useStoreActivity) {
        this.useStoreActivity = useStoreActivity;
    }

    public UseStoreActivityRuleDTO getUseStoreActivityRule() {
        return useStoreActivityRule;
    }

    public void setUseStoreActivityRule(UseStoreActivityRuleDTO useStoreActivityRule) {
        this.useStoreActivityRule = useStoreActivityRule;
    }

    /**
     * Returns the stored int; 0 when nothing was set.
     */
    public int getPayDiscountValue() {
        return payDiscountValue;
    }

    public void setPayDiscountValue(int payDiscountValue) {
        this.payDiscountValue = payDiscountValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * A String in this class, not a boolean. The same field name is also a String in
     * CouponGoodsListDTO, CartActivityListDTO and CartListDTO, so any comparison is on text, and
     * null is possible.
     */
    public String getIsB2bpay() {
        return isB2bpay;
    }

    public void setIsB2bpay(String isB2bpay) {
        this.isB2bpay = isB2bpay;
    }

    public int getActivityValue() {
        return activityValue;
    }

    public void setActivityValue(int activityValue) {
        this.activityValue = activityValue;
    }

    /**
     * Declared after its accessors, as ysType is. Declaration order inside a class body does not
     * change access from methods.
     */
    private String isB2bpay;


    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    /**
     * Null until set. The setter accepts any text, including an empty string, without trimming.
     */
    private String orderMessage;

    /**
     * Returns the field itself, not a copy. Adding or removing elements through the returned list
     * changes this object's contents directly.
     */
    public List<CouponGoodsListDTO> getCouponGoodsList() {
        return couponGoodsList;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * through getCouponGoodsList, and passing null clears the field.
     */
    public void setCouponGoodsList(List<CouponGoodsListDTO> couponGoodsList) {
        this.couponGoodsList = couponGoodsList;
    }

    /**
     * Returns 0 both for an explicit 0 and for a field that was never set, because int fields
     * start at 0.
     */
    public int getConsumePoints() {
        return consumePoints;
    }


    public void setConsumePoints(int consumePoints) {
        this.consumePoints = consumePoints;
    }

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    /**
     * Returns the int coupon amount. Compare getOrderCouponValue, which returns a double for a
     * field with a similar role name.
     */
    public int getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(int couponValue) {
        this.couponValue = couponValue;
    }

    public int getOrderPoints() {
        return orderPoints;
    }

    public void setOrderPoints(int orderPoints) {
        this.orderPoints = orderPoints;
    }

    public int getOrderUsePoints() {
        return orderUsePoints;
    }

    public void setOrderUsePoints(int orderUsePoints) {
        this.orderUsePoints = orderUsePoints;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public int getStoreCouponValue() {
        return storeCouponValue;
    }

    public void setStoreCouponValue(int storeCouponValue) {
        this.storeCouponValue = storeCouponValue;
    }

    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsTotalNum(int goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }



    /**
     * Returns the double as stored, with no rounding applied.
     */
    public double getGoodsTaxValue() {
        return goodsTaxValue;
    }

    public void setGoodsTaxValue(double goodsTaxValue) {
        this.goodsTaxValue = goodsTaxValue;
    }

    public int getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(int rebateValue) {
        this.rebateValue = rebateValue;
    }

    public int getProviderCouponValue() {
        return providerCouponValue;
    }

    public void setProviderCouponValue(int providerCouponValue) {
        this.providerCouponValue = providerCouponValue;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderPlatform() {
        return orderPlatform;
    }

    public void setOrderPlatform(String orderPlatform) {
        this.orderPlatform = orderPlatform;
    }

    /**
     * Returns the double as stored. No rounding or currency scale is applied, so a value like
     * 19.999999999999996 from an earlier sum comes back unchanged.
     */
    public double getOrderValue() {
        return orderValue;
    }

    /**
     * Overwrites the field without checking the sign or any other amount, and without recomputing
     * anything else in the object.
     */
    public void setOrderValue(double orderValue) {
        this.orderValue = orderValue;
    }

    public double getOrderCouponValue() {
        return orderCouponValue;
    }

    public void setOrderCouponValue(double orderCouponValue) {
        this.orderCouponValue = orderCouponValue;
    }

    /**
     * Returns the stored limit. Nothing in this class enforces it.
     */
    public int getMaxCouponNum() {
        return maxCouponNum;
    }

    public void setMaxCouponNum(int maxCouponNum) {
        this.maxCouponNum = maxCouponNum;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }


    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public int getFirstOrderAmount() {
        return firstOrderAmount;
    }

    public void setFirstOrderAmount(int firstOrderAmount) {
        this.firstOrderAmount = firstOrderAmount;
    }

    /**
     * Null unless a setter placed an instance here. The type has no members, so the result is
     * useful only as a null or non-null marker.
     */
    public UsePointsRuleDTO getUsePointsRule() {
        return usePointsRule;
    }

    public void setUsePointsRule(UsePointsRuleDTO usePointsRule) {
        this.usePointsRule = usePointsRule;
    }

    public int getNoneActivityValue() {
        return noneActivityValue;
    }

    public void setNoneActivityValue(int noneActivityValue) {
        this.noneActivityValue = noneActivityValue;
    }

    public int getStoreActivityValue() {
        return storeActivityValue;
    }

    public void setStoreActivityValue(int storeActivityValue) {
        this.storeActivityValue = storeActivityValue;
    }

    public UseCouponVODTO getUseCouponVO() {
        return useCouponVO;
    }

    public void setUseCouponVO(UseCouponVODTO useCouponVO) {
        this.useCouponVO = useCouponVO;
    }

    /**
     * A double read back as stored. It is independent of goodsTotalNum, goodsTaxValue and the line
     * prices in couponGoodsList.
     */
    public double getGoodsTotalValue() {
        return goodsTotalValue;
    }

    public void setGoodsTotalValue(double goodsTotalValue) {
        this.goodsTotalValue = goodsTotalValue;
    }

    public CouponVODTO getCouponVO() {
        return couponVO;
    }

    public void setCouponVO(CouponVODTO couponVO) {
        this.couponVO = couponVO;
    }

    public UsePayDTO getUsePay() {
        return usePay;
    }

    public void setUsePay(UsePayDTO usePay) {
        this.usePay = usePay;
    }

    /**
     * Returns the empty BillNew.PayActivityDTO, not the PayListDTO.PayActivityDTO that carries
     * activity data.
     */
    public PayActivityDTO getPayActivity() {
        return payActivity;
    }

    public void setPayActivity(PayActivityDTO payActivity) {
        this.payActivity = payActivity;
    }

    public UseAddressDTO getUseAddress() {
        return useAddress;
    }

    public void setUseAddress(UseAddressDTO useAddress) {
        this.useAddress = useAddress;
    }

    public String getExId() {
        return exId;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public int getPointValue() {
        return pointValue;
    }

    public void setPointValue(int pointValue) {
        this.pointValue = pointValue;
    }

    public String getStoreActivityId() {
        return storeActivityId;
    }

    public void setStoreActivityId(String storeActivityId) {
        this.storeActivityId = storeActivityId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public void setBuyerTel(String buyerTel) {
        this.buyerTel = buyerTel;
    }

    public UseDeliveryDTO getUseDelivery() {
        return useDelivery;
    }

    public void setUseDelivery(UseDeliveryDTO useDelivery) {
        this.useDelivery = useDelivery;
    }


    /**
     * Returns the live list or null. Elements are PayListDTO, whose payActivity and
     * activityRuleList fields use classes nested inside PayListDTO.
     */
    public List<PayListDTO> getPayList() {
        return payList;
    }

    public void setPayList(List<PayListDTO> payList) {
        this.payList = payList;
    }

    /**
     * Returns the live list or null. Each element's own cartList may also be null.
     */
    public List<CartActivityListDTO> getCartActivityList() {
        return cartActivityList;
    }

    public void setCartActivityList(List<CartActivityListDTO> cartActivityList) {
        this.cartActivityList = cartActivityList;
    }

    /**
     * Declares no fields. Any instance of it holds no data, so it serves only as a
     * present-or-absent marker.
     */
    public static class UsePointsRuleDTO {
    }

    /**
     * Same as the other empty holders: it has no fields, so only null versus non-null can be told
     * apart.
     */
    public static class UseCouponVODTO {
    }

    /**
     * Empty holder. A different class from UseCouponVODTO above, so an instance of one cannot be
     * assigned to a field of the other.
     */
    public static class CouponVODTO {
    }

    /**
     * Empty holder used by usePay; it has no accessors because it has no fields.
     */
    public static class UsePayDTO {
    }

    /**
     * An empty class. PayListDTO declares a PayActivityDTO of its own with full fields, and inside
     * PayListDTO that name refers to the nested one, not to this class.
     */
    public static class PayActivityDTO {
    }

    /**
     * Empty holder used by useDelivery.
     */
    public static class UseDeliveryDTO {
    }

    /**
     * Empty holder used by useAddress. It has no fields, so nothing of an address can be read back
     * from it.
     */
    public static class UseAddressDTO {
    }
    /**
     * Empty holder used by useStoreActivity. It is unrelated to the activity classes nested in the
     * list element types.
     */
    public static class UseStoreActivityDTO{

    }
    /**
     * Empty holder used by useStoreActivityRule. It is separate from the ActivityRuleDTO classes
     * nested deeper, which share no type with it.
     */
    public static class UseStoreActivityRuleDTO{

    }
    /**
     * One element of couponGoodsList. It declares the same field names and types as
     * CartActivityListDTO.CartListDTO, but it is a separate class, so moving data between the two
     * means copying each field. Its three nested activity classes are empty.
     */
    public static class CouponGoodsListDTO {

        /**
         * A double, like goodsPrice and goodsTaxPrice below, while goodsMarketPrice is an int.
         * Code that mixes them in arithmetic promotes the int to double.
         */
        private double goodsCartPrice;
        private int discountRate;
        private String activityId;
        private String goodsImage;
        private String dosageForm;
        private String goodsId;
        private String brandName;
        private String orgId;
        /**
         * Nothing checks this against minBuyQty or goodsTotalStorage, so a count below the minimum
         * or above the stock is stored as given.
         */
        private int goodsNum;
        private double goodsTaxPrice;
        private String prdName;
        private String goodsErpCode;
        private String packUnit;
        /**
         * A String, while goodsTotalStorage below is an int. The two are not kept in step: setting
         * one leaves the other unchanged.
         */
        private String goodsShowStorage;
        /**
         * createDate, updateDate and endDate are plain Strings. No date parsing or format check
         * happens here.
         */
        private String createDate;
        private String goodsName;
        private int goodsTotalStorage;
        private String goodsScopeName;
        private int minBuyQty;
        /**
         * An int, while goodsPrice is a double. A fractional market price cannot be stored here
         * without a cast that drops the fraction.
         */
        private int goodsMarketPrice;
        private int cartStatus;
        private double goodsPrice;
        private String exId;
        private String updateDate;
        /**
         * An int flag, while isGift, isSellpiece and isCold below are Strings. The same kind of
         * yes/no value is stored in two different types within one class.
         */
        private int isActivity;
        private String goodsCode;
        private String memberId;
        private String prdId;
        private String cartStatusName;
        private String cartId;
        private String giftNames;
        /**
         * Typed as the empty CouponGoodsListDTO.ActivityObjectDTO nested at the end of this class,
         * so it holds no readable activity data.
         */
        private ActivityObjectDTO activityObject;
        private int isChannel;
        private String luckActivityId;
        private int isUpdatePrice;
        private String isGift;
        private int isPrice;
        private String isB2bpay;
        private String prdCode;
        private String endDate;
        private int packTotal;
        private String projectId;
        private String exIcon;
        /**
         * Resolves to CouponGoodsListDTO.ActivityDTO, the empty class nested here. It is not
         * CartActivityListDTO.ActivityDTO, which has the activity fields.
         */
        private ActivityDTO activity;
        private int isHg;
        private double saleRate;
        private String activityRuleId;
        private int virtualGoods;
        private String goodsSpec;
        private String goodsUnitName;
        private String isSellpiece;
        private int goodsState;
        private String isCold;
        private int activityType;
        private int activityAmount;
        private String storeId;
        /**
         * Resolves to the empty CouponGoodsListDTO.ActivityRuleDTO. It is distinct from every
         * other ActivityRuleDTO in the tree.
         */
        private ActivityRuleDTO activityRule;
        private String exName;
        private int rebateValue;
        /**
         * List<?> accepts a list of any element type. Elements read from it come back as Object
         * and must be cast, and nothing except null can be added through the wildcard-typed
         * reference.
         */
        private List<?> useCouponList;
        private List<?> couponList;
        private List<?> activityList;

        /**
         * Returns the double as stored. It is not derived from goodsPrice, discountRate or
         * saleRate.
         */
        public double getGoodsCartPrice() {
            return goodsCartPrice;
        }

        public void setGoodsCartPrice(double goodsCartPrice) {
            this.goodsCartPrice = goodsCartPrice;
        }

        public int getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(int discountRate) {
            this.discountRate = discountRate;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        /**
         * Returns the stored quantity. No method here multiplies it by a price, so a line total
         * such as 3 × 12.5 = 37.5 must be computed outside this class.
         */
        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getGoodsTaxPrice() {
            return goodsTaxPrice;
        }

        public void setGoodsTaxPrice(double goodsTaxPrice) {
            this.goodsTaxPrice = goodsTaxPrice;
        }

        public String getPrdName() {
            return prdName;
        }

        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }

        public String getGoodsErpCode() {
            return goodsErpCode;
        }

        public void setGoodsErpCode(String goodsErpCode) {
            this.goodsErpCode = goodsErpCode;
        }

        public String getPackUnit() {
            return packUnit;
        }

        public void setPackUnit(String packUnit) {
            this.packUnit = packUnit;
        }

        public String getGoodsShowStorage() {
            return goodsShowStorage;
        }

        public void setGoodsShowStorage(String goodsShowStorage) {
            this.goodsShowStorage = goodsShowStorage;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsTotalStorage() {
            return goodsTotalStorage;
        }

        public void setGoodsTotalStorage(int goodsTotalStorage) {
            this.goodsTotalStorage = goodsTotalStorage;
        }

        public String getGoodsScopeName() {
            return goodsScopeName;
        }

        public void setGoodsScopeName(String goodsScopeName) {
            this.goodsScopeName = goodsScopeName;
        }

        public int getMinBuyQty() {
            return minBuyQty;
        }

        public void setMinBuyQty(int minBuyQty) {
            this.minBuyQty = minBuyQty;
        }

        public int getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public void setGoodsMarketPrice(int goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public int getCartStatus() {
            return cartStatus;
        }

        public void setCartStatus(int cartStatus) {
            this.cartStatus = cartStatus;
        }

        /**
         * Returns the double as set. It is not reconciled with goodsCartPrice or goodsMarketPrice.
         */
        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getExId() {
            return exId;
        }

        public void setExId(String exId) {
            this.exId = exId;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Returns the int flag. It is 0 when never set, so an unset flag cannot be told apart from
         * an explicit 0.
         */
        public int getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getPrdId() {
            return prdId;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public String getCartStatusName() {
            return cartStatusName;
        }

        public void setCartStatusName(String cartStatusName) {
            this.cartStatusName = cartStatusName;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getGiftNames() {
            return giftNames;
        }

        public void setGiftNames(String giftNames) {
            this.giftNames = giftNames;
        }

        public ActivityObjectDTO getActivityObject() {
            return activityObject;
        }

        public void setActivityObject(ActivityObjectDTO activityObject) {
            this.activityObject = activityObject;
        }

        public int getIsChannel() {
            return isChannel;
        }

        public void setIsChannel(int isChannel) {
            this.isChannel = isChannel;
        }

        public String getLuckActivityId() {
            return luckActivityId;
        }

        public void setLuckActivityId(String luckActivityId) {
            this.luckActivityId = luckActivityId;
        }

        public int getIsUpdatePrice() {
            return isUpdatePrice;
        }

        public void setIsUpdatePrice(int isUpdatePrice) {
            this.isUpdatePrice = isUpdatePrice;
        }

        /**
         * Returns a String, which may be null. Compare with equals rather than ==, since == on
         * Strings tests identity.
         */
        public String getIsGift() {
            return isGift;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public int getIsPrice() {
            return isPrice;
        }

        public void setIsPrice(int isPrice) {
            this.isPrice = isPrice;
        }

        public String getIsB2bpay() {
            return isB2bpay;
        }

        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }

        public String getPrdCode() {
            return prdCode;
        }

        public void setPrdCode(String prdCode) {
            this.prdCode = prdCode;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getPackTotal() {
            return packTotal;
        }

        public void setPackTotal(int packTotal) {
            this.packTotal = packTotal;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getExIcon() {
            return exIcon;
        }

        public void setExIcon(String exIcon) {
            this.exIcon = exIcon;
        }

        /**
         * Returns the empty nested ActivityDTO or null. No activity fields are reachable through
         * it.
         */
        public ActivityDTO getActivity() {
            return activity;
        }

        public void setActivity(ActivityDTO activity) {
            this.activity = activity;
        }

        public int getIsHg() {
            return isHg;
        }

        public void setIsHg(int isHg) {
            this.isHg = isHg;
        }

        public double getSaleRate() {
            return saleRate;
        }

        public void setSaleRate(double saleRate) {
            this.saleRate = saleRate;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public int getVirtualGoods() {
            return virtualGoods;
        }

        public void setVirtualGoods(int virtualGoods) {
            this.virtualGoods = virtualGoods;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getGoodsUnitName() {
            return goodsUnitName;
        }

        public void setGoodsUnitName(String goodsUnitName) {
            this.goodsUnitName = goodsUnitName;
        }

        public String getIsSellpiece() {
            return isSellpiece;
        }

        public void setIsSellpiece(String isSellpiece) {
            this.isSellpiece = isSellpiece;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public String getIsCold() {
            return isCold;
        }

        public void setIsCold(String isCold) {
            this.isCold = isCold;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public int getActivityAmount() {
            return activityAmount;
        }

        public void setActivityAmount(int activityAmount) {
            this.activityAmount = activityAmount;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        /**
         * Returns the empty nested ActivityRuleDTO or null. Rule data from the payment list lives
         * in a different class and cannot be placed here.
         */
        public ActivityRuleDTO getActivityRule() {
            return activityRule;
        }

        public void setActivityRule(ActivityRuleDTO activityRule) {
            this.activityRule = activityRule;
        }

        public String getExName() {
            return exName;
        }

        public void setExName(String exName) {
            this.exName = exName;
        }

        public int getRebateValue() {
            return rebateValue;
        }

        public void setRebateValue(int rebateValue) {
            this.rebateValue = rebateValue;
        }

        /**
         * Returns the wildcard list itself. Callers must cast elements, and a ClassCastException
         * surfaces only when an element of an unexpected type is cast.
         */
        public List<?> getUseCouponList() {
            return useCouponList;
        }

        /**
         * Stores any List reference, whatever its element type, with no copy and no null check.
         */
        public void setUseCouponList(List<?> useCouponList) {
            this.useCouponList = useCouponList;
        }

        public List<?> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<?> couponList) {
            this.couponList = couponList;
        }

        public List<?> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<?> activityList) {
            this.activityList = activityList;
        }

        /**
         * Empty; referenced only by activityObject in this class.
         */
        public static class ActivityObjectDTO {
        }

        /**
         * Empty; shares only its simple name with CartActivityListDTO.ActivityDTO.
         */
        public static class ActivityDTO {
        }

        /**
         * Empty; one of several unrelated ActivityRuleDTO classes in this tree.
         */
        public static class ActivityRuleDTO {
        }
    }

    /**
     * One entry of payList. It carries display and mode strings, a sort key, a default flag, and
     * its own nested payment-activity and rule classes. Inside this class, the names
     * PayActivityDTO and ActivityRuleListDTO refer to the classes nested here.
     */
    public static class PayListDTO {

        private String payMode;
        private String h5PayMode;
        private String payTypeName;
        /**
         * Stored only. Nothing in this class or in BillNew orders payList by this value.
         */
        private int sort;
        private String channelId;
        private String payType;
        private String appPayMode;
        private String id;
        /**
         * An int flag. Several entries in payList can each hold a non-zero value, since nothing
         * checks across the list.
         */
        private int isDefault;
        private String payDesc;
        /**
         * Resolves to PayListDTO.PayActivityDTO, declared below, because a member class name
         * shadows the outer BillNew.PayActivityDTO within this class body.
         */
        private PayActivityDTO payActivity;
        /**
         * Resolves to PayListDTO.ActivityRuleListDTO, the class declared near the end of
         * PayListDTO. PayActivityDTO.activityRuleList uses the identically shaped class nested
         * inside PayActivityDTO, so elements of one list cannot be added to the other.
         */
        private List<ActivityRuleListDTO> activityRuleList;

        public String getPayDesc() {
            return payDesc;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getH5PayMode() {
            return h5PayMode;
        }

        public void setH5PayMode(String h5PayMode) {
            this.h5PayMode = h5PayMode;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getAppPayMode() {
            return appPayMode;
        }

        public void setAppPayMode(String appPayMode) {
            this.appPayMode = appPayMode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * Returns the nested PayActivityDTO with full activity fields, or null when none was set.
         */
        public PayActivityDTO getPayActivity() {
            return payActivity;
        }

        public void setPayActivity(PayActivityDTO payActivity) {
            this.payActivity = payActivity;
        }

        /**
         * Returns the live list of PayListDTO.ActivityRuleListDTO elements, or null.
         */
        public List<ActivityRuleListDTO> getActivityRuleList() {
            return activityRuleList;
        }

        public void setActivityRuleList(List<ActivityRuleListDTO> activityRuleList) {
            this.activityRuleList = activityRuleList;
        }

        /**
         * The activity attached to one payment entry. It mirrors CartActivityListDTO.ActivityDTO
         * field for field, except that startTime and endTime are long here and activityRuleList is
         * typed.
         */
        public static class PayActivityDTO {

            private String activityClass;
            private int activityDays;
            private String activityDescription;
            private int activityMaxNum;
            private String activityName;
            private int activityNum;
            private String activityPicture;
            private int activitySort;
            private int activityStatus;
            private int activityType;
            private int auditStatus;
            private String brandName;
            private String createBy;
            /**
             * An int rate, while the rules in activityRuleList hold discountRate as a double. A
             * rate like 9.5 fits only in the rules.
             */
            private int discountRate;
            private String discountType;
            private int endActivityStatus;
            /**
             * A long, unlike orderStartTime, orderEndTime and serverTime, which are int. Nothing
             * checks that startTime does not exceed endTime.
             */
            private long endTime;
            private String goodsId;
            private String goodsName;
            private String goodsSpec;
            private int goodsType;
            private String id;
            private int isAutoStartActivity;
            private int isCltStorage;
            private int isCoexist;
            /**
             * A boolean, unlike the int is-flags around it, so it starts as false, not 0. Its
             * getter is named isIsEnroll.
             */
            private boolean isEnroll;
            private int isNotCoupon;
            private int isOriginalPrice;
            private int isReceiveCoupon;
            private int isRestriction;
            private int isShowTime;
            private int isUseCoupon;
            private int limitStore;
            private int limitType;
            private int maxResNum;
            /**
             * orderEndTime and orderStartTime are int while endTime and startTime are long.
             * Assigning a long into these needs a narrowing cast, which keeps only the low 32
             * bits.
             */
            private int orderEndTime;
            private int orderStartTime;
            private String orgId;
            private int orgMaxNum;
            private int orgType;
            private String prdId;
            /**
             * An int, so a price with cents cannot be held here without first scaling or
             * truncating it.
             */
            private int price;
            private int priority;
            private int promotionType;
            private int receiveCouponNumber;
            private int restrictionNum;
            private int serverTime;
            private long startTime;
            private String storeId;
            private int usableCouponNumber;
            /**
             * Resolves to PayActivityDTO.ActivityObjectDTO, the empty class nested below, not to
             * any other ActivityObjectDTO in the tree.
             */
            private ActivityObjectDTO activityObject;
            private ActivityRuleDTO activityRule;
            private List<?> activityGoodsList;
            private List<?> memberCouponList;
            /**
             * Resolves to PayActivityDTO.ActivityRuleListDTO, nested inside this class.
             * PayListDTO.activityRuleList holds a different class with the same fields.
             */
            private List<ActivityRuleListDTO> activityRuleList;

            public String getActivityClass() {
                return activityClass;
            }

            public void setActivityClass(String activityClass) {
                this.activityClass = activityClass;
            }

            public int getActivityDays() {
                return activityDays;
            }

            public void setActivityDays(int activityDays) {
                this.activityDays = activityDays;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public int getActivityMaxNum() {
                return activityMaxNum;
            }

            public void setActivityMaxNum(int activityMaxNum) {
                this.activityMaxNum = activityMaxNum;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getActivityNum() {
                return activityNum;
            }

            public void setActivityNum(int activityNum) {
                this.activityNum = activityNum;
            }

            public String getActivityPicture() {
                return activityPicture;
            }

            public void setActivityPicture(String activityPicture) {
                this.activityPicture = activityPicture;
            }

            public int getActivitySort() {
                return activitySort;
            }

            public void setActivitySort(int activitySort) {
                this.activitySort = activitySort;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public int getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(int discountRate) {
                this.discountRate = discountRate;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public int getEndActivityStatus() {
                return endActivityStatus;
            }

            public void setEndActivityStatus(int endActivityStatus) {
                this.endActivityStatus = endActivityStatus;
            }

            /**
             * Returns the stored long. No conversion to a date or time zone happens here.
             */
            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsAutoStartActivity() {
                return isAutoStartActivity;
            }

            public void setIsAutoStartActivity(int isAutoStartActivity) {
                this.isAutoStartActivity = isAutoStartActivity;
            }

            public int getIsCltStorage() {
                return isCltStorage;
            }

            public void setIsCltStorage(int isCltStorage) {
                this.isCltStorage = isCltStorage;
            }

            public int getIsCoexist() {
                return isCoexist;
            }

            public void setIsCoexist(int isCoexist) {
                this.isCoexist = isCoexist;
            }

            /**
             * The boolean getter takes the "is" prefix on top of a field already named isEnroll.
             * Under JavaBeans naming, isIsEnroll and setIsEnroll describe a property called
             * isEnroll.
             */
            public boolean isIsEnroll() {
                return isEnroll;
            }

            public void setIsEnroll(boolean isEnroll) {
                this.isEnroll = isEnroll;
            }

            public int getIsNotCoupon() {
                return isNotCoupon;
            }

            public void setIsNotCoupon(int isNotCoupon) {
                this.isNotCoupon = isNotCoupon;
            }

            public int getIsOriginalPrice() {
                return isOriginalPrice;
            }

            public void setIsOriginalPrice(int isOriginalPrice) {
                this.isOriginalPrice = isOriginalPrice;
            }

            public int getIsReceiveCoupon() {
                return isReceiveCoupon;
            }

            public void setIsReceiveCoupon(int isReceiveCoupon) {
                this.isReceiveCoupon = isReceiveCoupon;
            }

            public int getIsRestriction() {
                return isRestriction;
            }

            public void setIsRestriction(int isRestriction) {
                this.isRestriction = isRestriction;
            }

            public int getIsShowTime() {
                return isShowTime;
            }

            public void setIsShowTime(int isShowTime) {
                this.isShowTime = isShowTime;
            }

            public int getIsUseCoupon() {
                return isUseCoupon;
            }

            public void setIsUseCoupon(int isUseCoupon) {
                this.isUseCoupon = isUseCoupon;
            }

            public int getLimitStore() {
                return limitStore;
            }

            public void setLimitStore(int limitStore) {
                this.limitStore = limitStore;
            }

            public int getLimitType() {
                return limitType;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public int getMaxResNum() {
                return maxResNum;
            }

            public void setMaxResNum(int maxResNum) {
                this.maxResNum = maxResNum;
            }

            public int getOrderEndTime() {
                return orderEndTime;
            }

            public void setOrderEndTime(int orderEndTime) {
                this.orderEndTime = orderEndTime;
            }

            public int getOrderStartTime() {
                return orderStartTime;
            }

            public void setOrderStartTime(int orderStartTime) {
                this.orderStartTime = orderStartTime;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public int getOrgMaxNum() {
                return orgMaxNum;
            }

            public void setOrgMaxNum(int orgMaxNum) {
                this.orgMaxNum = orgMaxNum;
            }

            public int getOrgType() {
                return orgType;
            }

            public void setOrgType(int orgType) {
                this.orgType = orgType;
            }

            public String getPrdId() {
                return prdId;
            }

            public void setPrdId(String prdId) {
                this.prdId = prdId;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public int getReceiveCouponNumber() {
                return receiveCouponNumber;
            }

            public void setReceiveCouponNumber(int receiveCouponNumber) {
                this.receiveCouponNumber = receiveCouponNumber;
            }

            public int getRestrictionNum() {
                return restrictionNum;
            }

            public void setRestrictionNum(int restrictionNum) {
                this.restrictionNum = restrictionNum;
            }

            public int getServerTime() {
                return serverTime;
            }

            public void setServerTime(int serverTime) {
                this.serverTime = serverTime;
            }

            /**
             * Returns the long start value with no comparison to endTime or serverTime.
             */
            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public int getUsableCouponNumber() {
                return usableCouponNumber;
            }

            public void setUsableCouponNumber(int usableCouponNumber) {
                this.usableCouponNumber = usableCouponNumber;
            }

            public ActivityObjectDTO getActivityObject() {
                return activityObject;
            }

            public void setActivityObject(ActivityObjectDTO activityObject) {
                this.activityObject = activityObject;
            }

            public ActivityRuleDTO getActivityRule() {
                return activityRule;
            }

            public void setActivityRule(ActivityRuleDTO activityRule) {
                this.activityRule = activityRule;
            }

            public List<?> getActivityGoodsList() {
                return activityGoodsList;
            }

            public void setActivityGoodsList(List<?> activityGoodsList) {
                this.activityGoodsList = activityGoodsList;
            }

            public List<?> getMemberCouponList() {
                return memberCouponList;
            }

            public void setMemberCouponList(List<?> memberCouponList) {
                this.memberCouponList = memberCouponList;
            }

            public List<ActivityRuleListDTO> getActivityRuleList() {
                return activityRuleList;
            }

            public void setActivityRuleList(List<ActivityRuleListDTO> activityRuleList) {
                this.activityRuleList = activityRuleList;
            }

            /**
             * Empty; used only by this activity's activityObject field.
             */
            public static class ActivityObjectDTO {
            }

            /**
             * Empty; used only by this activity's activityRule field.
             */
            public static class ActivityRuleDTO {
            }
            /**
             * A rule row for PayActivityDTO.activityRuleList. It has the same fields as
             * PayListDTO.ActivityRuleListDTO below, but the two are distinct types.
             */
            public static class ActivityRuleListDTO {

                private String description;
                private String giftId;
                private String id;
                /**
                 * tcTaxPrice, tcPrice, tcNum and tcValue are all int. No relation among them is
                 * computed or checked here.
                 */
                private int tcTaxPrice;
                private String activityId;
                /**
                 * A double, unlike the int discountRate of the enclosing activity. A value set
                 * here keeps its fraction.
                 */
                private double discountRate;
                private String ruleImage;
                private int ableNum;
                private String couponCode;
                private int limitType;
                private int tcPrice;
                private int enrollGoodsNum;
                private int enrollOrgNum;
                private int pointNum;
                /**
                 * minBuyNum and maxBuyNum are independent ints. Nothing rejects a minimum above
                 * the maximum, such as 5 and 3.
                 */
                private int minBuyNum;
                private String ruleInfo;
                private int priority;
                private int tcNum;
                private String objectId;
                private int maxBuyNum;
                private int maxStorageNum;
                private String ruleName;
                private int tcValue;
                private String couponSource;
                private int couponNum;
                private int mainGoodsNum;
                /**
                 * ruleType and limitWhere are Strings, while limitType is an int. Nothing here
                 * maps one to another.
                 */
                private String ruleType;
                private String limitWhere;
                /**
                 * Both lists are wildcard-typed. Elements are read as Object, and only null can be
                 * added through these references.
                 */
                private List<?> ruleGoodsList;
                private List<?> giftList;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getGiftId() {
                    return giftId;
                }

                public void setGiftId(String giftId) {
                    this.giftId = giftId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getTcTaxPrice() {
                    return tcTaxPrice;
                }

                public void setTcTaxPrice(int tcTaxPrice) {
                    this.tcTaxPrice = tcTaxPrice;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                /**
                 * Returns the double rate as stored, with no scaling applied.
                 */
                public double getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(double discountRate) {
                    this.discountRate = discountRate;
                }

                public String getRuleImage() {
                    return ruleImage;
                }

                public void setRuleImage(String ruleImage) {
                    this.ruleImage = ruleImage;
                }

                public int getAbleNum() {
                    return ableNum;
                }

                public void setAbleNum(int ableNum) {
                    this.ableNum = ableNum;
                }

                public String getCouponCode() {
                    return couponCode;
                }

                public void setCouponCode(String couponCode) {
                    this.couponCode = couponCode;
                }

                public int getLimitType() {
                    return limitType;
                }

                public void setLimitType(int limitType) {
                    this.limitType = limitType;
                }

                public int getTcPrice() {
                    return tcPrice;
                }

                public void setTcPrice(int tcPrice) {
                    this.tcPrice = tcPrice;
                }

                public int getEnrollGoodsNum() {
                    return enrollGoodsNum;
                }

                public void setEnrollGoodsNum(int enrollGoodsNum) {
                    this.enrollGoodsNum = enrollGoodsNum;
                }

                public int getEnrollOrgNum() {
                    return enrollOrgNum;
                }

                public void setEnrollOrgNum(int enrollOrgNum) {
                    this.enrollOrgNum = enrollOrgNum;
                }

                public int getPointNum() {
                    return pointNum;
                }

                public void setPointNum(int pointNum) {
                    this.pointNum = pointNum;
                }

                public int getMinBuyNum() {
                    return minBuyNum;
                }

                public void setMinBuyNum(int minBuyNum) {
                    this.minBuyNum = minBuyNum;
                }

                public String getRuleInfo() {
                    return ruleInfo;
                }

                public void setRuleInfo(String ruleInfo) {
                    this.ruleInfo = ruleInfo;
                }

                public int getPriority() {
                    return priority;
                }

                public void setPriority(int priority) {
                    this.priority = priority;
                }

                public int getTcNum() {
                    return tcNum;
                }

                public void setTcNum(int tcNum) {
                    this.tcNum = tcNum;
                }

                public String getObjectId() {
                    return objectId;
                }

                public void setObjectId(String objectId) {
                    this.objectId = objectId;
                }

                /**
                 * Returns the stored maximum. It is not compared with minBuyNum, maxStorageNum or
                 * ableNum.
                 */
                public int getMaxBuyNum() {
                    return maxBuyNum;
                }

                public void setMaxBuyNum(int maxBuyNum) {
                    this.maxBuyNum = maxBuyNum;
                }

                public int getMaxStorageNum() {
                    return maxStorageNum;
                }

                public void setMaxStorageNum(int maxStorageNum) {
                    this.maxStorageNum = maxStorageNum;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public int getTcValue() {
                    return tcValue;
                }

                public void setTcValue(int tcValue) {
                    this.tcValue = tcValue;
                }

                public String getCouponSource() {
                    return couponSource;
                }

                public void setCouponSource(String couponSource) {
                    this.couponSource = couponSource;
                }

                public int getCouponNum() {
                    return couponNum;
                }

                public void setCouponNum(int couponNum) {
                    this.couponNum = couponNum;
                }

                public int getMainGoodsNum() {
                    return mainGoodsNum;
                }

                public void setMainGoodsNum(int mainGoodsNum) {
                    this.mainGoodsNum = mainGoodsNum;
                }

                public String getRuleType() {
                    return ruleType;
                }

                public void setRuleType(String ruleType) {
                    this.ruleType = ruleType;
                }

                public String getLimitWhere() {
                    return limitWhere;
                }

                public void setLimitWhere(String limitWhere) {
                    this.limitWhere = limitWhere;
                }

                /**
                 * Returns the live wildcard list or null. Casting its elements is left to the
                 * reader.
                 */
                public List<?> getRuleGoodsList() {
                    return ruleGoodsList;
                }

                public void setRuleGoodsList(List<?> ruleGoodsList) {
                    this.ruleGoodsList = ruleGoodsList;
                }

                public List<?> getGiftList() {
                    return giftList;
                }

                public void setGiftList(List<?> giftList) {
                    this.giftList = giftList;
                }
            }
        }

        /**
         * The element type of PayListDTO.activityRuleList. It duplicates
         * PayActivityDTO.ActivityRuleListDTO field for field, so a conversion between the two must
         * copy every field by hand.
         */
        public static class ActivityRuleListDTO {

            private String description;
            private String giftId;
            private String id;
            private int tcTaxPrice;
            private String activityId;
            /**
             * A double rate, matching the other rule class and unlike the int discountRate of the
             * activity classes.
             */
            private double discountRate;
            private String ruleImage;
            private int ableNum;
            private String couponCode;
            private int limitType;
            private int tcPrice;
            private int enrollGoodsNum;
            private int enrollOrgNum;
            private int pointNum;
            private int minBuyNum;
            private String ruleInfo;
            private int priority;
            private int tcNum;
            private String objectId;
            private int maxBuyNum;
            private int maxStorageNum;
            private String ruleName;
            private int tcValue;
            private String couponSource;
            private int couponNum;
            private int mainGoodsNum;
            private String ruleType;
            private String limitWhere;
            private List<?> ruleGoodsList;
            private List<?> giftList;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGiftId() {
                return giftId;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getTcTaxPrice() {
                return tcTaxPrice;
            }

            public void setTcTaxPrice(int tcTaxPrice) {
                this.tcTaxPrice = tcTaxPrice;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            /**
             * Returns the double rate. A value such as 8.8 is kept as the nearest double, not an
             * exact decimal.
             */
            public double getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(double discountRate) {
                this.discountRate = discountRate;
            }

            public String getRuleImage() {
                return ruleImage;
            }

            public void setRuleImage(String ruleImage) {
                this.ruleImage = ruleImage;
            }

            public int getAbleNum() {
                return ableNum;
            }

            public void setAbleNum(int ableNum) {
                this.ableNum = ableNum;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public int getLimitType() {
                return limitType;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public int getTcPrice() {
                return tcPrice;
            }

            public void setTcPrice(int tcPrice) {
                this.tcPrice = tcPrice;
            }

            public int getEnrollGoodsNum() {
                return enrollGoodsNum;
            }

            public void setEnrollGoodsNum(int enrollGoodsNum) {
                this.enrollGoodsNum = enrollGoodsNum;
            }

            public int getEnrollOrgNum() {
                return enrollOrgNum;
            }

            public void setEnrollOrgNum(int enrollOrgNum) {
                this.enrollOrgNum = enrollOrgNum;
            }

            public int getPointNum() {
                return pointNum;
            }

            public void setPointNum(int pointNum) {
                this.pointNum = pointNum;
            }

            /**
             * Returns 0 when never set, which reads the same as a rule with no minimum.
             */
            public int getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getRuleInfo() {
                return ruleInfo;
            }

            public void setRuleInfo(String ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public int getTcNum() {
                return tcNum;
            }

            public void setTcNum(int tcNum) {
                this.tcNum = tcNum;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            /**
             * Returns the stored int with no bound check against minBuyNum.
             */
            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public int getMaxStorageNum() {
                return maxStorageNum;
            }

            public void setMaxStorageNum(int maxStorageNum) {
                this.maxStorageNum = maxStorageNum;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public int getTcValue() {
                return tcValue;
            }

            public void setTcValue(int tcValue) {
                this.tcValue = tcValue;
            }

            public String getCouponSource() {
                return couponSource;
            }

            public void setCouponSource(String couponSource) {
                this.couponSource = couponSource;
            }

            public int getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(int couponNum) {
                this.couponNum = couponNum;
            }

            public int getMainGoodsNum() {
                return mainGoodsNum;
            }

            public void setMainGoodsNum(int mainGoodsNum) {
                this.mainGoodsNum = mainGoodsNum;
            }

            public String getRuleType() {
                return ruleType;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public String getLimitWhere() {
                return limitWhere;
            }

            public void setLimitWhere(String limitWhere) {
                this.limitWhere = limitWhere;
            }

            public List<?> getRuleGoodsList() {
                return ruleGoodsList;
            }

            public void setRuleGoodsList(List<?> ruleGoodsList) {
                this.ruleGoodsList = ruleGoodsList;
            }

            public List<?> getGiftList() {
                return giftList;
            }

            public void setGiftList(List<?> giftList) {
                this.giftList = giftList;
            }
        }
    }

    /**
     * One element of cartActivityList. It groups cart lines under one activity, with per-group
     * totals stored next to the lines rather than computed from them.
     */
    public static class CartActivityListDTO {

        /**
         * goodsTaxTotalValue and goodsTotalValue are not summed from cartList. If lines are added
         * or changed, these stay as they were until set again.
         */
        private double goodsTaxTotalValue;
        private int firstOrderAmount;
        private String activityId;
        private String isB2bpay;
        private int activityValue;
        private String activityRuleId;
        private double goodsTotalValue;
        private int activityType;
        /**
         * Resolves to the empty CartActivityListDTO.ActivityRuleDTO, so no rule data can be stored
         * in it.
         */
        private ActivityRuleDTO activityRule;
        /**
         * A double here, while BillNew.couponValue is an int. Adding group values into the root
         * field needs a cast that drops fractions: (int) 4.75 gives 4.
         */
        private double couponValue;
        private int rebateValue;
        private int goodsTotalNum;
        private int activityStatus;
        /**
         * Resolves to CartActivityListDTO.ActivityDTO, the class with activity fields below. The
         * cart lines' own activity field uses a different, empty ActivityDTO.
         */
        private ActivityDTO activity;
        /**
         * The group's lines, typed as the CartListDTO nested in this class. The list is null until
         * set.
         */
        private List<CartListDTO> cartList;
        /**
         * Wildcard-typed, unlike PayActivityDTO.activityRuleList, so its elements have no declared
         * rule type and must be cast when read.
         */
        private List<?> activityRuleList;

        public double getGoodsTaxTotalValue() {
            return goodsTaxTotalValue;
        }

        public void setGoodsTaxTotalValue(double goodsTaxTotalValue) {
            this.goodsTaxTotalValue = goodsTaxTotalValue;
        }

        public int getFirstOrderAmount() {
            return firstOrderAmount;
        }

        public void setFirstOrderAmount(int firstOrderAmount) {
            this.firstOrderAmount = firstOrderAmount;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getIsB2bpay() {
            return isB2bpay;
        }

        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }

        public int getActivityValue() {
            return activityValue;
        }

        public void setActivityValue(int activityValue) {
            this.activityValue = activityValue;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public double getGoodsTotalValue() {
            return goodsTotalValue;
        }

        public void setGoodsTotalValue(double goodsTotalValue) {
            this.goodsTotalValue = goodsTotalValue;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public ActivityRuleDTO getActivityRule() {
            return activityRule;
        }

        public void setActivityRule(ActivityRuleDTO activityRule) {
            this.activityRule = activityRule;
        }

        /**
         * Returns the double coupon amount for this group. It is unrelated to
         * BillNew.getCouponValue unless the filler keeps them equal.
         */
        public double getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(double couponValue) {
            this.couponValue = couponValue;
        }

        public int getRebateValue() {
            return rebateValue;
        }

        public void setRebateValue(int rebateValue) {
            this.rebateValue = rebateValue;
        }

        public int getGoodsTotalNum() {
            return goodsTotalNum;
        }

        public void setGoodsTotalNum(int goodsTotalNum) {
            this.goodsTotalNum = goodsTotalNum;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public ActivityDTO getActivity() {
            return activity;
        }

        public void setActivity(ActivityDTO activity) {
            this.activity = activity;
        }

        /**
         * Returns the live list or null. Changes made through it alter this group directly.
         */
        public List<CartListDTO> getCartList() {
            return cartList;
        }

        public void setCartList(List<CartListDTO> cartList) {
            this.cartList = cartList;
        }

        public List<?> getActivityRuleList() {
            return activityRuleList;
        }

        public void setActivityRuleList(List<?> activityRuleList) {
            this.activityRuleList = activityRuleList;
        }

        /**
         * Empty; used only by the group's activityRule field.
         */
        public static class ActivityRuleDTO {
        }

        /**
         * Activity data for one cart group. It has the same fields as PayListDTO.PayActivityDTO,
         * but startTime and endTime are int and activityRuleList is List<?>, so values must be
         * converted when copying between the two.
         */
        public static class ActivityDTO {

            private String activityClass;
            private int activityDays;
            private String activityDescription;
            private int activityMaxNum;
            private String activityName;
            private int activityNum;
            private String activityPicture;
            private int activitySort;
            private int activityStatus;
            private int activityType;
            private int auditStatus;
            private String brandName;
            private String createBy;
            private int discountRate;
            private String discountType;
            private int endActivityStatus;
            /**
             * An int, whereas PayListDTO.PayActivityDTO.endTime is a long. Copying that long here
             * needs a cast; (int) 4294967296L, for example, becomes 0.
             */
            private int endTime;
            private String goodsId;
            private String goodsName;
            private String goodsSpec;
            private int goodsType;
            private String id;
            private int isAutoStartActivity;
            private int isCltStorage;
            private int isCoexist;
            /**
             * A boolean starting as false, unlike the int flags around it that start at 0.
             */
            private boolean isEnroll;
            private int isNotCoupon;
            private int isOriginalPrice;
            private int isReceiveCoupon;
            private int isRestriction;
            private int isShowTime;
            private int isUseCoupon;
            private int limitStore;
            private int limitType;
            private int maxResNum;
            private int orderEndTime;
            private int orderStartTime;
            private String orgId;
            private int orgMaxNum;
            private int orgType;
            private String prdId;
            private int price;
            private int priority;
            private int promotionType;
            private int receiveCouponNumber;
            private int restrictionNum;
            private int serverTime;
            /**
             * An int start value. Nothing compares it with endTime, orderStartTime or serverTime.
             */
            private int startTime;
            private String storeId;
            private int usableCouponNumber;
            /**
             * Resolves to ActivityDTO.ActivityObjectDTO, the empty class nested inside this
             * activity.
             */
            private ActivityObjectDTO activityObject;
            /**
             * Resolves to ActivityDTO.ActivityRuleDTO, nested just below, not to the group-level
             * CartActivityListDTO.ActivityRuleDTO.
             */
            private ActivityRuleDTO activityRule;
            private List<?> activityGoodsList;
            private List<?> memberCouponList;
            /**
             * Wildcard-typed: elements read back as Object, and the enclosing group's
             * activityRuleList is a separate list.
             */
            private List<?> activityRuleList;

            public String getActivityClass() {
                return activityClass;
            }

            public void setActivityClass(String activityClass) {
                this.activityClass = activityClass;
            }

            public int getActivityDays() {
                return activityDays;
            }

            public void setActivityDays(int activityDays) {
                this.activityDays = activityDays;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            public int getActivityMaxNum() {
                return activityMaxNum;
            }

            public void setActivityMaxNum(int activityMaxNum) {
                this.activityMaxNum = activityMaxNum;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public int getActivityNum() {
                return activityNum;
            }

            public void setActivityNum(int activityNum) {
                this.activityNum = activityNum;
            }

            public String getActivityPicture() {
                return activityPicture;
            }

            public void setActivityPicture(String activityPicture) {
                this.activityPicture = activityPicture;
            }

            public int getActivitySort() {
                return activitySort;
            }

            public void setActivitySort(int activitySort) {
                this.activitySort = activitySort;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public int getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(int discountRate) {
                this.discountRate = discountRate;
            }

            public String getDiscountType() {
                return discountType;
            }

            public void setDiscountType(String discountType) {
                this.discountType = discountType;
            }

            public int getEndActivityStatus() {
                return endActivityStatus;
            }

            public void setEndActivityStatus(int endActivityStatus) {
                this.endActivityStatus = endActivityStatus;
            }

            /**
             * Returns the int end value, a narrower type than the long getEndTime in
             * PayListDTO.PayActivityDTO.
             */
            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getIsAutoStartActivity() {
                return isAutoStartActivity;
            }

            public void setIsAutoStartActivity(int isAutoStartActivity) {
                this.isAutoStartActivity = isAutoStartActivity;
            }

            public int getIsCltStorage() {
                return isCltStorage;
            }

            public void setIsCltStorage(int isCltStorage) {
                this.isCltStorage = isCltStorage;
            }

            public int getIsCoexist() {
                return isCoexist;
            }

            public void setIsCoexist(int isCoexist) {
                this.isCoexist = isCoexist;
            }

            /**
             * Bean-style getter for the boolean isEnroll property; the doubled "is" comes from the
             * field's name.
             */
            public boolean isIsEnroll() {
                return isEnroll;
            }

            public void setIsEnroll(boolean isEnroll) {
                this.isEnroll = isEnroll;
            }

            public int getIsNotCoupon() {
                return isNotCoupon;
            }

            public void setIsNotCoupon(int isNotCoupon) {
                this.isNotCoupon = isNotCoupon;
            }

            public int getIsOriginalPrice() {
                return isOriginalPrice;
            }

            public void setIsOriginalPrice(int isOriginalPrice) {
                this.isOriginalPrice = isOriginalPrice;
            }

            public int getIsReceiveCoupon() {
                return isReceiveCoupon;
            }

            public void setIsReceiveCoupon(int isReceiveCoupon) {
                this.isReceiveCoupon = isReceiveCoupon;
            }

            public int getIsRestriction() {
                return isRestriction;
            }

            public void setIsRestriction(int isRestriction) {
                this.isRestriction = isRestriction;
            }

            public int getIsShowTime() {
                return isShowTime;
            }

            public void setIsShowTime(int isShowTime) {
                this.isShowTime = isShowTime;
            }

            public int getIsUseCoupon() {
                return isUseCoupon;
            }

            public void setIsUseCoupon(int isUseCoupon) {
                this.isUseCoupon = isUseCoupon;
            }

            public int getLimitStore() {
                return limitStore;
            }

            public void setLimitStore(int limitStore) {
                this.limitStore = limitStore;
            }

            public int getLimitType() {
                return limitType;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public int getMaxResNum() {
                return maxResNum;
            }

            public void setMaxResNum(int maxResNum) {
                this.maxResNum = maxResNum;
            }

            public int getOrderEndTime() {
                return orderEndTime;
            }

            public void setOrderEndTime(int orderEndTime) {
                this.orderEndTime = orderEndTime;
            }

            public int getOrderStartTime() {
                return orderStartTime;
            }

            public void setOrderStartTime(int orderStartTime) {
                this.orderStartTime = orderStartTime;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public int getOrgMaxNum() {
                return orgMaxNum;
            }

            public void setOrgMaxNum(int orgMaxNum) {
                this.orgMaxNum = orgMaxNum;
            }

            public int getOrgType() {
                return orgType;
            }

            public void setOrgType(int orgType) {
                this.orgType = orgType;
            }

            public String getPrdId() {
                return prdId;
            }

            public void setPrdId(String prdId) {
                this.prdId = prdId;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public int getReceiveCouponNumber() {
                return receiveCouponNumber;
            }

            public void setReceiveCouponNumber(int receiveCouponNumber) {
                this.receiveCouponNumber = receiveCouponNumber;
            }

            public int getRestrictionNum() {
                return restrictionNum;
            }

            public void setRestrictionNum(int restrictionNum) {
                this.restrictionNum = restrictionNum;
            }

            public int getServerTime() {
                return serverTime;
            }

            public void setServerTime(int serverTime) {
                this.serverTime = serverTime;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public int getUsableCouponNumber() {
                return usableCouponNumber;
            }

            public void setUsableCouponNumber(int usableCouponNumber) {
                this.usableCouponNumber = usableCouponNumber;
            }

            public ActivityObjectDTO getActivityObject() {
                return activityObject;
            }

            public void setActivityObject(ActivityObjectDTO activityObject) {
                this.activityObject = activityObject;
            }

            public ActivityRuleDTO getActivityRule() {
                return activityRule;
            }

            public void setActivityRule(ActivityRuleDTO activityRule) {
                this.activityRule = activityRule;
            }

            public List<?> getActivityGoodsList() {
                return activityGoodsList;
            }

            public void setActivityGoodsList(List<?> activityGoodsList) {
                this.activityGoodsList = activityGoodsList;
            }

            public List<?> getMemberCouponList() {
                return memberCouponList;
            }

            public void setMemberCouponList(List<?> memberCouponList) {
                this.memberCouponList = memberCouponList;
            }

            public List<?> getActivityRuleList() {
                return activityRuleList;
            }

            public void setActivityRuleList(List<?> activityRuleList) {
                this.activityRuleList = activityRuleList;
            }

            /**
             * Empty; the only type used by this activity's activityObject.
             */
            public static class ActivityObjectDTO {
            }

            /**
             * Empty; shadows the group-level ActivityRuleDTO inside this ActivityDTO.
             */
            public static class ActivityRuleDTO {
            }
        }

        /**
         * One cart line inside a CartActivityListDTO group. Its fields match CouponGoodsListDTO
         * exactly, but its activity, activityObject and activityRule fields use the three empty
         * classes nested here.
         */
        public static class CartListDTO {

            private double goodsCartPrice;
            private int discountRate;
            private String activityId;
            private String goodsImage;
            private String dosageForm;
            private String goodsId;
            private String brandName;
            private String orgId;
            private int goodsNum;
            private double goodsTaxPrice;
            private String prdName;
            private String goodsErpCode;
            private String packUnit;
            private String goodsShowStorage;
            private String createDate;
            private String goodsName;
            private int goodsTotalStorage;
            private String goodsScopeName;
            private int minBuyQty;
            private int goodsMarketPrice;
            private int cartStatus;
            private double goodsPrice;
            private String exId;
            private String updateDate;
            private int isActivity;
            private String goodsCode;
            private String memberId;
            private String prdId;
            private String cartStatusName;
            private String cartId;
            private String giftNames;
            /**
             * Resolves to CartListDTO.ActivityObjectDTO, the empty class at the end of this line
             * class.
             */
            private ActivityObjectDTO activityObject;
            private int isChannel;
            private String luckActivityId;
            private int isUpdatePrice;
            private String isGift;
            private int isPrice;
            private String isB2bpay;
            private String prdCode;
            private String endDate;
            private int packTotal;
            private String projectId;
            private String exIcon;
            /**
             * Resolves to CartListDTO.ActivityDTO, which is empty. The enclosing group's activity
             * field holds the full CartActivityListDTO.ActivityDTO, and an object of that type
             * cannot be assigned here.
             */
            private ActivityDTO activity;
            private int isHg;
            private double saleRate;
            private String activityRuleId;
            private int virtualGoods;
            private String goodsSpec;
            private String goodsUnitName;
            private String isSellpiece;
            private int goodsState;
            private String isCold;
            private int activityType;
            private int activityAmount;
            private String storeId;
            /**
             * Resolves to the empty CartListDTO.ActivityRuleDTO.
             */
            private ActivityRuleDTO activityRule;
            private String exName;
            private int rebateValue;
            /**
             * These three lists take any element type through the wildcard. Elements come back as
             * Object and need casts.
             */
            private List<?> useCouponList;
            private List<?> couponList;
            private List<?> activityList;

            public double getGoodsCartPrice() {
                return goodsCartPrice;
            }

            public void setGoodsCartPrice(double goodsCartPrice) {
                this.goodsCartPrice = goodsCartPrice;
            }

            public int getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(int discountRate) {
                this.discountRate = discountRate;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getDosageForm() {
                return dosageForm;
            }

            public void setDosageForm(String dosageForm) {
                this.dosageForm = dosageForm;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            /**
             * Returns the stored quantity. The group's goodsTotalNum is not updated from it.
             */
            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public double getGoodsTaxPrice() {
                return goodsTaxPrice;
            }

            public void setGoodsTaxPrice(double goodsTaxPrice) {
                this.goodsTaxPrice = goodsTaxPrice;
            }

            public String getPrdName() {
                return prdName;
            }

            public void setPrdName(String prdName) {
                this.prdName = prdName;
            }

            public String getGoodsErpCode() {
                return goodsErpCode;
            }

            public void setGoodsErpCode(String goodsErpCode) {
                this.goodsErpCode = goodsErpCode;
            }

            public String getPackUnit() {
                return packUnit;
            }

            public void setPackUnit(String packUnit) {
                this.packUnit = packUnit;
            }

            public String getGoodsShowStorage() {
                return goodsShowStorage;
            }

            public void setGoodsShowStorage(String goodsShowStorage) {
                this.goodsShowStorage = goodsShowStorage;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsTotalStorage() {
                return goodsTotalStorage;
            }

            public void setGoodsTotalStorage(int goodsTotalStorage) {
                this.goodsTotalStorage = goodsTotalStorage;
            }

            public String getGoodsScopeName() {
                return goodsScopeName;
            }

            public void setGoodsScopeName(String goodsScopeName) {
                this.goodsScopeName = goodsScopeName;
            }

            public int getMinBuyQty() {
                return minBuyQty;
            }

            public void setMinBuyQty(int minBuyQty) {
                this.minBuyQty = minBuyQty;
            }

            public int getGoodsMarketPrice() {
                return goodsMarketPrice;
            }

            public void setGoodsMarketPrice(int goodsMarketPrice) {
                this.goodsMarketPrice = goodsMarketPrice;
            }

            public int getCartStatus() {
                return cartStatus;
            }

            public void setCartStatus(int cartStatus) {
                this.cartStatus = cartStatus;
            }

            /**
             * Returns the double price as set. The group's goodsTotalValue is not recomputed when
             * it changes.
             */
            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getExId() {
                return exId;
            }

            public void setExId(String exId) {
                this.exId = exId;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public int getIsActivity() {
                return isActivity;
            }

            public void setIsActivity(int isActivity) {
                this.isActivity = isActivity;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getPrdId() {
                return prdId;
            }

            public void setPrdId(String prdId) {
                this.prdId = prdId;
            }

            public String getCartStatusName() {
                return cartStatusName;
            }

            public void setCartStatusName(String cartStatusName) {
                this.cartStatusName = cartStatusName;
            }

            public String getCartId() {
                return cartId;
            }

            public void setCartId(String cartId) {
                this.cartId = cartId;
            }

            public String getGiftNames() {
                return giftNames;
            }

            public void setGiftNames(String giftNames) {
                this.giftNames = giftNames;
            }

            public ActivityObjectDTO getActivityObject() {
                return activityObject;
            }

            public void setActivityObject(ActivityObjectDTO activityObject) {
                this.activityObject = activityObject;
            }

            public int getIsChannel() {
                return isChannel;
            }

            public void setIsChannel(int isChannel) {
                this.isChannel = isChannel;
            }

            public String getLuckActivityId() {
                return luckActivityId;
            }

            public void setLuckActivityId(String luckActivityId) {
                this.luckActivityId = luckActivityId;
            }

            public int getIsUpdatePrice() {
                return isUpdatePrice;
            }

            public void setIsUpdatePrice(int isUpdatePrice) {
                this.isUpdatePrice = isUpdatePrice;
            }

            public String getIsGift() {
                return isGift;
            }

            public void setIsGift(String isGift) {
                this.isGift = isGift;
            }

            public int getIsPrice() {
                return isPrice;
            }

            public void setIsPrice(int isPrice) {
                this.isPrice = isPrice;
            }

            public String getIsB2bpay() {
                return isB2bpay;
            }

            public void setIsB2bpay(String isB2bpay) {
                this.isB2bpay = isB2bpay;
            }

            public String getPrdCode() {
                return prdCode;
            }

            public void setPrdCode(String prdCode) {
                this.prdCode = prdCode;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public int getPackTotal() {
                return packTotal;
            }

            public void setPackTotal(int packTotal) {
                this.packTotal = packTotal;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getExIcon() {
                return exIcon;
            }

            public void setExIcon(String exIcon) {
                this.exIcon = exIcon;
            }

            /**
             * Returns the empty line-level ActivityDTO, not the group's activity with its fields.
             */
            public ActivityDTO getActivity() {
                return activity;
            }

            public void setActivity(ActivityDTO activity) {
                this.activity = activity;
            }

            public int getIsHg() {
                return isHg;
            }

            public void setIsHg(int isHg) {
                this.isHg = isHg;
            }

            public double getSaleRate() {
                return saleRate;
            }

            public void setSaleRate(double saleRate) {
                this.saleRate = saleRate;
            }

            public String getActivityRuleId() {
                return activityRuleId;
            }

            public void setActivityRuleId(String activityRuleId) {
                this.activityRuleId = activityRuleId;
            }

            public int getVirtualGoods() {
                return virtualGoods;
            }

            public void setVirtualGoods(int virtualGoods) {
                this.virtualGoods = virtualGoods;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGoodsUnitName() {
                return goodsUnitName;
            }

            public void setGoodsUnitName(String goodsUnitName) {
                this.goodsUnitName = goodsUnitName;
            }

            public String getIsSellpiece() {
                return isSellpiece;
            }

            public void setIsSellpiece(String isSellpiece) {
                this.isSellpiece = isSellpiece;
            }

            public int getGoodsState() {
                return goodsState;
            }

            public void setGoodsState(int goodsState) {
                this.goodsState = goodsState;
            }

            public String getIsCold() {
                return isCold;
            }

            public void setIsCold(String isCold) {
                this.isCold = isCold;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getActivityAmount() {
                return activityAmount;
            }

            public void setActivityAmount(int activityAmount) {
                this.activityAmount = activityAmount;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public ActivityRuleDTO getActivityRule() {
                return activityRule;
            }

            public void setActivityRule(ActivityRuleDTO activityRule) {
                this.activityRule = activityRule;
            }

            public String getExName() {
                return exName;
            }

            public void setExName(String exName) {
                this.exName = exName;
            }

            public int getRebateValue() {
                return rebateValue;
            }

            public void setRebateValue(int rebateValue) {
                this.rebateValue = rebateValue;
            }

            public List<?> getUseCouponList() {
                return useCouponList;
            }

            public void setUseCouponList(List<?> useCouponList) {
                this.useCouponList = useCouponList;
            }

            public List<?> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<?> couponList) {
                this.couponList = couponList;
            }

            public List<?> getActivityList() {
                return activityList;
            }

            public void setActivityList(List<?> activityList) {
                this.activityList = activityList;
            }

            /**
             * Empty; used by this line's activityObject only.
             */
            public static class ActivityObjectDTO {
            }

            /**
             * Empty; shares only its simple name with the full CartActivityListDTO.ActivityDTO.
             */
            public static class ActivityDTO {
            }

            /**
             * Empty; used by this line's activityRule only.
             */
            public static class ActivityRuleDTO {
            }
        }
    }
}
