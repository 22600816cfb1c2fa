/*
 * Carries one payment record and its promotion data between Android components as Parcelable
 * objects. The outer class holds order, payer, bank and app identifiers, plus a list of payment
 * choices, a payment-mode object and one nested promotion activity. Each Parcelable type copies
 * its fields in a fixed order. writeToParcel writes them, and the matching Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. Nested Parcelable
 * members go through writeParcelable and readParcelable, which call their own writeToParcel and
 * CREATOR. The two Serializable types travel inside lists written with writeList. Every type is a
 * mutable bean with no validation, so any value a setter receives is stored and parceled as is.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable payment bean, filled through its setters or rebuilt from a Parcel. The fields are
 * declared in the order writeToParcel emits them. That makes it easy to check the writer, the
 * Parcel constructor and readFromParcel against each other, and all three must stay in step field
 * by field. Adding a field means adding it at the same position in all three, or every later field
 * is read from the wrong slot.
 */
public class PayInfoBean implements Parcelable {
    /**
     * The String fields hold no parsing or checking, and any of them may be null. A null String
     * survives the parcel round trip as null, because readString mirrors writeString, including
     * for a missing value.
     */
    private String payId;
    private String paySn;
    private String apiPayState;
    private String orderId;
    private String orderSn;
    /**
     * orderTotalPrice is the only scalar primitive in the outer class. It defaults to 0.0 when no
     * setter runs, so a freshly built bean reports a zero total rather than a missing one. It is
     * parceled with writeDouble and readDouble in the sixth slot, after five strings.
     */
    private double orderTotalPrice;
    private String paymentSn;
    private String tradeSn;
    private String storeId;
    private String buyOrgId;
    private String buyOrgCode;
    private String buyOrgName;
    /**
     * payType, paymentMode and paymentCode are kept as opaque strings. No code in this class
     * compares them, so their allowed values are decided wherever they are read.
     */
    private String payType;
    private String paymentId;
    private String paymentMode;
    private String paymentName;
    private String paymentCode;
    private String paymentBranch;
    /**
     * payTime, payEndTime and createDate are plain strings with no date parsing here. Their format
     * is whatever the setter received, and it is passed through a parcel unchanged.
     */
    private String payTime;
    private String payEndTime;
    private String orderDesc;
    private String remark;
    private String createDate;
    /**
     * isB2bpay is a String, not a boolean, so null, empty and any other text all stay distinct.
     * Callers have to interpret it themselves.
     */
    private String isB2bpay;
    private String paymentImage;
    private String paymentRemark;
    /**
     * The elements are PayModeListDTO, which is Serializable rather than Parcelable. writeList
     * therefore stores each element through Java serialization inside the parcel. After any parcel
     * read, this field is a new ArrayList and never null, because both readers create one before
     * calling readList.
     */
    private List<PayModeListDTO> payModeList;
    /**
     * A PayModeDTO parcels no fields of its own. After a round trip, this field holds a new empty
     * PayModeDTO if one was set, or null if none was set.
     */
    private PayModeDTO payMode;
    /**
     * bankName, bankAccountName and bankAccountNumber are carried as plain strings in slots 29 to
     * 31 of the parcel order.
     */
    private String bankName;
    private String bankAccountName;
    private String bankAccountNumber;
    /**
     * openId and appId are stored verbatim and parceled just before the nested activity.
     */
    private String openId;
    private String appId;
    /**
     * The nested promotion activity is the last entry written for this bean. A null value is
     * written and read back as null through writeParcelable and readParcelable.
     */
    private PayActivityDTO payActivity;

    public String getApiPayState() {
        return apiPayState;
    }

    public String getAppId() {
        return appId;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBuyOrgCode() {
        return buyOrgCode;
    }

    public String getBuyOrgId() {
        return buyOrgId;
    }

    public String getBuyOrgName() {
        return buyOrgName;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the raw string. No boolean conversion takes place, so callers must decide which
     * texts count as true.
     */
    public String getIsB2bpay() {
        return isB2bpay;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * Returns 0.0 when the total was never set or was parceled as 0.0, so the two cases cannot be
     * told apart here.
     */
    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    /**
     * Returns the stored activity reference itself, so changes made through it are visible to
     * every holder of this bean.
     */
    public PayActivityDTO getPayActivity() {
        return payActivity;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public String getPayId() {
        return payId;
    }

    /**
     * After a parcel read, this is never null if a non-null value was written. It is still an
     * empty object, because PayModeDTO carries nothing.
     */
    public PayModeDTO getPayMode() {
        return payMode;
    }

    /**
     * Returns the field itself, not a copy. Adding to or removing from the returned list changes
     * what the next writeToParcel sends.
     */
    public List<PayModeListDTO> getPayModeList() {
        return payModeList;
    }

    public String getPaySn() {
        return paySn;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPaymentBranch() {
        return paymentBranch;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentImage() {
        return paymentImage;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPaymentRemark() {
        return paymentRemark;
    }

    public String getPaymentSn() {
        return paymentSn;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    /**
     * apiPayState is parceled as the third string, after payId and paySn.
     */
    public void setApiPayState(String apiPayState) {
        this.apiPayState = apiPayState;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBuyOrgCode(String buyOrgCode) {
        this.buyOrgCode = buyOrgCode;
    }

    public void setBuyOrgId(String buyOrgId) {
        this.buyOrgId = buyOrgId;
    }

    public void setBuyOrgName(String buyOrgName) {
        this.buyOrgName = buyOrgName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIsB2bpay(String isB2bpay) {
        this.isB2bpay = isB2bpay;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Any double is accepted, including negative values and NaN. Nothing here range-checks the
     * total.
     */
    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    /**
     * Stores the reference as given. The nested object is only copied when this bean is parceled.
     */
    public void setPayActivity(PayActivityDTO payActivity) {
        this.payActivity = payActivity;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    /**
     * Stores the reference as given. Because PayModeDTO parcels no fields, only its presence or
     * absence survives writeToParcel.
     */
    public void setPayMode(PayModeDTO payMode) {
        this.payMode = payMode;
    }

    /**
     * Keeps the caller's list, not a copy, so later edits to that list change this bean. After
     * parceling, the receiver gets a separate ArrayList.
     */
    public void setPayModeList(List<PayModeListDTO> payModeList) {
        this.payModeList = payModeList;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaymentBranch(String paymentBranch) {
        this.paymentBranch = paymentBranch;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentImage(String paymentImage) {
        this.paymentImage = paymentImage;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public void setPaymentSn(String paymentSn) {
        this.paymentSn = paymentSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * No member of this bean is a file descriptor, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 34 fields in declaration order: Strings with writeString, the total with
     * writeDouble, the list with writeList, and the two nested objects with writeParcelable. The
     * reading side has no field tags, only positions. For example, if a new String went in after
     * orderSn here but not in the constructor, the reader would take that string's bytes as
     * orderTotalPrice, and every later field would shift by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payId);
        dest.writeString(this.paySn);
        dest.writeString(this.apiPayState);
        dest.writeString(this.orderId);
        dest.writeString(this.orderSn);
        // This is the only writeDouble in the outer class. Both readers call readDouble at this
        // same sixth position, and moving either side breaks every field that follows.
        dest.writeDouble(this.orderTotalPrice);
        dest.writeString(this.paymentSn);
        dest.writeString(this.tradeSn);
        dest.writeString(this.storeId);
        dest.writeString(this.buyOrgId);
        dest.writeString(this.buyOrgCode);
        dest.writeString(this.buyOrgName);
        dest.writeString(this.payType);
        dest.writeString(this.paymentId);
        dest.writeString(this.paymentMode);
        dest.writeString(this.paymentName);
        dest.writeString(this.paymentCode);
        dest.writeString(this.paymentBranch);
        dest.writeString(this.payTime);
        dest.writeString(this.payEndTime);
        dest.writeString(this.orderDesc);
        dest.writeString(this.remark);
        dest.writeString(this.createDate);
        dest.writeString(this.isB2bpay);
        dest.writeString(this.paymentImage);
        dest.writeString(this.paymentRemark);
        // writeList records the list size and then each element through the generic value writer.
        // A null list is accepted here, and the reader turns it into an empty ArrayList.
        dest.writeList(this.payModeList);
        // The caller's flags are passed on unchanged to the nested writeToParcel. writeParcelable
        // first writes the class name, which readParcelable uses to find PayModeDTO.CREATOR.
        dest.writeParcelable(this.payMode, flags);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccountName);
        dest.writeString(this.bankAccountNumber);
        dest.writeString(this.openId);
        dest.writeString(this.appId);
        // The last slot in the outer layout. Any field added after it must also be read after
        // readParcelable of PayActivityDTO in both readers.
        dest.writeParcelable(this.payActivity, flags);
    }

    /**
     * Refills an existing instance from a parcel and overwrites every field. It repeats the Parcel
     * constructor step for step, so the two must be edited together. The parcel's read position
     * must sit at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.payId = source.readString();
        this.paySn = source.readString();
        this.apiPayState = source.readString();
        this.orderId = source.readString();
        this.orderSn = source.readString();
        this.orderTotalPrice = source.readDouble();
        this.paymentSn = source.readString();
        this.tradeSn = source.readString();
        this.storeId = source.readString();
        this.buyOrgId = source.readString();
        this.buyOrgCode = source.readString();
        this.buyOrgName = source.readString();
        this.payType = source.readString();
        this.paymentId = source.readString();
        this.paymentMode = source.readString();
        this.paymentName = source.readString();
        this.paymentCode = source.readString();
        this.paymentBranch = source.readString();
        this.payTime = source.readString();
        this.payEndTime = source.readString();
        this.orderDesc = source.readString();
        this.remark = source.readString();
        this.createDate = source.readString();
        this.isB2bpay = source.readString();
        this.paymentImage = source.readString();
        this.paymentRemark = source.readString();
        // Replaces any previous list with a new one before filling it, so entries from an earlier
        // read cannot mix with the new ones.
        this.payModeList = new ArrayList<PayModeListDTO>();
        // Elements are found with the class loader of PayModeListDTO. Without a loader that can
        // see the app's classes, the serialized entries could not be resolved.
        source.readList(this.payModeList, PayModeListDTO.class.getClassLoader());
        // readParcelable reads the class name written by writeParcelable and builds the object
        // through that class's CREATOR. It returns null when a null was written.
        this.payMode = source.readParcelable(PayModeDTO.class.getClassLoader());
        this.bankName = source.readString();
        this.bankAccountName = source.readString();
        this.bankAccountNumber = source.readString();
        this.openId = source.readString();
        this.appId = source.readString();
        this.payActivity = source.readParcelable(PayActivityDTO.class.getClassLoader());
    }

    /**
     * Leaves every reference field null and orderTotalPrice at 0.0 until setters run. Parcelable
     * does not call it; reading goes through the Parcel constructor.
     */
    public PayInfoBean() {
    }

    /**
     * Called only by CREATOR.createFromParcel. It reads the fields in exactly the order
     * writeToParcel wrote them, matching the type in each slot: readString for writeString,
     * readDouble for writeDouble, readList for writeList, and readParcelable for writeParcelable.
     */
    public PayInfoBean(Parcel in) {
        this.payId = in.readString();
        this.paySn = in.readString();
        this.apiPayState = in.readString();
        this.orderId = in.readString();
        this.orderSn = in.readString();
        this.orderTotalPrice = in.readDouble();
        this.paymentSn = in.readString();
        this.tradeSn = in.readString();
        this.storeId = in.readString();
        this.buyOrgId = in.readString();
        this.buyOrgCode = in.readString();
        this.buyOrgName = in.readString();
        this.payType = in.readString();
        this.paymentId = in.readString();
        this.paymentMode = in.readString();
        this.paymentName = in.readString();
        this.paymentCode = in.readString();
        this.paymentBranch = in.readString();
        this.payTime = in.readString();
        this.payEndTime = in.readString();
        this.orderDesc = in.readString();
        this.remark = in.readString();
        this.createDate = in.readString();
        this.isB2bpay = in.readString();
        this.paymentImage = in.readString();
        this.paymentRemark = in.readString();
        // payModeList is a new ArrayList here even if the writer sent null, so code that reads the
        // bean back from a parcel can iterate it without a null check.
        this.payModeList = new ArrayList<PayModeListDTO>();
        in.readList(this.payModeList, PayModeListDTO.class.getClassLoader());
        this.payMode = in.readParcelable(PayModeDTO.class.getClassLoader());
        this.bankName = in.readString();
        this.bankAccountName = in.readString();
        this.bankAccountNumber = in.readString();
        this.openId = in.readString();
        this.appId = in.readString();
        // This is the final read, and it must remain last to match the final write in
        // writeToParcel.
        this.payActivity = in.readParcelable(PayActivityDTO.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this public static CREATOR field. readParcelable and Intent
     * extras look it up to build PayInfoBean instances from a parcel.
     */
    public static final Creator<PayInfoBean> CREATOR = new Creator<PayInfoBean>() {
        @Override
        public PayInfoBean createFromParcel(Parcel source) {
            return new PayInfoBean(source);
        }

        @Override
        public PayInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The platform fills
            // them when it reads typed arrays.
            return new PayInfoBean[size];
        }
    };

    /**
     * Payment choice entry made of two strings, a code and a display name. It is Serializable, not
     * Parcelable, so inside payModeList it is parceled with Java serialization. Any field added
     * here becomes part of that serialized form.
     */
    public static class PayModeListDTO implements Serializable {
        private String paymentCode;
        private String paymentName;

        public String getPaymentCode() {
            return paymentCode;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public void setPaymentCode(String paymentCode) {
            this.paymentCode = paymentCode;
        }

        public void setPaymentName(String paymentName) {
            this.paymentName = paymentName;
        }
    }

    /**
     * Parcelable type that declares no fields. Its writer and both readers touch no parcel data,
     * so an instance carries only its presence, through the class name that writeParcelable
     * records.
     */
    public static class PayModeDTO implements Parcelable {


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing. The surrounding writeParcelable call still records the class name, so a
         * non-null payMode reads back as a new PayModeDTO.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Reads nothing, to match the empty writer. If fields are ever added, they must be read
         * here and in the Parcel constructor in the order writeToParcel writes them.
         */
        public void readFromParcel(Parcel source) {
        }

        public PayModeDTO() {
        }

        /**
         * Consumes no bytes. That is correct only while writeToParcel also writes none; otherwise
         * the outer reader would pick up this object's data as bankName and the following fields.
         */
        public PayModeDTO(Parcel in) {
        }

        /**
         * Required by Parcelable. PayInfoBean's readParcelable resolves it by class name to
         * rebuild payMode.
         */
        public static final Creator<PayModeDTO> CREATOR = new Creator<PayModeDTO>() {
            @Override
            public PayModeDTO createFromParcel(Parcel source) {
                return new PayModeDTO(source);
            }

            @Override
            public PayModeDTO[] newArray(int size) {
                return new PayModeDTO[size];
            }
        };
    }

    /**
     * Promotion activity attached to a payment. It holds scalar settings, a rule list, one rule,
     * one activity object, and untyped goods and coupon lists. Unlike the outer class, its parcel
     * order does not fully follow declaration order: activityGoodsList is written before
     * activityObject. Readers must follow the writer, not the field list.
     */
    public static class PayActivityDTO implements Parcelable {
        private String id;
        private String activityName;
        /**
         * startTime and endTime are longs and are parceled with writeLong. orderStartTime,
         * orderEndTime and serverTime are ints and use writeInt. Swapping the read method for any
         * of them would misalign every later slot.
         */
        private long startTime;
        private long endTime;
        private int isAutoStartActivity;
        private int goodsType;
        private int orgType;
        private int promotionType;
        private int isRestriction;
        private int maxResNum;
        private String activityClass;
        private int restrictionNum;
        private String activityDescription;
        private int activityType;
        private int isCoexist;
        private int limitStore;
        private int priority;
        private String storeId;
        private int auditStatus;
        private int activityStatus;
        private String activityPicture;
        private String createBy;
        /**
         * price and discountRate are ints here. Each is read back exactly as written, with no
         * scaling or conversion in this class.
         */
        private int price;
        private int discountRate;
        private int isUseCoupon;
        private String discountType;
        private int activityMaxNum;
        private int activityNum;
        private int activityDays;
        private int isCltStorage;
        private int limitType;
        private String prdId;
        private int orderStartTime;
        private int orderEndTime;
        private int activitySort;
        private int isShowTime;
        private int isOriginalPrice;
        private int orgMaxNum;
        /**
         * Elements are Serializable ActivityRuleListDTO objects. writeList serializes each one,
         * and both readers rebuild them into a new ArrayList.
         */
        private List<ActivityRuleListDTO> activityRuleList;
        private ActivityRuleDTO activityRule;
        private ActivityObjectDTO activityObject;
        /**
         * activityGoodsList and memberCouponList have no element type here. Each element must be a
         * type the parcel value writer accepts, such as a String, a Parcelable or a Serializable,
         * or writeToParcel fails when it reaches it.
         */
        private List<?> activityGoodsList;
        private int isReceiveCoupon;
        private int receiveCouponNumber;
        private int usableCouponNumber;
        private List<?> memberCouponList;
        private String goodsId;
        private int isNotCoupon;
        private String orgId;
        private int endActivityStatus;
        private int serverTime;
        /**
         * The only boolean in the class. It is parceled as one byte, 1 for true and 0 for false.
         */
        private boolean isEnroll;
        private String goodsName;
        private String brandName;
        private String goodsSpec;

        public String getActivityClass() {
            return activityClass;
        }

        public int getActivityDays() {
            return activityDays;
        }

        public String getActivityDescription() {
            return activityDescription;
        }

        /**
         * Returns the list reference itself. After a parcel read, it is a new ArrayList<Object>
         * and never null.
         */
        public List<?> getActivityGoodsList() {
            return activityGoodsList;
        }

        public int getActivityMaxNum() {
            return activityMaxNum;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getActivityNum() {
            return activityNum;
        }

        /**
         * The stored object, or null if none was set or a null was parceled.
         */
        public ActivityObjectDTO getActivityObject() {
            return activityObject;
        }

        public String getActivityPicture() {
            return activityPicture;
        }

        public ActivityRuleDTO getActivityRule() {
            return activityRule;
        }

        /**
         * Returns the live list, so edits change what is parceled next. After a parcel read, it is
         * never null.
         */
        public List<ActivityRuleListDTO> getActivityRuleList() {
            return activityRuleList;
        }

        public int getActivitySort() {
            return activitySort;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public int getDiscountRate() {
            return discountRate;
        }

        public String getDiscountType() {
            return discountType;
        }

        public int getEndActivityStatus() {
            return endActivityStatus;
        }

        /**
         * Returns the long as stored. No time unit is defined in this class.
         */
        public long getEndTime() {
            return endTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getId() {
            return id;
        }

        public int getIsAutoStartActivity() {
            return isAutoStartActivity;
        }

        public int getIsCltStorage() {
            return isCltStorage;
        }

        public int getIsCoexist() {
            return isCoexist;
        }

        public int getIsNotCoupon() {
            return isNotCoupon;
        }

        public int getIsOriginalPrice() {
            return isOriginalPrice;
        }

        public int getIsReceiveCoupon() {
            return isReceiveCoupon;
        }

        public int getIsRestriction() {
            return isRestriction;
        }

        public int getIsShowTime() {
            return isShowTime;
        }

        public int getIsUseCoupon() {
            return isUseCoupon;
        }

        public int getLimitStore() {
            return limitStore;
        }

        public int getLimitType() {
            return limitType;
        }

        public int getMaxResNum() {
            return maxResNum;
        }

        public List<?> getMemberCouponList() {
            return memberCouponList;
        }

        public int getOrderEndTime() {
            return orderEndTime;
        }

        public int getOrderStartTime() {
            return orderStartTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public int getOrgMaxNum() {
            return orgMaxNum;
        }

        public int getOrgType() {
            return orgType;
        }

        public String getPrdId() {
            return prdId;
        }

        public int getPrice() {
            return price;
        }

        public int getPriority() {
            return priority;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public int getReceiveCouponNumber() {
            return receiveCouponNumber;
        }

        public int getRestrictionNum() {
            return restrictionNum;
        }

        /**
         * serverTime is an int, unlike the long startTime and endTime, and is returned without
         * conversion.
         */
        public int getServerTime() {
            return serverTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStoreId() {
            return storeId;
        }

        public int getUsableCouponNumber() {
            return usableCouponNumber;
        }

        /**
         * The getter name repeats "Is" because the field itself is named isEnroll.
         */
        public boolean isIsEnroll() {
            return isEnroll;
        }
        public void setActivityClass(String activityClass) {
            this.activityClass = activityClass;
        }

        public void setActivityDays(int activityDays) {
            this.activityDays = activityDays;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        /**
         * Stores the caller's list without copying. Elements must be parcel-writable, or the next
         * writeToParcel fails.
         */
        public void setActivityGoodsList(List<?> activityGoodsList) {
            this.activityGoodsList = activityGoodsList;
        }

        public void setActivityMaxNum(int activityMaxNum) {
            this.activityMaxNum = activityMaxNum;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNum(int activityNum) {
            this.activityNum = activityNum;
        }

        public void setActivityObject(ActivityObjectDTO activityObject) {
            this.activityObject = activityObject;
        }

        public void setActivityPicture(String activityPicture) {
            this.activityPicture = activityPicture;
        }

        public void setActivityRule(ActivityRuleDTO activityRule) {
            this.activityRule = activityRule;
        }

        public void setActivityRuleList(List<ActivityRuleListDTO> activityRuleList) {
            this.activityRuleList = activityRuleList;
        }

        public void setActivitySort(int activitySort) {
            this.activitySort = activitySort;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setDiscountRate(int discountRate) {
            this.discountRate = discountRate;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEndActivityStatus(int endActivityStatus) {
            this.endActivityStatus = endActivityStatus;
        }

        /**
         * Any long is accepted, and nothing checks that endTime is after startTime.
         */
        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAutoStartActivity(int isAutoStartActivity) {
            this.isAutoStartActivity = isAutoStartActivity;
        }

        public void setIsCltStorage(int isCltStorage) {
            this.isCltStorage = isCltStorage;
        }

        public void setIsCoexist(int isCoexist) {
            this.isCoexist = isCoexist;
        }

        /**
         * Stored as is. On parceling, true becomes byte 1 and false becomes byte 0.
         */
        public void setIsEnroll(boolean isEnroll) {
            this.isEnroll = isEnroll;
        }

        public void setIsNotCoupon(int isNotCoupon) {
            this.isNotCoupon = isNotCoupon;
        }

        public void setIsOriginalPrice(int isOriginalPrice) {
            this.isOriginalPrice = isOriginalPrice;
        }

        public void setIsReceiveCoupon(int isReceiveCoupon) {
            this.isReceiveCoupon = isReceiveCoupon;
        }

        public void setIsRestriction(int isRestriction) {
            this.isRestriction = isRestriction;
        }

        public void setIsShowTime(int isShowTime) {
            this.isShowTime = isShowTime;
        }

        public void setIsUseCoupon(int isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        public void setLimitStore(int limitStore) {
            this.limitStore = limitStore;
        }

        public void setLimitType(int limitType) {
            this.limitType = limitType;
        }

        public void setMaxResNum(int maxResNum) {
            this.maxResNum = maxResNum;
        }

        public void setMemberCouponList(List<?> memberCouponList) {
            this.memberCouponList = memberCouponList;
        }

        public void setOrderEndTime(int orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public void setOrderStartTime(int orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgMaxNum(int orgMaxNum) {
            this.orgMaxNum = orgMaxNum;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public void setReceiveCouponNumber(int receiveCouponNumber) {
            this.receiveCouponNumber = receiveCouponNumber;
        }

        public void setRestrictionNum(int restrictionNum) {
            this.restrictionNum = restrictionNum;
        }

        public void setServerTime(int serverTime) {
            this.serverTime = serverTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUsableCouponNumber(int usableCouponNumber) {
            this.usableCouponNumber = usableCouponNumber;
        }

        /**
         * No member is a file descriptor, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 57 values in a fixed order, and both readers take the same positions.
         * activityRuleList is written, then activityRule, then activityGoodsList, and only then
         * activityObject, even though the fields are declared in a different order. Reordering
         * these four lines without changing both readers would hand activityGoodsList bytes to
         * readParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.activityName);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeInt(this.isAutoStartActivity);
            dest.writeInt(this.goodsType);
            dest.writeInt(this.orgType);
            dest.writeInt(this.promotionType);
            dest.writeInt(this.isRestriction);
            dest.writeInt(this.maxResNum);
            dest.writeString(this.activityClass);
            dest.writeInt(this.restrictionNum);
            dest.writeString(this.activityDescription);
            dest.writeInt(this.activityType);
            dest.writeInt(this.isCoexist);
            dest.writeInt(this.limitStore);
            dest.writeInt(this.priority);
            dest.writeString(this.storeId);
            dest.writeInt(this.auditStatus);
            dest.writeInt(this.activityStatus);
            dest.writeString(this.activityPicture);
            dest.writeString(this.createBy);
            dest.writeInt(this.price);
            dest.writeInt(this.discountRate);
            dest.writeInt(this.isUseCoupon);
            dest.writeString(this.discountType);
            dest.writeInt(this.activityMaxNum);
            dest.writeInt(this.activityNum);
            dest.writeInt(this.activityDays);
            dest.writeInt(this.isCltStorage);
            dest.writeInt(this.limitType);
            dest.writeString(this.prdId);
            dest.writeInt(this.orderStartTime);
            dest.writeInt(this.orderEndTime);
            dest.writeInt(this.activitySort);
            dest.writeInt(this.isShowTime);
            dest.writeInt(this.isOriginalPrice);
            dest.writeInt(this.orgMaxNum);
            // The rule list goes through writeList and its Serializable elements are serialized
            // one by one. A null list reads back as an empty ArrayList.
            dest.writeList(this.activityRuleList);
            // The caller's flags are passed to the nested rule's writeToParcel. A null rule is
            // recorded as null and comes back as null.
            dest.writeParcelable(this.activityRule, flags);
            // This is written before activityObject, so both readers must call readList for this
            // list before readParcelable for the object.
            dest.writeList(this.activityGoodsList);
            dest.writeParcelable(this.activityObject, flags);
            dest.writeInt(this.isReceiveCoupon);
            dest.writeInt(this.receiveCouponNumber);
            dest.writeInt(this.usableCouponNumber);
            // This is the third untyped list. Its elements must be parcel-writable, in the same
            // way as activityGoodsList.
            dest.writeList(this.memberCouponList);
            dest.writeString(this.goodsId);
            dest.writeInt(this.isNotCoupon);
            dest.writeString(this.orgId);
            dest.writeInt(this.endActivityStatus);
            dest.writeInt(this.serverTime);
            // Encodes the boolean as a byte. For example, true writes 1, and the reader turns 1
            // into true with the test byte != 0.
            dest.writeByte(this.isEnroll ? (byte) 1 : (byte) 0);
            dest.writeString(this.goodsName);
            dest.writeString(this.brandName);
            dest.writeString(this.goodsSpec);
        }

        /**
         * Refills an existing activity in place in the same order as the Parcel constructor. Each
         * list field is replaced with a new ArrayList, so stale entries from earlier contents are
         * discarded.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.activityName = source.readString();
            this.startTime = source.readLong();
            this.endTime = source.readLong();
            this.isAutoStartActivity = source.readInt();
            this.goodsType = source.readInt();
            this.orgType = source.readInt();
            this.promotionType = source.readInt();
            this.isRestriction = source.readInt();
            this.maxResNum = source.readInt();
            this.activityClass = source.readString();
            this.restrictionNum = source.readInt();
            this.activityDescription = source.readString();
            this.activityType = source.readInt();
            this.isCoexist = source.readInt();
            this.limitStore = source.readInt();
            this.priority = source.readInt();
            this.storeId = source.readString();
            this.auditStatus = source.readInt();
            this.activityStatus = source.readInt();
            this.activityPicture = source.readString();
            this.createBy = source.readString();
            this.price = source.readInt();
            this.discountRate = source.readInt();
            this.isUseCoupon = source.readInt();
            this.discountType = source.readString();
            this.activityMaxNum = source.readInt();
            this.activityNum = source.readInt();
            this.activityDays = source.readInt();
            this.isCltStorage = source.readInt();
            this.limitType = source.readInt();
            this.prdId = source.readString();
            this.orderStartTime = source.readInt();
            this.orderEndTime = source.readInt();
            this.activitySort = source.readInt();
            this.isShowTime = source.readInt();
            this.isOriginalPrice = source.readInt();
            this.orgMaxNum = source.readInt();
            // The new list receives the deserialized rule entries. The ActivityRuleListDTO class
            // loader lets the parcel resolve their serialized class.
            this.activityRuleList = new ArrayList<ActivityRuleListDTO>();
            source.readList(this.activityRuleList, ActivityRuleListDTO.class.getClassLoader());
            this.activityRule = source.readParcelable(ActivityRuleDTO.class.getClassLoader());
            // The untyped list becomes an ArrayList of Object. Its elements are resolved with the
            // PayActivityDTO class loader, which loads from the same app classes as the other
            // nested types.
            this.activityGoodsList = new ArrayList<Object>();
            source.readList(this.activityGoodsList, PayActivityDTO.class.getClassLoader());
            // This read follows the goods list, matching the writer's order rather than the order
            // the fields are declared in.
            this.activityObject = source.readParcelable(ActivityObjectDTO.class.getClassLoader());
            this.isReceiveCoupon = source.readInt();
            this.receiveCouponNumber = source.readInt();
            this.usableCouponNumber = source.readInt();
            this.memberCouponList = new ArrayList<Object>();
            source.readList(this.memberCouponList, PayActivityDTO.class.getClassLoader());
            this.goodsId = source.readString();
            this.isNotCoupon = source.readInt();
            this.orgId = source.readString();
            this.endActivityStatus = source.readInt();
            this.serverTime = source.readInt();
            // Any non-zero byte reads as true. For example, 1 gives true and 0 gives false.
            this.isEnroll = source.readByte() != 0;
            this.goodsName = source.readString();
            this.brandName = source.readString();
            this.goodsSpec = source.readString();
        }

        /**
         * Leaves reference fields null, numbers at 0 and isEnroll false until setters run.
         */
        public PayActivityDTO() {
        }

        /**
         * Used only by CREATOR. It repeats readFromParcel line for line, so any field change must
         * be made here, in readFromParcel and in writeToParcel at the same position.
         */
        public PayActivityDTO(Parcel in) {
            this.id = in.readString();
            this.activityName = in.readString();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.isAutoStartActivity = in.readInt();
            this.goodsType = in.readInt();
            this.orgType = in.readInt();
            this.promotionType = in.readInt();
            this.isRestriction = in.readInt();
            this.maxResNum = in.readInt();
            this.activityClass = in.readString();
            this.restrictionNum = in.readInt();
            this.activityDescription = in.readString();
            this.activityType = in.readInt();
            this.isCoexist = in.readInt();
            this.limitStore = in.readInt();
            this.priority = in.readInt();
            this.storeId = in.readString();
            this.auditStatus = in.readInt();
            this.activityStatus = in.readInt();
            this.activityPicture = in.readString();
            this.createBy = in.readString();
            this.price = in.readInt();
            this.discountRate = in.readInt();
            this.isUseCoupon = in.readInt();
            this.discountType = in.readString();
            this.activityMaxNum = in.readInt();
            this.activityNum = in.readInt();
            this.activityDays = in.readInt();
            this.isCltStorage = in.readInt();
            this.limitType = in.readInt();
            this.prdId = in.readString();
            this.orderStartTime = in.readInt();
            this.orderEndTime = in.readInt();
            this.activitySort = in.readInt();
            this.isShowTime = in.readInt();
            this.isOriginalPrice = in.readInt();
            this.orgMaxNum = in.readInt();
            this.activityRuleList = new ArrayList<ActivityRuleListDTO>();
            in.readList(this.activityRuleList, ActivityRuleListDTO.class.getClassLoader());
            this.activityRule = in.readParcelable(ActivityRuleDTO.class.getClassLoader());
            // The goods list is rebuilt before activityObject, matching the writer, so the parcel
            // position lines up with the following readParcelable.
            this.activityGoodsList = new ArrayList<Object>();
            in.readList(this.activityGoodsList, PayActivityDTO.class.getClassLoader());
            this.activityObject = in.readParcelable(ActivityObjectDTO.class.getClassLoader());
            this.isReceiveCoupon = in.readInt();
            this.receiveCouponNumber = in.readInt();
            this.usableCouponNumber = in.readInt();
            this.memberCouponList = new ArrayList<Object>();
            in.readList(this.memberCouponList, PayActivityDTO.class.getClassLoader());
            this.goodsId = in.readString();
            this.isNotCoupon = in.readInt();
            this.orgId = in.readString();
            this.endActivityStatus = in.readInt();
            this.serverTime = in.readInt();
            // Reads back the byte written for isEnroll, where non-zero means true.
            this.isEnroll = in.readByte() != 0;
            this.goodsName = in.readString();
            this.brandName = in.readString();
            this.goodsSpec = in.readString();
        }

        /**
         * Lets PayInfoBean's readParcelable rebuild the nested activity by class name. newArray
         * gives arrays of null slots for typed array reads.
         */
        public static final Creator<PayActivityDTO> CREATOR = new Creator<PayActivityDTO>() {
            @Override
            public PayActivityDTO createFromParcel(Parcel source) {
                return new PayActivityDTO(source);
            }

            @Override
            public PayActivityDTO[] newArray(int size) {
                return new PayActivityDTO[size];
            }
        };

        /**
         * Rule entry carried inside activityRuleList. It is Serializable, so its whole field set,
         * including the two untyped lists, goes through Java serialization when the parent list is
         * parceled. Unlike ActivityRuleDTO, its priority and discountRate fields are doubles.
         */
        public static class ActivityRuleListDTO implements Serializable {
            private String id;
            private String activityId;
            private String ruleName;
            private int limitType;
            private String limitWhere;
            /**
             * priority is a double, so a value such as 1.5 keeps its fraction here, while the int
             * field of the same name in ActivityRuleDTO cannot hold one.
             */
            private double priority;
            private String couponCode;
            private String couponSource;
            /**
             * discountRate is a double in this type but an int in ActivityRuleDTO. Copying a value
             * from this type into that one would need an explicit cast and would drop any
             * fraction.
             */
            private double discountRate;
            private int maxStorageNum;
            private int couponNum;
            private String description;
            private String ruleType;
            private int pointNum;
            private String giftId;
            private int maxBuyNum;
            private int minBuyNum;
            private int mainGoodsNum;
            private String ruleImage;
            private String objectId;
            private int maxResNum;
            private String ruleInfo;
            /**
             * tcTaxPrice, tcPrice, tcValue and tcNum are ints, stored and returned unchanged.
             */
            private int tcTaxPrice;
            private int tcPrice;
            private int tcValue;
            private int tcNum;
            private int enrollOrgNum;
            private int enrollGoodsNum;
            private int ableNum;
            /**
             * These lists are serialized together with the rule. Every element must itself be
             * Serializable, or writing the parent activity fails when writeList reaches this rule.
             */
            private List<?> ruleGoodsList;
            private List<?> giftList;

            public int getAbleNum() {
                return ableNum;
            }

            /**
             * Returns the stored double unchanged.
             */
            public double getPriority() {
                return priority;
            }

            /**
             * Returns the live list, or null if it was never set. Nothing here supplies a default.
             */
            public List<?> getGiftList() {
                return giftList;
            }

            public List<?> getRuleGoodsList() {
                return ruleGoodsList;
            }

            public String getObjectId() {
                return objectId;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public int getCouponNum() {
                return couponNum;
            }

            public String getCouponSource() {
                return couponSource;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns the double as stored, with no scaling.
             */
            public double getDiscountRate() {
                return discountRate;
            }

            public int getEnrollGoodsNum() {
                return enrollGoodsNum;
            }

            public int getEnrollOrgNum() {
                return enrollOrgNum;
            }

            public String getGiftId() {
                return giftId;
            }

            public String getId() {
                return id;
            }

            public int getLimitType() {
                return limitType;
            }

            public String getLimitWhere() {
                return limitWhere;
            }

            public int getMainGoodsNum() {
                return mainGoodsNum;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public int getMaxResNum() {
                return maxResNum;
            }

            public int getMaxStorageNum() {
                return maxStorageNum;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public int getPointNum() {
                return pointNum;
            }

            public String getRuleImage() {
                return ruleImage;
            }

            public String getRuleInfo() {
                return ruleInfo;
            }

            public String getRuleName() {
                return ruleName;
            }

            public String getRuleType() {
                return ruleType;
            }

            public int getTcNum() {
                return tcNum;
            }

            public int getTcPrice() {
                return tcPrice;
            }

            public int getTcTaxPrice() {
                return tcTaxPrice;
            }

            public int getTcValue() {
                return tcValue;
            }

            public void setAbleNum(int ableNum) {
                this.ableNum = ableNum;
            }

            /**
             * Stores the list without copying. Any element must be Serializable for the rule to
             * parcel.
             */
            public void setGiftList(List<?> giftList) {
                this.giftList = giftList;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public void setRuleGoodsList(List<?> ruleGoodsList) {
                this.ruleGoodsList = ruleGoodsList;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponNum(int couponNum) {
                this.couponNum = couponNum;
            }

            public void setCouponSource(String couponSource) {
                this.couponSource = couponSource;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Accepts any double, and nothing checks its range.
             */
            public void setDiscountRate(double discountRate) {
                this.discountRate = discountRate;
            }

            public void setEnrollGoodsNum(int enrollGoodsNum) {
                this.enrollGoodsNum = enrollGoodsNum;
            }

            public void setEnrollOrgNum(int enrollOrgNum) {
                this.enrollOrgNum = enrollOrgNum;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setLimitWhere(String limitWhere) {
                this.limitWhere = limitWhere;
            }

            public void setMainGoodsNum(int mainGoodsNum) {
                this.mainGoodsNum = mainGoodsNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public void setMaxResNum(int maxResNum) {
                this.maxResNum = maxResNum;
            }

            public void setMaxStorageNum(int maxStorageNum) {
                this.maxStorageNum = maxStorageNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public void setPointNum(int pointNum) {
                this.pointNum = pointNum;
            }

            public void setRuleImage(String ruleImage) {
                this.ruleImage = ruleImage;
            }

            public void setRuleInfo(String ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public void setTcNum(int tcNum) {
                this.tcNum = tcNum;
            }

            public void setTcPrice(int tcPrice) {
                this.tcPrice = tcPrice;
            }

            public void setTcTaxPrice(int tcTaxPrice) {
                this.tcTaxPrice = tcTaxPrice;
            }

            public void setTcValue(int tcValue) {
                this.tcValue = tcValue;
            }
        }



        /**
         * Single rule attached directly to the activity. It has the same scalar fields as
         * ActivityRuleListDTO, but priority and discountRate are ints, it has no goods or gift
         * lists, and it parcels field by field instead of being serialized. Its field declaration
         * order matches its parcel order.
         */
        public static class ActivityRuleDTO implements Parcelable {
            private String id;
            private String activityId;
            private String ruleName;
            private int limitType;
            private String limitWhere;
            private int priority;
            private String couponCode;
            private String couponSource;
            private int discountRate;
            private int maxStorageNum;
            private int couponNum;
            private String description;
            private String ruleType;
            private int pointNum;
            private String giftId;
            private int maxBuyNum;
            private int minBuyNum;
            private int mainGoodsNum;
            private String ruleImage;
            private String objectId;
            private int maxResNum;
            private String ruleInfo;
            private int tcTaxPrice;
            private int tcPrice;
            private int tcValue;
            private int tcNum;
            private int enrollOrgNum;
            private int enrollGoodsNum;
            private int ableNum;

            public int getAbleNum() {
                return ableNum;
            }

            public String getActivityId() {
                return activityId;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public int getCouponNum() {
                return couponNum;
            }

            public String getCouponSource() {
                return couponSource;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Returns the int as stored. A fractional rate cannot be represented in this type.
             */
            public int getDiscountRate() {
                return discountRate;
            }

            public int getEnrollGoodsNum() {
                return enrollGoodsNum;
            }

            public int getEnrollOrgNum() {
                return enrollOrgNum;
            }

            public String getGiftId() {
                return giftId;
            }

            public String getId() {
                return id;
            }

            public int getLimitType() {
                return limitType;
            }

            public String getLimitWhere() {
                return limitWhere;
            }

            public int getMainGoodsNum() {
                return mainGoodsNum;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public int getMaxResNum() {
                return maxResNum;
            }

            public int getMaxStorageNum() {
                return maxStorageNum;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public String getObjectId() {
                return objectId;
            }

            public int getPointNum() {
                return pointNum;
            }

            /**
             * Returns the int priority. Nothing in this class orders or compares rules by it.
             */
            public int getPriority() {
                return priority;
            }

            public String getRuleImage() {
                return ruleImage;
            }

            public String getRuleInfo() {
                return ruleInfo;
            }

            public String getRuleName() {
                return ruleName;
            }

            public String getRuleType() {
                return ruleType;
            }

            public int getTcNum() {
                return tcNum;
            }

            public int getTcPrice() {
                return tcPrice;
            }

            public int getTcTaxPrice() {
                return tcTaxPrice;
            }

            public int getTcValue() {
                return tcValue;
            }

            public void setAbleNum(int ableNum) {
                this.ableNum = ableNum;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            public void setCouponNum(int couponNum) {
                this.couponNum = couponNum;
            }

            public void setCouponSource(String couponSource) {
                this.couponSource = couponSource;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiscountRate(int discountRate) {
                this.discountRate = discountRate;
            }

            public void setEnrollGoodsNum(int enrollGoodsNum) {
                this.enrollGoodsNum = enrollGoodsNum;
            }

            public void setEnrollOrgNum(int enrollOrgNum) {
                this.enrollOrgNum = enrollOrgNum;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLimitType(int limitType) {
                this.limitType = limitType;
            }

            public void setLimitWhere(String limitWhere) {
                this.limitWhere = limitWhere;
            }

            public void setMainGoodsNum(int mainGoodsNum) {
                this.mainGoodsNum = mainGoodsNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public void setMaxResNum(int maxResNum) {
                this.maxResNum = maxResNum;
            }

            public void setMaxStorageNum(int maxStorageNum) {
                this.maxStorageNum = maxStorageNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setPointNum(int pointNum) {
                this.pointNum = pointNum;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public void setRuleImage(String ruleImage) {
                this.ruleImage = ruleImage;
            }

            public void setRuleInfo(String ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public void setTcNum(int tcNum) {
                this.tcNum = tcNum;
            }

            public void setTcPrice(int tcPrice) {
                this.tcPrice = tcPrice;
            }

            public void setTcTaxPrice(int tcTaxPrice) {
                this.tcTaxPrice = tcTaxPrice;
            }

            public void setTcValue(int tcValue) {
                this.tcValue = tcValue;
            }

            /**
             * No file descriptors are held, so no content flags are reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 29 fields in declaration order: strings with writeString and numbers with
             * writeInt. Both readers must use the same sequence, because a single swap, for
             * example reading limitWhere as an int, shifts every later field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.activityId);
                dest.writeString(this.ruleName);
                dest.writeInt(this.limitType);
                dest.writeString(this.limitWhere);
                dest.writeInt(this.priority);
                dest.writeString(this.couponCode);
                dest.writeString(this.couponSource);
                dest.writeInt(this.discountRate);
                dest.writeInt(this.maxStorageNum);
                dest.writeInt(this.couponNum);
                dest.writeString(this.description);
                dest.writeString(this.ruleType);
                dest.writeInt(this.pointNum);
                dest.writeString(this.giftId);
                dest.writeInt(this.maxBuyNum);
                dest.writeInt(this.minBuyNum);
                dest.writeInt(this.mainGoodsNum);
                dest.writeString(this.ruleImage);
                dest.writeString(this.objectId);
                dest.writeInt(this.maxResNum);
                dest.writeString(this.ruleInfo);
                dest.writeInt(this.tcTaxPrice);
                dest.writeInt(this.tcPrice);
                dest.writeInt(this.tcValue);
                dest.writeInt(this.tcNum);
                dest.writeInt(this.enrollOrgNum);
                dest.writeInt(this.enrollGoodsNum);
                // ableNum is the last slot, so a new field belongs after it in the writer and in
                // both readers.
                dest.writeInt(this.ableNum);
            }

            /**
             * Refills an existing rule in place, following the writer's order. It must stay
             * identical in sequence to the Parcel constructor.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readString();
                this.activityId = source.readString();
                this.ruleName = source.readString();
                this.limitType = source.readInt();
                this.limitWhere = source.readString();
                this.priority = source.readInt();
                this.couponCode = source.readString();
                this.couponSource = source.readString();
                this.discountRate = source.readInt();
                this.maxStorageNum = source.readInt();
                this.couponNum = source.readInt();
                this.description = source.readString();
                this.ruleType = source.readString();
                this.pointNum = source.readInt();
                this.giftId = source.readString();
                this.maxBuyNum = source.readInt();
                this.minBuyNum = source.readInt();
                this.mainGoodsNum = source.readInt();
                this.ruleImage = source.readString();
                this.objectId = source.readString();
                this.maxResNum = source.readInt();
                this.ruleInfo = source.readString();
                this.tcTaxPrice = source.readInt();
                this.tcPrice = source.readInt();
                this.tcValue = source.readInt();
                this.tcNum = source.readInt();
                this.enrollOrgNum = source.readInt();
                this.enrollGoodsNum = source.readInt();
                this.ableNum = source.readInt();
            }

            /**
             * Leaves strings null and ints at 0 until setters run.
             */
            public ActivityRuleDTO() {
            }

            /**
             * Called by CREATOR when the outer activity's readParcelable finds this class name. It
             * reads exactly the 29 values the writer wrote, so the outer activity's reading
             * continues at the right position.
             */
            public ActivityRuleDTO(Parcel in) {
                this.id = in.readString();
                this.activityId = in.readString();
                this.ruleName = in.readString();
                this.limitType = in.readInt();
                this.limitWhere = in.readString();
                this.priority = in.readInt();
                this.couponCode = in.readString();
                this.couponSource = in.readString();
                this.discountRate = in.readInt();
                this.maxStorageNum = in.readInt();
                this.couponNum = in.readInt();
                this.description = in.readString();
                this.ruleType = in.readString();
                this.pointNum = in.readInt();
                this.giftId = in.readString();
                this.maxBuyNum = in.readInt();
                this.minBuyNum = in.readInt();
                this.mainGoodsNum = in.readInt();
                this.ruleImage = in.readString();
                this.objectId = in.readString();
                this.maxResNum = in.readInt();
                this.ruleInfo = in.readString();
                this.tcTaxPrice = in.readInt();
                this.tcPrice = in.readInt();
                this.tcValue = in.readInt();
                this.tcNum = in.readInt();
                this.enrollOrgNum = in.readInt();
                this.enrollGoodsNum = in.readInt();
                this.ableNum = in.readInt();
            }

            /**
             * Lets readParcelable in PayActivityDTO rebuild the rule. Without it, the nested rule
             * could not be read back.
             */
            public static final Creator<ActivityRuleDTO> CREATOR = new Creator<ActivityRuleDTO>() {
                @Override
                public ActivityRuleDTO createFromParcel(Parcel source) {
                    return new ActivityRuleDTO(source);
                }

                @Override
                public ActivityRuleDTO[] newArray(int size) {
                    return new ActivityRuleDTO[size];
                }
            };
        }



        /**
         * Activity target record holding ids, prices, buy limits, stock counts and flags, all as
         * strings or ints. It parcels its 17 fields in declaration order and is read back by the
         * outer activity's readParcelable.
         */
        public static class ActivityObjectDTO implements Parcelable {
            private String id;
            private String activityId;
            /**
             * objectType, isMain and isUse are ints with no meaning checked in this class. They
             * are carried through unchanged.
             */
            private int objectType;
            private String objectId;
            /**
             * price and taxPrice are separate ints. No relation between them is computed here.
             */
            private int price;
            /**
             * minBuyNum, maxBuyNum, maxStorageNum and storageNum are stored independently. Nothing
             * checks that the minimum stays at or below the maximum.
             */
            private int minBuyNum;
            private int maxBuyNum;
            private int maxStorageNum;
            private int storageNum;
            private String goodsImage;
            private String orgId;
            private int taxPrice;
            private String activityRuleId;
            private int isMain;
            private int isUse;
            private String remark;
            private int discountRate;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityRuleId() {
                return activityRuleId;
            }

            public int getDiscountRate() {
                return discountRate;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getId() {
                return id;
            }

            public int getIsMain() {
                return isMain;
            }

            public int getIsUse() {
                return isUse;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public int getMaxStorageNum() {
                return maxStorageNum;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public String getObjectId() {
                return objectId;
            }

            public int getObjectType() {
                return objectType;
            }

            public String getOrgId() {
                return orgId;
            }

            /**
             * Returns the int price as stored, with no tax applied.
             */
            public int getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public int getStorageNum() {
                return storageNum;
            }

            public int getTaxPrice() {
                return taxPrice;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityRuleId(String activityRuleId) {
                this.activityRuleId = activityRuleId;
            }

            public void setDiscountRate(int discountRate) {
                this.discountRate = discountRate;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public void setMaxStorageNum(int maxStorageNum) {
                this.maxStorageNum = maxStorageNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public void setObjectType(int objectType) {
                this.objectType = objectType;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            /**
             * Accepts any int, including negative values.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStorageNum(int storageNum) {
                this.storageNum = storageNum;
            }

            public void setTaxPrice(int taxPrice) {
                this.taxPrice = taxPrice;
            }

            /**
             * No file descriptors are held, so no content flags are reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 17 fields in declaration order. The reader in PayActivityDTO finds this
             * data by position, right after activityGoodsList, so this object's full width must be
             * read back exactly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.activityId);
                dest.writeInt(this.objectType);
                dest.writeString(this.objectId);
                dest.writeInt(this.price);
                dest.writeInt(this.minBuyNum);
                dest.writeInt(this.maxBuyNum);
                dest.writeInt(this.maxStorageNum);
                dest.writeInt(this.storageNum);
                dest.writeString(this.goodsImage);
                dest.writeString(this.orgId);
                dest.writeInt(this.taxPrice);
                dest.writeString(this.activityRuleId);
                dest.writeInt(this.isMain);
                dest.writeInt(this.isUse);
                dest.writeString(this.remark);
                // discountRate is the final slot here. The outer activity's next read,
                // isReceiveCoupon, starts right after it.
                dest.writeInt(this.discountRate);
            }

            /**
             * Refills an existing object in place, following the same order as the writer and the
             * Parcel constructor.
             */
            public void readFromParcel(Parcel source) {
                this.id = source.readString();
                this.activityId = source.readString();
                this.objectType = source.readInt();
                this.objectId = source.readString();
                this.price = source.readInt();
                this.minBuyNum = source.readInt();
                this.maxBuyNum = source.readInt();
                this.maxStorageNum = source.readInt();
                this.storageNum = source.readInt();
                this.goodsImage = source.readString();
                this.orgId = source.readString();
                this.taxPrice = source.readInt();
                this.activityRuleId = source.readString();
                this.isMain = source.readInt();
                this.isUse = source.readInt();
                this.remark = source.readString();
                this.discountRate = source.readInt();
            }

            /**
             * Leaves strings null and ints at 0 until setters run.
             */
            public ActivityObjectDTO() {
            }

            /**
             * Called by CREATOR and reads the 17 values in writer order. Reading fewer or more
             * would misplace the parent's following fields, starting with isReceiveCoupon.
             */
            public ActivityObjectDTO(Parcel in) {
                this.id = in.readString();
                this.activityId = in.readString();
                this.objectType = in.readInt();
                this.objectId = in.readString();
                this.price = in.readInt();
                this.minBuyNum = in.readInt();
                this.maxBuyNum = in.readInt();
                this.maxStorageNum = in.readInt();
                this.storageNum = in.readInt();
                this.goodsImage = in.readString();
                this.orgId = in.readString();
                this.taxPrice = in.readInt();
                this.activityRuleId = in.readString();
                this.isMain = in.readInt();
                this.isUse = in.readInt();
                this.remark = in.readString();
                this.discountRate = in.readInt();
            }

            /**
             * Lets PayActivityDTO's readParcelable rebuild activityObject from the class name
             * written by writeParcelable. newArray gives arrays of null slots.
             */
            public static final Creator<ActivityObjectDTO> CREATOR = new Creator<ActivityObjectDTO>() {
                @Override
                public ActivityObjectDTO createFromParcel(Parcel source) {
                    return new ActivityObjectDTO(source);
                }

                @Override
                public ActivityObjectDTO[] newArray(int size) {
                    return new ActivityObjectDTO[size];
                }
            };
        }
    }
}
