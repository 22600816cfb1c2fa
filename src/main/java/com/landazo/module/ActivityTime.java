/*
 * Base for activity timers; it records the local clock at construction so elapsed time can be
 * added to server time.
 */
package com.landazo.module;

/**
 * 活动时间 基类
 */
public abstract class ActivityTime implements IActivityTime {
    public final long mLocalTime;
    public ActivityTime(){
        mLocalTime = System.currentTimeMillis();
    }
    @Override
    public long getActivityCountTime(){
       // Now is server time plus local elapsed time. E.g. server 400, elapsed 100, start 1000
       // gives -500 before the start; past the end the result is 0; in between it is the time
       // left.
       if (getServerTime() + getDiffTime() < getStartTime()) {
            return getServerTime() + getDiffTime() - getStartTime();
        } else if (getServerTime() + getDiffTime() > getEndTime()) {
            return 0;
        }
        return getEndTime() - (getServerTime() + getDiffTime());
    }

    @Override
    public long getDiffTime() {
        return System.currentTimeMillis() - mLocalTime;
    }
}
