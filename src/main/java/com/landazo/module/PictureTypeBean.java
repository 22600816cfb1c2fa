/*
 * Holds a picture's type code, path and an original-image flag, and parcels them as an int, a
 * string and a byte in that order.
 */
package com.landazo.module;

import android.os.Parcel;
import android.os.Parcelable;

public class PictureTypeBean implements Parcelable {
    /**
     * The uncompressed flag starts false and is only set directly through the public field.
     */
    public PictureTypeBean(int type, String picturPath) {
        mType = type;
        mPicturPath = picturPath;
    }
    public int mType;
    public String mPicturPath;
    //是否开启原图
    public boolean uncompressed;

    /**
     * The write order of int, string, byte must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeString(this.mPicturPath);
        dest.writeByte(this.uncompressed ? (byte) 1 : (byte) 0);
    }

    public PictureTypeBean() {
    }

    /**
     * Restores the fields in writeToParcel's order; any nonzero byte means uncompressed.
     */
    public PictureTypeBean(Parcel in) {
        this.mType = in.readInt();
        this.mPicturPath = in.readString();
        this.uncompressed = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureTypeBean> CREATOR = new Creator<PictureTypeBean>() {
        @Override
        public PictureTypeBean createFromParcel(Parcel source) {
            return new PictureTypeBean(source);
        }

        @Override
        public PictureTypeBean[] newArray(int size) {
            return new PictureTypeBean[size];
        }
    };
}
