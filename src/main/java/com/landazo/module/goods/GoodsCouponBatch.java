/*
 * Groups a list of coupons, a loosely typed activity list, an activity flag and a system date
 * under one goods id, as a mutable bean with plain getters and setters.
 */
package com.landazo.module.goods;

import com.landazo.net.CartCouponBean;

import java.util.List;

public class GoodsCouponBatch {

    /**
     * The wildcard type means elements come back only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> activityList;
    private List<CartCouponBean> couponList;
    private String goodsId;
    private Integer isActivity;
    /**
     * Boxed Long, as isActivity is a boxed Integer, so either may be null, and unboxing one
     * without a check throws NullPointerException.
     */
    private Long systemDate;

    public List<?> getActivityList() {
        return activityList;
    }

    public List<CartCouponBean> getCouponList() {
        return couponList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public Integer getIsActivity() {
        return isActivity;
    }

    public Long getSystemDate() {
        return systemDate;
    }

    public void setActivityList(List<?> activityList) {
        this.activityList = activityList;
    }

    public void setCouponList(List<CartCouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsActivity(Integer isActivity) {
        this.isActivity = isActivity;
    }

    public void setSystemDate(Long systemDate) {
        this.systemDate = systemDate;
    }
}
