/*
 * Carries one message (id, title, content, level) between Android components as a Parcelable,
 * along with a mutable status flag. The four strings are written and read back in the same order.
 * status is not written, so each instance built from a Parcel starts with status true.
 */
package com.landazo.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgInnerBean implements Parcelable {
    private final String id;
    private final String msgTitle;
    private final String msgContent;
    private final String contentLevel;

    private boolean status;

    public MsgInnerBean(Parcel in) {
        this.id = in.readString();
        this.msgTitle = in.readString();
        this.msgContent = in.readString();
        this.contentLevel = in.readString();
        // This constructor is the only one and always sets true, so a status set to false is lost
        // after a round trip through a Parcel.
        this.status = true;
    }

    public static final Creator<MsgInnerBean> CREATOR = new Creator<MsgInnerBean>() {
        @Override
        public MsgInnerBean createFromParcel(Parcel in) {
            return new MsgInnerBean(in);
        }

        @Override
        public MsgInnerBean[] newArray(int size) {
            return new MsgInnerBean[size];
        }
    };

    public String getContent() {
        return msgContent;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return contentLevel;
    }

    public boolean getStatus() {
        return status;
    }

    public String getTitle() {
        return msgTitle;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Zero, because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.msgTitle);
        dest.writeString(this.msgContent);
        dest.writeString(this.contentLevel);
    }
}
