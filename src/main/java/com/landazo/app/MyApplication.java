package com.landazo.app;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.landazo.constant.Globals;
import com.landazo.utils.SpOtherUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vendor.pay.sdk.global.AppContextHolder;

/**
 * The application. getInstance() is the context AccountDao reads its preferences with, so it
 * exists before any screen. What needs the user's consent is set up in init, which WelComeActivity
 * calls once the privacy agreement is accepted; on later launches (agreement stored) onCreate
 * calls it itself.
 */
public class MyApplication extends Application {
    /**
     * The WeChat app id, the same one PayListPresenter registers before a payment.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static MyApplication instance;
    private boolean initialized;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Blankj's utilities (ActivityUtils.getTopActivity in CommResponseHandler) need the
        // application registered.
        Utils.init(this);
        if (SpOtherUtils.get(this, Globals.SPKey.AGREEMENT_USER, false)) {
            setUp();
        }
    }

    /**
     * Called after the user accepted the agreement. Runs once per application.
     */
    public static void init(Activity activity) {
        if (activity.getApplication() instanceof MyApplication) {
            ((MyApplication) activity.getApplication()).setUp();
        }
    }

    private synchronized void setUp() {
        if (initialized) {
            return;
        }
        initialized = true;
        // The update check reads its shown-before flag through this holder.
        AppContextHolder.context = this;
        // Registers the app with WeChat so the pay callbacks (wxapi.WXEntryActivity) reach it.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }
}
