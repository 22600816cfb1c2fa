/*
 * Carries three coupon lists, filled by Gson from JSON and passed between Android components as a
 * Parcelable; the Parcel constructor, readFromParcel and writeToParcel must all use the same list
 * order.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CouponInfo implements Parcelable {
    @SerializedName("storeCouponList")
    private List<CouponBean> storeCouponList;
    @SerializedName("providerCouponList")
    private List<CouponBean> providerCouponList;
    @SerializedName("invalidCouponList")
    private List<CouponBean> invalidCouponList;

    /**
     * Reads the store, provider and invalid lists in the order writeToParcel writes them,
     * rebuilding each entry through CouponBean.CREATOR.
     */
    public CouponInfo(Parcel in) {
        storeCouponList = in.createTypedArrayList(CouponBean.CREATOR);
        providerCouponList = in.createTypedArrayList(CouponBean.CREATOR);
        invalidCouponList = in.createTypedArrayList(CouponBean.CREATOR);
    }

    public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel in) {
            return new CouponInfo(in);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    /**
     * Refills an existing instance with the same read sequence as the constructor, replacing all
     * three lists.
     */
    public void readFromParcel(Parcel in) {
        storeCouponList = in.createTypedArrayList(CouponBean.CREATOR);
        providerCouponList = in.createTypedArrayList(CouponBean.CREATOR);
        invalidCouponList = in.createTypedArrayList(CouponBean.CREATOR);
    }

    public List<CouponBean> getStoreCouponList() {
        return storeCouponList;
    }

    public void setStoreCouponList(List<CouponBean> storeCouponList) {
        this.storeCouponList = storeCouponList;
    }

    public List<CouponBean> getProviderCouponList() {
        return providerCouponList;
    }

    public void setProviderCouponList(List<CouponBean> providerCouponList) {
        this.providerCouponList = providerCouponList;
    }

    public List<CouponBean> getInvalidCouponList() {
        return invalidCouponList;
    }

    public void setInvalidCouponList(List<CouponBean> invalidCouponList) {
        this.invalidCouponList = invalidCouponList;
    }

    /**
     * No-argument constructor, used by Gson and by callers that fill the lists through the
     * setters.
     */
    public CouponInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match both readers; swapping two lines would put coupons into the
        // wrong list after unparcelling.
        dest.writeTypedList(storeCouponList);
        dest.writeTypedList(providerCouponList);
        dest.writeTypedList(invalidCouponList);
    }
}
