package com.landazo.net;

/**
 * Order counts by state for the badges of the Mine order card.
 */
public class OrderStatusAmountBean {
    private int waitPay;
    private int waitReceive;

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitReceive() {
        return waitReceive;
    }
}
