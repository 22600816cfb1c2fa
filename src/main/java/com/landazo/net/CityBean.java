/*
 * Carries an area id and name that can travel inside an Intent or Bundle. writeToParcel writes the
 * two strings, and the Parcel constructor, reached through CREATOR, reads them back.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A region offered when applying for an account. The picker dialog shows toString(), which is
 * the area name.
 */
public class CityBean implements Parcelable {
    private String areaId;
    private String areaName;

    public CityBean() {
    }

    /**
     * Reads areaId and then areaName, the order writeToParcel writes them in; if the two orders
     * differ, the id and the name swap.
     */
    public CityBean(Parcel in) {
        areaId = in.readString();
        areaName = in.readString();
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(areaName);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
