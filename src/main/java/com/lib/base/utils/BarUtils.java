package com.lib.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏工具：高度与顶部外边距交给 blankj 的 BarUtils，另加以 Drawable 作状态栏背景。
 */
public class BarUtils {

    private static final String TAG_STATUS_BAR_DRAWABLE = "TAG_STATUS_BAR_DRAWABLE";

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /**
     * The status bar turns transparent and a view of status-bar height at the top of the decor view
     * shows the drawable behind it. The window lays out under the status bar and the content is
     * padded by its height, so the content stays below it (where the system gives no inset too). A
     * later call replaces the drawable.
     */
    public static void setStatusBarDrawable(Activity activity, Drawable drawable) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.findViewById(android.R.id.content).setPadding(0, getStatusBarHeight(), 0, 0);
        View statusBarView = decorView.findViewWithTag(TAG_STATUS_BAR_DRAWABLE);
        if (statusBarView == null) {
            statusBarView = new View(activity);
            statusBarView.setTag(TAG_STATUS_BAR_DRAWABLE);
            decorView.addView(statusBarView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        }
        statusBarView.setBackground(drawable);
    }
}
