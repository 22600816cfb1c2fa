/*
 * A goods notification record that maps its fields onto INotifyBean and can be passed through a
 * Parcel. getName returns noticeTitle, getAction returns objectId, getContent returns
 * noticeContent, and getTime returns the createDate string. getAmount and getIcon always return 0.
 * writeToParcel writes every field in declaration order, and readFromParcel and the Parcel
 * constructor read them back in that same order. Any field added, removed or moved must be changed
 * in all three places.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.landazo.module.INotifyBean;

public class GoodsNotifyBean implements INotifyBean {


    private String brandName;
    private String createDate;
    /**
     * This is the only long field; unlike createDate, it is not exposed through getTime.
     */
    private long createTime;
    private String goodsErpCode;
    private String goodsImage;
    private String goodsName;
    private String goodsSpec;
    private String id;
    private String keyword;
    private String memberEmail;
    private String memberId;
    private String memberPhone;
    private String msgType;
    private String noticeContent;
    private String noticeDate;
    private String noticeErrormsg;
    private String noticeId;
    private String noticeStatus;
    private String noticeTitle;
    private String noticeType;
    private String noticeWay;
    private String objectId;
    private String orgId;
    /**
     * This is the only int field in the parcel layout; getAmount does not read it.
     */
    private int qty;
    private String readDate;
    private String readStatus;
    private String storeId;
    private String url;

    @Override
    public CharSequence getName() {
        return noticeTitle;
    }

    /**
     * objectId serves as the action value; it is passed through unchanged and may be null.
     */
    @Override
    public String getAction() {
        return objectId;
    }

    /**
     * The result is 0 whatever qty holds.
     */
    @Override
    public int getAmount() {
        return 0;
    }

    @Override
    public String getContent() {
        return noticeContent;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public String getNoticeId() {
        return noticeId;
    }

    /**
     * Returns the string createDate as received; no formatting is applied here.
     */
    @Override
    public String getTime() {
        return createDate;
    }

    /**
     * Each read must match the type written at the same position: readLong for createTime and
     * readInt for qty. Reading a wrong type or skipping a field shifts every later field.
     */
    public void readFromParcel(Parcel in) {
        brandName = in.readString();
        createDate = in.readString();
        createTime = in.readLong();
        goodsErpCode = in.readString();
        goodsImage = in.readString();
        goodsName = in.readString();
        goodsSpec = in.readString();
        id = in.readString();
        keyword = in.readString();
        memberEmail = in.readString();
        memberId = in.readString();
        memberPhone = in.readString();
        msgType = in.readString();
        noticeContent = in.readString();
        noticeDate = in.readString();
        noticeErrormsg = in.readString();
        noticeId = in.readString();
        noticeStatus = in.readString();
        noticeTitle = in.readString();
        noticeType = in.readString();
        noticeWay = in.readString();
        objectId = in.readString();
        orgId = in.readString();
        qty = in.readInt();
        readDate = in.readString();
        readStatus = in.readString();
        storeId = in.readString();
        url = in.readString();
    }

    /**
     * The write order here defines the layout that both readers depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeString(createDate);
        dest.writeLong(createTime);
        dest.writeString(goodsErpCode);
        dest.writeString(goodsImage);
        dest.writeString(goodsName);
        dest.writeString(goodsSpec);
        dest.writeString(id);
        dest.writeString(keyword);
        dest.writeString(memberEmail);
        dest.writeString(memberId);
        dest.writeString(memberPhone);
        dest.writeString(msgType);
        dest.writeString(noticeContent);
        dest.writeString(noticeDate);
        dest.writeString(noticeErrormsg);
        dest.writeString(noticeId);
        dest.writeString(noticeStatus);
        dest.writeString(noticeTitle);
        dest.writeString(noticeType);
        dest.writeString(noticeWay);
        dest.writeString(objectId);
        dest.writeString(orgId);
        dest.writeInt(qty);
        dest.writeString(readDate);
        dest.writeString(readStatus);
        dest.writeString(storeId);
        dest.writeString(url);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GoodsNotifyBean> CREATOR = new Parcelable.Creator<GoodsNotifyBean>() {
        @Override
        public GoodsNotifyBean createFromParcel(Parcel parcel) {
            return new GoodsNotifyBean(parcel);
        }

        @Override
        public GoodsNotifyBean[] newArray(int size) {
            return new GoodsNotifyBean[size];
        }
    };

    /**
     * This repeats the sequence in readFromParcel field for field, so the two must stay identical.
     */
    public GoodsNotifyBean(Parcel parcel) {
        brandName = parcel.readString();
        createDate = parcel.readString();
        createTime = parcel.readLong();
        goodsErpCode = parcel.readString();
        goodsImage = parcel.readString();
        goodsName = parcel.readString();
        goodsSpec = parcel.readString();
        id = parcel.readString();
        keyword = parcel.readString();
        memberEmail = parcel.readString();
        memberId = parcel.readString();
        memberPhone = parcel.readString();
        msgType = parcel.readString();
        noticeContent = parcel.readString();
        noticeDate = parcel.readString();
        noticeErrormsg = parcel.readString();
        noticeId = parcel.readString();
        noticeStatus = parcel.readString();
        noticeTitle = parcel.readString();
        noticeType = parcel.readString();
        noticeWay = parcel.readString();
        objectId = parcel.readString();
        orgId = parcel.readString();
        qty = parcel.readInt();
        readDate = parcel.readString();
        readStatus = parcel.readString();
        storeId = parcel.readString();
        url = parcel.readString();
    }

    public GoodsNotifyBean() {
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
