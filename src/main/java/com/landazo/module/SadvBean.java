/*
 * Data holder for one advertisement entry: ids, title texts, link and resource URLs, background
 * colour, extra image, video URL, a date range and a click count. It has only getters and setters
 * with no logic, so an instance is typically filled by the setters or by a mapper that writes the
 * fields.
 */
package com.landazo.module;

/**
 * 广告管理
 */

public class SadvBean {
    private String advId;
    private String apId;
    private String advTitle;
    private String advSubTitle;
    private String advUrl;
    private String resUrl;
    private String advBgColor;
    private String subImage;
    private String videoUrl;
    /**
     * startDate, endDate and clickNum are boxed Integers and stay null until set. A caller that
     * unboxes them into int must check for null first.
     */
    private Integer startDate;
    private Integer endDate;
    /**
     * Carries the click count as received; nothing here increments it.
     */
    private Integer clickNum;

    public String getAdvId() {
        return advId;
    }

    public String getApId() {
        return apId;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    public String getAdvSubTitle() {
        return advSubTitle;
    }

    public String getAdvUrl() {
        return advUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public String getAdvBgColor() {
        return advBgColor;
    }

    public String getSubImage() {
        return subImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getStartDate() {
        return startDate;
    }

    public Integer getEndDate() {
        return endDate;
    }

    public Integer getClickNum() {
        return clickNum;
    }

    /**
     * Setters store values as given with no validation, so an empty URL or a startDate later than
     * endDate is accepted unchanged.
     */
    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    public void setAdvTitle(String advTitle) {
        this.advTitle = advTitle;
    }

    public void setAdvSubTitle(String advSubTitle) {
        this.advSubTitle = advSubTitle;
    }

    public void setAdvUrl(String advUrl) {
        this.advUrl = advUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public void setAdvBgColor(String advBgColor) {
        this.advBgColor = advBgColor;
    }

    public void setSubImage(String subImage) {
        this.subImage = subImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    public void setClickNum(Integer clickNum) {
        this.clickNum = clickNum;
    }
}
