/*
 * Holds one store attribute record with five fields. Only the code and the value can be read; id,
 * name and class have no accessors here.
 */
package com.landazo.module.account;

public class StoreAttrBean {
    private String attrId;
    private String attrCode;
    private String attrName;
    private String attrValue;
    private String attrClass;

    public String getAttrCode() {
        return attrCode;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
