/*
 * Holds one coupon record that Gson decodes from the JSON keys named in the @SerializedName
 * annotations, with an embedded ActivityBean describing the coupon's activity, and lets both
 * travel between Android components as Parcelables. Gson fills instances through the public no-arg
 * constructors and the fields. Parcel transport runs through writeToParcel on the sending side and
 * the CREATOR-backed Parcel constructor on the receiving side. CouponBean writes its nested
 * ActivityBean and ActivityRuleListBean with writeParcelable, so each nested type's write and read
 * order must stay in step for the outer record to decode. The readFromParcel methods repeat the
 * constructor logic to refill an existing instance instead of making a new one.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Fields fall into three groups by how they cross a Parcel: nullable strings and boxed numbers,
 * nested Parcelables and a string list, and two primitives that always carry a value.
 */
public class CouponBean implements Parcelable {
    /**
     * Android looks up this static field by name when it unparcels a CouponBean, including when
     * the object is read with readParcelable. createFromParcel hands all reading to the Parcel
     * constructor. newArray only allocates an array of nulls of length i; for example, newArray(3)
     * gives three null slots for the framework to fill.
     */
    public static final Parcelable.Creator<CouponBean> CREATOR = new Parcelable.Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel parcel) {
            return new CouponBean(parcel);
        }

        @Override
        public CouponBean[] newArray(int i) {
            return new CouponBean[i];
        }
    };
    /**
     * Nested object decoded from the JSON "activity" value. It is null when that key is missing or
     * null, and writeParcelable/readParcelable carry the null through a Parcel unchanged.
     */
    @SerializedName("activity")
    private ActivityBean activity;
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("activityName")
    private String activityName;
    @SerializedName("activityRule")
    private ActivityRuleListBean activityRule;
    @SerializedName("activityRuleId")
    private String activityRuleId;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Boxed so that a missing JSON value stays null instead of becoming 0. writeValue tags the
     * type, so the null also survives parceling; startTime and isUser behave the same way.
     */
    @SerializedName("endTime")
    private Long endTime;
    @SerializedName("id")
    private String id;
    @SerializedName("isUser")
    private Integer isUser;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sendId")
    private String sendId;
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("useTime")
    private String useTime;
    @SerializedName("couponGroupId")
    private String couponGroupId;
    /**
     * Written with writeStringList and read with createStringArrayList. The receiver gets a fresh
     * ArrayList, or null when the sender's list was null.
     */
    @SerializedName("couponGoodsList")
    private List<String> couponGoodsList;
    /**
     * Primitive double with a 0.0 default. Gson builds instances through the public no-arg
     * constructor, so this initializer applies when the JSON has no orderCouponValue key. The
     * value always crosses a Parcel as a plain writeDouble with no null tag.
     */
    @SerializedName("orderCouponValue")
    private double orderCouponValue = 0.0d;
    private int couponCount = 0;

    /**
     * Activity details embedded in a coupon, decoded by Gson from the nested "activity" JSON
     * object and parceled as a nested record inside CouponBean. Every field is a reference type
     * (boxed numbers, Boolean, String, list or rule object), so nulls from the JSON survive a
     * Parcel round trip.
     */
    public static class ActivityBean implements Parcelable {
        /**
         * readParcelable, in CouponBean's Parcel constructor and in its readFromParcel, looks up
         * this field on ActivityBean. It passes all reading to the ActivityBean Parcel constructor
         * below.
         */
        public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel parcel) {
                return new ActivityBean(parcel);
            }

            @Override
            public ActivityBean[] newArray(int i) {
                return new ActivityBean[i];
            }
        };
        /**
         * Each annotation value is the exact JSON key. Renaming a Java field does not change which
         * key fills it; changing the annotation does.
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
        /**
         * Same type as CouponBean's own activityRule field, but nested one level deeper. It is
         * parceled inside the ActivityBean record, between orgMaxNum and isReceiveCoupon.
         */
        @SerializedName("activityRule")
        private ActivityRuleListBean activityRule;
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
         * The only Boolean field. writeValue stores it with a Boolean tag, so true, false and null
         * all come back unchanged.
         */
        @SerializedName("isEnroll")
        private Boolean isEnroll;
        @SerializedName("isNotCoupon")
        private Integer isNotCoupon;
        @SerializedName("isOriginalPrice")
        private Integer isOriginalPrice;
        @SerializedName("isReceiveCoupon")
        private Integer isReceiveCoupon;
        @SerializedName("isRestriction")
        private Integer isRestriction;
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
        /**
         * Wildcard list, so Gson fills it with its generic JSON forms such as maps, lists,
         * strings, numbers and booleans. Parceling uses writeList, which sends each element
         * through writeValue. An element of a type writeValue cannot marshal makes writeToParcel
         * throw a RuntimeException.
         */
        @SerializedName("memberCouponList")
        private List<?> memberCouponList;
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
        @SerializedName("receiveCouponNumber")
        private Integer receiveCouponNumber;
        @SerializedName("restrictionNum")
        private Integer restrictionNum;
        @SerializedName("serverTime")
        private Integer serverTime;
        @SerializedName("startTime")
        private Long startTime;
        @SerializedName("storeId")
        private String storeId;
        @SerializedName("usableCouponNumber")
        private Integer usableCouponNumber;

        /**
         * Gson calls this constructor to create an instance and then sets the annotated fields
         * reflectively, so every field starts null until the JSON supplies it.
         */
        public ActivityBean() {
        }

        /**
         * The accessors from here return the stored field as is, so boxed values may be null. A
         * caller that unboxes one, as in int n = getActivityNum(), throws NullPointerException
         * when the JSON left out that key.
         */
        public String getActivityClass() {
            return this.activityClass;
        }

        public Integer getActivityDays() {
            return this.activityDays;
        }

        public String getActivityDescription() {
            return this.activityDescription;
        }

        public Integer getActivityMaxNum() {
            return this.activityMaxNum;
        }

        public String getActivityName() {
            return this.activityName;
        }

        public Integer getActivityNum() {
            return this.activityNum;
        }

        public String getActivityPicture() {
            return this.activityPicture;
        }

        public ActivityRuleListBean getActivityRule() {
            return this.activityRule;
        }

        public Integer getActivitySort() {
            return this.activitySort;
        }

        public Integer getActivityStatus() {
            return this.activityStatus;
        }

        public Integer getActivityType() {
            return this.activityType;
        }

        public Integer getAuditStatus() {
            return this.auditStatus;
        }

        public String getBrandName() {
            return this.brandName;
        }

        public String getCreateBy() {
            return this.createBy;
        }

        public Integer getDiscountRate() {
            return this.discountRate;
        }

        public String getDiscountType() {
            return this.discountType;
        }

        public Integer getEndActivityStatus() {
            return this.endActivityStatus;
        }

        public Long getEndTime() {
            return this.endTime;
        }

        public String getGoodsId() {
            return this.goodsId;
        }

        public String getGoodsName() {
            return this.goodsName;
        }

        public String getGoodsSpec() {
            return this.goodsSpec;
        }

        public Integer getGoodsType() {
            return this.goodsType;
        }

        public String getId() {
            return this.id;
        }

        public Integer getIsAutoStartActivity() {
            return this.isAutoStartActivity;
        }

        public Integer getIsCltStorage() {
            return this.isCltStorage;
        }

        public Integer getIsCoexist() {
            return this.isCoexist;
        }

        public Boolean getIsEnroll() {
            return this.isEnroll;
        }

        public Integer getIsNotCoupon() {
            return this.isNotCoupon;
        }

        public Integer getIsOriginalPrice() {
            return this.isOriginalPrice;
        }

        public Integer getIsReceiveCoupon() {
            return this.isReceiveCoupon;
        }

        public Integer getIsRestriction() {
            return this.isRestriction;
        }

        public Integer getIsShowTime() {
            return this.isShowTime;
        }

        public Integer getIsUseCoupon() {
            return this.isUseCoupon;
        }

        public Integer getLimitStore() {
            return this.limitStore;
        }

        public Integer getLimitType() {
            return this.limitType;
        }

        public Integer getMaxResNum() {
            return this.maxResNum;
        }

        /**
         * Returns the list object the bean holds, not a copy. Changes made through it show up in
         * the bean and in the next writeToParcel.
         */
        public List<?> getMemberCouponList() {
            return this.memberCouponList;
        }

        public Long getOrderEndTime() {
            return this.orderEndTime;
        }

        public Long getOrderStartTime() {
            return this.orderStartTime;
        }

        public String getOrgId() {
            return this.orgId;
        }

        public Integer getOrgMaxNum() {
            return this.orgMaxNum;
        }

        public Integer getOrgType() {
            return this.orgType;
        }

        public String getPrdId() {
            return this.prdId;
        }

        public Integer getPrice() {
            return this.price;
        }

        public Integer getPriority() {
            return this.priority;
        }

        public Integer getPromotionType() {
            return this.promotionType;
        }

        public Integer getReceiveCouponNumber() {
            return this.receiveCouponNumber;
        }

        public Integer getRestrictionNum() {
            return this.restrictionNum;
        }

        public Integer getServerTime() {
            return this.serverTime;
        }

        public Long getStartTime() {
            return this.startTime;
        }

        public String getStoreId() {
            return this.storeId;
        }

        public Integer getUsableCouponNumber() {
            return this.usableCouponNumber;
        }

        /**
         * Refills this existing instance from a Parcel positioned at the start of a record written
         * by writeToParcel. It reads in exactly the same order as the Parcel constructor. Each
         * read takes the next slot, so both readers must change together with the writer. If they
         * drift apart, every later field gets the wrong slot, and casts such as (Integer) on a
         * String slot throw ClassCastException.
         */
        public void readFromParcel(Parcel parcel) {
            this.id = parcel.readString();
            this.activityName = parcel.readString();
            // readValue returns the tagged value that was written, including a stored null, so a
            // missing start time stays null rather than turning into 0.
            this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.isAutoStartActivity = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.goodsType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.promotionType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isRestriction = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.maxResNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityClass = parcel.readString();
            this.restrictionNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityDescription = parcel.readString();
            this.activityType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isCoexist = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.limitStore = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.priority = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.storeId = parcel.readString();
            this.auditStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityPicture = parcel.readString();
            this.createBy = parcel.readString();
            this.price = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.discountRate = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isUseCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.discountType = parcel.readString();
            this.activityMaxNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityDays = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isCltStorage = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.limitType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.prdId = parcel.readString();
            this.orderStartTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.orderEndTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.activitySort = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isShowTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isOriginalPrice = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgMaxNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // Reads the nested rule using the class name that writeParcelable stored. A null rule
            // written by the sender comes back as null.
            this.activityRule = (ActivityRuleListBean) parcel.readParcelable(ActivityRuleListBean.class.getClassLoader());
            this.isReceiveCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.receiveCouponNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.usableCouponNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // matches writeList(memberCouponList) in writeToParcel
            this.memberCouponList = parcel.readArrayList(ActivityBean.class.getClassLoader());
            this.goodsId = parcel.readString();
            this.isNotCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgId = parcel.readString();
            this.endActivityStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.serverTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // Boolean comes back through its writeValue tag, so a null enrollment flag stays null.
            this.isEnroll = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            this.goodsName = parcel.readString();
            this.brandName = parcel.readString();
            this.goodsSpec = parcel.readString();
        }

        /**
         * The setters from here store the argument unchanged, with no null or range check. A value
         * set here reaches the other side of a Parcel only through the next writeToParcel.
         */
        public void setActivityClass(String activityClass) {
            this.activityClass = activityClass;
        }

        public void setActivityDays(Integer activityDays) {
            this.activityDays = activityDays;
        }

        public void setActivityDescription(String activityDescription) {
            this.activityDescription = activityDescription;
        }

        public void setActivityMaxNum(Integer activityMaxNum) {
            this.activityMaxNum = activityMaxNum;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityNum(Integer activityNum) {
            this.activityNum = activityNum;
        }

        public void setActivityPicture(String activityPicture) {
            this.activityPicture = activityPicture;
        }

        public void setActivitySort(Integer activitySort) {
            this.activitySort = activitySort;
        }

        public void setActivityStatus(Integer activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public void setAuditStatus(Integer auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setDiscountRate(Integer discountRate) {
            this.discountRate = discountRate;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEndActivityStatus(Integer endActivityStatus) {
            this.endActivityStatus = endActivityStatus;
        }

        public void setEndTime(Long endTime) {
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

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsAutoStartActivity(Integer isAutoStartActivity) {
            this.isAutoStartActivity = isAutoStartActivity;
        }

        public void setIsCltStorage(Integer isCltStorage) {
            this.isCltStorage = isCltStorage;
        }

        public void setIsCoexist(Integer isCoexist) {
            this.isCoexist = isCoexist;
        }

        public void setIsEnroll(Boolean isEnroll) {
            this.isEnroll = isEnroll;
        }

        public void setIsNotCoupon(Integer isNotCoupon) {
            this.isNotCoupon = isNotCoupon;
        }

        public void setIsOriginalPrice(Integer isOriginalPrice) {
            this.isOriginalPrice = isOriginalPrice;
        }

        public void setIsReceiveCoupon(Integer isReceiveCoupon) {
            this.isReceiveCoupon = isReceiveCoupon;
        }

        public void setIsRestriction(Integer isRestriction) {
            this.isRestriction = isRestriction;
        }

        public void setIsShowTime(Integer isShowTime) {
            this.isShowTime = isShowTime;
        }

        public void setIsUseCoupon(Integer isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        public void setLimitStore(Integer limitStore) {
            this.limitStore = limitStore;
        }

        public void setLimitType(Integer limitType) {
            this.limitType = limitType;
        }

        public void setMaxResNum(Integer maxResNum) {
            this.maxResNum = maxResNum;
        }

        /**
         * Keeps the caller's list by reference. Its elements must still be types writeValue can
         * marshal when writeToParcel runs.
         */
        public void setMemberCouponList(List<?> memberCouponList) {
            this.memberCouponList = memberCouponList;
        }

        public void setOrderEndTime(Long orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public void setOrderStartTime(Long orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgMaxNum(Integer orgMaxNum) {
            this.orgMaxNum = orgMaxNum;
        }

        public void setOrgType(Integer orgType) {
            this.orgType = orgType;
        }

        public void setPrdId(String prdId) {
            this.prdId = prdId;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setPromotionType(Integer promotionType) {
            this.promotionType = promotionType;
        }

        public void setReceiveCouponNumber(Integer receiveCouponNumber) {
            this.receiveCouponNumber = receiveCouponNumber;
        }

        public void setRestrictionNum(Integer restrictionNum) {
            this.restrictionNum = restrictionNum;
        }

        public void setServerTime(Integer serverTime) {
            this.serverTime = serverTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUsableCouponNumber(Integer usableCouponNumber) {
            this.usableCouponNumber = usableCouponNumber;
        }

        /**
         * Flattens every field in a fixed order that the Parcel constructor and readFromParcel
         * read back one for one. Strings use writeString; boxed numbers and the Boolean use
         * writeValue so that nulls are tagged; the rule uses writeParcelable; the member coupon
         * list uses writeList. Inserting a write in the middle without the matching read at the
         * same spot in both readers shifts every later read by one slot.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // id is written first here, while CouponBean writes its activityName first. Each
            // class's order is shared only with its own two readers.
            parcel.writeString(this.id);
            parcel.writeString(this.activityName);
            parcel.writeValue(this.startTime);
            parcel.writeValue(this.endTime);
            parcel.writeValue(this.isAutoStartActivity);
            parcel.writeValue(this.goodsType);
            parcel.writeValue(this.orgType);
            parcel.writeValue(this.promotionType);
            parcel.writeValue(this.isRestriction);
            parcel.writeValue(this.maxResNum);
            parcel.writeString(this.activityClass);
            parcel.writeValue(this.restrictionNum);
            parcel.writeString(this.activityDescription);
            parcel.writeValue(this.activityType);
            parcel.writeValue(this.isCoexist);
            parcel.writeValue(this.limitStore);
            parcel.writeValue(this.priority);
            parcel.writeString(this.storeId);
            parcel.writeValue(this.auditStatus);
            parcel.writeValue(this.activityStatus);
            parcel.writeString(this.activityPicture);
            parcel.writeString(this.createBy);
            parcel.writeValue(this.price);
            parcel.writeValue(this.discountRate);
            parcel.writeValue(this.isUseCoupon);
            parcel.writeString(this.discountType);
            parcel.writeValue(this.activityMaxNum);
            parcel.writeValue(this.activityNum);
            parcel.writeValue(this.activityDays);
            parcel.writeValue(this.isCltStorage);
            parcel.writeValue(this.limitType);
            parcel.writeString(this.prdId);
            parcel.writeValue(this.orderStartTime);
            parcel.writeValue(this.orderEndTime);
            parcel.writeValue(this.activitySort);
            parcel.writeValue(this.isShowTime);
            parcel.writeValue(this.isOriginalPrice);
            parcel.writeValue(this.orgMaxNum);
            // Passes the flags i on to the nested rule. A null rule is written as a null marker
            // and read back as null.
            parcel.writeParcelable(this.activityRule, i);
            parcel.writeValue(this.isReceiveCoupon);
            parcel.writeValue(this.receiveCouponNumber);
            parcel.writeValue(this.usableCouponNumber);
            // Writes the list size and then each element through writeValue. A null list is
            // written as size -1 and comes back null from readArrayList.
            parcel.writeList(this.memberCouponList);
            parcel.writeString(this.goodsId);
            parcel.writeValue(this.isNotCoupon);
            parcel.writeString(this.orgId);
            parcel.writeValue(this.endActivityStatus);
            parcel.writeValue(this.serverTime);
            parcel.writeValue(this.isEnroll);
            parcel.writeString(this.goodsName);
            parcel.writeString(this.brandName);
            parcel.writeString(this.goodsSpec);
        }

        /**
         * Called by CREATOR. It reads the same sequence as readFromParcel into a fresh instance,
         * so it must stay in step with both writeToParcel and that method.
         */
        public ActivityBean(Parcel parcel) {
            this.id = parcel.readString();
            this.activityName = parcel.readString();
            this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.isAutoStartActivity = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.goodsType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.promotionType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isRestriction = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.maxResNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityClass = parcel.readString();
            this.restrictionNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityDescription = parcel.readString();
            this.activityType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isCoexist = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.limitStore = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.priority = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.storeId = parcel.readString();
            this.auditStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityPicture = parcel.readString();
            this.createBy = parcel.readString();
            this.price = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.discountRate = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isUseCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.discountType = parcel.readString();
            this.activityMaxNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityDays = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isCltStorage = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.limitType = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.prdId = parcel.readString();
            this.orderStartTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.orderEndTime = (Long) parcel.readValue(Long.class.getClassLoader());
            this.activitySort = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isShowTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isOriginalPrice = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgMaxNum = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.activityRule = (ActivityRuleListBean) parcel.readParcelable(ActivityRuleListBean.class.getClassLoader());
            this.isReceiveCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.receiveCouponNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.usableCouponNumber = (Integer) parcel.readValue(Integer.class.getClassLoader());
            // matches writeList(memberCouponList) in writeToParcel
            this.memberCouponList = parcel.readArrayList(ActivityBean.class.getClassLoader());
            this.goodsId = parcel.readString();
            this.isNotCoupon = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.orgId = parcel.readString();
            this.endActivityStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.serverTime = (Integer) parcel.readValue(Integer.class.getClassLoader());
            this.isEnroll = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            this.goodsName = parcel.readString();
            this.brandName = parcel.readString();
            this.goodsSpec = parcel.readString();
        }

        /**
         * Reports no special contents, so the CONTENTS_FILE_DESCRIPTOR flag is not set for this
         * record.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Gson's entry point for decoding. Because Gson calls this constructor, the initializers for
     * orderCouponValue and couponCount run before the JSON values are applied.
     */
    public CouponBean() {
    }

    /**
     * Returns the nested ActivityBean by reference, or null when the JSON had no activity. Callers
     * must null-check it before reading its fields.
     */
    public ActivityBean getActivity() {
        return this.activity;
    }

    public String getActivityId() {
        return this.activityId;
    }

    public String getActivityName() {
        return this.activityName;
    }

    /**
     * This is the coupon-level rule, separate from getActivity().getActivityRule(). The two are
     * decoded and parceled independently, so either can be null or differ from the other.
     */
    public ActivityRuleListBean getActivityRule() {
        return this.activityRule;
    }

    public String getActivityRuleId() {
        return this.activityRuleId;
    }

    /**
     * Never null. It is 0 when neither the JSON nor setCouponCount supplied a value.
     */
    public int getCouponCount() {
        return this.couponCount;
    }

    public String getCouponGroupId() {
        return this.couponGroupId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public Integer getIsUser() {
        return this.isUser;
    }

    public String getMemberId() {
        return this.memberId;
    }

    /**
     * Returns the double as stored: for example 12.5 when Gson read that from JSON, or a whole
     * number such as 12.0 after setOrderCouponValue(12).
     */
    public double getOrderCouponValue() {
        return this.orderCouponValue;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSendId() {
        return this.sendId;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getUseTime() {
        return this.useTime;
    }

    /**
     * Refills this instance in place with the same read sequence as the Parcel constructor. The
     * caller must pass a Parcel positioned at a record written by writeToParcel. The nested
     * activity and rule are replaced with newly read objects, not updated in place.
     */
    public void readFromParcel(Parcel parcel) {
        this.activityName = parcel.readString();
        this.id = parcel.readString();
        this.activityId = parcel.readString();
        this.activityRuleId = parcel.readString();
        this.memberId = parcel.readString();
        this.orgId = parcel.readString();
        this.createTime = parcel.readString();
        this.useTime = parcel.readString();
        this.isUser = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.orderId = parcel.readString();
        this.couponGroupId = parcel.readString();
        this.sendId = parcel.readString();
        this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.remark = parcel.readString();
        // Reads the nested ActivityBean through its CREATOR, which consumes the whole nested
        // record before the rule that follows. A stored null comes back as null.
        this.activity = (ActivityBean) parcel.readParcelable(ActivityBean.class.getClassLoader());
        this.activityRule = (ActivityRuleListBean) parcel.readParcelable(ActivityRuleListBean.class.getClassLoader());
        // Returns null when the sender's list was null; otherwise returns a new ArrayList holding
        // its strings.
        this.couponGoodsList = parcel.createStringArrayList();
        this.orderCouponValue = parcel.readDouble();
        this.couponCount = parcel.readInt();
    }

    public void setActivity(ActivityBean activityBean) {
        this.activity = activityBean;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityRuleId(String activityRuleId) {
        this.activityRuleId = activityRuleId;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCouponGroupId(String couponGroupId) {
        this.couponGroupId = couponGroupId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUser(Integer isUser) {
        this.isUser = isUser;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Takes an Integer and widens it to double, so only whole amounts can be set here:
     * setOrderCouponValue(7) stores 7.0. Unboxing with intValue() means a null argument throws
     * NullPointerException before the field changes.
     */
    public void setOrderCouponValue(Integer orderCouponValue) {
        this.orderCouponValue = orderCouponValue.intValue();
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Writes every field in a fixed order: strings and boxed values first, then the two nested
     * Parcelables, the string list, and last the two primitives. The Parcel constructor and
     * readFromParcel read the same sequence, so any added, removed or reordered write needs the
     * same edit in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.activityName);
        parcel.writeString(this.id);
        parcel.writeString(this.activityId);
        parcel.writeString(this.activityRuleId);
        parcel.writeString(this.memberId);
        parcel.writeString(this.orgId);
        parcel.writeString(this.createTime);
        parcel.writeString(this.useTime);
        parcel.writeValue(this.isUser);
        parcel.writeString(this.orderId);
        parcel.writeString(this.couponGroupId);
        parcel.writeString(this.sendId);
        parcel.writeValue(this.startTime);
        parcel.writeValue(this.endTime);
        parcel.writeString(this.remark);
        // Passes the flags i to the nested writes. The full ActivityBean record is written inline
        // here, so its own field order is part of this record's layout.
        parcel.writeParcelable(this.activity, i);
        parcel.writeParcelable(this.activityRule, i);
        parcel.writeStringList(this.couponGoodsList);
        // The primitives go last and use fixed-size writes with no type tag, so the readers must
        // use readDouble and then readInt in this same order.
        parcel.writeDouble(this.orderCouponValue);
        parcel.writeInt(this.couponCount);
    }

    /**
     * Called by CREATOR.createFromParcel; reads the fields in writeToParcel order into a fresh
     * instance. For example, a coupon sent with a null endTime and couponCount 3 arrives with
     * endTime null and couponCount 3. If orderCouponValue was never set, it arrives as 0.0.
     */
    public CouponBean(Parcel parcel) {
        this.activityName = parcel.readString();
        this.id = parcel.readString();
        this.activityId = parcel.readString();
        this.activityRuleId = parcel.readString();
        this.memberId = parcel.readString();
        this.orgId = parcel.readString();
        this.createTime = parcel.readString();
        this.useTime = parcel.readString();
        // Cast back from the tagged value, so a null isUser stays null instead of becoming 0.
        this.isUser = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.orderId = parcel.readString();
        this.couponGroupId = parcel.readString();
        this.sendId = parcel.readString();
        this.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
        this.remark = parcel.readString();
        this.activity = (ActivityBean) parcel.readParcelable(ActivityBean.class.getClassLoader());
        this.activityRule = (ActivityRuleListBean) parcel.readParcelable(ActivityRuleListBean.class.getClassLoader());
        this.couponGoodsList = parcel.createStringArrayList();
        this.orderCouponValue = parcel.readDouble();
        this.couponCount = parcel.readInt();
    }

    /**
     * Reports no special contents. The nested ActivityBean's own describeContents is not consulted
     * here.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
