package com.landazo.ui.goods.cart;

import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * The "app" object that H5 pages call. The back script that WebViewUtil injects on every page
 * calls app.onBack(); the call arrives on a WebView thread, so it is handed to the screen's
 * Handler, where message 1 closes the screen.
 */
public class MyJavaScriptInterface {
    private final Handler handler;

    public MyJavaScriptInterface(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void onBack() {
        handler.sendEmptyMessage(1);
    }
}
