/*
 * Sets up WebViews that show the app's H5 site and routes in-page navigation to native screens.
 * Both initWebView overloads apply the same settings, and the five-argument one then calls
 * handleWebUrl, which installs a WebViewClient. That client checks requests and links against the
 * H5 URL stored in AccountDao: matching paths open native activities, and page start and finish,
 * the page title, and cart or refresh signals go to the caller's UrlChanger. onWebViewPause and
 * onWebViewResume invoke the WebView's own pause and resume through reflection.
 */
package com.lib.base.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import org.json.JSONException;
import org.json.JSONTokener;

import com.landazo.constant.AccountDao;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.ApplyPurchaseAuthorActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WebViewUtil {
    /**
     * Replaces whatever client mWebView had before. Most callbacks check urlChanger for null
     * before using it. backUrl is compared by prefix in shouldOverrideUrlLoading to decide which
     * links keep loading in this WebView.
     */
    public static void handleWebUrl(WebView mWebView, UrlChanger urlChanger, String backUrl, WebViewActivity.WebType type) {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = 23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses to load a page whose certificate failed; the error is only
                // logged, and nothing is reported to urlChanger.
                handler.cancel();
                Log.i("lifecycle", "onReceivedSslError:" + error.toString());
            }

            @Override
            @RequiresApi(api = 17)
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (urlChanger != null) {
                    urlChanger.onPageFinish();
                }

                // Page script: the first element with class 'left' gets an onclick that calls
                // app.onBack(). If the page has no such element, setAttribute on undefined throws
                // inside the page and nothing is wired.
                view.loadUrl("javascript:function backAction(){app.onBack()};var divBack = document.documentElement.getElementsByClassName('left')[0];divBack.setAttribute('onclick','backAction()');");
                view.loadUrl("javascript:function backAction(){app.onBack()};var divBack = document.documentElement.getElementsByClassName('left')[0];divBack.setAttribute('onclick','backAction()');");

                // Defines getTitle() in the page: it removes the first element of each of the two
                // search classes, if present, and returns the innerHTML of the first 'content'
                // element, which becomes the web title below.
                view.loadUrl("javascript:function getTitle(){  var removeObj = document.getElementsByClassName('page-activity-search')[0];  var removeObj1 = document.getElementsByClassName('searchList-searchWrapper')[0];  if(removeObj!=null)     removeObj.parentNode.removeChild(removeObj);  if(removeObj1!=null)     removeObj1.parentNode.removeChild(removeObj1);var divBack = document.documentElement.getElementsByClassName('content')[0].innerHTML;return divBack; };");

                // evaluateJavascript returns the script's result JSON-encoded, hence the decoding
                // in the callback; a result that is not a quoted string, such as null, goes to
                // setWebTitle unchanged.
                mWebView.evaluateJavascript("javascript:getTitle()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        if (value == null) {
                            return;
                        }
                        String title = value;
                        // decode the JS result as a JSON string literal
                        if (value.startsWith("\"")) {
                            // For example, the raw value "a\/b\n" becomes a/b and a line break.
                            try {
                                title = (String) new JSONTokener(value).nextValue();
                            } catch (JSONException e) {
                                // On a malformed literal, title keeps the raw, still quoted value.
                                e.printStackTrace();
                            }
                        }
                        if (urlChanger != null) {
                            urlChanger.setWebTitle(title);
                        }
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (urlChanger != null) {
                    urlChanger.onPageStarted();
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called for every resource the page requests, not only navigations, and WebView
                // calls it off the UI thread. It only reacts to matching API paths and returns
                // null on every path, so WebView always fetches the response itself.
                Uri url2 = request.getUrl();
                AccountDao accountDao = AccountDao.getInstance();
                // Substring test, so any host that occurs anywhere inside the stored H5 URL is
                // inspected. A request without a host, such as a data: URL, is left alone.
                if (url2.getHost() != null && accountDao.getH5Url().contains(url2.getHost())) {
                    // Video files on the host pass through without logging or routing.
                    if (url2.getPath().endsWith(".mp4")) {
                        return null;
                    }
                    String urll = url2.getPath();
                    Log.i("lifecycle", "shouldInterceptRequest:" + request.getUrl() + request.getMethod() + "url:" + urll);
                    // updateH5 leads to onUrlChanger(true) and updateCart leads to reloadUrl().
                    // For example, a request for path /my opens the mine tab and then calls
                    // onUrlChanger(true) and reloadUrl().
                    boolean updateCart = false, updateH5 = false;
                    // Root and /my are compared exactly, but the goods and search APIs by
                    // substring, so a path like /x/goods/getGoodsInfo/1 also matches.
                    if (urll.equals("/")) {
                        updateH5 = true;
                        updateCart = true;
                        HomeActivity.open(view.getContext(), HomeActivity.TAB_HOME);
                    } else if (urll.equals("/my")) {
                        updateH5 = true;
                        updateCart = true;
                        HomeActivity.open(view.getContext(), HomeActivity.TAB_MINE);
                    } else if (urll.contains("/goods/getGoodsInfo")) {
                        updateCart = true;
                        GoodsDetailActivity.open(view.getContext(), url2.getQueryParameter("goodsId"), url2.getQueryParameter("activityId"));
                    } else if (urll.contains("/blade-es/goods/getGoodsSearchList")) {
                        updateH5 = true;
                        GoodsSearchNewResultActivity.open(view.getContext(), url2.getQueryParameter("keyword") == null ? "" : url2.getQueryParameter("keyword"));
                    } else if (urll.equals("/blade-base/goodsclass/list")) {
                        updateH5 = true;
                        HomeActivity.open(view.getContext(), HomeActivity.TAB_CLASSIFY);
                    } else if (urll.equals("/blade-base/cart/updateCartNum") || urll.equals("/blade-base/cart/removeByCartIds") || urll.equals("/blade-base/cart/saveCartBatch")) {
                        updateH5 = false;
                        updateCart = false;
                        urlChanger.updateCartNum();
                    }

                    if (updateH5) {
                        if (urlChanger != null) {
                            urlChanger.onUrlChanger(true);
                        }
                    }

                    if (updateCart) {
                        if (urlChanger != null) {
                            urlChanger.reloadUrl();
                        }
                    }
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("lifecycle", "shouldOverrideUrlLoading:" + url + "  backUrl:" + backUrl);
                // Returning true means the app handled the link and WebView does not load it;
                // false lets this WebView load it. Branches are tried in order, so the backUrl
                // test takes precedence over every path rule below.
                Uri url2 = Uri.parse(url);
                AccountDao accountDao = AccountDao.getInstance();
                // Links to other hosts, or without one such as tel: or mailto:, get the default
                // WebViewClient behaviour.
                if (url2.getHost() != null && accountDao.getH5Url().contains(url2.getHost())) {
                    if (url2.getPath().endsWith(".mp4")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    // Links back to the caller's page load in place. The test is a prefix match:
                    // with backUrl "/cart/list", a link with path "/cart" matches, and a link with
                    // path "/" matches any backUrl that starts with a slash.
                    if (backUrl.startsWith(url2.getPath()) || backUrl.startsWith(url)) {
                        view.loadUrl(url);
                        return false;
                    } else if (url2.getPath().startsWith("/linePayment")) {
                        PayListActivity.open(view.getContext(), url2.getQueryParameter("orderId"));

                        if (urlChanger != null) {
                            urlChanger.onUrlChanger(true);
                            urlChanger.updateCartNum();
                        }
                        return true;
                    } else if (url2.getPath().startsWith("/provider/goodsList")) {
                        // /provider/goodsList pages stay inside this WebView.
                        return false;
                    } else if (url2.getPath().startsWith("/purchase/apply")) {
                        // Takes everything after "/purchase/apply/": path "/purchase/apply/ab12"
                        // gives "ab12". For the bare path "/purchase/apply", indexOf is -1, so the
                        // start index is 15, the path's length, and the hash is empty.
                        String hash = url2.getPath().substring(url2.getPath().indexOf("/purchase/apply/") + "/purchase/apply/".length());
                        ApplyPurchaseAuthorActivity.open(view.getContext(), hash);
                        return true;
                    } else if (url2.getPath().startsWith("/orderList")) {
                        OrderMainActivity.open(view.getContext(), 0);
                        if (urlChanger != null) {
                            urlChanger.onUrlChanger(true);
                            urlChanger.updateCartNum();
                        }
                        return true;
                    } else if (url2.getPath().startsWith("/cart") && !backUrl.startsWith("/cart")) {
                        HomeActivity.open(view.getContext(), HomeActivity.TAB_CART);
                        return true;
                    } else if (url2.getPath().startsWith("/goodsDetail")) {
                        GoodsDetailActivity.open(view.getContext(),
                                url2.getQueryParameter("goodsId"), url2.getQueryParameter("activityId"));
                        return true;
                    } else if (TextUtils.isEmpty(url) || url2.getPath().startsWith("/transferAccounts") || url2.getPath().startsWith("/paymentSuccess")) {
                        return false;
                    } else {
                        // Any other page on the H5 host opens in a new WebViewActivity, with null
                        // as the second argument; only the exact path /order also updates the cart
                        // count.
                        WebViewActivity.open(view.getContext(), null, url);
                        if (urlChanger != null) {
                            if (url2.getPath().equals("/order")) {
                                urlChanger.updateCartNum();
                            }
                        }
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    /**
     * Applies settings only and leaves the current WebViewClient in place; the five-argument
     * overload applies the same settings and also installs the routing client.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView mWebView) {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Passing true also deletes the disk cache, so each setup starts with an empty cache.
        mWebView.clearCache(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static void loadUrl(WebView webView, String url) {
        // Does nothing for a null view or a null or empty URL; the empty map adds no extra
        // headers.
        if (!TextUtils.isEmpty(url) && webView != null) {
            Map<String, String> hashMap = new HashMap<>();
            webView.loadUrl(url, hashMap);
        }
    }

    public static void onWebViewPause(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // getMethod finds the public no-argument onPause on WebView and its subclasses. Any
            // reflection failure is printed and swallowed, so the caller gets no sign that the
            // pause did not happen.
            Method method = webView.getClass().getMethod("onPause", new Class[0]);
            method.invoke(webView, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public static void onWebViewResume(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            // Counterpart of onWebViewPause: invokes onResume the same way, with the same null
            // check and error handling.
            Method method = webView.getClass().getMethod("onResume", new Class[0]);
            method.invoke(webView, new Object[0]);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView mWebView, UrlChanger urlChanger, ProgressBar pb_goods, String backUrl, WebViewActivity.WebType type) {
        // JavaScript has to be enabled for the scripts injected in onPageFinished to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.clearCache(true);
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        handleWebUrl(mWebView, urlChanger, backUrl, type);
    }

    /**
     * Callbacks the client above reports into: page start and finish, the decoded title,
     * cart-count updates, refreshes through onUrlChanger(true), and reloadUrl. Calls made from
     * shouldInterceptRequest arrive on WebView's background thread, not the UI thread.
     */
    public interface UrlChanger {
        void onUrlChanger(boolean refresh);

        void onPageFinish();

        void onPageStarted();

        void OnNotifyFresh(boolean refresh);

        void setWebTitle(String webTitle);

        void updateCartNum();

        void reloadUrl();
    }
}
