/*
 * Version record for the update check: isNewVersion decides whether an update applies, and the
 * fields travel through a Parcel in a fixed order.
 */
package com.landazo.module;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckAppVersion implements IUpdateVersionBean {

    private String id;
    private String versionType;
    private String versionNo;
    private String versionName;
    /**
     * Only the value 1 makes isForceUpdate true; any other value means the update is optional.
     */
    private int forceUpdate;
    private String downloadUrl;
    private String versionRemark;
    private String apiVersion;
    private String createDate;
    private String createBy;
    private String updateDate;
    private String updateBy;

    public CheckAppVersion() {
    }

    public String getRemark(){
        return versionRemark;
    }

    public String getUrl(){
        return downloadUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate == 1;
    }

    @Override
    public boolean isNewVersion() {
    	int v = 0;
    	// A null or non-numeric versionNo leaves v at 0, which the check below treats as not new.
    	try {
    		v=Integer.parseInt(versionNo);
    	}catch(Exception e){
    	}
        // Needs a download URL ending in .apk in any letter case and a version number above 2201;
        // e.g. "2300" with a name ending ".APK" is new, while "2201" is not.
        return downloadUrl != null && downloadUrl.toLowerCase().endsWith(".apk") && 2201 < v;
    }

    public static final Creator<CheckAppVersion> CREATOR = new Creator<CheckAppVersion>() {
        @Override
        public CheckAppVersion createFromParcel(Parcel in) {
        	return new CheckAppVersion(in);
        }

        @Override
        public CheckAppVersion[] newArray(int size) {
            return new CheckAppVersion[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    public void readFromParcel(Parcel in) {
    	id = in.readString();
    	versionType = in.readString();
    	versionNo = in.readString();
    	versionName = in.readString();
    	forceUpdate = in.readInt();
    	downloadUrl = in.readString();
    	versionRemark = in.readString();
    	apiVersion = in.readString();
    	createDate = in.readString();
    	createBy = in.readString();
    	updateDate = in.readString();
    	updateBy = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(id);
    	dest.writeString(versionType);
    	dest.writeString(versionNo);
    	dest.writeString(versionName);
    	dest.writeInt(forceUpdate);
    	dest.writeString(downloadUrl);
    	dest.writeString(versionRemark);
    	dest.writeString(apiVersion);
    	dest.writeString(createDate);
    	dest.writeString(createBy);
    	dest.writeString(updateDate);
    	dest.writeString(updateBy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by CREATOR to rebuild an instance from a Parcel.
     */
    public CheckAppVersion(Parcel in) {
        readFromParcel(in);
    }
}
