package com.landazo.net;

/**
 * A coupon activity of the home coupon card. The activity carries the rule that is claimed
 * (activityRule.activityId and activityRule.id) and shown (couponSource, limitWhere, description).
 */
public class CouponBeanInfo {
    private CouponBean.ActivityBean activityVO;

    public CouponBean.ActivityBean getActivityVO() {
        return activityVO;
    }
}
