/*
 * Carries a box code, a ship number and a count user as three mutable strings, given together to
 * the constructor and then read or replaced one at a time through getters and setters.
 */
package com.lib.base.net.request;

public class HandleBoxRequest {

    private String boxCode;
    private String shipNumber;
    private String countUser;

    /**
     * Stores each argument exactly as passed, nulls included.
     */
    public HandleBoxRequest(String boxCode, String shipNumber, String countUser) {
        this.boxCode = boxCode;
        this.shipNumber = shipNumber;
        this.countUser = countUser;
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

    public String getCountUser() {
        return countUser;
    }

    public void setCountUser(String countUser) {
        this.countUser = countUser;
    }
}
