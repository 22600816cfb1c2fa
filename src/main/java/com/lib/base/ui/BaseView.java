/*
 * Operations a presenter calls on its view; BaseActivity supplies finishActivity, the loading
 * methods and getContext.
 */
package com.lib.base.ui;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

public interface BaseView {
    void finishActivity();

    Lifecycle getLifecycle();

    void showLoading();

    void cancelLoading();

    Context getContext();

    void setResult(int resultCode, Intent data);

    void setResult(int resultCode);

    void onBackPressed();
}
