/*
 * Parameterless callback for a time selection change, so it carries no value itself.
 */
package com.common.view.pickerview.listener;

public interface ISelectTimeCallback {
    /**
     * 选中时间回调
     */
    void onTimeSelectChanged();
}
