/*
 * Holds a set of order values that arrive either from JSON, where Gson maps each key named in an
 * @SerializedName annotation onto its field, or from an Android Parcel, and passes them between
 * components as a Parcelable. The outer class offers getters only, so after construction its
 * fields change through readFromParcel or through direct writes to its two public fields. Parcel
 * data is positional: writeToParcel, the Parcel constructor and readFromParcel each walk the
 * fields in declaration order. The two nested parcelable objects and the lists are written inline
 * at their slot. The nested PayListBean and CartListBean follow the same pattern and add setters,
 * and CartListBean also answers the IModule interface with the fixed type
 * AdapterModuleType.GoodsBill.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields by reflection, and the parcel methods read and write them directly. The
 * declaration order is also the parcel layout. Any new field must go in at the same position in
 * writeToParcel, the Parcel constructor and readFromParcel, or every later value is read from the
 * wrong slot.
 */
public class BillBeanCopyCopy implements Parcelable {

    /**
     * This field carries no annotation, so with Gson's default field naming its JSON key is the
     * field name itself. It is public, so callers can also assign it directly; the class has no
     * setter for it.
     */
    public ActivityRuleListBean useStoreActivityRule;
    /**
     * It is parceled with writeParcelable, so a null here is written as a null entry and comes
     * back as null after a round trip.
     */
    public CouponBean useStoreActivity;
    /**
     * This field carries no annotation, so Gson matches it by the field name. From a parcel it is
     * rebuilt through CartListInfo.CartActivityListBean.CREATOR.
     */
    private List<CartListInfo.CartActivityListBean> cartActivityList;
    @SerializedName("orderPlatform")
    private String orderPlatform;
    @SerializedName("orderFrom")
    private String orderFrom;
    @SerializedName("orderType")
    private int orderType;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("createByName")
    private String createByName;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("maxCouponNum")
    private int maxCouponNum;
    @SerializedName("goodsTotalNum")
    private int goodsTotalNum;
    /**
     * This value is a primitive double here, while getGoodsTaxValue hands it out boxed.
     */
    @SerializedName("goodsTaxValue")
    private double goodsTaxValue;
    /**
     * This total is kept as text, unlike the numeric totals around it, so it is parceled with
     * writeString and needs parsing before any arithmetic.
     */
    @SerializedName("goodsTotalValue")
    private String goodsTotalValue;
    @SerializedName("activityValue")
    private int activityValue;
    @SerializedName("rebateValue")
    private int rebateValue;
    @SerializedName("pointValue")
    private int pointValue;
    @SerializedName("couponValue")
    private int couponValue;
    @SerializedName("storeCouponValue")
    private int storeCouponValue;
    @SerializedName("providerCouponValue")
    private int providerCouponValue;
    @SerializedName("payDiscountValue")
    private int payDiscountValue;
    @SerializedName("noneActivityValue")
    private int noneActivityValue;
    @SerializedName("storeActivityValue")
    private int storeActivityValue;
    /**
     * This field and orderCouponValue are doubles, while most other amounts in this class are
     * ints. The parcel code must use writeDouble/readDouble for them.
     */
    @SerializedName("orderValue")
    private double orderValue;
    @SerializedName("orderCouponValue")
    private double orderCouponValue;
    @SerializedName("firstOrderAmount")
    private int firstOrderAmount;
    @SerializedName("buyerName")
    private String buyerName;
    @SerializedName("buyerTel")
    private String buyerTel;
    @SerializedName("isB2bpay")
    private String isB2bpay;
    /**
     * Each element is written and read through PayListBean's own parcel methods, so its nested
     * layout is part of this class's layout too.
     */
    @SerializedName("payList")
    private List<PayListBean> payList;
    @SerializedName("orderMessage")
    private String orderMessage;
    @SerializedName("discountRate")
    private int discountRate;
    @SerializedName("consumePoints")
    private int consumePoints;
    @SerializedName("orderUsePoints")
    private int orderUsePoints;
    @SerializedName("orderPoints")
    private int orderPoints;
    @SerializedName("sysDate")
    private int sysDate;
    @SerializedName("sign")
    private String sign;
    @SerializedName("key")
    private String key;
    @SerializedName("cartIds")
    private String cartIds;
    @SerializedName("storeActivityId")
    private String storeActivityId;
    @SerializedName("ysType")
    private String ysType;
    @SerializedName("enrollId")
    private String enrollId;
    @SerializedName("exId")
    private String exId;

    /**
     * Gson can build instances through this no-arg constructor. Until values are set, every
     * reference field is null, every int is 0 and every double is 0.0.
     */
    public BillBeanCopyCopy() {

    }

    public int getActivityValue() {
        return activityValue;
    }


    public String getBuyerName() {
        return buyerName;
    }


    public String getBuyerTel() {
        return buyerTel;
    }


    /**
     * The method returns the field itself, not a copy, so changes made through it show up in this
     * object. It is null when the JSON had no such key or when a null list was parceled.
     */
    public List<CartListInfo.CartActivityListBean> getCartActivityList() {
        return cartActivityList;
    }


    public String getCartIds() {
        return cartIds;
    }


    public int getConsumePoints() {
        return consumePoints;
    }


    public int getCouponValue() {
        return couponValue;
    }


    public String getCreateBy() {
        return createBy;
    }


    public String getCreateByName() {
        return createByName;
    }


    public int getDiscountRate() {
        return discountRate;
    }


    public String getEnrollId() {
        return enrollId;
    }


    public String getExId() {
        return exId;
    }


    public int getFirstOrderAmount() {
        return firstOrderAmount;
    }


    /**
     * The primitive field is autoboxed into a Double, so the result is never null; a missing JSON
     * key yields 0.0.
     */
    public Double getGoodsTaxValue() {
        return goodsTaxValue;
    }


    public int getGoodsTotalNum() {
        return goodsTotalNum;
    }


    public String getGoodsTotalValue() {
        return goodsTotalValue;
    }


    public String getIsB2bpay() {
        return isB2bpay;
    }


    public String getKey() {
        return key;
    }


    public int getMaxCouponNum() {
        return maxCouponNum;
    }


    public int getNoneActivityValue() {
        return noneActivityValue;
    }


    public double getOrderCouponValue() {
        return orderCouponValue;
    }


    public String getOrderFrom() {
        return orderFrom;
    }


    public String getOrderMessage() {
        return orderMessage;
    }


    public String getOrderPlatform() {
        return orderPlatform;
    }


    public int getOrderPoints() {
        return orderPoints;
    }


    public int getOrderType() {
        return orderType;
    }


    public int getOrderUsePoints() {
        return orderUsePoints;
    }


    public double getOrderValue() {
        return orderValue;
    }


    public int getPayDiscountValue() {
        return payDiscountValue;
    }


    /**
     * The method returns the stored list reference. It is null when the JSON lacked payList or
     * when a null list came through a parcel.
     */
    public List<PayListBean> getPayList() {
        return payList;
    }


    public int getPointValue() {
        return pointValue;
    }


    public int getProviderCouponValue() {
        return providerCouponValue;
    }


    public int getRebateValue() {
        return rebateValue;
    }


    public String getSign() {
        return sign;
    }


    public String getStoreActivityId() {
        return storeActivityId;
    }


    public int getStoreActivityValue() {
        return storeActivityValue;
    }


    public int getStoreCouponValue() {
        return storeCouponValue;
    }


    public String getStoreId() {
        return storeId;
    }


    public String getStoreName() {
        return storeName;
    }


    public int getSysDate() {
        return sysDate;
    }


    public CouponBean getUseStoreActivity() {
        return useStoreActivity;
    }


    public ActivityRuleListBean getUseStoreActivityRule() {
        return useStoreActivityRule;
    }


    public String getYsType() {
        return ysType;
    }


    /**
     * The method returns 0 because no field holds a file descriptor; the nested objects and lists
     * are written as plain data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The method refills an existing instance in place, overwriting every field from the parcel's
     * current position. It must read exactly the sequence writeToParcel wrote, with the same
     * types. For example, reading orderFrom before orderPlatform would silently swap the two
     * strings. It repeats the Parcel constructor step for step, so the two must change together.
     */
    public void readFromParcel(Parcel source) {
        // readParcelable first reads the class name that writeParcelable stored and loads that
        // class with the given loader. A null written at this slot is read back as null.
        this.useStoreActivityRule = source.readParcelable(ActivityRuleListBean.class.getClassLoader());
        this.useStoreActivity = source.readParcelable(CouponBean.class.getClassLoader());
        // createTypedArrayList reads the count written by writeTypedList. A count of -1, written
        // for a null list, gives null; otherwise it builds a new ArrayList by calling the CREATOR
        // once per element.
        this.cartActivityList = source.createTypedArrayList(CartListInfo.CartActivityListBean.CREATOR);
        this.orderPlatform = source.readString();
        this.orderFrom = source.readString();
        this.orderType = source.readInt();
        this.createBy = source.readString();
        this.createByName = source.readString();
        this.storeId = source.readString();
        this.storeName = source.readString();
        this.maxCouponNum = source.readInt();
        this.goodsTotalNum = source.readInt();
        // A double occupies 8 bytes in the parcel and an int 4. If readInt were used here, only
        // half the value would be consumed and every following read would start 4 bytes off.
        this.goodsTaxValue = source.readDouble();
        this.goodsTotalValue = source.readString();
        this.activityValue = source.readInt();
        this.rebateValue = source.readInt();
        this.pointValue = source.readInt();
        this.couponValue = source.readInt();
        this.storeCouponValue = source.readInt();
        this.providerCouponValue = source.readInt();
        this.payDiscountValue = source.readInt();
        this.noneActivityValue = source.readInt();
        this.storeActivityValue = source.readInt();
        // orderValue and orderCouponValue are the two consecutive doubles in the layout; their
        // order must match the two writeDouble calls.
        this.orderValue = source.readDouble();
        this.orderCouponValue = source.readDouble();
        this.firstOrderAmount = source.readInt();
        this.buyerName = source.readString();
        this.buyerTel = source.readString();
        this.isB2bpay = source.readString();
        // Each PayListBean is rebuilt by its Parcel constructor, which in turn reads its own
        // activityRuleList. A layout mismatch inside PayListBean therefore also corrupts every
        // field read after this one.
        this.payList = source.createTypedArrayList(PayListBean.CREATOR);
        this.orderMessage = source.readString();
        this.discountRate = source.readInt();
        this.consumePoints = source.readInt();
        this.orderUsePoints = source.readInt();
        this.orderPoints = source.readInt();
        this.sysDate = source.readInt();
        this.sign = source.readString();
        this.key = source.readString();
        this.cartIds = source.readString();
        this.storeActivityId = source.readString();
        this.ysType = source.readString();
        this.enrollId = source.readString();
        // exId is the last value in the layout. Appending a new field after it in all three parcel
        // methods leaves every earlier position as it is.
        this.exId = source.readString();
    }

    /**
     * The method writes every field in declaration order. flags is passed on only to the two
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the object's class name and then the object's own writeToParcel
        // output. A null field stores a null name, which readParcelable turns back into null.
        dest.writeParcelable(this.useStoreActivityRule, flags);
        dest.writeParcelable(this.useStoreActivity, flags);
        // writeTypedList writes the element count and then each element without a class name. That
        // is why the reading side must supply the element CREATOR. A null list is written as count
        // -1, and an empty list as count 0.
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
        // This must stay writeDouble to pair with readDouble at the same slot in both readers.
        dest.writeDouble(this.goodsTaxValue);
        dest.writeString(this.goodsTotalValue);
        dest.writeInt(this.activityValue);
        dest.writeInt(this.rebateValue);
        dest.writeInt(this.pointValue);
        dest.writeInt(this.couponValue);
        dest.writeInt(this.storeCouponValue);
        dest.writeInt(this.providerCouponValue);
        dest.writeInt(this.payDiscountValue);
        dest.writeInt(this.noneActivityValue);
        dest.writeInt(this.storeActivityValue);
        dest.writeDouble(this.orderValue);
        dest.writeDouble(this.orderCouponValue);
        dest.writeInt(this.firstOrderAmount);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerTel);
        dest.writeString(this.isB2bpay);
        // Each PayListBean writes its own fields here, including its nested activityRuleList,
        // before orderMessage follows.
        dest.writeTypedList(this.payList);
        dest.writeString(this.orderMessage);
        dest.writeInt(this.discountRate);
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
    }


    /**
     * CREATOR uses this constructor to build a fresh instance from a parcel. It reads the same
     * sequence as readFromParcel, and both must mirror writeToParcel. For example, if a field is
     * added only to writeToParcel, every value after it here shifts by one slot.
     */
    public BillBeanCopyCopy(Parcel in) {
        // The class loader of ActivityRuleListBean is used to resolve the class name stored by
        // writeParcelable.
        this.useStoreActivityRule = in.readParcelable(ActivityRuleListBean.class.getClassLoader());
        this.useStoreActivity = in.readParcelable(CouponBean.class.getClassLoader());
        // A null list written as count -1 comes back null here, not empty.
        this.cartActivityList = in.createTypedArrayList(CartListInfo.CartActivityListBean.CREATOR);
        this.orderPlatform = in.readString();
        this.orderFrom = in.readString();
        this.orderType = in.readInt();
        this.createBy = in.readString();
        this.createByName = in.readString();
        this.storeId = in.readString();
        this.storeName = in.readString();
        this.maxCouponNum = in.readInt();
        this.goodsTotalNum = in.readInt();
        this.goodsTaxValue = in.readDouble();
        this.goodsTotalValue = in.readString();
        this.activityValue = in.readInt();
        this.rebateValue = in.readInt();
        this.pointValue = in.readInt();
        this.couponValue = in.readInt();
        this.storeCouponValue = in.readInt();
        this.providerCouponValue = in.readInt();
        this.payDiscountValue = in.readInt();
        this.noneActivityValue = in.readInt();
        this.storeActivityValue = in.readInt();
        this.orderValue = in.readDouble();
        this.orderCouponValue = in.readDouble();
        this.firstOrderAmount = in.readInt();
        this.buyerName = in.readString();
        this.buyerTel = in.readString();
        this.isB2bpay = in.readString();
        // This step depends on PayListBean.CREATOR, which reads PayListBean's own fields in their
        // declared order.
        this.payList = in.createTypedArrayList(PayListBean.CREATOR);
        this.orderMessage = in.readString();
        this.discountRate = in.readInt();
        this.consumePoints = in.readInt();
        this.orderUsePoints = in.readInt();
        this.orderPoints = in.readInt();
        this.sysDate = in.readInt();
        this.sign = in.readString();
        this.key = in.readString();
        this.cartIds = in.readString();
        this.storeActivityId = in.readString();
        this.ysType = in.readString();
        this.enrollId = in.readString();
        this.exId = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate the object, whether it comes through
     * readParcelable or a typed list. It must stay public, static and named CREATOR.
     */
    public static final Creator<BillBeanCopyCopy> CREATOR = new Creator<BillBeanCopyCopy>() {
        @Override
        public BillBeanCopyCopy createFromParcel(Parcel source) {
            // The method delegates to the Parcel constructor, which consumes this object's whole
            // block from the parcel's current position.
            return new BillBeanCopyCopy(source);
        }

        @Override
        public BillBeanCopyCopy[] newArray(int size) {
            // The method returns an array of the requested size whose slots are all null; the
            // caller fills them.
            return new BillBeanCopyCopy[size];
        }
    };

    /**
     * This class has the same JSON and parcel shape as the outer class but adds setters. Its
     * parcel layout is its declaration order, ending with the nested activityRuleList.
     */
    public static class PayListBean implements Parcelable {

        @SerializedName("id")
        private String id;
        @SerializedName("channelId")
        private String channelId;
        @SerializedName("payType")
        private String payType;
        @SerializedName("payMode")
        private String payMode;
        @SerializedName("h5PayMode")
        private String h5PayMode;
        @SerializedName("appPayMode")
        private String appPayMode;
        @SerializedName("sort")
        private int sort;
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("payTypeName")
        private String payTypeName;
        @SerializedName("payDesc")
        private String payDesc;
        /**
         * This list carries no annotation and has no setter. Gson fills it by field name, and a
         * parcel rebuilds it through ActivityRuleListBean.CREATOR.
         */
        private List<ActivityRuleListBean> activityRuleList;

        /**
         * The no-arg constructor leaves every string and the list null, and sort and isDefault at
         * 0.
         */
        public PayListBean() {

        }


        /**
         * The method returns the stored list reference, or null when it was never filled.
         */
        public List<ActivityRuleListBean> getActivityRuleList() {
            return activityRuleList;
        }


        public String getAppPayMode() {
            return appPayMode;
        }


        public String getChannelId() {
            return channelId;
        }


        public String getH5PayMode() {
            return h5PayMode;
        }


        public String getId() {
            return id;
        }


        /**
         * isDefault is an int here, not a boolean, so callers compare it numerically.
         */
        public int getIsDefault() {
            return isDefault;
        }


        public String getPayDesc() {
            return payDesc;
        }


        public String getPayMode() {
            return payMode;
        }


        public String getPayType() {
            return payType;
        }


        public String getPayTypeName() {
            return payTypeName;
        }


        public int getSort() {
            return sort;
        }


        public void setAppPayMode(String appPayMode) {
            this.appPayMode = appPayMode;
        }


        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }


        public void setH5PayMode(String h5PayMode) {
            this.h5PayMode = h5PayMode;
        }


        public void setId(String id) {
            this.id = id;
        }


        /**
         * The setter stores any int as given; nothing limits it to particular values.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }


        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }


        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }


        public void setPayType(String payType) {
            this.payType = payType;
        }


        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }


        /**
         * The setter applies no range check, so any int, including a negative one, is kept and
         * parceled as is.
         */
        public void setSort(int sort) {
            this.sort = sort;
        }


        /**
         * The method returns 0 because only strings, ints and a typed list are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * The method refills this instance in place, in exactly the order writeToParcel uses. It
         * has to be kept identical to the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.channelId = source.readString();
            this.payType = source.readString();
            this.payMode = source.readString();
            this.h5PayMode = source.readString();
            this.appPayMode = source.readString();
            // sort and isDefault are the only ints in this layout; reading either with readString
            // would misread every later field.
            this.sort = source.readInt();
            this.isDefault = source.readInt();
            this.payTypeName = source.readString();
            this.payDesc = source.readString();
            // The list is rebuilt through ActivityRuleListBean.CREATOR; a null written list stays
            // null.
            this.activityRuleList = source.createTypedArrayList(ActivityRuleListBean.CREATOR);
        }

        /**
         * The method writes the fields in declaration order. flags goes unused because no nested
         * object is written with writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.channelId);
            dest.writeString(this.payType);
            dest.writeString(this.payMode);
            dest.writeString(this.h5PayMode);
            dest.writeString(this.appPayMode);
            dest.writeInt(this.sort);
            dest.writeInt(this.isDefault);
            dest.writeString(this.payTypeName);
            dest.writeString(this.payDesc);
            // The list goes last. A null list writes -1, and createTypedArrayList on the reading
            // side returns null for it.
            dest.writeTypedList(this.activityRuleList);
        }


        /**
         * The creator calls this constructor. It reads the same eleven values in the same order as
         * readFromParcel.
         */
        public PayListBean(Parcel in) {
            this.id = in.readString();
            this.channelId = in.readString();
            this.payType = in.readString();
            this.payMode = in.readString();
            this.h5PayMode = in.readString();
            this.appPayMode = in.readString();
            this.sort = in.readInt();
            this.isDefault = in.readInt();
            this.payTypeName = in.readString();
            this.payDesc = in.readString();
            this.activityRuleList = in.createTypedArrayList(ActivityRuleListBean.CREATOR);
        }

        /**
         * Android finds this field by name when BillBeanCopyCopy reads payList with
         * createTypedArrayList.
         */
        public static final Creator<PayListBean> CREATOR = new Creator<PayListBean>() {
            @Override
            public PayListBean createFromParcel(Parcel source) {
                // The method delegates to the Parcel constructor, which consumes exactly the block
                // writeToParcel produced for one item.
                return new PayListBean(source);
            }

            @Override
            public PayListBean[] newArray(int size) {
                // The method returns an array of nulls of the given size.
                return new PayListBean[size];
            }
        };
    }


    /**
     * This class has the same JSON and parcel pattern as its siblings. It adds setters for every
     * field and the IModule methods, and its parcel layout again follows the declaration order.
     */
    public static class CartListBean implements Parcelable, IModule {

        @SerializedName("cartId")
        private String cartId;
        @SerializedName("memberId")
        private String memberId;
        @SerializedName("orgId")
        private String orgId;
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("goodsId")
        private String goodsId;
        /**
         * Prices in this class are stored as ints, except where a name is paired with a String
         * field; the parcel code must keep each one's type.
         */
        @SerializedName("goodsPrice")
        private int goodsPrice;
        //购物车商品数量
        @SerializedName("goodsNum")
        private int goodsNum;
        @SerializedName("activityId")
        private String activityId;
        @SerializedName("activityType")
        private int activityType;
        @SerializedName("activityRuleId")
        private String activityRuleId;
        @SerializedName("cartStatus")
        private int cartStatus;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("projectId")
        private String projectId;
        /**
         * Fields whose names start with is are typed either int or String, for example isHg as int
         * and isSellpiece as String. Each must be compared and parceled with its declared type.
         */
        @SerializedName("isHg")
        private int isHg;
        @SerializedName("isSellpiece")
        private String isSellpiece;
        @SerializedName("packTotal")
        private int packTotal;
        @SerializedName("packUnit")
        private String packUnit;
        @SerializedName("discountRate")
        private int discountRate;
        @SerializedName("cartStatusName")
        private String cartStatusName;
        @SerializedName("goodsErpCode")
        private String goodsErpCode;
//        商品编码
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
        @SerializedName("goodsState")
        private int goodsState;
        @SerializedName("saleRate")
        private int saleRate;
        @SerializedName("isCold")
        private String isCold;
        @SerializedName("goodsTaxPrice")
        private int goodsTaxPrice;
        @SerializedName("prdId")
        private String prdId;
        @SerializedName("prdCode")
        private String prdCode;
        @SerializedName("prdName")
        private String prdName;
        @SerializedName("activityAmount")
        private int activityAmount;
        @SerializedName("rebateValue")
        private int rebateValue;
        @SerializedName("isB2bpay")
        private String isB2bpay;
        /**
         * goodsTotalStorage is an int while goodsShowStorage just below is a String. The two are
         * parceled with readInt and readString respectively.
         */
        @SerializedName("goodsTotalStorage")
        private int goodsTotalStorage;
        @SerializedName("goodsShowStorage")
        private String goodsShowStorage;
        @SerializedName("goodsMarketPrice")
        private int goodsMarketPrice;
        @SerializedName("goodsCartPrice")
        private int goodsCartPrice;
        @SerializedName("goodsScopeName")
        private String goodsScopeName;
        @SerializedName("isChannel")
        private int isChannel;
        @SerializedName("isPrice")
        private int isPrice;
        //        赠品名称
        @SerializedName("giftNames")
        private String giftNames;
        @SerializedName("virtualGoods")
        private int virtualGoods;
        @SerializedName("isGift")
        private String isGift;
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("exId")
        private String exId;
        @SerializedName("exName")
        private String exName;
        /**
         * minBuyQty is stored as given; no setter or reader here compares it with goodsNum.
         */
        @SerializedName("minBuyQty")
        private int minBuyQty;
        @SerializedName("luckActivityId")
        private String luckActivityId;
        @SerializedName("exIcon")
        private String exIcon;
        @SerializedName("isActivity")
        private int isActivity;
        @SerializedName("isUpdatePrice")
        private int isUpdatePrice;

        /**
         * Gson can instantiate through this constructor; all strings start null and all ints 0.
         */
        public CartListBean() {

        }

        public int getActivityAmount() {
            return activityAmount;
        }


        public String getActivityId() {
            return activityId;
        }


        public String getActivityRuleId() {
            return activityRuleId;
        }


        public int getActivityType() {
            return activityType;
        }


        public String getBrandName() {
            return brandName;
        }


        public String getCartId() {
            return cartId;
        }


        public int getCartStatus() {
            return cartStatus;
        }


        public String getCartStatusName() {
            return cartStatusName;
        }


        public String getCreateDate() {
            return createDate;
        }


        public int getDiscountRate() {
            return discountRate;
        }


        public String getDosageForm() {
            return dosageForm;
        }


        public String getEndDate() {
            return endDate;
        }


        public String getExIcon() {
            return exIcon;
        }


        public String getExId() {
            return exId;
        }


        public String getExName() {
            return exName;
        }


        public String getGiftNames() {
            return giftNames;
        }


        public int getGoodsCartPrice() {
            return goodsCartPrice;
        }


        public String getGoodsCode() {
            return goodsCode;
        }


        public String getGoodsErpCode() {
            return goodsErpCode;
        }


        public String getGoodsId() {
            return goodsId;
        }


        public String getGoodsImage() {
            return goodsImage;
        }


        public int getGoodsMarketPrice() {
            return goodsMarketPrice;
        }


        public String getGoodsName() {
            return goodsName;
        }


        /**
         * The method returns the quantity as last set by Gson, a parcel read or setGoodsNum.
         */
        public int getGoodsNum() {
            return goodsNum;
        }


        public int getGoodsPrice() {
            return goodsPrice;
        }


        public String getGoodsScopeName() {
            return goodsScopeName;
        }


        public String getGoodsShowStorage() {
            return goodsShowStorage;
        }


        public String getGoodsSpec() {
            return goodsSpec;
        }


        public int getGoodsState() {
            return goodsState;
        }


        public int getGoodsTaxPrice() {
            return goodsTaxPrice;
        }


        public int getGoodsTotalStorage() {
            return goodsTotalStorage;
        }


        public String getGoodsUnitName() {
            return goodsUnitName;
        }


        public int getIsActivity() {
            return isActivity;
        }


        public String getIsB2bpay() {
            return isB2bpay;
        }


        public int getIsChannel() {
            return isChannel;
        }


        public String getIsCold() {
            return isCold;
        }


        public String getIsGift() {
            return isGift;
        }


        public int getIsHg() {
            return isHg;
        }


        public int getIsPrice() {
            return isPrice;
        }


        public String getIsSellpiece() {
            return isSellpiece;
        }


        public int getIsUpdatePrice() {
            return isUpdatePrice;
        }


        public String getLuckActivityId() {
            return luckActivityId;
        }


        public String getMemberId() {
            return memberId;
        }


        public int getMinBuyQty() {
            return minBuyQty;
        }


        public String getOrgId() {
            return orgId;
        }


        public int getPackTotal() {
            return packTotal;
        }


        public String getPackUnit() {
            return packUnit;
        }


        public String getPrdCode() {
            return prdCode;
        }


        public String getPrdId() {
            return prdId;
        }


        public String getPrdName() {
            return prdName;
        }


        public String getProjectId() {
            return projectId;
        }


        public int getRebateValue() {
            return rebateValue;
        }


        public int getSaleRate() {
            return saleRate;
        }


        public String getStoreId() {
            return storeId;
        }


        public String getUpdateDate() {
            return updateDate;
        }


        public int getVirtualGoods() {
            return virtualGoods;
        }


        public void setActivityAmount(int activityAmount) {
            this.activityAmount = activityAmount;
        }


        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }


        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }


        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }


        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }


        public void setCartId(String cartId) {
            this.cartId = cartId;
        }


        public void setCartStatus(int cartStatus) {
            this.cartStatus = cartStatus;
        }


        public void setCartStatusName(String cartStatusName) {
            this.cartStatusName = cartStatusName;
        }


        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }


        public void setDiscountRate(int discountRate) {
            this.discountRate = discountRate;
        }


        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }


        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }


        public void setExIcon(String exIcon) {
            this.exIcon = exIcon;
        }


        public void setExId(String exId) {
            this.exId = exId;
        }


        public void setExName(String exName) {
            this.exName = exName;
        }


        public void setGiftNames(String giftNames) {
            this.giftNames = giftNames;
        }


        public void setGoodsCartPrice(int goodsCartPrice) {
            this.goodsCartPrice = goodsCartPrice;
        }


        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }


        public void setGoodsErpCode(String goodsErpCode) {
            this.goodsErpCode = goodsErpCode;
        }


        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }


        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }


        public void setGoodsMarketPrice(int goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }


        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }


        /**
         * The setter stores any int, including 0 or a negative number, without checking minBuyQty
         * or stock.
         */
        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }


        public void setGoodsPrice(int goodsPrice) {
            this.goodsPrice = goodsPrice;
        }


        public void setGoodsScopeName(String goodsScopeName) {
            this.goodsScopeName = goodsScopeName;
        }


        public void setGoodsShowStorage(String goodsShowStorage) {
            this.goodsShowStorage = goodsShowStorage;
        }


        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }


        public void setGoodsState(int goodsState) {
            this.goodsState = goodsState;
        }


        public void setGoodsTaxPrice(int goodsTaxPrice) {
            this.goodsTaxPrice = goodsTaxPrice;
        }


        public void setGoodsTotalStorage(int goodsTotalStorage) {
            this.goodsTotalStorage = goodsTotalStorage;
        }


        public void setGoodsUnitName(String goodsUnitName) {
            this.goodsUnitName = goodsUnitName;
        }


        public void setIsActivity(int isActivity) {
            this.isActivity = isActivity;
        }


        public void setIsB2bpay(String isB2bpay) {
            this.isB2bpay = isB2bpay;
        }


        public void setIsChannel(int isChannel) {
            this.isChannel = isChannel;
        }


        public void setIsCold(String isCold) {
            this.isCold = isCold;
        }


        public void setIsGift(String isGift) {
            this.isGift = isGift;
        }


        public void setIsHg(int isHg) {
            this.isHg = isHg;
        }


        public void setIsPrice(int isPrice) {
            this.isPrice = isPrice;
        }


        public void setIsSellpiece(String isSellpiece) {
            this.isSellpiece = isSellpiece;
        }


        public void setIsUpdatePrice(int isUpdatePrice) {
            this.isUpdatePrice = isUpdatePrice;
        }


        public void setLuckActivityId(String luckActivityId) {
            this.luckActivityId = luckActivityId;
        }


        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }


        public void setMinBuyQty(int minBuyQty) {
            this.minBuyQty = minBuyQty;
        }


        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }


        public void setPackTotal(int packTotal) {
            this.packTotal = packTotal;
        }


        public void setPackUnit(String packUnit) {
            this.packUnit = packUnit;
        }


        public void setPrdCode(String prdCode) {
            this.prdCode = prdCode;
        }


        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }


        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }


        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }


        public void setRebateValue(int rebateValue) {
            this.rebateValue = rebateValue;
        }


        public void setSaleRate(int saleRate) {
            this.saleRate = saleRate;
        }


        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }


        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }


        public void setVirtualGoods(int virtualGoods) {
            this.virtualGoods = virtualGoods;
        }


        /**
         * The method returns 0 because the layout holds only strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * The method overwrites this instance from the parcel in the order writeToParcel uses. It
         * must stay in step with the Parcel constructor, which repeats the same sequence.
         */
        public void readFromParcel(Parcel source) {
            this.cartId = source.readString();
            this.memberId = source.readString();
            this.orgId = source.readString();
            this.storeId = source.readString();
            this.goodsId = source.readString();
            // goodsPrice and goodsNum are consecutive ints. Swapping their reads would not fail,
            // but it would quietly exchange the two values.
            this.goodsPrice = source.readInt();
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
            this.discountRate = source.readInt();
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
            this.rebateValue = source.readInt();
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
            // isUpdatePrice is the last value in the layout. New fields appended after it in all
            // three methods leave earlier positions unchanged.
            this.isUpdatePrice = source.readInt();
        }

        /**
         * The method writes every field in declaration order; flags goes unused because no nested
         * parcelable is written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cartId);
            dest.writeString(this.memberId);
            dest.writeString(this.orgId);
            dest.writeString(this.storeId);
            dest.writeString(this.goodsId);
            dest.writeInt(this.goodsPrice);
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
            dest.writeInt(this.discountRate);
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
            dest.writeInt(this.rebateValue);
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

        //IModule接口方法
        @Override
        public List<IModule> getChild() {
            // The method returns null, not an empty list, so an IModule consumer walking children
            // must handle null.
            return null;
        }

        /**
         * The passed list is not stored, so a later getChild still returns null.
         */
        @Override
        public <T extends IModule> void setChild(List<T> pChild) {

        }

        /**
         * The method returns null, and setElementId below does not store its argument.
         */
        @Override
        public String getElementId() {
            return null;
        }

        @Override
        public void setElementId(String pElementId) {

        }

        /**
         * Every instance reports the same AdapterModuleType.GoodsBill, whatever its field values.
         */
        @Override
        public AdapterModuleType getType() {
            return AdapterModuleType.GoodsBill;
        }

        /**
         * The method returns null rather than goodsName or prdName.
         */
        @Override
        public String getName() {
            return null;
        }

        /**
         * The method returns null rather than cartId or goodsId, so an id-based lookup through
         * IModule finds nothing to match on.
         */
        @Override
        public Object getId() {
            return null;
        }

        /**
         * The method returns null, and setExtend below discards its argument, so no extra value
         * travels with this object through IModule.
         */
        @Override
        public Object getExtend() {
            return null;
        }

        @Override
        public void setExtend(Object pExtend) {

        }

        /**
         * The creator calls this constructor; its read sequence must match writeToParcel and
         * readFromParcel entry for entry.
         */
        public CartListBean(Parcel in) {
            this.cartId = in.readString();
            this.memberId = in.readString();
            this.orgId = in.readString();
            this.storeId = in.readString();
            this.goodsId = in.readString();
            this.goodsPrice = in.readInt();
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
            this.discountRate = in.readInt();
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
            this.rebateValue = in.readInt();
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
         * Android looks up this field by name to rebuild CartListBean instances from a parcel.
         */
        public static final Creator<CartListBean> CREATOR = new Creator<CartListBean>() {
            @Override
            public CartListBean createFromParcel(Parcel source) {
                // The method delegates to the Parcel constructor for one item's block.
                return new CartListBean(source);
            }

            @Override
            public CartListBean[] newArray(int size) {
                // The method returns an array of nulls sized for the caller to fill.
                return new CartListBean[size];
            }
        };
    }
}
