/*
 * Describes the marketing activities on one goods item and picks the one to show. The pick is
 * cached in activityListBean, so once it is set, every later getActivityListBean call returns it
 * whatever code is passed.
 */
package com.landazo.net;

import com.landazo.utils.AndroidUtil;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GoodsActivityBean {
    @SerializedName("activityList")
    private List<ActivityListBean> activityList;
    @SerializedName("couponList")
    private List<?>                couponList;
    @SerializedName("goodsId")
    private String                 goodsId;
    @SerializedName("isActivity")
    private int                    isActivity;//是否有营销活动，1为有
    @SerializedName("systemDate")
    private Long                   systemDate;

    private ActivityListBean activityListBean;//活动

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    /**
     * Chooses the activity for defaultCode. A code that AndroidUtil.isNotNull rejects, one
     * containing a comma, "0", or a single-entry list gives the first entry. Otherwise the first
     * entry whose id equals the code and whose status is not 30 wins, with the first entry as
     * fallback; for ids A1, A2 (status 30) and A3, code "A2" yields A1. A null or empty list
     * returns null and caches nothing.
     */
    public ActivityListBean getActivityListBean(String defaultCode) {
        if (activityListBean != null) {
            return activityListBean;
        }
        if (activityList == null || activityList.size() == 0) {
            return null;
        }
        if (!AndroidUtil.isNotNull(defaultCode) || defaultCode.contains(",") || "0".equals(defaultCode) || activityList.size() == 1) {
            activityListBean = activityList.get(0);
            return activityListBean;
        }
        for (ActivityListBean bean : activityList) {
            if (defaultCode.equals(bean.getActivityId()) && bean.getActivityStatus() != 30) {
                activityListBean = bean;
                return activityListBean;
            }
        }
        if (activityListBean == null) {
            activityListBean = activityList.get(0);
        }
        return activityListBean;
    }

    /**
     * 只取第一个
     */
    public ActivityObjectBean getActivityObject() {
        if (getActivityList() != null && getActivityList().size() > 0) {
            return getActivityList().get(0).getActivityObject();
        }
        return null;
    }

    public List<?> getCouponList() {
        return couponList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * Only the value 1 counts as true; any other number, including 0 when the field is absent,
     * gives false.
     */
    public boolean isActivity() {
        return isActivity == 1;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    public void setCouponList(List<?> couponList) {
        this.couponList = couponList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Long getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Long systemDate) {
        this.systemDate = systemDate;
    }

    public List<ActivityListBean> getOtherActivity() {
        if (activityList == null || activityList.size() < 2) {
            return null;
        }
        // Returns every entry after the first as a subList view backed by activityList, so changes
        // to either show in the other; fewer than two entries give null.
        return activityList.subList(1, activityList.size());
    }
}
