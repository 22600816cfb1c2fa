package com.landazo.net;

/**
 * One delivery (or return delivery) of an order line.
 */
public class OrderDeliveryBean {
    private String deliveryId;
    private String orderId;
    private int goodsNum;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
