/*
 * Holds one banner advertisement's data and lets it travel between Android components as a
 * Parcelable. It also serves as an ad item through IAdBean, and keeps child modules through the
 * setChild/getChild pair. The parcel constructor and readFromParcel read back exactly what
 * writeToParcel writes: eight strings in a fixed order, then the child list.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.base.module.BaseSimpleModule;
import com.lib.base.module.IModule;
import com.landazo.dialog.IAdBean;

import java.util.ArrayList;
import java.util.List;

public class BannerBean extends BaseSimpleModule implements IAdBean {

    private String advId;
    private String goodsId;
    private String advType;
    private String advTitle;
    private String advUrl;
    private String resUrl;
    private String advSubTitle;
    private String apId;
    /**
     * Child modules of this banner. The field is public, and getChild hands out this same list, so
     * callers share one instance with the bean.
     */
    public List<IModule> mBannerBeans;

    /**
     * Lets Android rebuild a BannerBean from a Parcel by calling the parcel constructor.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public BannerBean() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side alone would
     * shift every later string into the wrong field. readList adds into the fresh list and
     * resolves element classes through the loader of IModule.
     */
    public BannerBean(Parcel in) {
        advId = in.readString();
        goodsId = in.readString();
        advType = in.readString();
        advTitle = in.readString();
        advUrl = in.readString();
        resUrl = in.readString();
        advSubTitle = in.readString();
        apId = in.readString();
        mBannerBeans = new ArrayList<>();
        in.readList(mBannerBeans, IModule.class.getClassLoader());
    }

    @Override
    public String getAdUrl() {
        return resUrl;
    }

    @Override
    public int getAdAction() {
        return 0;
    }

    @Override
    public String getAdActionUrl() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    public void setAdvTitle(String advTitle) {
        this.advTitle = advTitle;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String adType) {
        this.advType = adType;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public String getAdvSubTitle() {
        return advSubTitle;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getApId() {
        return apId;
    }

    @Override
    public <T extends IModule> void setChild(List<T> beans) {
        mBannerBeans = new ArrayList<>(beans);
    }

    @Override
    public List<IModule> getChild() {
        return mBannerBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of an existing bean, including replacing the child list, using the
     * constructor's read order.
     */
    public void readFromParcel(Parcel in) {
        advId = in.readString();
        goodsId = in.readString();
        advType = in.readString();
        advTitle = in.readString();
        advUrl = in.readString();
        resUrl = in.readString();
        advSubTitle = in.readString();
        apId = in.readString();
        mBannerBeans = new ArrayList<>();
        in.readList(mBannerBeans, IModule.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(advId);
        parcel.writeString(goodsId);
        parcel.writeString(advType);
        parcel.writeString(advTitle);
        parcel.writeString(advUrl);
        parcel.writeString(resUrl);
        parcel.writeString(advSubTitle);
        parcel.writeString(apId);
        parcel.writeList(mBannerBeans);
    }
}
