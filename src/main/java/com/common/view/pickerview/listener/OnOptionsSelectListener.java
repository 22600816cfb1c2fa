/*
 * Callback receiving three int option indices plus a View when options are selected.
 */
package com.common.view.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
