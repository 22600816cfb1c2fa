/*
 * Holds seven Strings (return code, business content, signature, encoding, version, sign method
 * and response code) and makes them Parcelable. writeToParcel writes the seven values in a fixed
 * order starting with returnCode, and both the Parcel constructor reached through CREATOR and
 * readFromParcel read them in that order.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderBean implements Parcelable {
    
    /**
     * Declared apart from the other six fields, yet first in the parcel sequence.
     */
    private String returnCode;
    
    /**
     * Under JavaBeans naming, getBiz_content and setBiz_content expose a property named
     * biz_content, underscore included.
     */
    private String biz_content;
    private String sign;
    private String encoding;
    private String version;
    private String signMethod;
    private String respCode;
    
    /**
     * Leaves all seven fields null.
     */
    public PayOrderBean() {
    }
    
    public String getBiz_content() {
        return biz_content;
    }
    
    public String getEncoding() {
        return encoding;
    }
    
    public String getRespCode() {
        return respCode;
    }
    
    public String getReturnCode() {
        return returnCode;
    }
    
    public String getSign() {
        return sign;
    }
    
    public String getSignMethod() {
        return signMethod;
    }
    
    public String getVersion() {
        return version;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Repeats the constructor's seven reads on an existing object; a Parcel carries no field
     * names, so any change to field order must be made here, in the constructor and in
     * writeToParcel alike.
     */
    public void readFromParcel(Parcel src) {
        this.returnCode = src.readString();
        this.biz_content = src.readString();
        this.sign = src.readString();
        this.encoding = src.readString();
        this.version = src.readString();
        this.signMethod = src.readString();
        this.respCode = src.readString();
    }
    
    public void setBiz_content(String biz_content) {
        this.biz_content = biz_content;
    }
    
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
    
    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }
    
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
    
    public void setSign(String sign) {
        this.sign = sign;
    }
    
    public void setSignMethod(String signMethod) {
        this.signMethod = signMethod;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are written as null markers and read back as null; flags is ignored.
        dest.writeString(returnCode);
        dest.writeString(biz_content);
        dest.writeString(sign);
        dest.writeString(encoding);
        dest.writeString(version);
        dest.writeString(signMethod);
        dest.writeString(respCode);
    }
    
    public static final Creator<PayOrderBean> CREATOR = new Creator<PayOrderBean>() {
        @Override
        public PayOrderBean createFromParcel(Parcel source) {
            return new PayOrderBean(source);
        }
        
        @Override
        public PayOrderBean[] newArray(int size) {
            // The returned array holds nulls until filled.
            return new PayOrderBean[size];
        }
    };
    
    /**
     * Reads in the exact order of writeToParcel; one value read out of place shifts every later
     * field.
     */
    public PayOrderBean(Parcel src) {
        this.returnCode = src.readString();
        this.biz_content = src.readString();
        this.sign = src.readString();
        this.encoding = src.readString();
        this.version = src.readString();
        this.signMethod = src.readString();
        this.respCode = src.readString();
    }
}
