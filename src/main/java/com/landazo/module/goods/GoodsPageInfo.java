/*
 * Carries one page of goods results together with two lists of BrandBean entries, each pairing a
 * String key with an int count. The nested BrandBean is Parcelable so entries can pass through an
 * Android Parcel. Its parcel constructor, readFromParcel and writeToParcel all use the same order,
 * key then doc_count, and must stay aligned.
 */
package com.landazo.module.goods;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsPageInfo {

    public List<BrandBean> brandList;
    /**
     * Reuses BrandBean for a second grouping, so the type alone does not tell entries of the two
     * lists apart.
     */
    public List<BrandBean> dosageFormList;
    public GoodsRecordInfo goodsList;

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public List<BrandBean> getDosageFormList() {
        return dosageFormList;
    }

    public GoodsRecordInfo getGoodsList() {
        return goodsList;
    }

    /**
     * Only goodsList has a setter; the two lists are public fields and can be assigned directly.
     */
    public void setGoodsList(GoodsRecordInfo goodsList) {
        this.goodsList = goodsList;
    }

    public static class BrandBean implements Parcelable {

        private int doc_count;
        private String key;

        public BrandBean() {
        }

        /**
         * Reads in the exact order writeToParcel writes; changing the order on one side alone
         * would misread both values.
         */
        public BrandBean(Parcel in) {
            key = in.readString();
            doc_count = in.readInt();
        }

        public int getDoc_count() {
            return doc_count;
        }

        public String getKey() {
            return key;
        }

        /**
         * Android uses this static CREATOR to rebuild single entries and arrays from a Parcel;
         * createFromParcel delegates to the parcel constructor.
         */
        public static final Creator<BrandBean> CREATOR = new Creator<BrandBean>() {
            @Override
            public BrandBean createFromParcel(Parcel in) {
                return new BrandBean(in);
            }

            @Override
            public BrandBean[] newArray(int size) {
                return new BrandBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero tells Android the parcel holds no file descriptors.
            return 0;
        }

        public void readFromParcel(Parcel dest) {
            key = dest.readString();
            doc_count = dest.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeInt(doc_count);
        }
    }
}
