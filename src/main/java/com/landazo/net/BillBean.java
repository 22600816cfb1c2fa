/*
 * Holds one bill from the server: order totals, coupon, activity and point deductions, buyer
 * details and the payment options offered. Gson fills the fields from the JSON keys named in
 * @SerializedName. BillBean and its nested PayListBean and CartListBean also implement Parcelable.
 * Each of them writes, reads and rebuilds its fields in one fixed sequence, shared by
 * writeToParcel, the Parcel constructor and readFromParcel, so a change to one of the three must
 * be made to all of them. CartListBean also acts as an IModule list item of type GoodsBill.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class has getters but no setters. Apart from the two public activity fields, its
 * values come only from Gson, from the Parcel constructor or from readFromParcel.
 */
public class BillBean implements Parcelable {
    /**
     * This field is public and also has a getter. It is written as a nested Parcelable just after
     * useStoreActivityRule, and a null value is carried through the parcel as null.
     */
    public StoreActivity useStoreActivity;
    /**
     * This field is written first in the parcel, so it is also read first by both readers. A null
     * rule is written and read back as null.
     */
    public ActivityRuleListBean useStoreActivityRule;

    /**
     * Unlike the numeric value fields, this one is kept as a String. It is the last item written
     * and read, so any new field should be appended after it at the matching position in all three
     * parcel methods.
     */
    private String coexistActivityValue;


    public ActivityRuleListBean getUseStoreActivityRule() {
        return useStoreActivityRule;
    }

    public StoreActivity getUseStoreActivity() {
        return useStoreActivity;
    }

    /**
     * key, sign and sysDate are not parceled in declaration order: the parcel sequence is sysDate,
     * sign, key, and it follows writeToParcel, not this field list.
     */
    @SerializedName("key")
    private String key;
    /**
     * This is held as an int, so for Gson to read it the JSON value must be a whole number that
     * fits in 32 bits.
     */
    @SerializedName("sysDate")
    private int sysDate;
    /**
     * The platform codes are numbers, but the field is a String, so callers must compare it with
     * string equality, for example "2".equals(getOrderPlatform()), not with a numeric check.
     */
    @SerializedName("orderPlatform")
    private String orderPlatform;  //类型[1:移动商城,2:PC端,3:中间微服务]
    @SerializedName("orderFrom")
    private String orderFrom;  //订单来源
    @SerializedName("orderType")
    private int orderType;  //订单类型
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createByName")
    private String createByName;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("goodsTotalNum")
    private int goodsTotalNum;  //商品总数量
    /**
     * The money totals are doubles, so sums carry binary rounding error; for example 0.1 + 0.2
     * gives 0.30000000000000004. Round or format them before display or comparison.
     */
    @SerializedName("couponValue")
    private double couponValue;  //优惠券抵扣总金额
    @SerializedName("storeActivityValue")
    private double storeActivityValue;  //店铺活动总金额
    /**
     * getValue reads orderValue as its fallback whenever firstOrderAmount is not greater than
     * zero.
     */
    @SerializedName("orderValue")
    private double orderValue;
    @SerializedName("orderCouponValue")
    private double orderCouponValue;
    @SerializedName("buyerName")
    private String buyerName;  //收货人姓名
    @SerializedName("buyerTel")
    private String buyerTel;  //收货人电话
    @SerializedName("orderMessage")
    private String orderMessage;  //买家留言
    @SerializedName("sign")
    private String sign;  //签
    @SerializedName("cartIds")
    private String cartIds;

    public String getCreateBy() {
        return createBy;
    }
    public String getCreateByName() {
        return createByName;
    }
    public String getKey() {
        return key;
    }

    public int getSysDate() {
        return sysDate;
    }

    /**
     * This returns the field itself, not a copy. Changes a caller makes to the list appear in this
     * bean and in any later writeToParcel, and the result is null when the JSON had no such list.
     */
    public List<CartListInfo.CartActivityListBean> getCartActivityList() {
        return cartActivityList;
    }

    public String getCoexistActivityValue() {
        return coexistActivityValue;
    }

    /**
     * This list is parceled with writeTypedList and rebuilt through
     * CartListInfo.CartActivityListBean.CREATOR, so that element type must stay Parcelable with a
     * CREATOR.
     */
    private List<CartListInfo.CartActivityListBean> cartActivityList;


    @SerializedName("maxCouponNum")
    private int maxCouponNum;  //最多可使用券个数
    @SerializedName("goodsTaxValue")
    private double goodsTaxValue;  //商品总含税金额
    @SerializedName("goodsTotalValue")
    private double goodsTotalValue;  //商品总金额
    @SerializedName("activityValue")
    private double activityValue;  //活动总金额
    @SerializedName("rebateValue")
    private double rebateValue;  //商品返点总金额
    /**
     * Unlike the other amount fields, this is an int and travels with writeInt, so only whole
     * amounts are kept. Gson cannot read a fractional JSON value such as 12.5 into it.
     */
    @SerializedName("pointValue")
    private int pointValue;  //积分抵扣金额(订单积分部分)
    @SerializedName("storeCouponValue")
    private double storeCouponValue;  //店铺优惠券抵扣总金额
    @SerializedName("providerCouponValue")
    private double providerCouponValue;  //供应商优惠券总金额
    @SerializedName("payDiscountValue")
    private double payDiscountValue;  //在线支付减免金额
    @SerializedName("noneActivityValue")
    private double noneActivityValue;  //无活动总金额
    /**
     * getValue prefers this value only when it is strictly greater than zero. A zero, negative or
     * absent amount falls back to orderValue.
     */
    @SerializedName("firstOrderAmount")
    private double firstOrderAmount;  //首单后的金额
    @SerializedName("isB2bpay")
    private String isB2bpay;
    /**
     * Each PayListBean carries its own activityRuleList. The whole list is written with
     * writeTypedList and read back with PayListBean.CREATOR.
     */
    @SerializedName("payList")
    private List<PayListBean> payList; //支付方式选择数据
    /**
     * The rate is a float and travels with writeFloat and readFloat. It keeps about seven
     * significant digits, unlike the double money fields.
     */
    @SerializedName("discountRate")
    private float discountRate;  //订单在线支付减免比例
    @SerializedName("consumePoints")
    private int consumePoints;  //积分消耗值(所有积分部分,含积分换券)
    @SerializedName("orderUsePoints")
    private int orderUsePoints;  //订单使用积分数量
    @SerializedName("orderPoints")
    private int orderPoints;  //订单积分数量
    @SerializedName("storeActivityId")
    private String storeActivityId;  //活动判断
    @SerializedName("ysType")
    private String ysType;  //活动判断
    @SerializedName("enrollId")
    private String enrollId;  //活动判断
    @SerializedName("exId")
    private String exId;  //满赠互斥商品id

    /**
     * This constructor leaves every field at its Java default: null for objects and lists, 0 for
     * ints and 0.0 for floats and doubles. Gson can create the instance through it before filling
     * the fields.
     */
    public BillBean() {
    }

    /**
     * The return type is a boxed Double made from the primitive field, so it is never null; a
     * missing JSON key yields 0.0.
     */
    public Double getGoodsTaxValue() {
        return goodsTaxValue;
    }

    public String getOrderPlatform() {
        return orderPlatform;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public double getStoreActivityValue() {
        return storeActivityValue;
    }

    public double getOrderValue() {
        return orderValue;
    }

    public double getOrderCouponValue() {
        return orderCouponValue;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTel() {
        return buyerTel;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public String getCartIds() {
        return cartIds;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public int getMaxCouponNum() {
        return maxCouponNum;
    }

    public double getGoodsTotalValue() {
        return goodsTotalValue;
    }


    public double getStoreCouponValue() {
        return storeCouponValue;
    }

    public double getProviderCouponValue() {
        return providerCouponValue;
    }

    public double getPayDiscountValue() {
        return payDiscountValue;
    }

    public double getNoneActivityValue() {
        return noneActivityValue;
    }

    public double getFirstOrderAmount() {
        return firstOrderAmount;
    }

    //首单金额大于0时优先使用, 否则取订单金额
    public double getValue() {
        // Example: firstOrderAmount 80.0 and orderValue 100.0 return 80.0. firstOrderAmount 0.0 or
        // -5.0 returns 100.0. A NaN firstOrderAmount also returns orderValue, because NaN > 0 is
        // false.
        return firstOrderAmount > 0 ? firstOrderAmount : orderValue;
    }

    public String getIsB2bpay() {
        return isB2bpay;
    }

    /**
     * This returns the list held by the bean, so edits by a caller change the data that
     * writeToParcel will send. The result is null when the server sent no payList.
     */
    public List<PayListBean> getPayList() {
        return payList;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public String getSign() {
        return sign;
    }

    public String getStoreActivityId() {
        return storeActivityId;
    }

    public String getYsType() {
        return ysType;
    }

    public String getExId() {
        return exId;
    }

    public double getActivityValue() {
        return activityValue;
    }

    public double getRebateValue() {
        return rebateValue;
    }

    public int getPointValue() {
        return pointValue;
    }

    public int getConsumePoints() {
        return consumePoints;
    }

    public int getOrderPoints() {
        return orderPoints;
    }

    public int getOrderUsePoints() {
        return orderUsePoints;
    }

    /**
     * One cart line of the bill, usable both as a parcel item and as an IModule list entry. Being
     * a static nested class, it holds no reference to an enclosing BillBean and can be created on
     * its own.
     */
    public static class CartListBean implements Parcelable, IModule {
        /**
         * 购物车ID
         */
        @SerializedName("cartId")
        private String cartId;
        /**
         * 会员ID
         */
        @SerializedName("memberId")
        private String memberId;
        /**
         * 会员所属企业ID
         */
        @SerializedName("orgId")
        private String orgId;
        /**
         * 商铺ID
         */
        @SerializedName("storeId")
        private String storeId;
        /**
         * 商品ID
         */
        @SerializedName("goodsId")
        private String goodsId;
        /**
         * 商品增加购物车时价格
         */
        @SerializedName("goodsPrice")
        private float goodsPrice;
        /**
         * 商品数量
         */
        @SerializedName("goodsNum")
        private int goodsNum;
        /**
         * 商品参加的活动ID
         */
        @SerializedName("activityId")
        private String activityId;
        /**
         * 商品参加的活动类型(字典)
         */
        @SerializedName("activityType")
        private int activityType;
        /**
         * 商品参加的活动规则ID
         */
        @SerializedName("activityRuleId")
        private String activityRuleId;
        /**
         * 状态:1正常 0失效
         */
        @SerializedName("cartStatus")
        private int cartStatus;
        /**
         * 创建时间
         */
        @SerializedName("createDate")
        private String createDate;
        /**
         * 修改时间
         */
        @SerializedName("updateDate")
        private String updateDate;
        /**
         * 采购ID
         */
        @SerializedName("projectId")
        private String projectId;
        /**
         * 是否含预定降价商品 1-是,0-否
         */
        @SerializedName("isHg")
        private int isHg;
        /**
         * 是否支持散件购买(0-不是,1-是)
         */
        @SerializedName("isSellpiece")
        private String isSellpiece;
        /**
         * 当散装时,包含客户的总个数
         */
        @SerializedName("packTotal")
        private int packTotal;
        @SerializedName("packUnit")
        private String packUnit;
        /**
         * This field has a getter but no setter. It is set only by Gson or by the two parcel
         * readers, which read it with readFloat after packUnit.
         */
        @SerializedName("discountRate")
        private float discountRate;

        /**
         * 状态名称
         */
        @SerializedName("cartStatusName")
        private String cartStatusName;

        @SerializedName("goodsErpCode")
        private String goodsErpCode;
        @SerializedName("goodsCode")
        private String goodsCode;
        @SerializedName("goodsName")
        private String goodsName;
        @SerializedName("goodsSpec")
        private String goodsSpec;
        @SerializedName("goodsUnitName")
        private String goodsUnitName;
        @SerializedName("brandName")
        private String brandName;
        @SerializedName("dosageForm")
        private String dosageForm;
        @SerializedName("goodsImage")
        private String goodsImage;
        /**
         * Status codes here and in the other int flag fields are read as whole numbers. Gson
         * cannot place a fractional JSON value into these int fields.
         */
        @SerializedName("goodsState")
        private int goodsState;
        @SerializedName("saleRate")
        private int saleRate;
        @SerializedName("isCold")
        private String isCold;
        /**
         * Unlike goodsPrice, which is a float, this price is an int, so it holds only whole
         * amounts, and the same holds for goodsMarketPrice and goodsCartPrice.
         */
        @SerializedName("goodsTaxPrice")
        private int goodsTaxPrice;
        /**
         * 产品ID
         */
        @SerializedName("prdId")
        private String prdId;
        /**
         * 产品NO
         */
        @SerializedName("prdCode")
        private String prdCode;
        /**
         * 产品NAME
         */
        @SerializedName("prdName")
        private String prdName;
        /**
         * 数量满足后金额
         */
        @SerializedName("activityAmount")
        private int activityAmount;
        /**
         * 满足返点金额
         */
        @SerializedName("rebateValue")
        private double rebateValue;
        /**
         * 1内，0外
         */
        @SerializedName("isB2bpay")
        private String isB2bpay;
        /**
         * 商品库存(为总库存)
         */
        @SerializedName("goodsTotalStorage")
        private int goodsTotalStorage;
        /**
         * The shown stock is a String while goodsTotalStorage is an int. Callers that need a
         * number must parse this value themselves.
         */
        @SerializedName("goodsShowStorage")
        private String goodsShowStorage;
        /**
         * 市场价格
         */
        @SerializedName("goodsMarketPrice")
        private int goodsMarketPrice;
        /**
         * 采购价格 有采购价格显示采购价格 无采购价格显示市场价格
         */
        @SerializedName("goodsCartPrice")
        private int goodsCartPrice;
        /**
         * 商品限购区域
         */
        @SerializedName("goodsScopeName")
        private String goodsScopeName;
        /**
         * 是否是渠道 1是渠道商品
         */
        @SerializedName("isChannel")
        private int isChannel;
        /**
         * 是否需要维护库存 1不需要维护 0 需要维护
         */
        @SerializedName("isPrice")
        private int isPrice;
        @SerializedName("giftNames")
        private String giftNames;
        /**
         * 是否是虚拟商品 1 是 0 否
         */
        @SerializedName("virtualGoods")
        private int virtualGoods;
        /**
         * 1 满赠  0 否
         */
        @SerializedName("isGift")
        private String isGift;
        /**
         * The end date is kept as received, as a String. Nothing here parses it or checks its
         * format.
         */
        @SerializedName("endDate")
        private String endDate;
        /**
         * 互斥商品集合id
         */
        @SerializedName("exId")
        private String exId;
        /**
         * 互斥商品名称
         */
        @SerializedName("exName")
        private String exName;
        /**
         * 最小起购量
         */
        @SerializedName("minBuyQty")
        private int minBuyQty;
        /**
         * 抽奖活动id
         */
        @SerializedName("luckActivityId")
        private String luckActivityId;
        /**
         * 红色警示
         */
        @SerializedName("exIcon")
        private String exIcon;
        /**
         * 1 是活动商品
         */
        @SerializedName("isActivity")
        private int isActivity;

        /**
         * 1 修改了原价
         */
        @SerializedName("isUpdatePrice")
        private int isUpdatePrice;


        /**
         * The GoodsBill tag is the only type this item reports. Adapter code that switches on
         * AdapterModuleType will see every CartListBean as GoodsBill.
         */
        @Override
        public AdapterModuleType getType() {
            return AdapterModuleType.GoodsBill;
        }

        public String getGoodsErpCode() {
            return goodsErpCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        // 规格
        public String getGoodsSpec() {
            return goodsSpec;
        }

        // 包装
        public String getGoodsUnitName() {
            return goodsUnitName;
        }

        //商品生厂
        public String getBrandName() {
            return brandName;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        @Override
        public <T extends IModule> void setChild(List<T> child) {

        }

        @Override
        public List<IModule> getChild() {
            return null;
        }

        @Override
        public Object getExtend() {
            return null;
        }

        @Override
        public void setExtend(Object extend) {

        }

        @Override
        public String getElementId() {
            return null;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public Object getId() {
            return null;
        }

        @Override
        public void setElementId(String id) {

        }

        public String getCartId() {
            return cartId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public float getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getActivityId() {
            return activityId;
        }

        public int getActivityType() {
            return activityType;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public int getCartStatus() {
            return cartStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getProjectId() {
            return projectId;
        }

        public int getIsHg() {
            return isHg;
        }

        public String getIsSellpiece() {
            return isSellpiece;
        }

        public int getPackTotal() {
            return packTotal;
        }

        public String getPackUnit() {
            return packUnit;
        }

        public float getDiscountRate() {
            return discountRate;
        }

        public String getCartStatusName() {
            return cartStatusName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public int getGoodsState() {
            return goodsState;
        }

        public int getSaleRate() {
            return saleRate;
        }

        public String getIsCold() {
            return isCold;
        }

        public int getGoodsTaxPrice() {
            return goodsTaxPrice;
        }

        public String getPrdId() {
            return prdId;
        }

        public String getPrdCode() {
            return prdCode;
        }

        public String getPrdName() {
            return prdName;
        }

        public int getActivityAmount() {
            return activityAmount;
        }

        public double getRebateValue() {
            return rebateValue;
        }

        public String getIsB2bpay() {
            return isB2bpay;
        }

        public int getGoodsTotalStorage() {
            return goodsTotalStorage;
        }

        public String getGoodsShowStorage() {
            return goodsShowStorage;
        }

        public int getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public int getGoodsCartPrice() {
            return goodsCartPrice;
        }

        public String getGoodsScopeName() {
            return goodsScopeName;
        }

        public int getIsChannel() {
            return isChannel;
        }

        public int getIsPrice() {
            return isPrice;
        }

        public String getGiftNames() {
            return giftNames;
        }

        public int getVirtualGoods() {
            return virtualGoods;
        }

        public String getIsGift() {
            return isGift;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getExId() {
            return exId;
        }

        public String getExName() {
            return exName;
        }

        public int getMinBuyQty() {
            return minBuyQty;
        }

        public String getLuckActivityId() {
            return luckActivityId;
        }

        public String getExIcon() {
            return exIcon;
        }

        public int getIsActivity() {
            return isActivity;
        }


        public int getIsUpdatePrice() {
            return isUpdatePrice;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public void setCartStatus(int cartStatus) {
            this.cartStatus = cartStatus;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setIsHg(int isHg) {
            this.isHg = isHg;
        }

        public void setIsSellpiece(String isSellpiece) {
            this.isSellpiece = isSellpiece;
        }

        public void setPackTotal(int packTotal) {
            this.packTotal = packTotal;
        }

        public void setPackUnit(String packUnit) {
            this.packUnit = packUnit;
        }

        public void setCartStatusName(String cartStatusName) {
            this.cartStatusName = cartStatusName;
        }

        public void setGoodsErpCode(String goodsErpCode) {
            this.goodsErpCode = goodsErpCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public void setGoodsUnitName(String goodsUnitName) {
            this.goodsUnitName = goodsUnitName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }

        public void setSaleRate(int saleRate) {
            this.saleRate = saleRate;
        }

        public void setIsCold(String isCold) {
            this.isCold = isCold;
        }

        public void setGoodsTaxPrice(int goodsTaxPrice) {
            this.goodsTaxPrice = goodsTaxPrice;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public void setPrdCode(String prdCode) {
            this.prdCode = prdCode;
        }

        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }

        public void setActivityAmount(int activityAmount) {
            this.activityAmount = activityAmount;
        }

        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }

        public void setGoodsTotalStorage(int goodsTotalStorage) {
            this.goodsTotalStorage = goodsTotalStorage;
        }

        public void setGoodsShowStorage(String goodsShowStorage) {
            this.goodsShowStorage = goodsShowStorage;
        }

        public void setGoodsMarketPrice(int goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public void setGoodsCartPrice(int goodsCartPrice) {
            this.goodsCartPrice = goodsCartPrice;
        }

        public void setGoodsScopeName(String goodsScopeName) {
            this.goodsScopeName = goodsScopeName;
        }

        public void setIsChannel(int isChannel) {
            this.isChannel = isChannel;
        }

        public void setIsPrice(int isPrice) {
            this.isPrice = isPrice;
        }

        public void setGiftNames(String giftNames) {
            this.giftNames = giftNames;
        }

        public void setVirtualGoods(int virtualGoods) {
            this.virtualGoods = virtualGoods;
        }

        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExId(String exId) {
            this.exId = exId;
        }

        public void setExName(String exName) {
            this.exName = exName;
        }

        public void setMinBuyQty(int minBuyQty) {
            this.minBuyQty = minBuyQty;
        }

        public void setLuckActivityId(String luckActivityId) {
            this.luckActivityId = luckActivityId;
        }

        public void setExIcon(String exIcon) {
            this.exIcon = exIcon;
        }

        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }

        public void setIsUpdatePrice(int isUpdatePrice) {
            this.isUpdatePrice = isUpdatePrice;
        }

        /**
         * Zero means the flattened data contains no file descriptors; every field is a primitive
         * or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * This refills an existing instance instead of making a new one. Parcel stores values
         * without names, so this order must match writeToParcel exactly; swapping two lines moves
         * data into the wrong fields.
         */
        public void readFromParcel(Parcel source) {
            this.cartId = source.readString();
            this.memberId = source.readString();
            this.orgId = source.readString();
            this.storeId = source.readString();
            this.goodsId = source.readString();
            // The readFloat here pairs with writeFloat for goodsPrice. Reading it with readDouble
            // would take eight bytes instead of four and shift every value after it.
            this.goodsPrice = source.readFloat();
            this.goodsNum = source.readInt();
            this.activityId = source.readString();
            this.activityType = source.readInt();
            this.activityRuleId = source.readString();
            this.cartStatus = source.readInt();
            this.createDate = source.readString();
            this.updateDate = source.readString();
            this.projectId = source.readString();
            this.isHg = source.readInt();
            this.isSellpiece = source.readString();
            this.packTotal = source.readInt();
            this.packUnit = source.readString();
            // discountRate is the second float in the sequence, placed between packUnit and
            // cartStatusName. Its read and write must stay at that same position.
            this.discountRate = source.readFloat();
            this.cartStatusName = source.readString();
            this.goodsErpCode = source.readString();
            this.goodsCode = source.readString();
            this.goodsName = source.readString();
            this.goodsSpec = source.readString();
            this.goodsUnitName = source.readString();
            this.brandName = source.readString();
            this.dosageForm = source.readString();
            this.goodsImage = source.readString();
            this.goodsState = source.readInt();
            this.saleRate = source.readInt();
            this.isCold = source.readString();
            this.goodsTaxPrice = source.readInt();
            this.prdId = source.readString();
            this.prdCode = source.readString();
            this.prdName = source.readString();
            this.activityAmount = source.readInt();
            // rebateValue is the only double in this class. readDouble here must match the
            // writeDouble in writeToParcel and the one in the Parcel constructor.
            this.rebateValue = source.readDouble();
            this.isB2bpay = source.readString();
            this.goodsTotalStorage = source.readInt();
            this.goodsShowStorage = source.readString();
            this.goodsMarketPrice = source.readInt();
            this.goodsCartPrice = source.readInt();
            this.goodsScopeName = source.readString();
            this.isChannel = source.readInt();
            this.isPrice = source.readInt();
            this.giftNames = source.readString();
            this.virtualGoods = source.readInt();
            this.isGift = source.readString();
            this.endDate = source.readString();
            this.exId = source.readString();
            this.exName = source.readString();
            this.minBuyQty = source.readInt();
            this.luckActivityId = source.readString();
            this.exIcon = source.readString();
            this.isActivity = source.readInt();
            // isUpdatePrice is the last value. A new field should be appended after it in
            // writeToParcel, in this method and in the Parcel constructor alike.
            this.isUpdatePrice = source.readInt();
        }

        /**
         * This writes fields in declaration order, and the readers follow this order. flags has no
         * effect here because every value is a primitive or a String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cartId);
            dest.writeString(this.memberId);
            dest.writeString(this.orgId);
            dest.writeString(this.storeId);
            dest.writeString(this.goodsId);
            dest.writeFloat(this.goodsPrice);
            dest.writeInt(this.goodsNum);
            dest.writeString(this.activityId);
            dest.writeInt(this.activityType);
            dest.writeString(this.activityRuleId);
            dest.writeInt(this.cartStatus);
            dest.writeString(this.createDate);
            dest.writeString(this.updateDate);
            dest.writeString(this.projectId);
            dest.writeInt(this.isHg);
            dest.writeString(this.isSellpiece);
            dest.writeInt(this.packTotal);
            dest.writeString(this.packUnit);
            dest.writeFloat(this.discountRate);
            dest.writeString(this.cartStatusName);
            dest.writeString(this.goodsErpCode);
            dest.writeString(this.goodsCode);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsSpec);
            dest.writeString(this.goodsUnitName);
            dest.writeString(this.brandName);
            dest.writeString(this.dosageForm);
            dest.writeString(this.goodsImage);
            dest.writeInt(this.goodsState);
            dest.writeInt(this.saleRate);
            dest.writeString(this.isCold);
            dest.writeInt(this.goodsTaxPrice);
            dest.writeString(this.prdId);
            dest.writeString(this.prdCode);
            dest.writeString(this.prdName);
            dest.writeInt(this.activityAmount);
            dest.writeDouble(this.rebateValue);
            dest.writeString(this.isB2bpay);
            dest.writeInt(this.goodsTotalStorage);
            dest.writeString(this.goodsShowStorage);
            dest.writeInt(this.goodsMarketPrice);
            dest.writeInt(this.goodsCartPrice);
            dest.writeString(this.goodsScopeName);
            dest.writeInt(this.isChannel);
            dest.writeInt(this.isPrice);
            dest.writeString(this.giftNames);
            dest.writeInt(this.virtualGoods);
            dest.writeString(this.isGift);
            dest.writeString(this.endDate);
            dest.writeString(this.exId);
            dest.writeString(this.exName);
            dest.writeInt(this.minBuyQty);
            dest.writeString(this.luckActivityId);
            dest.writeString(this.exIcon);
            dest.writeInt(this.isActivity);
            dest.writeInt(this.isUpdatePrice);
        }

        /**
         * With this constructor, fields start at Java defaults until Gson or the setters fill
         * them. It is separate from the Parcel constructor used by CREATOR.
         */
        public CartListBean() {
        }

        /**
         * This repeats the read order of readFromParcel on a new instance. CREATOR calls it, so
         * the two read lists must change together.
         */
        public CartListBean(Parcel in) {
            this.cartId = in.readString();
            this.memberId = in.readString();
            this.orgId = in.readString();
            this.storeId = in.readString();
            this.goodsId = in.readString();
            this.goodsPrice = in.readFloat();
            this.goodsNum = in.readInt();
            this.activityId = in.readString();
            this.activityType = in.readInt();
            this.activityRuleId = in.readString();
            this.cartStatus = in.readInt();
            this.createDate = in.readString();
            this.updateDate = in.readString();
            this.projectId = in.readString();
            this.isHg = in.readInt();
            this.isSellpiece = in.readString();
            this.packTotal = in.readInt();
            this.packUnit = in.readString();
            this.discountRate = in.readFloat();
            this.cartStatusName = in.readString();
            this.goodsErpCode = in.readString();
            this.goodsCode = in.readString();
            this.goodsName = in.readString();
            this.goodsSpec = in.readString();
            this.goodsUnitName = in.readString();
            this.brandName = in.readString();
            this.dosageForm = in.readString();
            this.goodsImage = in.readString();
            this.goodsState = in.readInt();
            this.saleRate = in.readInt();
            this.isCold = in.readString();
            this.goodsTaxPrice = in.readInt();
            this.prdId = in.readString();
            this.prdCode = in.readString();
            this.prdName = in.readString();
            this.activityAmount = in.readInt();
            this.rebateValue = in.readDouble();
            this.isB2bpay = in.readString();
            this.goodsTotalStorage = in.readInt();
            this.goodsShowStorage = in.readString();
            this.goodsMarketPrice = in.readInt();
            this.goodsCartPrice = in.readInt();
            this.goodsScopeName = in.readString();
            this.isChannel = in.readInt();
            this.isPrice = in.readInt();
            this.giftNames = in.readString();
            this.virtualGoods = in.readInt();
            this.isGift = in.readString();
            this.endDate = in.readString();
            this.exId = in.readString();
            this.exName = in.readString();
            this.minBuyQty = in.readInt();
            this.luckActivityId = in.readString();
            this.exIcon = in.readString();
            this.isActivity = in.readInt();
            this.isUpdatePrice = in.readInt();
        }

        /**
         * Android finds this field by the exact name CREATOR when it rebuilds a CartListBean from
         * a parcel, for example when a typed list of these items is read back.
         */
        public static final Parcelable.Creator<CartListBean> CREATOR =
                new Parcelable.Creator<CartListBean>() {

                    public CartListBean createFromParcel(Parcel source) {
                        return new CartListBean(source);
                    }

                    // The array comes back with every slot null; Android fills it afterwards
                    // through createFromParcel.
                    public CartListBean[] newArray(int size) {
                        return new CartListBean[size];
                    }
                };
    }


    /**
     * One payment option offered for the bill, with its own list of activity rules. Each list
     * comes back sorted by nothing here; any use of sort must be done by the caller.
     */
    public static class PayListBean implements Parcelable {
        /**
         * 支付方式ID
         */
        @SerializedName("id")
        private String id;
        /**
         * 支付渠道ID
         */
        @SerializedName("channelId")
        private String channelId;
        /**
         * 支付渠道编号
         */
        @SerializedName("payType")
        private String payType;
        /**
         * 支付方式类型[1:原路退回,3:银行卡,7:支付宝支付(PC即时到帐),17:云闪付,18:兴业扫码,22:银企直连]
         */
        @SerializedName("payMode")
        private String payMode;
        /**
         * 支付方式类型[1:原路退回,3:银行卡,7:支付宝支付(PC即时到帐),17:云闪付,18:兴业扫码,22:银企直连]
         */
        @SerializedName("h5PayMode")
        private String h5PayMode;
        /**
         * 支付方式类型[1:原路退回,3:银行卡,7:支付宝支付(PC即时到帐),17:云闪付,18:兴业扫码,22:银企直连]
         */
        @SerializedName("appPayMode")
        private String appPayMode;
        /**
         * 支付顺序[从小到大]
         */
        @SerializedName("sort")
        private int sort;
        /**
         * 是否默认支付[1:默认,2:非默认]
         */
        @SerializedName("isDefault")
        private int isDefault;
        // 支付方式名称
        @SerializedName("payTypeName")
        private String payTypeName;
        //支付方式描述
        @SerializedName("payDesc")
        private String payDesc;

        private List<ActivityRuleListBean> activityRuleList;

        /**
         * This returns the held list, or null when none was set or parceled.
         */
        public List<ActivityRuleListBean> getActivityRuleList() {
            return activityRuleList;
        }
        public String getPayTypeName() {
            return payTypeName;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public String getId() {
            return id;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayMode() {
            return payMode;
        }

        public String getH5PayMode() {
            return h5PayMode;
        }

        public String getAppPayMode() {
            return appPayMode;
        }

        public int getSort() {
            return sort;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public void setH5PayMode(String h5PayMode) {
            this.h5PayMode = h5PayMode;
        }

        public void setAppPayMode(String appPayMode) {
            this.appPayMode = appPayMode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public PayListBean() {

        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        /**
         * This constructor reads the ten scalar fields in write order and then the rule list.
         * CREATOR calls it, so it must stay in step with readFromParcel.
         */
        public PayListBean(Parcel in) {
            id = in.readString();
            channelId = in.readString();
            payType = in.readString();
            payMode = in.readString();
            h5PayMode = in.readString();
            appPayMode = in.readString();
            sort = in.readInt();
            isDefault = in.readInt();
            payTypeName = in.readString();
            payDesc = in.readString();
            // createTypedArrayList returns null when writeTypedList was given null, because it
            // writes a length of -1. Otherwise it returns a new ArrayList built through
            // ActivityRuleListBean.CREATOR.
            activityRuleList = in.createTypedArrayList(ActivityRuleListBean.CREATOR);
        }

        /**
         * This refills an existing instance in the same sequence as writeToParcel. It must start
         * where writeToParcel began writing this object, or every field is shifted.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            channelId = source.readString();
            payType = source.readString();
            payMode = source.readString();
            h5PayMode = source.readString();
            appPayMode = source.readString();
            sort = source.readInt();
            isDefault = source.readInt();
            payTypeName = source.readString();
            payDesc = source.readString();
            activityRuleList = source.createTypedArrayList(ActivityRuleListBean.CREATOR);
        }

        /**
         * BillBean's parcel readers pass this creator to createTypedArrayList to rebuild payList.
         */
        public static final Creator<PayListBean> CREATOR = new Creator<PayListBean>() {
            @Override
            public PayListBean createFromParcel(Parcel in) {
                return new PayListBean(in);
            }

            @Override
            public PayListBean[] newArray(int size) {
                return new PayListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only the last entry is structured. The rule list is written after payDesc, so both
         * readers must read it after their readString calls.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(channelId);
            dest.writeString(payType);
            dest.writeString(payMode);
            dest.writeString(h5PayMode);
            dest.writeString(appPayMode);
            dest.writeInt(sort);
            dest.writeInt(isDefault);
            dest.writeString(payTypeName);
            dest.writeString(payDesc);
            // writeTypedList writes the size and then each rule through its own writeToParcel. A
            // null list is written as length -1.
            dest.writeTypedList(activityRuleList);
        }
    }


    /**
     * This refills this instance with the same sequence the Parcel constructor reads: the two
     * nested objects, the cart activity list, then the scalar fields and payList in write order.
     */
    public void readFromParcel(Parcel source) {
        // writeParcelable stores the class name, so readParcelable needs a class loader that can
        // find ActivityRuleListBean. A null that was written returns null.
        useStoreActivityRule = source.readParcelable(ActivityRuleListBean.class.getClassLoader());
        useStoreActivity = source.readParcelable(StoreActivity.class.getClassLoader());
        // This list must be read third, matching writeTypedList at the same place in
        // writeToParcel. A null list comes back as null.
        cartActivityList = source.createTypedArrayList(CartListInfo.CartActivityListBean.CREATOR);
        orderPlatform = source.readString();
        orderFrom = source.readString();
        orderType = source.readInt();
        createBy = source.readString();
        createByName = source.readString();
        storeId = source.readString();
        storeName = source.readString();
        maxCouponNum = source.readInt();
        goodsTotalNum = source.readInt();
        // goodsTaxValue is a double here and in writeToParcel. Changing its type in one place only
        // would make every later read take the wrong number of bytes.
        goodsTaxValue = source.readDouble();
        goodsTotalValue = source.readDouble();
        activityValue = source.readDouble();
        rebateValue = source.readDouble();
        // pointValue is an int sitting among doubles. If its type changes, the write in
        // writeToParcel and the read in the Parcel constructor must change with it.
        pointValue = source.readInt();
        couponValue = source.readDouble();
        storeCouponValue = source.readDouble();
        providerCouponValue = source.readDouble();
        payDiscountValue = source.readDouble();
        noneActivityValue = source.readDouble();
        storeActivityValue = source.readDouble();
        orderValue = source.readDouble();
        orderCouponValue = source.readDouble();
        firstOrderAmount = source.readDouble();
        buyerName = source.readString();
        buyerTel = source.readString();
        isB2bpay = source.readString();
        // payList is rebuilt through PayListBean.CREATOR, and each element reads its own nested
        // rule list in turn.
        payList = source.createTypedArrayList(PayListBean.CREATOR);
        orderMessage = source.readString();
        discountRate = source.readFloat();
        consumePoints = source.readInt();
        orderUsePoints = source.readInt();
        orderPoints = source.readInt();
        // The parcel sequence here is sysDate, sign, key, which differs from field declaration
        // order but matches writeToParcel.
        sysDate = source.readInt();
        sign = source.readString();
        key = source.readString();
        cartIds = source.readString();
        storeActivityId = source.readString();
        ysType = source.readString();
        enrollId = source.readString();
        exId = source.readString();
        // coexistActivityValue has no @SerializedName key. It travels only through the parcel and keeps
        // whatever this read assigns.
        coexistActivityValue = source.readString();
    }


    /**
     * This method defines the byte order that both readers follow. Every field of BillBean is
     * written here, including the two public activity fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on to the nested objects so that a flag such as
        // PARCELABLE_WRITE_RETURN_VALUE reaches their own writeToParcel.
        dest.writeParcelable(this.useStoreActivityRule, flags);
        dest.writeParcelable(this.useStoreActivity, flags);
        // writeTypedList writes the list length first, or -1 for null, and then each element
        // through its writeToParcel.
        dest.writeTypedList(this.cartActivityList);
        dest.writeString(this.orderPlatform);
        dest.writeString(this.orderFrom);
        dest.writeInt(this.orderType);
        dest.writeString(this.createBy);
        dest.writeString(this.createByName);
        dest.writeString(this.storeId);
        dest.writeString(this.storeName);
        dest.writeInt(this.maxCouponNum);
        dest.writeInt(this.goodsTotalNum);
        dest.writeDouble(this.goodsTaxValue);
        dest.writeDouble(this.goodsTotalValue);
        dest.writeDouble(this.activityValue);
        dest.writeDouble(this.rebateValue);
        dest.writeInt(this.pointValue);
        dest.writeDouble(this.couponValue);
        dest.writeDouble(this.storeCouponValue);
        dest.writeDouble(this.providerCouponValue);
        dest.writeDouble(this.payDiscountValue);
        dest.writeDouble(this.noneActivityValue);
        dest.writeDouble(this.storeActivityValue);
        dest.writeDouble(this.orderValue);
        dest.writeDouble(this.orderCouponValue);
        dest.writeDouble(this.firstOrderAmount);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerTel);
        dest.writeString(this.isB2bpay);
        // payList is written between isB2bpay and orderMessage. Both readers call
        // createTypedArrayList at the same point.
        dest.writeTypedList(this.payList);
        dest.writeString(this.orderMessage);
        dest.writeFloat(this.discountRate);
        dest.writeInt(this.consumePoints);
        dest.writeInt(this.orderUsePoints);
        dest.writeInt(this.orderPoints);
        dest.writeInt(this.sysDate);
        dest.writeString(this.sign);
        dest.writeString(this.key);
        dest.writeString(this.cartIds);
        dest.writeString(this.storeActivityId);
        dest.writeString(this.ysType);
        dest.writeString(this.enrollId);
        dest.writeString(this.exId);
        // coexistActivityValue closes the sequence; the readers consume it last.
        dest.writeString(this.coexistActivityValue);
    }


    /**
     * Zero means none of the written values, nested ones included as far as they report, is a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR uses this constructor to build a new bill from a parcel. It reads the same sequence
     * as readFromParcel, so the two must be edited together.
     */
    public BillBean(Parcel in) {
        useStoreActivityRule = in.readParcelable(ActivityRuleListBean.class.getClassLoader());
        useStoreActivity = in.readParcelable(StoreActivity.class.getClassLoader());
        cartActivityList = in.createTypedArrayList(CartListInfo.CartActivityListBean.CREATOR);
        orderPlatform = in.readString();
        orderFrom = in.readString();
        orderType = in.readInt();
        createBy = in.readString();
        createByName = in.readString();
        storeId = in.readString();
        storeName = in.readString();
        maxCouponNum = in.readInt();
        goodsTotalNum = in.readInt();
        goodsTaxValue = in.readDouble();
        goodsTotalValue = in.readDouble();
        activityValue = in.readDouble();
        rebateValue = in.readDouble();
        pointValue = in.readInt();
        couponValue = in.readDouble();
        storeCouponValue = in.readDouble();
        providerCouponValue = in.readDouble();
        payDiscountValue = in.readDouble();
        noneActivityValue = in.readDouble();
        storeActivityValue = in.readDouble();
        orderValue = in.readDouble();
        orderCouponValue = in.readDouble();
        firstOrderAmount = in.readDouble();
        buyerName = in.readString();
        buyerTel = in.readString();
        isB2bpay = in.readString();
        payList = in.createTypedArrayList(PayListBean.CREATOR);
        orderMessage = in.readString();
        discountRate = in.readFloat();
        consumePoints = in.readInt();
        orderUsePoints = in.readInt();
        orderPoints = in.readInt();
        sysDate = in.readInt();
        sign = in.readString();
        key = in.readString();
        cartIds = in.readString();
        storeActivityId = in.readString();
        ysType = in.readString();
        enrollId = in.readString();
        exId = in.readString();
        coexistActivityValue = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when reading a BillBean with readParcelable
     * or a typed list.
     */
    public static final Creator<BillBean> CREATOR = new Creator<BillBean>() {
        @Override
        public BillBean createFromParcel(Parcel source) {
            return new BillBean(source);
        }

        @Override
        public BillBean[] newArray(int size) {
            // This returns an array of nulls of the requested length, which the framework then
            // fills.
            return new BillBean[size];
        }
    };
}
