package com.landazo.ui.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.common.view.toolbar.TopBar;
import com.landazo.constant.AccountDao;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.account.IAccount;
import com.landazo.ui.goods.cart.MyJavaScriptInterface;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.WebViewUtil;
import com.qualeno.lingyaotong.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A page of the H5 site (or any address) under a title bar. Links on the H5 host that have a
 * native screen are sent there by WebViewUtil; the page's back element closes this screen through
 * the "app" bridge.
 */
public class WebViewActivity extends BaseMvpActivity {

    /**
     * How the address given to open is read. FullPath: a complete address, loaded as it is.
     * RelativePath: a path of the H5 site. Activity, Point, MyService, CallBack: fixed pages of the
     * H5 site (a promotion by its id, the member centre, customer service, complaints).
     */
    public enum WebType {
        Activity, CallBack, FullPath, MyService, Point, RelativePath
    }

    public TopBar vTopBar;
    public WebView vWebView;
    public ProgressBar vPb;

    public String mTitle;
    public String mPath;
    public WebType mType;
    public Handler mHandler2;

    /**
     * A path of the H5 site; a complete address (http or https) is loaded as it is.
     */
    public static void open(Context context, String title, String url) {
        open(context, title, url, WebType.RelativePath);
    }

    public static void open(Context context, String title, String url, WebType type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * One of the fixed pages; id is the promotion's id for WebType.Activity and unused otherwise.
     */
    public static void open(Context context, String title, WebType type, String id) {
        open(context, title, pathOf(type, id), type);
    }

    /**
     * The H5 path of a fixed page.
     */
    public static String pathOf(WebType type, String id) {
        switch (type) {
            case Activity:
                return "/activity/detail/" + id;
            case Point:
                return "/points";
            case MyService:
                return "/my/customerService";
            case CallBack:
                return "/my/complaint";
            default:
                return id;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        vTopBar = findViewById(R.id.topBar);
        vWebView = findViewById(R.id.webView);
        vPb = findViewById(R.id.pb);

        mTitle = getIntent().getStringExtra("title");
        mPath = getIntent().getStringExtra("url");
        mType = (WebType) getIntent().getSerializableExtra("type");
        if (mType == null) {
            mType = WebType.RelativePath;
        }
        vTopBar.setMiddleText(mTitle == null ? "" : mTitle);

        // 1 closes the screen (the page's back element), 2 reloads the page, 3 asks for a new cart
        // count.
        mHandler2 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 1:
                        finishActivity();
                        break;
                    case 2:
                        vWebView.reload();
                        break;
                    case 3:
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));
                        break;
                }
            }
        };
        vWebView.addJavascriptInterface(new MyJavaScriptInterface(mHandler2), "app");
        WebViewUtil.initWebView(vWebView, urlChanger, vPb, backUrl(), mType);
        vWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                vPb.setProgress(newProgress);
                vPb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page opened without a title shows the page's own.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    vTopBar.setMiddleText(title);
                }
            }
        });
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        WebViewUtil.loadUrl(vWebView, pageUrl());
    }

    private boolean isFullAddress() {
        return mPath != null && (mPath.startsWith("http://") || mPath.startsWith("https://"));
    }

    /**
     * The page WebViewUtil keeps in this view: the path itself, or the address for a complete one.
     */
    private String backUrl() {
        if (mPath == null) {
            return "";
        }
        if (mType == WebType.FullPath || isFullAddress()) {
            return Uri.parse(mPath).getPath() == null ? mPath : Uri.parse(mPath).getPath();
        }
        return mPath;
    }

    /**
     * A complete address is loaded as it is. A path of the H5 site goes through its app entry
     * (/mp) with the signed-in account, which then shows the path (backUrl); signed out, the path
     * is loaded directly.
     */
    public String pageUrl() {
        if (TextUtils.isEmpty(mPath) || mType == WebType.FullPath || isFullAddress()) {
            return mPath;
        }
        AccountDao accountDao = AccountDao.getInstance();
        IAccount account = accountDao.getAccountBean();
        if (!accountDao.isLogin() || account == null) {
            return accountDao.getH5Url() + mPath;
        }
        return accountDao.getH5Url() + "/mp?from=app"
                + "&access_token=" + account.getToken()
                + "&userType=" + account.getUserType()
                + "&username=" + Uri.encode(account.getUserName())
                + "&refresh_token=" + account.getRefreshToken()
                + "&expires_in=" + account.getExpires_in()
                + "&backUrl=" + Uri.encode(mPath)
                + "&orderPlatform=2";
    }

    public WebViewUtil.UrlChanger urlChanger = new WebViewUtil.UrlChanger() {
        @Override
        public void onUrlChanger(boolean refresh) {
            // A native screen took over the link: this page is done.
            if (refresh) {
                finishActivity();
            }
        }

        @Override
        public void onPageFinish() {
            vPb.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted() {
            vPb.setVisibility(View.VISIBLE);
        }

        @Override
        public void OnNotifyFresh(boolean refresh) {
        }

        @Override
        public void setWebTitle(String webTitle) {
        }

        @Override
        public void updateCartNum() {
            // Called from a WebView thread; the count is asked for a little later on the main
            // thread.
            mHandler2.sendEmptyMessageDelayed(3, 400);
        }

        @Override
        public void reloadUrl() {
            mHandler2.sendEmptyMessage(2);
        }
    };

    /**
     * Back goes back in the page history first.
     */
    @Override
    public void onBackPressed() {
        if (vWebView != null && vWebView.canGoBack()) {
            vWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebViewUtil.onWebViewPause(vWebView);
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewUtil.onWebViewResume(vWebView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler2.removeCallbacksAndMessages(null);
        if (vWebView != null) {
            vWebView.destroy();
        }
    }
}
