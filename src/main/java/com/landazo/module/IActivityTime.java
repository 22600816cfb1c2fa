package com.landazo.module;

/**
 * 活动时间
 */
public interface IActivityTime {
    /**
     * 活动名称
     */
    String getActivityName();

    /**
     * 活动开始时间
     */
    long getStartTime();

    /**
     * 活动结束时间
     */
    long getEndTime();

    /**
     * 服务器时间
     */
    long getServerTime();

    /**
     * 本地开始计时以来经过的时间
     */
    long getDiffTime();

    /**
     * 相对于开始与结束时间的倒计时 若未开始 则是开始时间 若已开始则距离结束时间
     */
    long getActivityCountTime();
}
