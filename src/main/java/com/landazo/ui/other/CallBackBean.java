/*
 * Holds one complaint record made of thirteen String fields and one int status, and flattens it
 * into an Android Parcel so it can be passed between components. writeToParcel writes the fields
 * in a fixed order. The Parcel constructor and readFromParcel read them back in exactly that
 * order, so the order itself is the format. CREATOR is the hook the platform uses to rebuild
 * single instances and arrays from a Parcel. The plain getters and setters read and write the same
 * fields and play no part in parceling.
 */
package com.landazo.ui.other;

import android.os.Parcel;
import android.os.Parcelable;

public class CallBackBean implements Parcelable {
    private String id;
    private String storeId;
    private String memberId;
    private String orgId;
    private String orgName;
    private String orgTel;
    private String complaintType;
    private String content;
    private String complaintImages;
    /**
     * The only non-String field; it stays 0 until set and occupies the tenth slot of the parcel,
     * written with writeInt rather than writeString.
     */
    private int complaintStatus;
    private String handBy;
    private String handDate;
    private String handRemark;
    private String createDate;


    /**
     * Leaves every String field null and complaintStatus 0 until the setters fill them.
     */
    public CallBackBean() {
    }

    public String getComplaintImages() {
        return complaintImages;
    }

    public int getComplaintStatus() {
        return complaintStatus;
    }

    public String getComplaintType() {
        return complaintType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHandBy() {
        return handBy;
    }

    public String getHandDate() {
        return handDate;
    }

    public String getHandRemark() {
        return handRemark;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgTel() {
        return orgTel;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * Overwrites every field from the parcel's current read position, mirroring the Parcel
     * constructor; both must list fields in the same order as writeToParcel, or values shift into
     * the wrong fields and the int is read from a String slot.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        storeId = source.readString();
        memberId = source.readString();
        orgId = source.readString();
        orgName = source.readString();
        orgTel = source.readString();
        complaintType = source.readString();
        content = source.readString();
        complaintImages = source.readString();
        complaintStatus = source.readInt();
        handBy = source.readString();
        handDate = source.readString();
        handRemark = source.readString();
        createDate = source.readString();
    }


    public void setComplaintImages(String complaintImages) {
        this.complaintImages = complaintImages;
    }

    public void setComplaintStatus(int complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHandBy(String handBy) {
        this.handBy = handBy;
    }

    public void setHandDate(String handDate) {
        this.handDate = handDate;
    }

    public void setHandRemark(String handRemark) {
        this.handRemark = handRemark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgTel(String orgTel) {
        this.orgTel = orgTel;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects such as file descriptors are written into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(storeId);
        dest.writeString(memberId);
        dest.writeString(orgId);
        dest.writeString(orgName);
        dest.writeString(orgTel);
        dest.writeString(complaintType);
        dest.writeString(content);
        dest.writeString(complaintImages);
        dest.writeInt(complaintStatus);
        dest.writeString(handBy);
        dest.writeString(handDate);
        dest.writeString(handRemark);
        dest.writeString(createDate);
    }

    /**
     * Used by CREATOR; reads the fields in the same sequence writeToParcel wrote them, with the
     * int read tenth.
     */
    public CallBackBean(Parcel source) {
        id = source.readString();
        storeId = source.readString();
        memberId = source.readString();
        orgId = source.readString();
        orgName = source.readString();
        orgTel = source.readString();
        complaintType = source.readString();
        content = source.readString();
        complaintImages = source.readString();
        complaintStatus = source.readInt();
        handBy = source.readString();
        handDate = source.readString();
        handRemark = source.readString();
        createDate = source.readString();
    }

    //Parcelable的实现类中必须存在名为CREATOR的常量，这里的类型必须是Parcelable.Creator接口，否则就报错
    //Parcelable.Creator是一个接口，它里面有两个方法需要重写，其作用是从Parcel中取出数据
    public static final Creator<CallBackBean> CREATOR =new Creator<CallBackBean>(){
        @Override
        public CallBackBean createFromParcel(Parcel source) {
            return new CallBackBean(source);
        }

        @Override
        public CallBackBean[] newArray(int size) {
            return new CallBackBean[size];
        }
    };
}
