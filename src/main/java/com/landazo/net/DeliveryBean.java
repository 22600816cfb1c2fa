package com.landazo.net;

/**
 * A delivery method offered on the bill. The chosen one is sent whole as the order's useDelivery.
 */
public class DeliveryBean {
    private String deliveryId;
    private String deliveryName;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryName() {
        return deliveryName;
    }
}
