/*
 * Shared activity base that owns a main-thread Handler, a loading dialog and toast helpers,
 * applies an optional white status bar, and offers a tab popup that opens HomeActivity. onCreate
 * creates both mHandler and mDialog, so it must run before any loading call or main-thread toast.
 * The loading methods post their dialog work through mHandler, so any thread can call them, and
 * pairLoading counts nested requests so that overlapping callers share one dialog.
 */
package com.lib.base.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qualeno.lingyaotong.R;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.pop.FilterPopupAdapter;
import com.lib.base.pop.FilterTbarPopup;
import com.landazo.module.CommPopBean;
import com.landazo.ui.home.HomeActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.common.base.activity.SlideBackActivity;
import app.common.utils.toast.ToastUtil;
import app.widget.loading.LoadingDialog;
import app.widget.loading.LoadingDialogHelper;
import app.widget.loading.LoadingKeyListener;

import io.reactivex.Observable;

@SuppressLint("Registered")
public class BaseActivity extends SlideBackActivity {
    /**
     * Read once in onCreate to set the helper's canCloseDialog flag, so an override must not
     * depend on state a subclass sets after super.onCreate.
     */
    public boolean isCanCloseLoadingDialog() {
        return true;
    }

    public void showToast(String message) {
        ToastUtil.getInstance().show(message);
    }

    /**
     * Posts to mHandler, which is bound to the thread that ran onCreate, so background threads can
     * call this once onCreate has run.
     */
    public void showToastMain(String message) {
        mHandler.post(() -> ToastUtil.getInstance().show(message));
    }

    public Handler mHandler;

    /**
     * 反射调用 ActivityInfo.isTranslucentOrFloating 判断当前窗口主题是否透明或悬浮
     */
    public boolean isTranslucentOrFloating() {
        // Stays false when the internal styleable lookup, the reflective method lookup or the
        // invoke throws, so any failure reads as an opaque window.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);

            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Returning true makes onCreate set a white status bar with dark icons.
     */
    public boolean isTranslucentTheme() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every post in this class needs this handler; before it exists, showLoading and
        // cancelLoading swallow the failure, but showToastMain does not.
        mHandler = new Handler();
        if (isTranslucentTheme()) {
            Window window = getWindow();
            //先清掉原来的状态栏和导航栏透明；
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //将系统的状态栏和导航栏设置为屏幕原来的大小；
            window.getDecorView().setSystemUiVisibility(0);
            //由app绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            // ORs the light-status-bar flag into the current visibility so the icons draw dark on
            // the white bar set below.
            int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //设置状态栏字体的颜色
            decorView.setSystemUiVisibility(option);
            //设置状态栏的颜色
            window.setStatusBarColor(Color.WHITE);
        }
        // One dialog per activity; it is neither cancelable nor canceled by outside touches, and
        // its key events go to LoadingKeyListener.
        mDialog = new LoadingDialogHelper();
        mDialog.canCloseDialog = isCanCloseLoadingDialog();
        mDialog.dialog = new LoadingDialog(mDialog, this, R.style.progressDialog);
        mDialog.dialog.setContentView(R.layout.progressbar);
        mDialog.textView = (TextView) mDialog.dialog.findViewById(R.id.text);
        mDialog.dialog.setCanceledOnTouchOutside(false);
        LoadingKeyListener keyListener = new LoadingKeyListener(mDialog, this);
        mDialog.dialog.setOnKeyListener(keyListener);
        mDialog.dialog.setCancelable(false);
    }

    public int showLoadingCount = 0;
    public LoadingDialogHelper mDialog;

    /**
     * Shows the dialog only when the count rises from 0 to 1 and cancels it only when it falls
     * back to 0. Example: true, true, false leaves the count at 1 and the dialog up; a second
     * false reaches 0 and cancels it. Calls must come in pairs.
     */
    public void pairLoading(boolean showLoading) {
        showLoadingCount = showLoading ? showLoadingCount + 1 : showLoadingCount - 1;
        if (showLoading && showLoadingCount == 1) {
            showLoading();
        } else if (!showLoading && showLoadingCount == 0) {
            cancelLoading();
        }
    }

    public void showLoading() {
        try {
            mHandler.post(() -> mDialog.showMessage("请稍等..."));
        } catch (Exception e) {
        }
    }

    public void showLoading(final String content) {
        try {
            mHandler.post(() -> {
                mDialog.showMessage(content);
            });
        } catch (Exception e) {
        }
    }

    public void finishActivity() {
        finish();
    }

    public void cancelLoading() {
        try {
            // Runs on the handler thread and cancels only a dialog that is showing, so a cancel
            // with nothing shown does nothing.
            mHandler.post(() -> {
                try {
                    Dialog dialog = mDialog.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        mDialog.dialog.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses directly instead of posting, so the dialog is closed before onDestroy returns.
        if (mDialog != null) {
            try {
                Dialog dialog = mDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 8.0 透明主题下 禁止设置横竖屏
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only on API 26, a request is ignored when the window is translucent or floating; at
        // other levels, or when the reflective check fails and yields false, it goes through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 判断网络是否可以用
     */
    public boolean isNetworkAvailable(Context context) {
        // True only when a connectivity manager exists and its active network is both connected
        // and in the CONNECTED state; no active network gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != activeNetworkInfo && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    result = true;
                }
            }
        }
        return result;
    }

    public void showTabMore(View view) {
        ArrayList<FilterPopupAdapter.IPopBean> arrayList = new ArrayList<>();
        arrayList.add(new CommPopBean("首页", R.mipmap.ic_navigation_home));
        arrayList.add(new CommPopBean("购物车", R.mipmap.ic_navigation_cart));
        arrayList.add(new CommPopBean("我的", R.mipmap.ic_navigation_mine));

        showTbarPopup(view, arrayList)
                .subscribe(new MySingleObserver<CharSequence>() {
                    @Override
                    public void onSingleNext(CharSequence s) {
                        // Matches on label text, so these cases must stay identical to the strings
                        // added above; any other text does nothing.
                        switch (s.toString()) {
                            case "购物车":
                                HomeActivity.open(getContext(), HomeActivity.TAB_CART);
                                break;
                            case "我的":
                                HomeActivity.open(getContext(), HomeActivity.TAB_MINE);
                                break;
                            case "首页":
                                HomeActivity.open(getContext(), HomeActivity.TAB_HOME);
                                break;

                        }
                    }
                });
    }

    /**
     * Each call builds a new popup for the given items; the caller subscribes to the returned
     * stream to get the chosen label.
     */
    public Observable<CharSequence> showTbarPopup(View view, List<FilterPopupAdapter.IPopBean> arrayList) {
        FilterTbarPopup filterFloatPopup = new FilterTbarPopup(this, arrayList);
        return filterFloatPopup.showRx(view);
    }
}
