/*
 * Carries an order's ids, two amounts, payment id and pay type name, and lets Android copy it
 * through a Parcel. writeToParcel emits the six fields in a fixed order, and the Parcel
 * constructor used by CREATOR, like readFromParcel, reads them back in that same order.
 */
package com.landazo.net;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderResultBean implements Parcelable {
    
    /**
     * Declaration order matches the parcel order: String, String, double, double, String, String.
     */
    private String orderId;
    private String orderSn;
    private double orderAmount;
    private double firstOrderAmount;
    private String paymentId;
    private String payTypeName;
    
    /**
     * Leaves the Strings null and the amounts 0.0.
     */
    public OrderResultBean() {
    }
    
    public double getFirstOrderAmount() {
        return firstOrderAmount;
    }
    
    public double getOrderAmount() {
        return orderAmount;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public String getOrderSn() {
        return orderSn;
    }
    
    public String getPayTypeName() {
        return payTypeName;
    }
    
    public String getPaymentId() {
        return paymentId;
    }
    
    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are written.
        return 0;
    }
    
    /**
     * Refills an existing instance with the same reads as the Parcel constructor; adding or
     * reordering a field means changing this method, the constructor and writeToParcel together,
     * or later fields are read from the wrong positions.
     */
    public void readFromParcel(Parcel src) {
        orderId = src.readString();
        orderSn = src.readString();
        orderAmount = src.readDouble();
        firstOrderAmount = src.readDouble();
        paymentId = src.readString();
        payTypeName = src.readString();
    }
    
    public void setFirstOrderAmount(double firstOrderAmount) {
        this.firstOrderAmount = firstOrderAmount;
    }
    
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
    
    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
    
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns null for it, so unset Strings
        // survive the round trip; flags is not used.
        dest.writeString(orderId);
        dest.writeString(orderSn);
        dest.writeDouble(orderAmount);
        dest.writeDouble(firstOrderAmount);
        dest.writeString(paymentId);
        dest.writeString(payTypeName);
    }
    
    public static final Creator<OrderResultBean> CREATOR = new Creator<OrderResultBean>() {
        @Override
        public OrderResultBean createFromParcel(Parcel source) {
            return new OrderResultBean(source);
        }
        
        @Override
        public OrderResultBean[] newArray(int size) {
            // Elements start as null.
            return new OrderResultBean[size];
        }
    };
    
    public OrderResultBean(Parcel src) {
        this.orderId = src.readString();
        this.orderSn = src.readString();
        this.orderAmount = src.readDouble();
        this.firstOrderAmount = src.readDouble();
        this.paymentId = src.readString();
        this.payTypeName = src.readString();
    }
}
