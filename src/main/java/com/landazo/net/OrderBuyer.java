package com.landazo.net;

/**
 * The default buyer name and phone filled into the bill.
 */
public class OrderBuyer {
    private String buyerName;
    private String buyerTel;

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerTel() {
        return buyerTel;
    }
}
