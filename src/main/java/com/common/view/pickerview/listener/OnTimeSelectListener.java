/*
 * Callback handed the chosen Date together with a View once a time is selected.
 */
package com.common.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择后回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
