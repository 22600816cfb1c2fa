/*
 * Single-method callback that is handed a View through customLayout.
 */
package com.common.view.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
