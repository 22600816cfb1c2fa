/*
 * Holds one coupon or promotion activity record that Gson fills from JSON through the
 * @SerializedName keys and that Android carries between components as a Parcelable. writeToParcel
 * writes every field in one fixed order. The Parcel constructor used by CREATOR and the separate
 * readFromParcel method must read them back in exactly that order, so all three sequences have to
 * change together. Nearly all fields are boxed types, so a key missing from the JSON stays null.
 * Only getReceiveCouponNumber and getIsRestriction turn a null into a primitive default. The
 * nested activityRule object travels inside the same parcel as its own Parcelable.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A plain data holder with no behaviour beyond accessors and parcel handling; callers that need
 * primitive values must check for null themselves, except in the two getters that supply defaults.
 */
public class CartCouponBean implements Parcelable {
    /**
     * Builds an empty instance with every field null, so Gson has a no-argument constructor and
     * callers can fill fields through setters.
     */
    public CartCouponBean() {
    }

    /**
     * Each JSON key matches its Java field name, but the annotation value is what Gson reads, so a
     * Java rename keeps working only while the annotation string is left unchanged.
     */
    @SerializedName("activityClass")
    private String activityClass;
    @SerializedName("activityDays")
    private Integer activityDays;
    @SerializedName("activityDescription")
    private String activityDescription;
    @SerializedName("activityMaxNum")
    private Integer activityMaxNum;
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("activityNum")
    private Integer activityNum;
    @SerializedName("activityPicture")
    private String activityPicture;
    @SerializedName("activitySort")
    private Integer activitySort;
    @SerializedName("activityStatus")
    private Integer activityStatus;
    @SerializedName("activityType")
    private Integer activityType;
    @SerializedName("auditStatus")
    private Integer auditStatus;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("discountRate")
    private Integer discountRate;
    @SerializedName("discountType")
    private String discountType;
    @SerializedName("endActivityStatus")
    private Integer endActivityStatus;
    /**
     * The time fields are boxed Long values, so an absent key gives null rather than zero, and a
     * caller that unboxes them directly would throw a NullPointerException.
     */
    @SerializedName("endTime")
    private Long endTime;
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsSpec")
    private String goodsSpec;
    @SerializedName("goodsType")
    private Integer goodsType;
    @SerializedName("id")
    private String id;
    @SerializedName("isAutoStartActivity")
    private Integer isAutoStartActivity;
    @SerializedName("isCltStorage")
    private Integer isCltStorage;
    @SerializedName("isCoexist")
    private Integer isCoexist;
    /**
     * The only flag held as a Boolean, while the other is-prefixed fields are Integer codes; it is
     * written and read with the Boolean type, so its type must match on both parcel sides.
     */
    @SerializedName("isEnroll")
    private Boolean isEnroll;
    @SerializedName("isNotCoupon")
    private Integer isNotCoupon;
    @SerializedName("isOriginalPrice")
    private Integer isOriginalPrice;
    @SerializedName("isReceiveCoupon")
    private Integer isReceiveCoupon;
    @SerializedName("isShowTime")
    private Integer isShowTime;
    @SerializedName("isUseCoupon")
    private Integer isUseCoupon;
    @SerializedName("limitStore")
    private Integer limitStore;
    @SerializedName("limitType")
    private Integer limitType;
    @SerializedName("maxResNum")
    private Integer maxResNum;
    @SerializedName("orderEndTime")
    private Long orderEndTime;
    @SerializedName("orderStartTime")
    private Long orderStartTime;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("orgMaxNum")
    private Integer orgMaxNum;
    @SerializedName("orgType")
    private Integer orgType;
    @SerializedName("prdId")
    private String prdId;
    @SerializedName("price")
    private Integer price;
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("promotionType")
    private Integer promotionType;
    /**
     * A missing value stays null here, but the getter below reports it as 0.
     */
    @SerializedName("receiveCouponNumber")
    private Integer receiveCouponNumber;
    /**
     * Kept separately from isRestriction; the parcel code carries both, and only isRestriction has
     * a derived boolean getter.
     */
    @SerializedName("restrictionNum")
    private Integer restrictionNum;
    @SerializedName("serverTime")
    private Long serverTime;
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("usableCouponNumber")
    private Integer usableCouponNumber;

    /**
     * Read as a yes/no flag only by getIsRestriction, which treats the value 1 as true and
     * everything else, null included, as false.
     */
    @SerializedName("isRestriction")
    private Integer isRestriction;
    /**
     * A nested object with a getter and no setter, so it is set only by Gson during parsing or by
     * the parcel readers.
     */
    @SerializedName("activityRule")
    private ActivityRuleListBean activityRule;

    public String getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(String activityClass) {
        this.activityClass = activityClass;
    }

    public Integer getActivityDays() {
        return activityDays;
    }

    public void setActivityDays(Integer activityDays) {
        this.activityDays = activityDays;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public Integer getActivityMaxNum() {
        return activityMaxNum;
    }

    public void setActivityMaxNum(Integer activityMaxNum) {
        this.activityMaxNum = activityMaxNum;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Integer getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(Integer activityNum) {
        this.activityNum = activityNum;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    public Integer getActivitySort() {
        return activitySort;
    }

    public void setActivitySort(Integer activitySort) {
        this.activitySort = activitySort;
    }

    public Integer getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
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

    public Integer getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Integer getEndActivityStatus() {
        return endActivityStatus;
    }

    public void setEndActivityStatus(Integer endActivityStatus) {
        this.endActivityStatus = endActivityStatus;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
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

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsAutoStartActivity() {
        return isAutoStartActivity;
    }

    public void setIsAutoStartActivity(Integer isAutoStartActivity) {
        this.isAutoStartActivity = isAutoStartActivity;
    }

    public Integer getIsCltStorage() {
        return isCltStorage;
    }

    public void setIsCltStorage(Integer isCltStorage) {
        this.isCltStorage = isCltStorage;
    }

    public Integer getIsCoexist() {
        return isCoexist;
    }

    public void setIsCoexist(Integer isCoexist) {
        this.isCoexist = isCoexist;
    }

    /**
     * Unlike getIsRestriction, this returns the boxed Boolean as stored, so a missing key yields
     * null rather than false.
     */
    public Boolean getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(Boolean isEnroll) {
        this.isEnroll = isEnroll;
    }

    public Integer getIsNotCoupon() {
        return isNotCoupon;
    }

    public void setIsNotCoupon(Integer isNotCoupon) {
        this.isNotCoupon = isNotCoupon;
    }

    public Integer getIsOriginalPrice() {
        return isOriginalPrice;
    }

    public void setIsOriginalPrice(Integer isOriginalPrice) {
        this.isOriginalPrice = isOriginalPrice;
    }

    public Integer getIsReceiveCoupon() {
        return isReceiveCoupon;
    }

    public void setIsReceiveCoupon(Integer isReceiveCoupon) {
        this.isReceiveCoupon = isReceiveCoupon;
    }

    public Integer getIsShowTime() {
        return isShowTime;
    }

    public void setIsShowTime(Integer isShowTime) {
        this.isShowTime = isShowTime;
    }

    public Integer getIsUseCoupon() {
        return isUseCoupon;
    }

    public void setIsUseCoupon(Integer isUseCoupon) {
        this.isUseCoupon = isUseCoupon;
    }

    public Integer getLimitStore() {
        return limitStore;
    }

    public void setLimitStore(Integer limitStore) {
        this.limitStore = limitStore;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public Integer getMaxResNum() {
        return maxResNum;
    }

    public void setMaxResNum(Integer maxResNum) {
        this.maxResNum = maxResNum;
    }

    public Long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(Long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public Long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(Long orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getOrgMaxNum() {
        return orgMaxNum;
    }

    public void setOrgMaxNum(Integer orgMaxNum) {
        this.orgMaxNum = orgMaxNum;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
    }

    public String getPrdId() {
        return prdId;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    /**
     * Returned as stored; a null price is passed through to the caller unchanged.
     */
    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Returns a primitive so callers can do arithmetic without a null check. A missing key gives 0
     * and a value of 3 gives 3. Returning the boxed field through an int return type would unbox a
     * null and throw.
     */
    public int getReceiveCouponNumber() {
        return receiveCouponNumber == null ? 0 : receiveCouponNumber;
    }

    public void setReceiveCouponNumber(Integer receiveCouponNumber) {
        this.receiveCouponNumber = receiveCouponNumber;
    }

    public Integer getRestrictionNum() {
        return restrictionNum;
    }

    public void setRestrictionNum(Integer restrictionNum) {
        this.restrictionNum = restrictionNum;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Unlike getReceiveCouponNumber, this passes a null straight through, so callers must guard it
     * before unboxing.
     */
    public Integer getUsableCouponNumber() {
        return usableCouponNumber;
    }

    public void setUsableCouponNumber(Integer usableCouponNumber) {
        this.usableCouponNumber = usableCouponNumber;
    }

    /**
     * The null check runs first and short-circuits, so a missing value returns false instead of
     * throwing. Because the literal 1 is an int, the comparison unboxes the Integer and compares
     * values, not references. For example, null gives false, 0 or 2 gives false, and 1 gives true.
     */
    public boolean getIsRestriction() {
        return isRestriction != null && isRestriction == 1;
    } //1是限购

    /**
     * The nested rule object is returned directly, so changes a caller makes to it show up in this
     * bean.
     */
    public ActivityRuleListBean getActivityRule() {
        return activityRule;
    }


    /**
     * The write order differs from the field declaration order and is the only contract the
     * readers follow. Strings go through writeString, which adds no type tag. Boxed numbers and
     * the Boolean go through writeValue, which writes a type tag first and so can carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a write here without matching both readers shifts every
        // later read. For example, an extra writeValue placed right after this line would make the
        // constructor's readString for activityName consume that value's type tag, misaligning all
        // later fields.
        dest.writeString(this.id);
        dest.writeString(this.activityName);
        // Long values written with writeValue come back as Long with their null preserved, which
        // is why the readers can cast straight to Long.
        dest.writeValue(this.startTime);
        dest.writeValue(this.endTime);
        dest.writeValue(this.isAutoStartActivity);
        dest.writeValue(this.goodsType);
        dest.writeValue(this.orgType);
        dest.writeValue(this.promotionType);
        dest.writeValue(this.isRestriction);
        dest.writeValue(this.maxResNum);
        dest.writeString(this.activityClass);
        dest.writeValue(this.restrictionNum);
        dest.writeString(this.activityDescription);
        dest.writeValue(this.activityType);
        dest.writeValue(this.isCoexist);
        dest.writeValue(this.limitStore);
        dest.writeValue(this.priority);
        dest.writeString(this.storeId);
        dest.writeValue(this.auditStatus);
        dest.writeValue(this.activityStatus);
        dest.writeString(this.activityPicture);
        dest.writeString(this.createBy);
        dest.writeValue(this.price);
        dest.writeValue(this.discountRate);
        dest.writeValue(this.isUseCoupon);
        dest.writeString(this.discountType);
        dest.writeValue(this.activityMaxNum);
        dest.writeValue(this.activityNum);
        dest.writeValue(this.activityDays);
        dest.writeValue(this.isCltStorage);
        dest.writeValue(this.limitType);
        dest.writeString(this.prdId);
        dest.writeValue(this.orderStartTime);
        dest.writeValue(this.orderEndTime);
        dest.writeValue(this.activitySort);
        dest.writeValue(this.isShowTime);
        dest.writeValue(this.isOriginalPrice);
        dest.writeValue(this.orgMaxNum);
        // writeParcelable records the nested object's class name before its contents, and a null
        // activityRule is written as a null marker that readParcelable returns as null.
        dest.writeParcelable(this.activityRule, flags);
        // These three coupon counts are written after the nested rule object, so any change to the
        // rule object's own written content does not move them, provided its reader stays
        // consistent with its writer.
        dest.writeValue(this.isReceiveCoupon);
        dest.writeValue(this.receiveCouponNumber);
        dest.writeValue(this.usableCouponNumber);
        dest.writeString(this.goodsId);
        dest.writeValue(this.isNotCoupon);
        dest.writeString(this.orgId);
        dest.writeValue(this.endActivityStatus);
        dest.writeValue(this.serverTime);
        // Written with writeValue so it is tagged as a Boolean, matching the Boolean cast in both
        // readers.
        dest.writeValue(this.isEnroll);
        dest.writeString(this.goodsName);
        dest.writeString(this.brandName);
        // The last write; the readers stop after the matching readString, and anything appended
        // here must be appended to both readers as well.
        dest.writeString(this.goodsSpec);
    }

    /**
     * Refills an existing instance with the same read sequence as the Parcel constructor. CREATOR
     * does not call it, so it must be kept in step with both writeToParcel and the constructor by
     * hand.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.activityName = source.readString();
        // readValue returns Object, and the cast is valid only because the matching write used
        // writeValue on a Long; a null written earlier is read back as null.
        this.startTime = (Long) source.readValue(Long.class.getClassLoader());
        this.endTime = (Long) source.readValue(Long.class.getClassLoader());
        this.isAutoStartActivity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.promotionType = (Integer) source.readValue(Integer.class.getClassLoader());
        // Restores the raw code that getIsRestriction interprets, so a round trip keeps its true
        // or false result.
        this.isRestriction = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxResNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityClass = source.readString();
        this.restrictionNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityDescription = source.readString();
        this.activityType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCoexist = (Integer) source.readValue(Integer.class.getClassLoader());
        this.limitStore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.priority = (Integer) source.readValue(Integer.class.getClassLoader());
        this.storeId = source.readString();
        this.auditStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityPicture = source.readString();
        this.createBy = source.readString();
        this.price = (Integer) source.readValue(Integer.class.getClassLoader());
        this.discountRate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isUseCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.discountType = source.readString();
        this.activityMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCltStorage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.limitType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prdId = source.readString();
        this.orderStartTime = (Long) source.readValue(Long.class.getClassLoader());
        this.orderEndTime = (Long) source.readValue(Long.class.getClassLoader());
        this.activitySort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isShowTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isOriginalPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
        // Passing this class's loader lets readParcelable resolve the class name recorded by
        // writeParcelable; a null written earlier comes back as null.
        this.activityRule = source.readParcelable(ActivityRuleListBean.class.getClassLoader());
        this.isReceiveCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.receiveCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.usableCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsId = source.readString();
        this.isNotCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgId = source.readString();
        this.endActivityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.serverTime = (Long) source.readValue(Long.class.getClassLoader());
        // The Boolean cast relies on the writer having tagged this slot with writeValue on a
        // Boolean.
        this.isEnroll = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.goodsName = source.readString();
        this.brandName = source.readString();
        // The final read, matching the final writeString in writeToParcel.
        this.goodsSpec = source.readString();
    }

    /**
     * Rebuilds a bean from a parcel produced by writeToParcel, reading the same sequence as
     * readFromParcel. Fields that never come from the parcel do not exist here, because every
     * declared field is written, so a round trip restores all of them, nulls included.
     */
    public CartCouponBean(Parcel in) {
        this.id = in.readString();
        this.activityName = in.readString();
        this.startTime = (Long) in.readValue(Long.class.getClassLoader());
        this.endTime = (Long) in.readValue(Long.class.getClassLoader());
        this.isAutoStartActivity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.promotionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isRestriction = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxResNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityClass = in.readString();
        this.restrictionNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityDescription = in.readString();
        this.activityType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCoexist = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitStore = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priority = (Integer) in.readValue(Integer.class.getClassLoader());
        this.storeId = in.readString();
        this.auditStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityPicture = in.readString();
        this.createBy = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isUseCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountType = in.readString();
        this.activityMaxNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCltStorage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prdId = in.readString();
        this.orderStartTime = (Long) in.readValue(Long.class.getClassLoader());
        this.orderEndTime = (Long) in.readValue(Long.class.getClassLoader());
        this.activitySort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isShowTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOriginalPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgMaxNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // Reading the nested object between orgMaxNum and isReceiveCoupon mirrors its position in
        // writeToParcel; moving it in only one place corrupts every later field.
        this.activityRule = in.readParcelable(ActivityRuleListBean.class.getClassLoader());
        this.isReceiveCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiveCouponNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usableCouponNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsId = in.readString();
        this.isNotCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgId = in.readString();
        this.endActivityStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serverTime = (Long) in.readValue(Long.class.getClassLoader());
        // Restores the one Boolean-typed field, keeping null, true or false exactly as written.
        this.isEnroll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsName = in.readString();
        this.brandName = in.readString();
        this.goodsSpec = in.readString();
    }

    /**
     * Returns 0 because none of the written values is a file descriptor or other special object
     * that would need a flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory through the public static field named CREATOR when it unparcels a
     * CartCouponBean, so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<CartCouponBean> CREATOR = new Parcelable.Creator<CartCouponBean>() {
        @Override
        public CartCouponBean createFromParcel(Parcel source) {
            return new CartCouponBean(source);
        }

        @Override
        public CartCouponBean[] newArray(int size) {
            return new CartCouponBean[size];
        }
    };
}
