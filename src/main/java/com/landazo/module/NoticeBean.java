/*
 * Implements a notice or article record behind a notification-item interface and moves it across
 * Android process or component boundaries with a Parcel. The interface getters map onto a few
 * stored fields: title, URL, id, content and preformatted date. The icon and amount are fixed at
 * 0. The Parcel constructor, readFromParcel and writeToParcel all handle the same seventeen fields
 * in one shared order, so a field added to one of them must be added at the same position in all
 * three.
 */
package com.landazo.module;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeBean implements INotifyBean {
    private String articleTitle;

    private long createTime;

    private String articleId;

    private boolean isDel;

    private String acId;

    private String acType;

    private String dynameicUrl;

    private String articleContent;

    private String createDate;

    private String articleUrl;

    private boolean articleShow;

    private int articleSort;

    private String staticUrl;

    private long updateTime;

    private long articleTime;

    private String realUrl;

    private String storeId;

    /**
     * Leaves every field at its default of null, 0 or false. In the code shown, only the Parcel
     * constructor and readFromParcel fill fields.
     */
    public NoticeBean(){
    }

    /**
     * Fixed 0: no icon resource is associated with a notice.
     */
    @Override
    public int getIcon() {
        return 0;
    }

    @Override
    public String getName() {
        return articleTitle;
    }

    @Override
    public String getAction() {
        return articleUrl;
    }

    /**
     * Fixed 0 for every notice.
     */
    @Override
    public int getAmount() {
        return 0;
    }

    @Override
    public String getArticleId() {
        return articleId;
    }

    @Override
    public String getContent() {
        return articleContent;
    }

    /**
     * Returns the createDate string as stored, not a value formatted from the createTime long.
     */
    @Override
    public String getTime() {
        return createDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * a mismatch shifts every later field. Any nonzero byte reads back as true.
     */
    public NoticeBean(Parcel in) {
        articleTitle = in.readString();
        articleId = in.readString();
        acId = in.readString();
        articleUrl = in.readString();
        articleShow = in.readByte() != 0;
        articleSort = in.readInt();
        articleContent = in.readString();
        isDel = in.readByte() != 0;
        createTime = in.readLong();
        updateTime = in.readLong();
        articleTime = in.readLong();
        staticUrl = in.readString();
        realUrl = in.readString();
        dynameicUrl = in.readString();
        storeId = in.readString();
        acType = in.readString();
        createDate = in.readString();
    }

    /**
     * Overwrites every field of an existing instance, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        articleTitle = in.readString();
        articleId = in.readString();
        acId = in.readString();
        articleUrl = in.readString();
        articleShow = in.readByte() != 0;
        articleSort = in.readInt();
        articleContent = in.readString();
        isDel = in.readByte() != 0;
        createTime = in.readLong();
        updateTime = in.readLong();
        articleTime = in.readLong();
        staticUrl = in.readString();
        realUrl = in.readString();
        dynameicUrl = in.readString();
        storeId = in.readString();
        acType = in.readString();
        createDate = in.readString();
    }

    /**
     * Booleans go out as a 1 or 0 byte because they are written with writeByte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleTitle);
        dest.writeString(articleId);
        dest.writeString(acId);
        dest.writeString(articleUrl);
        dest.writeByte((byte) (articleShow ? 1 : 0));
        dest.writeInt(articleSort);
        dest.writeString(articleContent);
        dest.writeByte((byte) (isDel ? 1 : 0));
        dest.writeLong(createTime);
        dest.writeLong(updateTime);
        dest.writeLong(articleTime);
        dest.writeString(staticUrl);
        dest.writeString(realUrl);
        dest.writeString(dynameicUrl);
        dest.writeString(storeId);
        dest.writeString(acType);
        dest.writeString(createDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<NoticeBean> CREATOR = new Parcelable.Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }
        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };
}
