/*
 * Single-method listener handed a java.util.Date describing the changed time selection.
 */
package com.common.view.pickerview.listener;

import java.util.Date;

/**
 * 时间改变监听
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
