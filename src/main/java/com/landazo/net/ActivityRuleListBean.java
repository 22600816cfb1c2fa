/*
 * Models one rule of a promotion activity as decoded by Gson, with its own goods list and a list
 * of gift entries in the nested GiftListBean, and carries it across Android components as a
 * Parcelable. Two getters derive their result instead of returning the field: getMinBuyNum turns a
 * null into 1, and getRuleInfo falls back to description when ruleInfo is null or empty.
 * writeToParcel writes every field, including two typed lists, in one fixed sequence. The Parcel
 * constructor and readFromParcel read that same sequence back. Each gift is rebuilt through
 * GiftListBean.CREATOR while the parent reads giftList. Several setters take Integer and store it
 * into a primitive int or double field.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ActivityRuleListBean implements Parcelable {


    private int maxResNum;

    /**
     * Like maxResNum, it has no annotation and no setter. It is parcelled as a typed list whose
     * elements are rebuilt through GoodsCartBean.CREATOR.
     */
    private List<GoodsCartBean> ruleGoodsList;

    @SerializedName("id")
    private String id;
    @SerializedName("activityId")
    private String activityId;
    @SerializedName("ruleName")
    private String ruleName;
    /**
     * Primitive int, so a rule decoded without this key holds 0.
     */
    @SerializedName("limitType")
    private int limitType;
    @SerializedName("limitWhere")
    private String limitWhere;
    /**
     * Primitive double, yet setPriority accepts an Integer, so values set through that setter are
     * whole numbers widened to double.
     */
    @SerializedName("priority")
    private double priority;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("couponSource")
    private String couponSource;
    /**
     * Primitive double here, unlike the boxed Double in ActivityObjectBean, so an absent key
     * yields 0.0 rather than null.
     */
    @SerializedName("discountRate")
    private double discountRate;
    @SerializedName("maxStorageNum")
    private Integer maxStorageNum;
    @SerializedName("couponNum")
    private Integer couponNum;
    @SerializedName("description")
    private String description;
    @SerializedName("ruleType")
    private String ruleType;
    @SerializedName("pointNum")
    private Integer pointNum;
    @SerializedName("giftId")
    private String giftId;
    @SerializedName("maxBuyNum")
    private Integer maxBuyNum;
    /**
     * Kept boxed so that an absent key stays null; getMinBuyNum turns that null into 1.
     */
    @SerializedName("minBuyNum")
    private Integer minBuyNum;
    @SerializedName("mainGoodsNum")
    private Integer mainGoodsNum;
    @SerializedName("ruleImage")
    private String ruleImage;
    @SerializedName("objectId")
    private String objectId;
    /**
     * Read through getRuleInfo, which substitutes description when this is null or empty.
     */
    @SerializedName("ruleInfo")
    private String ruleInfo;
    @SerializedName("tcTaxPrice")
    private double tcTaxPrice;
    @SerializedName("tcPrice")
    private double tcPrice;
    @SerializedName("tcValue")
    private double tcValue;
    @SerializedName("tcNum")
    private Integer tcNum;
    @SerializedName("enrollOrgNum")
    private Integer enrollOrgNum;
    @SerializedName("enrollGoodsNum")
    private Integer enrollGoodsNum;
    @SerializedName("ableNum")
    private Integer ableNum;
    /**
     * Filled by Gson from the JSON array, and rebuilt element by element through
     * GiftListBean.CREATOR when read from a Parcel.
     */
    @SerializedName("giftList")
    private List<GiftListBean> giftList;

    public Integer getAbleNum() {
        return ableNum;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getCouponNum() {
        return couponNum;
    }

    public String getCouponSource() {
        return couponSource;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public Integer getEnrollGoodsNum() {
        return enrollGoodsNum;
    }

    public Integer getEnrollOrgNum() {
        return enrollOrgNum;
    }

    public String getGiftId() {
        return giftId;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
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

    public Integer getMainGoodsNum() {
        return mainGoodsNum;
    }

    public Integer getMaxBuyNum() {
        return maxBuyNum;
    }

    public int getMaxResNum() {
        return maxResNum;
    }

    public Integer getMaxStorageNum() {
        return maxStorageNum;
    }

    /**
     * Unboxes with a default of 1 for null. JSON without minBuyNum gives 1, minBuyNum 3 gives 3,
     * and minBuyNum 0 gives 0, because only null is replaced and there is no lower bound.
     */
    public int getMinBuyNum() {
        return minBuyNum == null ? 1 : minBuyNum;
    }

    public String getObjectId() {
        return objectId;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public double getPriority() {
        return priority;
    }

    public List<GoodsCartBean> getRuleGoodsList() {
        return ruleGoodsList;
    }

    public String getRuleImage() {
        return ruleImage;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". So ruleInfo "" with description "X" returns
     * "X", ruleInfo "Y" returns "Y", and the result is still null when both fields are null.
     */
    public String getRuleInfo() {
        if (TextUtils.isEmpty(ruleInfo)) {
            return description;
        }
        return ruleInfo;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    public Integer getTcNum() {
        return tcNum;
    }

    public double getTcPrice() {
        return tcPrice;
    }

    public double getTcTaxPrice() {
        return tcTaxPrice;
    }

    public double getTcValue() {
        return tcValue;
    }

    public void setAbleNum(Integer ableNum) {
        this.ableNum = ableNum;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponNum(Integer couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponSource(String couponSource) {
        this.couponSource = couponSource;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The Integer is unboxed and widened into the double field, so 8 stores 8.0; a fractional rate
     * cannot be set through this method.
     */
    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
    }

    public void setEnrollGoodsNum(Integer enrollGoodsNum) {
        this.enrollGoodsNum = enrollGoodsNum;
    }

    public void setEnrollOrgNum(Integer enrollOrgNum) {
        this.enrollOrgNum = enrollOrgNum;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unboxes the Integer into the primitive int field.
     */
    public void setLimitType(Integer limitType) {
        this.limitType = limitType;
    }

    public void setLimitWhere(String limitWhere) {
        this.limitWhere = limitWhere;
    }

    public void setMainGoodsNum(Integer mainGoodsNum) {
        this.mainGoodsNum = mainGoodsNum;
    }

    public void setMaxBuyNum(Integer maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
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

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }

    /**
     * Widens the Integer into the double field, so 3 stores 3.0.
     */
    public void setPriority(Integer priority) {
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

    public void setTcNum(Integer tcNum) {
        this.tcNum = tcNum;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Positions are the only link between writer and readers. maxResNum and ruleGoodsList lead
        // the stream, before id, and readFromParcel and the Parcel constructor must read them
        // first.
        dest.writeInt(this.maxResNum);
        // writeTypedList writes -1 for a null list, or the element count followed by each
        // element's own writeToParcel output. createTypedArrayList reverses this, so a null list
        // comes back as null.
        dest.writeTypedList(this.ruleGoodsList);
        dest.writeString(this.id);
        dest.writeString(this.activityId);
        dest.writeString(this.ruleName);
        // Raw int with no type tag; the reader must use readInt here.
        dest.writeInt(this.limitType);
        dest.writeString(this.limitWhere);
        dest.writeDouble(this.priority);
        dest.writeString(this.couponCode);
        dest.writeString(this.couponSource);
        dest.writeDouble(this.discountRate);
        // writeValue writes a type tag before the value, or a null marker, so a null Integer
        // survives the round trip.
        dest.writeValue(this.maxStorageNum);
        dest.writeValue(this.couponNum);
        dest.writeString(this.description);
        dest.writeString(this.ruleType);
        dest.writeValue(this.pointNum);
        dest.writeString(this.giftId);
        dest.writeValue(this.maxBuyNum);
        dest.writeValue(this.minBuyNum);
        dest.writeValue(this.mainGoodsNum);
        dest.writeString(this.ruleImage);
        dest.writeString(this.objectId);
        dest.writeString(this.ruleInfo);
        // giftList sits between ruleInfo and tcTaxPrice in the stream, which differs from the
        // order of the field declarations. The readers follow this written order, not the
        // declarations.
        dest.writeTypedList(this.giftList);
        dest.writeDouble(this.tcTaxPrice);
        dest.writeDouble(this.tcPrice);
        dest.writeDouble(this.tcValue);
        dest.writeValue(this.tcNum);
        dest.writeValue(this.enrollOrgNum);
        dest.writeValue(this.enrollGoodsNum);
        dest.writeValue(this.ableNum);
    }

    /**
     * Refills an existing instance from a Parcel in the exact order writeToParcel used; it mirrors
     * the Parcel constructor step for step, so any change must be made in both and in
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.maxResNum = source.readInt();
        // The CREATOR given must build the same type that writeTypedList wrote, or each element is
        // decoded from the wrong bytes.
        this.ruleGoodsList = source.createTypedArrayList(GoodsCartBean.CREATOR);
        this.id = source.readString();
        this.activityId = source.readString();
        this.ruleName = source.readString();
        this.limitType = source.readInt();
        this.limitWhere = source.readString();
        this.priority = source.readDouble();
        this.couponCode = source.readString();
        this.couponSource = source.readString();
        this.discountRate = source.readDouble();
        this.maxStorageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.couponNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.description = source.readString();
        this.ruleType = source.readString();
        this.pointNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.giftId = source.readString();
        this.maxBuyNum = (Integer) source.readValue(Integer.class.getClassLoader());
        // A null written by writeValue comes back null here, and getMinBuyNum again maps it to 1.
        this.minBuyNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mainGoodsNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ruleImage = source.readString();
        this.objectId = source.readString();
        this.ruleInfo = source.readString();
        // Each gift is rebuilt by the nested GiftListBean Parcel constructor through its CREATOR.
        this.giftList = source.createTypedArrayList(GiftListBean.CREATOR);
        this.tcTaxPrice = source.readDouble();
        this.tcPrice = source.readDouble();
        this.tcValue = source.readDouble();
        this.tcNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enrollOrgNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.enrollGoodsNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.ableNum = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Empty rule: strings, lists and boxed fields start as null, and primitive fields start as 0
     * or 0.0.
     */
    public ActivityRuleListBean() {
    }

    /**
     * Rebuilds a rule in writeToParcel's order, nested lists included; CREATOR calls this when
     * Android unparcels a rule.
     */
    public ActivityRuleListBean(Parcel in) {
        this.maxResNum = in.readInt();
        this.ruleGoodsList = in.createTypedArrayList(GoodsCartBean.CREATOR);
        this.id = in.readString();
        this.activityId = in.readString();
        this.ruleName = in.readString();
        this.limitType = in.readInt();
        this.limitWhere = in.readString();
        this.priority = in.readDouble();
        this.couponCode = in.readString();
        this.couponSource = in.readString();
        this.discountRate = in.readDouble();
        this.maxStorageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.ruleType = in.readString();
        this.pointNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.giftId = in.readString();
        this.maxBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minBuyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mainGoodsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ruleImage = in.readString();
        this.objectId = in.readString();
        this.ruleInfo = in.readString();
        this.giftList = in.createTypedArrayList(GiftListBean.CREATOR);
        this.tcTaxPrice = in.readDouble();
        this.tcPrice = in.readDouble();
        this.tcValue = in.readDouble();
        this.tcNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enrollOrgNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enrollGoodsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ableNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to create rules from a Parcel; newArray supplies
     * typed arrays.
     */
    public static final Creator<ActivityRuleListBean> CREATOR = new Creator<ActivityRuleListBean>() {
        @Override
        public ActivityRuleListBean createFromParcel(Parcel source) {
            return new ActivityRuleListBean(source);
        }

        @Override
        public ActivityRuleListBean[] newArray(int size) {
            return new ActivityRuleListBean[size];
        }
    };

    /**
     * One gift entry of a rule, linked to its activity and rule by activityId and activityRuleId.
     * It is Parcelable so that the parent's giftList can be written with writeTypedList and read
     * with createTypedArrayList.
     */
    public static class GiftListBean implements Parcelable {


        @SerializedName("id")
        private String id;
        @SerializedName("activityId")
        private String activityId;
        @SerializedName("activityRuleId")
        private String activityRuleId;
        @SerializedName("giftId")
        private String giftId;
        /**
         * Boxed, like storage and sendQty, so an absent key stays null and survives parcelling
         * through writeValue/readValue.
         */
        @SerializedName("qty")
        private Integer qty;
        @SerializedName("giftType")
        private String giftType;
        @SerializedName("giftCode")
        private String giftCode;
        @SerializedName("giftName")
        private String giftName;
        @SerializedName("storage")
        private Integer storage;
        @SerializedName("giftImage")
        private String giftImage;
        @SerializedName("giftUnit")
        private String giftUnit;
        @SerializedName("giftBrand")
        private String giftBrand;
        @SerializedName("sendQty")
        private Integer sendQty;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityRuleId() {
            return activityRuleId;
        }

        public String getGiftBrand() {
            return giftBrand;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getGiftId() {
            return giftId;
        }

        public String getGiftImage() {
            return giftImage;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getGiftType() {
            return giftType;
        }

        public String getGiftUnit() {
            return giftUnit;
        }

        public String getId() {
            return id;
        }

        public Integer getQty() {
            return qty;
        }

        public Integer getSendQty() {
            return sendQty;
        }

        public Integer getStorage() {
            return storage;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityRuleId(String activityRuleId) {
            this.activityRuleId = activityRuleId;
        }

        public void setGiftBrand(String giftBrand) {
            this.giftBrand = giftBrand;
        }

        public void setGiftCode(String giftCode) {
            this.giftCode = giftCode;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public void setGiftImage(String giftImage) {
            this.giftImage = giftImage;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public void setGiftUnit(String giftUnit) {
            this.giftUnit = giftUnit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public void setSendQty(Integer sendQty) {
            this.sendQty = sendQty;
        }

        public void setStorage(Integer storage) {
            this.storage = storage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field sequence here must match readFromParcel and the Parcel constructor,
            // because the parent's writeTypedList calls this for each gift in turn.
            dest.writeString(this.id);
            dest.writeString(this.activityId);
            dest.writeString(this.activityRuleId);
            dest.writeString(this.giftId);
            dest.writeValue(this.qty);
            dest.writeString(this.giftType);
            dest.writeString(this.giftCode);
            dest.writeString(this.giftName);
            dest.writeValue(this.storage);
            dest.writeString(this.giftImage);
            dest.writeString(this.giftUnit);
            dest.writeString(this.giftBrand);
            dest.writeValue(this.sendQty);
        }

        /**
         * Refills an existing gift in the same order as writeToParcel; it duplicates the Parcel
         * constructor, so both need the same edits.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.activityId = source.readString();
            this.activityRuleId = source.readString();
            this.giftId = source.readString();
            this.qty = (Integer) source.readValue(Integer.class.getClassLoader());
            this.giftType = source.readString();
            this.giftCode = source.readString();
            this.giftName = source.readString();
            this.storage = (Integer) source.readValue(Integer.class.getClassLoader());
            this.giftImage = source.readString();
            this.giftUnit = source.readString();
            this.giftBrand = source.readString();
            this.sendQty = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        public GiftListBean() {
        }

        /**
         * Called through CREATOR, including from the parent's createTypedArrayList. It reads
         * exactly the fields this gift wrote, leaving the Parcel at the start of the next gift or
         * of the parent's tcTaxPrice.
         */
        public GiftListBean(Parcel in) {
            this.id = in.readString();
            this.activityId = in.readString();
            this.activityRuleId = in.readString();
            this.giftId = in.readString();
            this.qty = (Integer) in.readValue(Integer.class.getClassLoader());
            this.giftType = in.readString();
            this.giftCode = in.readString();
            this.giftName = in.readString();
            this.storage = (Integer) in.readValue(Integer.class.getClassLoader());
            this.giftImage = in.readString();
            this.giftUnit = in.readString();
            this.giftBrand = in.readString();
            this.sendQty = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Used by Android and by the parent's createTypedArrayList to create gifts from a Parcel;
         * newArray supplies typed arrays.
         */
        public static final Creator<GiftListBean> CREATOR = new Creator<GiftListBean>() {
            @Override
            public GiftListBean createFromParcel(Parcel source) {
                return new GiftListBean(source);
            }

            @Override
            public GiftListBean[] newArray(int size) {
                return new GiftListBean[size];
            }
        };
    }

}
