/*
 * Holds a goods price entry and lets it pass through an Android Parcel. The parcel constructor and
 * readFromParcel read goodsId, isPrice, priceId, goodsPrice and isAgreement in the same order that
 * writeToParcel writes them. isAgreement goes through writeValue and readValue so that a null
 * survives the round trip. isPrice is exposed as a boolean that is true only for the stored value
 * 1.
 */
package com.landazo.module.goods;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsPriceBean implements Parcelable {

    private String goodsId;
    private double goodsPrice;
    private Integer isAgreement;
    private int isPrice;
    private String priceId;

    public GoodsPriceBean() {
    }

    public GoodsPriceBean(Parcel in) {
        goodsId = in.readString();
        isPrice = in.readInt();
        priceId = in.readString();
        goodsPrice = in.readDouble();
        // readValue with the Integer class loader returns the boxed value that writeValue wrote,
        // or null if null was written.
        isAgreement = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<GoodsPriceBean> CREATOR = new Creator<GoodsPriceBean>() {
        @Override
        public GoodsPriceBean createFromParcel(Parcel in) {
            return new GoodsPriceBean(in);
        }

        @Override
        public GoodsPriceBean[] newArray(int size) {
            return new GoodsPriceBean[size];
        }
    };

    public String getGoodsId() {
        return goodsId;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public Integer getIsAgreement() {
        return isAgreement;
    }

    /**
     * A stored 1 gives true; 0, 2 or any other value gives false, and a freshly constructed
     * instance reads false.
     */
    public boolean getIsPrice() {
        return isPrice == 1;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The Integer is unboxed and widened into the double field, so 12 is stored as 12.0. No
     * fractional price can be set here, and null throws NullPointerException.
     */
    public void setGoodsPrice(Integer goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setIsAgreement(Integer isAgreement) {
        this.isAgreement = isAgreement;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setIsPrice(Integer isPrice) {
        this.isPrice = isPrice;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the parcel constructor step for step, so the two must change together with
     * writeToParcel.
     */
    public void readFromParcel(Parcel dest) {
        goodsId = dest.readString();
        isPrice = dest.readInt();
        priceId = dest.readString();
        goodsPrice = dest.readDouble();
        isAgreement = (Integer) dest.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeInt(isPrice);
        dest.writeString(priceId);
        dest.writeDouble(goodsPrice);
        dest.writeValue(isAgreement);
    }
}
