/*
 * Holds one notification's icon, amount, content, name, time and message type, exposes them
 * through INotifyBean and carries them between Android components as a Parcelable. writeToParcel,
 * the Parcel constructor and readFromParcel share one field order (icon, amount, content, name,
 * time, msgType), and all three must keep it.
 */
package com.landazo.module.imp;

import android.os.Parcel;
import android.os.Parcelable;

import com.landazo.module.INotifyBean;

public class NotifyBean implements INotifyBean, Parcelable {
    private String name;
    private String content;
    private int amount;
    private String time;
    private int icon;
    private String msgType;

    /**
     * time is not a parameter, so it stays null until setTime or a parcel read fills it.
     */
    public NotifyBean(int icon, int amount, String content,
                      String name, String msgType){
        this.icon = icon;
        this.amount = amount;
        this.content = content;
        this.name = name;
        this.msgType = msgType;
    }

    @Override
    public String getNoticeId() {
        // Returns null whatever the bean holds, as getAction does below.
        return null;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getAction() {
        return null;
    }

    @Override
    public String getMsgType() {
        return msgType;
    }

    @Override
    public String getTime() {
        return time;
    }

    /**
     * Overwrites all six fields of an existing instance. The reads must follow writeToParcel's
     * order, since Parcel stores no names and an int read at a string position shifts every later
     * field.
     */
    public void readFromParcel(Parcel parcel){
        icon = parcel.readInt();
        amount =parcel.readInt();
        content = parcel.readString();
        name = parcel.readString();
        time = parcel.readString();
        msgType = parcel.readString();
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(icon);
        parcel.writeInt(amount);
        parcel.writeString(content);
        parcel.writeString(name);
        parcel.writeString(time);
        parcel.writeString(msgType);
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Same reads as readFromParcel; both must change together with writeToParcel.
     */
    public NotifyBean(Parcel parcel){
        icon = parcel.readInt();
        amount =parcel.readInt();
        content = parcel.readString();
        name = parcel.readString();
        time = parcel.readString();
        msgType = parcel.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild beans from a parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<NotifyBean> CREATOR = new Parcelable.Creator<NotifyBean>() {
        @Override
        public NotifyBean createFromParcel(Parcel parcel) {
            return new NotifyBean(parcel);
        }

        @Override
        public NotifyBean[] newArray(int i) {
            return new NotifyBean[i];
        }
    };
}
