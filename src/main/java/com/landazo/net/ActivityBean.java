/*
 * Models one promotion activity for a store's goods. Gson fills its private fields from the JSON
 * keys named by @SerializedName, Android Parcel carries it between components, and it acts as an
 * IModule whose type is always AdapterModuleType.GoodsActivity. It extends ActivityTime and
 * overrides the getters for id, activity name and start, end and server time; getServerTime mixes
 * its own serverTime with the inherited mLocalTime. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, so the three must change together. The child, extend, name
 * and element-id overrides hold no state here: their setters ignore the argument and their getters
 * return null.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lib.base.module.IModule;
import com.landazo.module.ActivityTime;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class ActivityBean extends ActivityTime implements Parcelable, IModule{
    @SerializedName("activityRule")
    private StoreActivity.ActivityRuleBean activityRule;
    @SerializedName("id")
    private String id;
    @SerializedName("activityName")
    private String activityName;
    /**
     * startTime and endTime are long, while setEndTime below accepts only an int.
     */
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("isAutoStartActivity")
    private int isAutoStartActivity;
    @SerializedName("goodsType")
    private int goodsType;
    @SerializedName("orgType")
    private int orgType;
    @SerializedName("promotionType")
    private int promotionType;
    @SerializedName("isRestriction")
    private int isRestriction;
    @SerializedName("maxResNum")
    private int maxResNum;
    @SerializedName("activityClass")
    private String activityClass;
    @SerializedName("restrictionNum")
    private int restrictionNum;
    @SerializedName("activityDescription")
    private String activityDescription;
    @SerializedName("activityType")
    private int activityType;
    @SerializedName("isCoexist")
    private int isCoexist;
    @SerializedName("limitStore")
    private int limitStore;
    @SerializedName("priority")
    private int priority;
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("auditStatus")
    private int auditStatus;
    @SerializedName("activityStatus")
    private int activityStatus;
    @SerializedName("activityPicture")
    private String activityPicture;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("price")
    private int price;
    /**
     * discountRate is the only float field; parceling uses writeFloat and readFloat for it, and
     * reading it with readInt would shift every later field.
     */
    @SerializedName("discountRate")
    private float discountRate;
    @SerializedName("isUseCoupon")
    private int isUseCoupon;
    @SerializedName("discountType")
    private String discountType;
    @SerializedName("activityMaxNum")
    private int activityMaxNum;
    @SerializedName("activityNum")
    private int activityNum;
    @SerializedName("activityDays")
    private int activityDays;
    @SerializedName("isCltStorage")
    private int isCltStorage;
    @SerializedName("limitType")
    private int limitType;
    @SerializedName("prdId")
    private String prdId;
    @SerializedName("orderStartTime")
    private int orderStartTime;
    @SerializedName("orderEndTime")
    private int orderEndTime;
    @SerializedName("activitySort")
    private int activitySort;
    @SerializedName("isShowTime")
    private int isShowTime;
    @SerializedName("isOriginalPrice")
    private int isOriginalPrice;
    @SerializedName("orgMaxNum")
    private int orgMaxNum;
    @SerializedName("isReceiveCoupon")
    private int isReceiveCoupon;
    @SerializedName("receiveCouponNumber")
    private int receiveCouponNumber;
    @SerializedName("usableCouponNumber")
    private int usableCouponNumber;
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("isNotCoupon")
    private int isNotCoupon;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("endActivityStatus")
    private int endActivityStatus;
    /**
     * A serverTime of 0, which is also the default when the JSON omits the key, makes
     * getServerTime fall back to mLocalTime.
     */
    @SerializedName("serverTime")
    private long serverTime;
    /**
     * Boxed Boolean, so an absent key stays null instead of false; writeValue and readValue keep
     * that null through a parcel.
     */
    @SerializedName("isEnroll")
    private Boolean isEnroll;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("goodsSpec")
    private String goodsSpec;

    /**
     * Getters below return fields as stored; the int flags are not turned into booleans.
     */
    public String getActivityClass() {
        return activityClass;
    }

    public int getActivityDays() {
        return activityDays;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public int getActivityMaxNum() {
        return activityMaxNum;
    }

    @Override
    public String getActivityName() {
        return activityName;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    /**
     * Returns the held instance itself, so a caller's changes to it alter this bean and what a
     * later writeToParcel writes.
     */
    public StoreActivity.ActivityRuleBean getActivityRule() {
        return activityRule;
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

    public float getDiscountRate() {
        return discountRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getEndActivityStatus() {
        return endActivityStatus;
    }

    @Override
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

    @Override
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

    /**
     * May return null; unboxing the result into a boolean throws NullPointerException.
     */
    public Boolean getIsEnroll() {
        return isEnroll;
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
     * Example: serverTime 0 returns mLocalTime, and serverTime 5000 returns 5000. Only an exact
     * zero triggers the fallback, so a negative value is returned as it is.
     */
    @Override
    public long getServerTime() {
        // Fall back to the local time when the server did not send one
        if(serverTime == 0){
            return mLocalTime;
        }else {
            return serverTime;
        }
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Constant: every instance reports GoodsActivity whatever its fields hold, activityType and
     * promotionType included.
     */
    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.GoodsActivity;
    }

    /**
     * Discards the list; getChild still returns null afterwards, so no child list can be attached
     * to this bean.
     */
    @Override
    public <T extends IModule> void setChild(List<T> list) {

    }

    @Override
    public List<IModule> getChild() {
        return null;
    }

    /**
     * Always null, and setExtend below discards its argument, so extend data set on this bean is
     * lost.
     */
    @Override
    public Object getExtend() {
        return null;
    }

    @Override
    public void setExtend(Object extend) {

    }

    /**
     * Returns null, not activityName or goodsName; a caller needing a label must use
     * getActivityName or getGoodsName.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * setElementId discards the id and getElementId always returns null, so an element id never
     * survives a round trip through this bean.
     */
    @Override
    public void setElementId(String id) {

    }

    @Override
    public String getElementId() {
        return null;
    }

    public int getUsableCouponNumber() {
        return usableCouponNumber;
    }

    /**
     * Setters below assign directly, with no range or null checks.
     */
    public void setActivityClass(String activityClass) {
        this.activityClass = activityClass;
    }

    public void setActivityDays(int activityDays) {
        this.activityDays = activityDays;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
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

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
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

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndActivityStatus(int endActivityStatus) {
        this.endActivityStatus = endActivityStatus;
    }

    /**
     * The int argument widens into the long field, so only values within int range can be set
     * here; JSON and parcels can fill the full long range.
     */
    public void setEndTime(int endTime) {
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

    public void setIsEnroll(Boolean isEnroll) {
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

    /**
     * The int argument widens into the long field, as in setEndTime. Passing 0 makes getServerTime
     * fall back to mLocalTime again.
     */
    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUsableCouponNumber(int usableCouponNumber) {
        this.usableCouponNumber = usableCouponNumber;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every declared field in a fixed order. The Parcel constructor and readFromParcel must
     * read the same types in the same order, because Parcel keeps no field names and one mismatch
     * shifts every later read. Inherited ActivityTime state, mLocalTime included, is not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on to the nested bean; a null activityRule is allowed and
        // reads back as null.
        parcel.writeParcelable(activityRule, i);
        parcel.writeString(id);
        parcel.writeString(activityName);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeInt(isAutoStartActivity);
        parcel.writeInt(goodsType);
        parcel.writeInt(orgType);
        parcel.writeInt(promotionType);
        parcel.writeInt(isRestriction);
        parcel.writeInt(maxResNum);
        parcel.writeString(activityClass);
        parcel.writeInt(restrictionNum);
        parcel.writeString(activityDescription);
        parcel.writeInt(activityType);
        parcel.writeInt(isCoexist);
        parcel.writeInt(limitStore);
        parcel.writeInt(priority);
        parcel.writeString(storeId);
        parcel.writeInt(auditStatus);
        parcel.writeInt(activityStatus);
        parcel.writeString(activityPicture);
        parcel.writeString(createBy);
        parcel.writeInt(price);
        parcel.writeFloat(discountRate);
        parcel.writeInt(isUseCoupon);
        parcel.writeString(discountType);
        parcel.writeInt(activityMaxNum);
        parcel.writeInt(activityNum);
        parcel.writeInt(activityDays);
        parcel.writeInt(isCltStorage);
        parcel.writeInt(limitType);
        parcel.writeString(prdId);
        parcel.writeInt(orderStartTime);
        parcel.writeInt(orderEndTime);
        parcel.writeInt(activitySort);
        parcel.writeInt(isShowTime);
        parcel.writeInt(isOriginalPrice);
        parcel.writeInt(orgMaxNum);
        parcel.writeInt(isReceiveCoupon);
        parcel.writeInt(receiveCouponNumber);
        parcel.writeInt(usableCouponNumber);
        parcel.writeString(goodsId);
        parcel.writeInt(isNotCoupon);
        parcel.writeString(orgId);
        parcel.writeInt(endActivityStatus);
        // Writes the raw field, not getServerTime, so a zero travels as zero and the receiving
        // copy applies its own mLocalTime fallback.
        parcel.writeLong(serverTime);
        // writeValue tags the value's type, so null and false stay distinct; the matching
        // readValue must cast back to Boolean.
        parcel.writeValue(isEnroll);
        parcel.writeString(goodsName);
        parcel.writeString(brandName);
        parcel.writeString(goodsSpec);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. Every declared
     * field is overwritten, so none of the previous state survives except inherited state such as
     * mLocalTime.
     */
    public void readFromParcel(Parcel parcel){
        // The class loader of ActivityRuleBean is needed to rebuild the nested bean from its
        // written class name; a null loader may not find app classes.
        activityRule = parcel.readParcelable(StoreActivity.ActivityRuleBean.class.getClassLoader());
        id = parcel.readString();
        activityName = parcel.readString();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        isAutoStartActivity = parcel.readInt();
        goodsType = parcel.readInt();
        orgType = parcel.readInt();
        promotionType = parcel.readInt();
        isRestriction = parcel.readInt();
        maxResNum = parcel.readInt();
        activityClass = parcel.readString();
        restrictionNum = parcel.readInt();
        activityDescription = parcel.readString();
        activityType = parcel.readInt();
        isCoexist = parcel.readInt();
        limitStore = parcel.readInt();
        priority = parcel.readInt();
        storeId = parcel.readString();
        auditStatus = parcel.readInt();
        activityStatus = parcel.readInt();
        activityPicture = parcel.readString();
        createBy = parcel.readString();
        price = parcel.readInt();
        discountRate = parcel.readFloat();
        isUseCoupon = parcel.readInt();
        discountType = parcel.readString();
        activityMaxNum = parcel.readInt();
        activityNum = parcel.readInt();
        activityDays = parcel.readInt();
        isCltStorage = parcel.readInt();
        limitType = parcel.readInt();
        prdId = parcel.readString();
        orderStartTime = parcel.readInt();
        orderEndTime = parcel.readInt();
        activitySort = parcel.readInt();
        isShowTime = parcel.readInt();
        isOriginalPrice = parcel.readInt();
        orgMaxNum = parcel.readInt();
        isReceiveCoupon = parcel.readInt();
        receiveCouponNumber = parcel.readInt();
        usableCouponNumber = parcel.readInt();
        goodsId = parcel.readString();
        isNotCoupon = parcel.readInt();
        orgId = parcel.readString();
        endActivityStatus = parcel.readInt();
        serverTime = parcel.readLong();
        // readValue returns Object, hence the cast; it yields null when null was written.
        isEnroll = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        goodsName = parcel.readString();
        brandName = parcel.readString();
        goodsSpec = parcel.readString();
    }
    /**
     * Leaves every field at its default, so serverTime is 0 and getServerTime returns mLocalTime
     * until a value is set. Gson can build instances through this constructor.
     */
    public ActivityBean() {
    }

    /**
     * Android looks up this public static CREATOR to rebuild beans from a parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ActivityBean> CREATOR = new Parcelable.Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel in) {
            return new ActivityBean(in);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };

    /**
     * A third copy of the read order, kept identical to readFromParcel. The implicit super() runs
     * first, so inherited fields come from ActivityTime's constructor, not from the parcel.
     */
    public ActivityBean(Parcel in) {
        activityRule = in.readParcelable(StoreActivity.ActivityRuleBean.class.getClassLoader());
        id = in.readString();
        activityName = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        isAutoStartActivity = in.readInt();
        goodsType = in.readInt();
        orgType = in.readInt();
        promotionType = in.readInt();
        isRestriction = in.readInt();
        maxResNum = in.readInt();
        activityClass = in.readString();
        restrictionNum = in.readInt();
        activityDescription = in.readString();
        activityType = in.readInt();
        isCoexist = in.readInt();
        limitStore = in.readInt();
        priority = in.readInt();
        storeId = in.readString();
        auditStatus = in.readInt();
        activityStatus = in.readInt();
        activityPicture = in.readString();
        createBy = in.readString();
        price = in.readInt();
        discountRate = in.readFloat();
        isUseCoupon = in.readInt();
        discountType = in.readString();
        activityMaxNum = in.readInt();
        activityNum = in.readInt();
        activityDays = in.readInt();
        isCltStorage = in.readInt();
        limitType = in.readInt();
        prdId = in.readString();
        orderStartTime = in.readInt();
        orderEndTime = in.readInt();
        activitySort = in.readInt();
        isShowTime = in.readInt();
        isOriginalPrice = in.readInt();
        orgMaxNum = in.readInt();
        isReceiveCoupon = in.readInt();
        receiveCouponNumber = in.readInt();
        usableCouponNumber = in.readInt();
        goodsId = in.readString();
        isNotCoupon = in.readInt();
        orgId = in.readString();
        endActivityStatus = in.readInt();
        serverTime = in.readLong();
        isEnroll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        goodsName = in.readString();
        brandName = in.readString();
        goodsSpec = in.readString();
    }

}
