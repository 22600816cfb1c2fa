/*
 * Pairs a store id with its name, filled by Gson from the storeId and storeName keys and passed
 * between Android components as a Parcelable. toString returns storeName, so a list that renders
 * items by toString shows the name.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreAreaBean implements Parcelable {
    @SerializedName("storeId")
    private String storeId;
    @SerializedName("storeName")
    private String storeName;

    public StoreAreaBean() {
        super();
    }

    public StoreAreaBean(Parcel in) {
        super();
        readFromParcel(in);
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Reads storeId then storeName, matching the order writeToParcel writes them; swapping either
     * side swaps the two values.
     */
    public void readFromParcel(Parcel in) {
        this.storeId = in.readString();
        this.storeName = in.readString();
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String toString() {
        return storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.storeId);
        out.writeString(this.storeName);
    }

    /**
     * CREATOR rebuilds each instance through the Parcel constructor, which delegates to
     * readFromParcel.
     */
    public static final Creator<StoreAreaBean> CREATOR = new Creator<StoreAreaBean>() {
        @Override
        public StoreAreaBean createFromParcel(Parcel source) {
            return new StoreAreaBean(source);
        }

        @Override
        public StoreAreaBean[] newArray(int size) {
            return new StoreAreaBean[size];
        }
    };
}
