/*
 * Carries a ship number, with a box code and a check flag added only by the three-argument
 * constructor.
 */
package com.lib.base.net.request;

public class ShipNumberRequest {

    private String shipNumber;
    private String boxCode;


    /**
     * Has no getter or setter; the one-argument constructor leaves it and boxCode null.
     */
    private String isCheck;

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    public ShipNumberRequest(String shipNumber) {
        this.shipNumber = shipNumber;
    }

    public String getShipNumber() {
        return shipNumber;
    }

    public void setShipNumber(String shipNumber) {
        this.shipNumber = shipNumber;
    }

    /**
     * The box code comes first here, before the ship number.
     */
    public ShipNumberRequest(String boxCode, String shipNumber,String isCheck) {
        this.boxCode = boxCode;
        this.isCheck = isCheck;
        this.shipNumber = shipNumber;
    }
}
