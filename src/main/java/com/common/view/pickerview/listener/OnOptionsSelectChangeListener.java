/*
 * Callback receiving three int option indices when an options selection changes.
 */
package com.common.view.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
