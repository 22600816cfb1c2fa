/*
 * Holds one points rule as a plain record that Gson fills from the JSON keys named in the
 * @SerializedName annotations, and that Android can pass between components as a Parcelable.
 * writeToParcel writes all 24 fields in a fixed order and readFromParcel reads them back in that
 * same order, so the two methods must always be edited together. CREATOR rebuilds an instance
 * through the Parcel constructor, which just delegates to readFromParcel. Numeric fields are boxed
 * and go through writeValue and readValue, so a null number survives the round trip, while String
 * fields use writeString and readString.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：积分规则
 */
public class PointRuleBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("storeId")
    private String storeId;
    /**
     * Numeric fields are boxed Integer rather than int, so a key missing from the JSON leaves the
     * field null instead of 0, and callers must check for null before unboxing.
     */
    @SerializedName("pointType")
    private Integer pointType;
    @SerializedName("orgType")
    private String orgType;
    @SerializedName("pointRate")
    private Integer pointRate;
    @SerializedName("pointNum")
    private Integer pointNum;
    @SerializedName("description")
    private String description;
    @SerializedName("isUse")
    private Integer isUse;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("updateDate")
    private String updateDate;
    @SerializedName("updateBy")
    private String updateBy;
    /**
     * maxRate is the only fractional field; like the Integer fields it is parcelled with
     * writeValue, so the read side must cast it back to Double.
     */
    @SerializedName("maxRate")
    private Double maxRate;
    @SerializedName("startTime")
    private Integer startTime;
    @SerializedName("endTime")
    private Integer endTime;
    @SerializedName("pointRatio")
    private Integer pointRatio;
    @SerializedName("discountType")
    private String discountType;
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("objectNum")
    private Integer objectNum;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @SerializedName("pointTypeName")
    private String pointTypeName;
    @SerializedName("remark")
    private String remark;
    @SerializedName("orgId")
    private String orgId;

    /**
     * Leaves every field null until Gson or the setters assign them.
     */
    public PointRuleBean() {
        super();
    }

    /**
     * Expects the parcel to be positioned at data written by writeToParcel; it consumes exactly
     * the 24 entries that method wrote, starting with id.
     */
    public PointRuleBean(Parcel in) {
        super();
        readFromParcel(in);
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIsUse() {
        return isUse;
    }

    public Double getMaxRate() {
        return maxRate;
    }

    public String getObjectId() {
        return objectId;
    }

    public Integer getObjectNum() {
        return objectNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public Integer getPointNum() {
        return pointNum;
    }

    public Integer getPointRate() {
        return pointRate;
    }

    public Integer getPointRatio() {
        return pointRatio;
    }

    public Integer getPointType() {
        return pointType;
    }

    public String getPointTypeName() {
        return pointTypeName;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Reads in the exact order writeToParcel wrote; moving, adding or removing one line here
     * without the matching change there shifts every later field onto the wrong value.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.storeId = in.readString();
        // readValue returns null when null was written, and casting null to Integer is allowed, so
        // an unset pointType comes back as null rather than 0.
        this.pointType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orgType = in.readString();
        this.pointRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pointNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.isUse = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createDate = in.readString();
        this.createBy = in.readString();
        this.updateDate = in.readString();
        this.updateBy = in.readString();
        // The cast must match the type that was written; maxRate went in as a Double through
        // writeValue, so casting this result to Integer would throw ClassCastException.
        this.maxRate = (Double) in.readValue(Double.class.getClassLoader());
        this.startTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.endTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pointRatio = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountType = in.readString();
        this.objectId = in.readString();
        this.objectNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.pointTypeName = in.readString();
        this.remark = in.readString();
        // orgId is the last entry written, so it must stay the last one read; a field appended
        // here needs the same position at the end of writeToParcel.
        this.orgId = in.readString();
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsUse(Integer isUse) {
        this.isUse = isUse;
    }

    public void setMaxRate(Double maxRate) {
        this.maxRate = maxRate;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectNum(Integer objectNum) {
        this.objectNum = objectNum;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }

    public void setPointRate(Integer pointRate) {
        this.pointRate = pointRate;
    }

    public void setPointRatio(Integer pointRatio) {
        this.pointRatio = pointRatio;
    }

    public void setPointType(Integer pointType) {
        this.pointType = pointType;
    }

    public void setPointTypeName(String pointTypeName) {
        this.pointTypeName = pointTypeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; every field is written the same way whether or not the parcel is a return
     * value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so the String fields need no null check before writing.
        out.writeString(this.id);
        out.writeString(this.storeId);
        // writeValue rather than writeInt keeps null: writeInt(this.pointType) would unbox and
        // throw NullPointerException when pointType is null.
        out.writeValue(this.pointType);
        out.writeString(this.orgType);
        out.writeValue(this.pointRate);
        out.writeValue(this.pointNum);
        out.writeString(this.description);
        out.writeValue(this.isUse);
        out.writeString(this.createDate);
        out.writeString(this.createBy);
        out.writeString(this.updateDate);
        out.writeString(this.updateBy);
        out.writeValue(this.maxRate);
        out.writeValue(this.startTime);
        out.writeValue(this.endTime);
        out.writeValue(this.pointRatio);
        out.writeString(this.discountType);
        out.writeString(this.objectId);
        out.writeValue(this.objectNum);
        out.writeString(this.startDate);
        out.writeString(this.endDate);
        out.writeString(this.pointTypeName);
        out.writeString(this.remark);
        out.writeString(this.orgId);
    }

    /**
     * Android looks up this public static field named CREATOR to recreate instances;
     * createFromParcel reads a single object and newArray allocates an array whose slots start
     * null.
     */
    public static final Creator<PointRuleBean> CREATOR = new Creator<PointRuleBean>() {
        @Override
        public PointRuleBean createFromParcel(Parcel source) {
            return new PointRuleBean(source);
        }

        @Override
        public PointRuleBean[] newArray(int size) {
            return new PointRuleBean[size];
        }
    };
}
