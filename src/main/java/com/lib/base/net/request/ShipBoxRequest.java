/*
 * Bundles a box code, ship number and bar code as mutable strings, passed together to the only
 * constructor and changed one by one through setters.
 */
package com.lib.base.net.request;

public class ShipBoxRequest {

    private String boxCode;
    private String shipNumber;
    private String barCode;

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public void setShipNumber(String shipNumber) {
        this.shipNumber = shipNumber;
    }

    /**
     * Argument order is box code, ship number, bar code; all are strings, so swapping two still
     * compiles.
     */
    public ShipBoxRequest(String boxCode, String shipNumber, String barCode) {
        this.boxCode = boxCode;
        this.shipNumber = shipNumber;
        this.barCode = barCode;
    }
}
