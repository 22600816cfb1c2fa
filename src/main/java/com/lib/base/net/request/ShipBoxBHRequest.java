/*
 * Holds one box record of string codes, integer counts and double measurements as a plain mutable
 * bean with only the implicit constructor, so every value is filled in through its own setter.
 */
package com.lib.base.net.request;

public class ShipBoxBHRequest {

    /**
     * Field names keep a leading capital letter, so each setter's lowercase parameter is a
     * distinct name and the setter can assign to the field without this.
     */
    private String BarCode;
    private String BoxCode;
    /**
     * Numeric fields stay 0 and string fields stay null until their setters run, and no setter
     * checks the sign or range of a value.
     */
    private double BoxGw;
    private double BoxHeight;
    private double BoxLength;
    private int BoxNo;
    private double BoxNw;
    private double BoxWidth;
    private String Operator;
    private int Qty;
    private String ShipNumber;
    private double UnitGw;
    private double UnitNw;

    public String getBarCode() {
        return BarCode;
    }

    /**
     * Java names are case sensitive, so BarCode here is the field and barCode the parameter.
     */
    public void setBarCode(String barCode) {
        BarCode = barCode;
    }

    public String getBoxCode() {
        return BoxCode;
    }

    public void setBoxCode(String boxCode) {
        BoxCode = boxCode;
    }

    public double getBoxGw() {
        return BoxGw;
    }

    public void setBoxGw(double boxGw) {
        BoxGw = boxGw;
    }

    public double getBoxHeight() {
        return BoxHeight;
    }

    public void setBoxHeight(double boxHeight) {
        BoxHeight = boxHeight;
    }

    public double getBoxLength() {
        return BoxLength;
    }

    public void setBoxLength(double boxLength) {
        BoxLength = boxLength;
    }

    public int getBoxNo() {
        return BoxNo;
    }

    public void setBoxNo(int boxNo) {
        BoxNo = boxNo;
    }

    public double getBoxNw() {
        return BoxNw;
    }

    public void setBoxNw(double boxNw) {
        BoxNw = boxNw;
    }

    public double getBoxWidth() {
        return BoxWidth;
    }

    public void setBoxWidth(double boxWidth) {
        BoxWidth = boxWidth;
    }

    public String getOperator() {
        return Operator;
    }

    /**
     * Writing this. here and a bare field name in other setters reach the same field; the two
     * styles behave alike.
     */
    public void setOperator(String operator) {
        this.Operator = operator;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        this.Qty = qty;
    }

    public String getShipNumber() {
        return ShipNumber;
    }

    public void setShipNumber(String shipNumber) {
        ShipNumber = shipNumber;
    }

    public double getUnitGw() {
        return UnitGw;
    }

    public void setUnitGw(double unitGw) {
        this.UnitGw = unitGw;
    }

    public double getUnitNw() {
        return UnitNw;
    }

    public void setUnitNw(double unitNw) {
        this.UnitNw = unitNw;
    }
}
