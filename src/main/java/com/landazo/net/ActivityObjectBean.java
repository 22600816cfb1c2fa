/*
 * Holds one object entry of an activity as decoded from JSON by Gson, with each field bound to its
 * JSON key through @SerializedName, and lets that entry travel between Android components as a
 * Parcelable. writeToParcel puts the fields into the Parcel in one fixed sequence. The Parcel
 * constructor and readFromParcel read them back in that same sequence, and CREATOR wraps the
 * constructor. Boxed fields go through writeValue/readValue, which tag the type and keep null.
 * Primitive fields go through writeLong/writeDouble, which write the raw value with no tag.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityObjectBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("objectType")
    private Integer objectType;
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("price")
    private Double price;
    @SerializedName("minBuyNum")
    private Integer minBuyNum;
    /**
     * Primitive int, unlike minBuyNum, so an entry decoded without this key holds 0 rather than
     * null.
     */
    @SerializedName("maxBuyNum")
    private int maxBuyNum;
    @SerializedName("maxStorageNum")
    private Integer maxStorageNum;
    /**
     * Primitive long, so it reads as 0 when the JSON has no such key.
     */
    @SerializedName("storageNum")
    private long storageNum;
    @SerializedName("goodsImage")
    private String goodsImage;
    @SerializedName("orgId")
    private String orgId;
    /**
     * Primitive double, so it reads as 0.0 when absent.
     */
    @SerializedName("taxPrice")
    private double taxPrice;
    @SerializedName("activityRuleId")
    private String activityRuleId;
    @SerializedName("isMain")
    private Integer isMain;
    @SerializedName("isUse")
    private Integer isUse;
    @SerializedName("remark")
    private String remark;
    @SerializedName("discountRate")
    private Double discountRate;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityRuleId() {
        return activityRuleId;
    }

    public Double getDiscountRate() {
        return discountRate;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getId() {
        return id;
    }

    public Integer getIsMain() {
        return isMain;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public Integer getMaxStorageNum() {
        return maxStorageNum;
    }

    public Integer getMinBuyNum() {
        return minBuyNum;
    }

    public String getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getOrgId() {
        return orgId;
    }

    public Double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public long getStorageNum() {
        return storageNum;
    }

    public double getTaxPrice() {
        return taxPrice;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityRuleId(String activityRuleId) {
        this.activityRuleId = activityRuleId;
    }

    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public void setMaxStorageNum(Integer maxStorageNum) {
        this.maxStorageNum = maxStorageNum;
    }

    public void setMinBuyNum(Integer minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The Integer argument is unboxed and widened into the long field, so passing 5 stores 5L.
     */
    public void setStorageNum(Integer storageNum) {
        this.storageNum = storageNum;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel has no field names, only positions, so this sequence must match the
        // constructor and readFromParcel line for line; swapping two lines here without doing the
        // same there hands values to the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.activityId);
        dest.writeValue(this.objectType);
        dest.writeString(this.objectId);
        dest.writeValue(this.price);
        dest.writeValue(this.minBuyNum);
        // The int is boxed to Integer by writeValue, and the readers cast back to Integer and
        // unbox, so this slot is never null on the way in.
        dest.writeValue(this.maxBuyNum);
        dest.writeValue(this.maxStorageNum);
        // Written raw with no type tag, so the reader must call readLong at exactly this position.
        dest.writeLong(this.storageNum);
        dest.writeString(this.goodsImage);
        dest.writeString(this.orgId);
        dest.writeDouble(this.taxPrice);
        dest.writeString(this.activityRuleId);
        dest.writeValue(this.isMain);
        dest.writeValue(this.isUse);
        dest.writeString(this.remark);
        dest.writeValue(this.discountRate);
    }

    /**
     * Refills an existing instance from a Parcel using the same sequence as the Parcel
     * constructor; a change to the field set or its order has to be made here, there and in
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.activityId = source.readString();
        this.objectType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.objectId = source.readString();
        this.price = (Double) source.readValue(Double.class.getClassLoader());
        this.minBuyNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxBuyNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxStorageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.storageNum = source.readLong();
        this.goodsImage = source.readString();
        this.orgId = source.readString();
        this.taxPrice = source.readDouble();
        this.activityRuleId = source.readString();
        this.isMain = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isUse = (Integer) source.readValue(Integer.class.getClassLoader());
        this.remark = source.readString();
        this.discountRate = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * Empty instance: strings and boxed fields start as null, and primitive fields start as 0 or
     * 0.0.
     */
    public ActivityObjectBean() {
    }

    /**
     * Rebuilds an instance in the order writeToParcel wrote it; CREATOR calls this when Android
     * unparcels the bean.
     */
    public ActivityObjectBean(Parcel in) {
        this.id = in.readString();
        this.activityId = in.readString();
        this.objectType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.objectId = in.readString();
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.minBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxStorageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.storageNum = in.readLong();
        this.goodsImage = in.readString();
        this.orgId = in.readString();
        this.taxPrice = in.readDouble();
        this.activityRuleId = in.readString();
        this.isMain = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isUse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remark = in.readString();
        this.discountRate = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to create instances from a Parcel; newArray
     * supplies typed arrays for parcelled arrays of the bean.
     */
    public static final Creator<ActivityObjectBean> CREATOR = new Creator<ActivityObjectBean>() {
        @Override
        public ActivityObjectBean createFromParcel(Parcel source) {
            return new ActivityObjectBean(source);
        }

        @Override
        public ActivityObjectBean[] newArray(int size) {
            return new ActivityObjectBean[size];
        }
    };
}
