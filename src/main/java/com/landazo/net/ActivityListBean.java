/*
 * Holds one promotion activity record that Gson fills from JSON through the SerializedName keys,
 * and that can travel between Android components as a Parcelable. Most getters return a field as
 * stored. getIsCltStorage, getIsShowTime and getIsEnroll turn codes or nullable values into plain
 * booleans, and getPrePrice turns a given price into a discounted price string. The name and time
 * getters override ActivityTime, so code that holds the base type reads this bean's values. For
 * parcelling, writeToParcel writes the fields in one fixed sequence, and the Parcel constructor
 * (reached through CREATOR) and readFromParcel read them back in that same sequence, so the three
 * lists must change together.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.landazo.module.ActivityTime;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 活动信息
 */

public class ActivityListBean extends ActivityTime implements Parcelable {
    public String getActivityClass() {
        return activityClass;
    }

    public Integer getActivityDays() {
        return activityDays;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public String getActivityId() {
        return activityId;
    }

    public Integer getActivityMaxNum() {
        return activityMaxNum;
    }

    /**
     * Overrides the ActivityTime accessor, so calls made through an ActivityTime reference return
     * this JSON-filled name.
     */
    @Override
    public String getActivityName() {
        return activityName;
    }

    public Integer getActivityNum() {
        return activityNum;
    }

    public ActivityObjectBean getActivityObject() {
        return activityObject;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public List<ActivityRuleListBean> getActivityRuleList() {
        return activityRuleList;
    }

    public Integer getActivitySort() {
        return activitySort;
    }

    public Integer getActivityStatus() {
        return activityStatus;
    }

    /**
     * Boxes the primitive activityType field, so it never returns null. It returns 0 when the JSON
     * had no activityType key, because Gson then leaves the int at its default.
     */
    public Integer getActivityType() {
        return activityType;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCreateBy() {
        return createBy;
    }

    /**
     * Raw multiplier that getPrePrice applies to a price. A value of 0 or below means getPrePrice
     * yields null.
     */
    public double getDiscountRate() {
        return discountRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Integer getEndActivityStatus() {
        return endActivityStatus;
    }

    /**
     * Overrides the ActivityTime accessor with the primitive endTime field, which is 0 when the
     * JSON omitted it.
     */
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

    public Integer getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public Integer getIsAutoStartActivity() {
        return isAutoStartActivity;
    }

    /**
     * True only when isCltStorage is non-null and equal to 1, and the type is not 10. For example,
     * isCltStorage 1 with type 20 gives true, but the same flag with type 10 gives false.
     * getActivityType cannot return null here, because it boxes an int.
     */
    public boolean getIsCltStorage() {
        return isCltStorage != null && isCltStorage.intValue() == 1 && getActivityType().intValue() != 10;
    }

    public Integer getIsCoexist() {
        return isCoexist;
    }

    /**
     * Treats a null isEnroll (key absent from JSON, or null in the parcel) as false, so callers
     * never unbox null.
     */
    public boolean getIsEnroll() {
        return isEnroll != null && isEnroll;
    }

    public Integer getIsNotCoupon() {
        return isNotCoupon;
    }

    public Integer getIsOriginalPrice() {
        return isOriginalPrice;
    }

    public Integer getIsReceiveCoupon() {
        return isReceiveCoupon;
    }

    public Integer getIsRestriction() {
        return isRestriction;
    }

    /**
     * Needs isShowTime to be exactly 1 and the type to be 40, 60 or 70. For example, isShowTime 1
     * with type 20 gives false. Both fields are primitive ints, so no null check is needed.
     */
    public boolean getIsShowTime() {
        return isShowTime == 1 && (activityType == 40 || activityType == 60 || activityType == 70);
    }

    public Integer getIsUseCoupon() {
        return isUseCoupon;
    }

    public Integer getLimitStore() {
        return limitStore;
    }

    public Integer getLimitType() {
        return limitType;
    }

    public Integer getMaxResNum() {
        return maxResNum;
    }

    public Integer getOrderEndTime() {
        return orderEndTime;
    }

    public Integer getOrderStartTime() {
        return orderStartTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public Integer getOrgMaxNum() {
        return orgMaxNum;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public String getPrdId() {
        return prdId;
    }

    /**
     * 按折扣率计算折后价（保留一位小数），无折扣时返回 null
     */
    public String getPrePrice(double price) {
        // The discount comes from this bean, but the base price is the argument, not the price
        // field, so callers choose which price to discount.
        if (getDiscountRate() > 0) {
            // new BigDecimal(double) keeps the exact binary value, then HALF_DOWN rounds to one
            // decimal. For example, price 100 with rate 0.85 gives 84.99999999999999778…, which
            // rounds to 85.0 and returns "85.0". Price 1.25 with rate 1 is exactly 1.25, which
            // HALF_DOWN rounds to 1.2 rather than 1.3. The float's toString switches to exponent
            // form at 10^7 or more, such as "1.0E7".
            return "" + new BigDecimal(price).multiply(new BigDecimal(discountRate)).setScale(1, RoundingMode.HALF_DOWN)
                    .floatValue();
        }
        // Returned whenever discountRate is 0 or negative, including when the JSON had no
        // discountRate key.
        return null;
    }

    public double getPrice() {
        return price;
    }

    public Integer getPriority() {
        return priority;
    }

    /**
     * Primitive return; 0 both for an explicit 0 and for a missing JSON key.
     */
    public int getPromotionType() {
        return promotionType;
    }

    public Integer getReceiveCouponNumber() {
        return receiveCouponNumber;
    }

    public Integer getRestrictionNum() {
        return restrictionNum;
    }

    /**
     * Overrides the ActivityTime accessor with the primitive serverTime field, which defaults to 0
     * when absent from JSON.
     */
    @Override
    public long getServerTime() {
        return serverTime;
    }

    /**
     * Overrides the ActivityTime accessor with the primitive startTime field, which defaults to 0
     * when absent from JSON.
     */
    @Override
    public long getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public Integer getUsableCouponNumber() {
        return usableCouponNumber;
    }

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

    public void setActivityObject(ActivityObjectBean activityObject) {
        this.activityObject = activityObject;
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

    /**
     * The argument is unboxed into an int field, so passing null throws NullPointerException.
     */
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

    /**
     * The Integer argument is unboxed into the double field, so null throws NullPointerException.
     * Through this setter only whole-number rates such as 1 can be stored; fractional rates arrive
     * through JSON or a parcel.
     */
    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndActivityStatus(Integer endActivityStatus) {
        this.endActivityStatus = endActivityStatus;
    }

    /**
     * The Long is unboxed into a primitive long, so the argument must not be null.
     */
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

    /**
     * Unboxed into an int, so null throws NullPointerException. getIsShowTime needs the value 1.
     */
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

    public void setOrderEndTime(Integer orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderStartTime(Integer orderStartTime) {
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

    /**
     * Stores an Integer into the double price field, so only whole prices can be set here, and
     * null throws on unboxing.
     */
    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Unboxed into the primitive promotionType, so the argument must not be null.
     */
    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public void setReceiveCouponNumber(Integer receiveCouponNumber) {
        this.receiveCouponNumber = receiveCouponNumber;
    }

    public void setRestrictionNum(Integer restrictionNum) {
        this.restrictionNum = restrictionNum;
    }

    /**
     * Unboxed into a primitive long, so null throws NullPointerException.
     */
    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Unboxed into a primitive long, so null throws NullPointerException.
     */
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
     * Gson matches each JSON key to the SerializedName string, not the Java field name. Renaming a
     * field keeps the mapping, while editing a string changes which key fills it.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("activityId")
    private String activityId;

    @SerializedName("orgMaxNum")
    private Integer orgMaxNum;

    /**
     * Primitive, so a missing JSON key leaves 0, and getIsShowTime then returns false.
     */
    @SerializedName("isShowTime")
    private int isShowTime;

    /**
     * 滿減活動單次最大參與次數
     */
    @SerializedName("activityMaxNum")
    private Integer activityMaxNum;

    /**
     * Primitive long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("endTime")
    private long endTime;

    /**
     * 活动状态 0：新建  20：待审核  30：审核不通过  40：待开始  50：进行中  60：已结束  70：已取消
     */
    @SerializedName("activityStatus")
    private Integer activityStatus;

    /**
     * 活动类型 10：普通报名活动  20：秒杀活动  30：拼团活动  40：预约打折活动  50：礼品抵值活动  60：满减活动  70：赠券活动
     */
    @SerializedName("activityType")
    private int activityType;

    /**
     * Kept as a Boolean so it can stay null when the JSON omits it. getIsEnroll maps null to
     * false.
     */
    @SerializedName("isEnroll")
    private Boolean isEnroll;

    @SerializedName("createBy")
    private String createBy;

    @SerializedName("goodsId")
    private String goodsId;

    @SerializedName("orgId")
    private String orgId;

    @SerializedName("activityObject")
    private ActivityObjectBean activityObject;

    /**
     * 0：不可以与其他活动并行 1：可以与预约打折10、预约打折20、满减活动、赠券活动并行（不能与其他活动并行）
     */
    @SerializedName("isCoexist")
    private Integer isCoexist;

    /**
     * 秒杀，拼团活动使用，活动设置期间是否锁库存 0：否，1：是（不可为空）
     */
    @SerializedName("isCltStorage")
    private Integer isCltStorage;

    @SerializedName("limitType")
    private Integer limitType;

    /**
     * 秒杀，拼团时，代表下单时间开始段；预约打折时代表启用时间开始段
     */
    @SerializedName("orderStartTime")
    private Integer orderStartTime;

    /**
     * 秒杀，拼团时，代表下单时间结束段；预约打折时代表启用时间结束段
     */
    @SerializedName("orderEndTime")
    private Integer orderEndTime;

    /**
     * 拼团活动是否自动成团：1：是 0：否
     */
    @SerializedName("isAutoStartActivity")
    private Integer isAutoStartActivity;

    /**
     * 活动限制数量计算方式：1：按订单 2：按人次 3：按活动
     */
    @SerializedName("orgType")
    private Integer orgType;

    /**
     * 最高可预约数量
     */
    @SerializedName("maxResNum")
    private Integer maxResNum;

    /**
     * 0:普通，10：普通报名活动，11：报名活动，20：秒杀活动，30：拼团活动，40：预约打折10，41：一元购，42：空检活动，50：预约打折20，51：特价活动，52：回馈活动，53：多商品赠送，54：加价购，55：统一售卖，56：爆款一口价，57：砍价活动，58：抽奖点价格活动，60：满减活动，70：赠券活动
     */
    @SerializedName("activityClass")
    private String activityClass;

    /**
     * 单条记录限购数量
     */
    @SerializedName("restrictionNum")
    private Integer restrictionNum;

    @SerializedName("activityDescription")
    private String activityDescription;

    @SerializedName("storeId")
    private String storeId;

    /**
     * 是否有商品限制 0：全场；1：商品限制 ；
     */
    @SerializedName("isRestriction")
    private Integer isRestriction;

    /**
     * 是否限门店 0：全部门店 1：门店限制 2：不可用门店
     */
    @SerializedName("limitStore")
    private Integer limitStore;

    /**
     * 商品类型 10-商品 20-服务 30-套餐 40-耗材 50-药品(与商品编码前缀对应)
     */
    @SerializedName("goodsType")
    private Integer goodsType;

    /**
     * 促销类型   0 平台   1 客户
     */
    @SerializedName("promotionType")
    private int promotionType;

    @SerializedName("prdId")
    private String prdId;

    @SerializedName("activityDays")
    private Integer activityDays;

    @SerializedName("isOriginalPrice")
    private Integer isOriginalPrice;

    @SerializedName("activityRuleList")
    private List<ActivityRuleListBean> activityRuleList;

    /**
     * 活动审核状态 0：新建  20：待审核  30：审核不通过  40：待开始  50：进行中  60：已结束  70：已取消 ；
     */
    @SerializedName("auditStatus")
    private Integer auditStatus;

    @SerializedName("goodsName")
    private String goodsName;

    @SerializedName("activityNum")
    private Integer activityNum;

    @SerializedName("goodsSpec")
    private String goodsSpec;

    @SerializedName("priority")
    private Integer priority;

    /**
     * Stored as sent by the JSON. getPrePrice does not read it.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("activityPicture")
    private String activityPicture;

    @SerializedName("brandName")
    private String brandName;

    /**
     * 优惠券抵扣 0：不可以，1：可以。活动后台存入 2：可以，只能使用活动优惠券
     */
    @SerializedName("isUseCoupon")
    private Integer isUseCoupon;

    @SerializedName("discountType")
    private String discountType;

    /**
     * Multiplier read by getPrePrice. Being primitive, a missing key gives 0, which means no
     * discounted price.
     */
    @SerializedName("discountRate")
    private double discountRate;

    /**
     * 是否有外部优惠券 0：无，1：有
     */
    @SerializedName("isNotCoupon")
    private Integer isNotCoupon;

    @SerializedName("isReceiveCoupon")
    private Integer isReceiveCoupon;

    /**
     * 非集团商品价格：原价 ；
     */
    @SerializedName("taxPrice")
    private double taxPrice;

    @SerializedName("receiveCouponNumber")
    private Integer receiveCouponNumber;

    @SerializedName("usableCouponNumber")
    private Integer usableCouponNumber;

    /**
     * Primitive long read through the getServerTime override; 0 when the key is absent.
     */
    @SerializedName("serverTime")
    private long serverTime;

    @SerializedName("activityName")
    private String activityName;

    /**
     * Primitive long read through the getStartTime override; 0 when the key is absent.
     */
    @SerializedName("startTime")
    private long startTime;

    /**
     * 活动结束时的状态,1:结束才生效,其他不生效
     */
    @SerializedName("endActivityStatus")
    private Integer endActivityStatus;

    @SerializedName("activitySort")
    private Integer activitySort;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. The Parcel constructor and readFromParcel read
     * the same fields in the same order, and moving, adding or removing one write without matching
     * both readers shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which keeps null. The reader uses readString in the same
        // slot.
        dest.writeString(this.id);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // writeValue adds a type tag, so a null Integer field is written and later read back as
        // null.
        dest.writeValue(this.isAutoStartActivity);
        dest.writeValue(this.goodsType);
        dest.writeValue(this.orgType);
        // promotionType is a primitive int, so writeValue receives a boxed, non-null Integer. The
        // reader casts it to Integer and unboxes it back into the int.
        dest.writeValue(this.promotionType);
        dest.writeValue(this.isRestriction);
        dest.writeValue(this.maxResNum);
        dest.writeString(this.activityClass);
        dest.writeValue(this.restrictionNum);
        dest.writeString(this.activityDescription);
        // Same boxing as promotionType: activityType is an int, so the value written is never null
        // and unboxing on read does not fail.
        dest.writeValue(this.activityType);
        dest.writeValue(this.isCoexist);
        dest.writeValue(this.limitStore);
        dest.writeValue(this.priority);
        dest.writeString(this.storeId);
        dest.writeValue(this.auditStatus);
        dest.writeValue(this.activityStatus);
        dest.writeString(this.activityPicture);
        dest.writeString(this.createBy);
        // Doubles are written raw with no null marker, matching readDouble in the readers.
        dest.writeDouble(this.price);
        dest.writeDouble(this.taxPrice);
        dest.writeDouble(this.discountRate);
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
        // isShowTime is primitive, so the boxed value written here is never null, which lets the
        // readers unbox it.
        dest.writeValue(this.isShowTime);
        dest.writeValue(this.isOriginalPrice);
        dest.writeValue(this.orgMaxNum);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList turns back
        // into null. Elements are written without their class name, so the readers must use
        // ActivityRuleListBean.CREATOR.
        dest.writeTypedList(this.activityRuleList);
        // writeParcelable writes the object's class name before its contents, and null is also
        // written, so activityObject can round-trip as null.
        dest.writeParcelable(this.activityObject, flags);
        dest.writeValue(this.isReceiveCoupon);
        dest.writeValue(this.receiveCouponNumber);
        dest.writeValue(this.usableCouponNumber);
        dest.writeString(this.goodsId);
        dest.writeValue(this.isNotCoupon);
        dest.writeString(this.orgId);
        dest.writeValue(this.endActivityStatus);
        // serverTime is written as a raw long, after endActivityStatus and before isEnroll,
        // matching the readers.
        dest.writeLong(this.serverTime);
        // isEnroll is written tagged, so a null Boolean stays null after reading.
        dest.writeValue(this.isEnroll);
        dest.writeString(this.goodsName);
        dest.writeString(this.brandName);
        dest.writeString(this.goodsSpec);
    }

    /**
     * Refills an existing instance from a parcel, with the same read sequence as the Parcel
     * constructor. A change to writeToParcel must be copied here too.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.activityId = source.readString();
        this.activityName = source.readString();
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        // Reading with Integer's class loader returns the boxed value or null, and the cast
        // matches what writeValue wrote.
        this.isAutoStartActivity = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.promotionType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isRestriction = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxResNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityClass = source.readString();
        this.restrictionNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityDescription = source.readString();
        // The cast result is unboxed into an int field. That works because writeToParcel always
        // writes this slot from a primitive, so it never holds null.
        this.activityType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCoexist = (Integer) source.readValue(Integer.class.getClassLoader());
        this.limitStore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.priority = (Integer) source.readValue(Integer.class.getClassLoader());
        this.storeId = source.readString();
        this.auditStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityPicture = source.readString();
        this.createBy = source.readString();
        this.price = source.readDouble();
        this.taxPrice = source.readDouble();
        // discountRate comes back as a raw double in the third of the three double slots, after
        // price and taxPrice.
        this.discountRate = source.readDouble();
        this.isUseCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.discountType = source.readString();
        this.activityMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activityDays = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCltStorage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.limitType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.prdId = source.readString();
        this.orderStartTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderEndTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.activitySort = (Integer) source.readValue(Integer.class.getClassLoader());
        // Unboxed into the int isShowTime. The writer always writes a boxed primitive here, so the
        // value is non-null.
        this.isShowTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isOriginalPrice = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgMaxNum = (Integer) source.readValue(Integer.class.getClassLoader());
        // Pairs with writeTypedList. A -1 count gives a null list; otherwise each element is built
        // by ActivityRuleListBean.CREATOR.
        this.activityRuleList = source.createTypedArrayList(ActivityRuleListBean.CREATOR);
        // Pairs with writeParcelable. The class name written before the contents is resolved
        // through ActivityObjectBean's class loader.
        this.activityObject = source.readParcelable(ActivityObjectBean.class.getClassLoader());
        this.isReceiveCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.receiveCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.usableCouponNumber = (Integer) source.readValue(Integer.class.getClassLoader());
        this.goodsId = source.readString();
        this.isNotCoupon = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orgId = source.readString();
        this.endActivityStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.serverTime = source.readLong();
        // Pairs with the tagged writeValue of isEnroll, so null survives the round trip.
        this.isEnroll = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.goodsName = source.readString();
        this.brandName = source.readString();
        this.goodsSpec = source.readString();
    }

    /**
     * No-argument constructor that Gson can use to create the instance before filling the fields.
     * Fields it does not set keep Java defaults: null for objects and 0 for primitives.
     */
    public ActivityListBean() {
    }

    /**
     * Used by CREATOR to rebuild a bean from a parcel. Every read must stay in step with
     * writeToParcel, because the parcel carries no field names.
     */
    public ActivityListBean(Parcel in) {
        this.id = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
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
        this.price = in.readDouble();
        this.taxPrice = in.readDouble();
        this.discountRate = in.readDouble();
        this.isUseCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountType = in.readString();
        this.activityMaxNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activityDays = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isCltStorage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.limitType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.prdId = in.readString();
        this.orderStartTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderEndTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activitySort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isShowTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isOriginalPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgMaxNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // Null list and element handling match readFromParcel: a -1 count gives null, and each
        // element is built by ActivityRuleListBean.CREATOR.
        this.activityRuleList = in.createTypedArrayList(ActivityRuleListBean.CREATOR);
        this.activityObject = in.readParcelable(ActivityObjectBean.class.getClassLoader());
        this.isReceiveCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.receiveCouponNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.usableCouponNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsId = in.readString();
        this.isNotCoupon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgId = in.readString();
        this.endActivityStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serverTime = in.readLong();
        // Reads the tagged Boolean written for isEnroll, which may be null.
        this.isEnroll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsName = in.readString();
        this.brandName = in.readString();
        this.goodsSpec = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild ActivityListBean instances and arrays
     * from a parcel.
     */
    public static final Parcelable.Creator<ActivityListBean> CREATOR = new Parcelable.Creator<ActivityListBean>() {
        @Override
        public ActivityListBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so its read order is the one that must match
            // writeToParcel.
            return new ActivityListBean(source);
        }

        @Override
        public ActivityListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new ActivityListBean[size];
        }
    };

}
