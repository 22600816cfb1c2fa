/*
 * Holds one refund reason and can travel between Android components as a Parcelable, writing and
 * reading its five fields in one fixed order through writeToParcel and readFromParcel. toString
 * returns reasonInfo, so anything that shows the object through toString shows the reason text, or
 * null when it is unset.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

public class ReasonBean implements Parcelable {
    private String reasonId;
    private String reasonInfo;
    /**
     * refundType and sort are primitive int, so they default to 0 and are parcelled with writeInt
     * and readInt instead of writeValue.
     */
    private int refundType;
    private String storeId;
    private int sort;

    public ReasonBean() {
        super();
    }

    public ReasonBean(Parcel in) {
        super();
        readFromParcel(in);
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonInfo() {
        return reasonInfo;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getSort() {
        return sort;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Must read in the same order writeToParcel writes: reasonId, reasonInfo, refundType, storeId,
     * sort.
     */
    public void readFromParcel(Parcel in) {
        this.reasonId = in.readString();
        this.reasonInfo = in.readString();
        this.refundType = in.readInt();
        this.storeId = in.readString();
        this.sort = in.readInt();
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonInfo(String reasonInfo) {
        this.reasonInfo = reasonInfo;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String toString() {
        return reasonInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.reasonId);
        out.writeString(this.reasonInfo);
        out.writeInt(this.refundType);
        out.writeString(this.storeId);
        out.writeInt(this.sort);
    }

    /**
     * CREATOR rebuilds each instance through the Parcel constructor.
     */
    public static final Creator<ReasonBean> CREATOR = new Creator<ReasonBean>() {
        @Override
        public ReasonBean createFromParcel(Parcel source) {
            return new ReasonBean(source);
        }

        @Override
        public ReasonBean[] newArray(int size) {
            return new ReasonBean[size];
        }
    };
}
