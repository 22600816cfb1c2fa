/*
 * Holds one grade record as nine mutable properties. Each property is read and written through a
 * plain getter and setter pair that has no checks, no conversion and no side effects.
 */
package com.landazo.module.account;

public class OrgGrade {

    private String gradeId;

    private String gradeName;

    private String gradeImg;

    private String storeId;

    private String remark;

    /**
     * preferential, integration and isDefault are boxed Integer values, so an unset one reads back
     * as null rather than 0. Unboxing a null one into an int throws NullPointerException.
     */
    private Integer preferential;

    private Integer integration;

    private Integer isDefault;

    /**
     * deadline is kept as a String, so nothing here parses it or checks its format. Any text,
     * including an empty string, is stored and returned exactly as given.
     */
    private String deadline;

    public String getDeadline() {
        return deadline;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeImg() {
        return gradeImg;
    }

    public String getGradeName() {
        return gradeName;
    }

    public Integer getIntegration() {
        return integration;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Integer getPreferential() {
        return preferential;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setGradeImg(String gradeImg) {
        this.gradeImg = gradeImg;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setIntegration(Integer integration) {
        this.integration = integration;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setPreferential(Integer preferential) {
        this.preferential = preferential;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
