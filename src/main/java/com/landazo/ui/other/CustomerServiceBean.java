/*
 * Plain data holder for one customer-service contact entry: a QQ name, type and value, plus
 * creator, creation time, remark and store id, exposed through getters and setters.
 * MyCustomerServiceActivity receives a list of these from the network and shows the name and value
 * of each in a list row.
 */
package com.landazo.ui.other;

/**
 * 在线客服实体类
 */
public class CustomerServiceBean {

    private String createBy;
    private String createTime;
    private String id;
    private String qqName;
    private String qqType;
    private String qqValue;
    private String remark;
    private String storeId;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getQqType() {
        return qqType;
    }

    public void setQqType(String qqType) {
        this.qqType = qqType;
    }

    /**
     * Shown after the "QQ:" prefix; a null value is appended by StringBuilder as the text "null".
     */
    public String getQqValue() {
        return qqValue;
    }

    public void setQqValue(String qqValue) {
        this.qqValue = qqValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
