/*
 * Navigation entry for a goods activity, filled through getters and setters and passed between
 * components as a Parcelable. writeToParcel and readFromParcel must list all seventeen fields in
 * the same order. Nullable numbers and flags go through writeValue and readValue so that a null
 * survives the round trip, while strings use writeString.
 */
package com.landazo.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品活动类型
 */

public class GoodsActivityTypeBean implements Parcelable {

    private String navId;
    private String apId;
    /**
     * Boxed types are used so a field can be null when absent, and the parcel code keeps that
     * null.
     */
    private Boolean navType;
    private Integer apiOrPc;
    private String navTitle;
    private String navUrl;
    private Integer navSort;
    private Boolean isDel;
    private String navIcon;
    private String navSelectIcon;
    /**
     * These fields are stored as given; nothing in this class checks that they agree with each
     * other.
     */
    private String parentCode;
    private String parentCodes;
    private Integer treeSort;
    private String treeSorts;
    private String treeLeaf;
    private Integer treeLevel;
    private String treeCode;

    /**
     * Leaves every field null.
     */
    public GoodsActivityTypeBean() {
    }

    public String getApId() {
        return apId;
    }

    public Integer getApiOrPc() {
        return apiOrPc;
    }

    /**
     * Returns the boxed value, so it may be null, and unboxing it straight into a boolean would
     * throw.
     */
    public Boolean getIsDel() {
        return isDel;
    }

    public String getNavIcon() {
        return navIcon;
    }

    public String getNavId() {
        return navId;
    }

    public String getNavSelectIcon() {
        return navSelectIcon;
    }

    /**
     * Like the other Integer getters, this may return null.
     */
    public Integer getNavSort() {
        return navSort;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public Boolean getNavType() {
        return navType;
    }

    public String getNavUrl() {
        return navUrl;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentCodes() {
        return parentCodes;
    }

    public String getTreeCode() {
        return treeCode;
    }

    public String getTreeLeaf() {
        return treeLeaf;
    }

    public Integer getTreeLevel() {
        return treeLevel;
    }

    public Integer getTreeSort() {
        return treeSort;
    }

    public String getTreeSorts() {
        return treeSorts;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    public void setApiOrPc(Integer apiOrPc) {
        this.apiOrPc = apiOrPc;
    }

    public void setIsDel(Boolean isDel) {
        this.isDel = isDel;
    }

    public void setNavIcon(String navIcon) {
        this.navIcon = navIcon;
    }

    public void setNavId(String navId) {
        this.navId = navId;
    }

    public void setNavSelectIcon(String navSelectIcon) {
        this.navSelectIcon = navSelectIcon;
    }

    public void setNavSort(Integer navSort) {
        this.navSort = navSort;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNavType(Boolean navType) {
        this.navType = navType;
    }

    public void setNavUrl(String navUrl) {
        this.navUrl = navUrl;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setParentCodes(String parentCodes) {
        this.parentCodes = parentCodes;
    }

    public void setTreeCode(String treeCode) {
        this.treeCode = treeCode;
    }

    public void setTreeLeaf(String treeLeaf) {
        this.treeLeaf = treeLeaf;
    }

    public void setTreeLevel(Integer treeLevel) {
        this.treeLevel = treeLevel;
    }

    public void setTreeSort(Integer treeSort) {
        this.treeSort = treeSort;
    }

    public void setTreeSorts(String treeSorts) {
        this.treeSorts = treeSorts;
    }

    /**
     * Rebuilds instances from a Parcel by reading the fields in the order they were written.
     */
    public static final Creator<GoodsActivityTypeBean> CREATOR = new Creator<GoodsActivityTypeBean>() {
        @Override
        public GoodsActivityTypeBean createFromParcel(Parcel in) {
            return new GoodsActivityTypeBean(in);
        }

        @Override
        public GoodsActivityTypeBean[] newArray(int size) {
            return new GoodsActivityTypeBean[size];
        }
    };

    /**
     * Public, so an existing instance can be refilled from a Parcel; it overwrites all seventeen
     * fields.
     */
    public void readFromParcel(Parcel in) {
        navId = in.readString();
        apId = in.readString();
        // readValue reads the type tag that writeValue stored, so a null written for navType comes
        // back as null rather than false.
        navType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        apiOrPc = (Integer) in.readValue(Integer.class.getClassLoader());
        navTitle = in.readString();
        navUrl = in.readString();
        navSort = (Integer) in.readValue(Integer.class.getClassLoader());
        isDel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        navIcon = in.readString();
        navSelectIcon = in.readString();
        parentCode = in.readString();
        parentCodes = in.readString();
        treeSort = (Integer) in.readValue(Integer.class.getClassLoader());
        treeSorts = in.readString();
        treeLeaf = in.readString();
        treeLevel = (Integer) in.readValue(Integer.class.getClassLoader());
        treeCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with readFromParcel: e.g. inserting a field after apId here
        // alone would make navType read the wrong value.
        dest.writeString(navId);
        dest.writeString(apId);
        // writeValue is used instead of writeInt or writeByte, because those cannot carry a null
        // Boolean or Integer.
        dest.writeValue(navType);
        dest.writeValue(apiOrPc);
        dest.writeString(navTitle);
        dest.writeString(navUrl);
        dest.writeValue(navSort);
        dest.writeValue(isDel);
        dest.writeString(navIcon);
        dest.writeString(navSelectIcon);
        dest.writeString(parentCode);
        dest.writeString(parentCodes);
        dest.writeValue(treeSort);
        dest.writeString(treeSorts);
        dest.writeString(treeLeaf);
        dest.writeValue(treeLevel);
        dest.writeString(treeCode);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to readFromParcel so both paths share one field order.
     */
    public GoodsActivityTypeBean(Parcel in) {
        readFromParcel(in);
    }

}
