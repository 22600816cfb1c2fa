/*
 * Shows the shopping cart as a web page in a WebView, above a bottom navigation bar whose cart
 * button carries a count badge. initView registers for events and sets up the optional activity
 * button from the intent. It also builds a Handler that maps message codes to finishing, reloading
 * the cart page or requesting a new cart count, then configures the WebView. bindView then
 * requests the count and loads the URL built from the stored account. Count replies arrive as
 * EventBus events and update the badge, and the registration is dropped in onDestroy.
 */
package com.landazo.ui.goods.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.WebViewUtil;
import com.landazo.constant.AccountDao;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.OperationUtils;
import com.landazo.view.PointTipRadioButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCartActivity extends BaseMvpActivity {
    @BindView(R.id.webView)
    public WebView vWebView;
    @BindView(R.id.pb)
    public ProgressBar vPb;

    @BindView(R.id.rgNavigation)
    public RadioGroup vRgNavigation;

    @BindView(R.id.rbShoppingCart)
    public PointTipRadioButton vRgCard;

    @BindView(R.id.rbHome)
    public PointTipRadioButton rbHome;
    @BindView(R.id.rbClassify)
    public PointTipRadioButton rbClassify;
    @BindView(R.id.rbMessage)
    public PointTipRadioButton rbMessage;
    @BindView(R.id.rbMine)
    public PointTipRadioButton rbMine;
    @BindView(R.id.iv_activity_icon)
    public ImageView vIvActivityIcon;
    @BindView(R.id.tv_activity_name)
    public TextView vTvActivityName;

    @BindView(R.id.layout_mid_btn)
    public LinearLayout vLayoutMidBtn;

    /**
     * The handler is set in initView. The script interface and urlChanger post codes 1 to 3 to it,
     * so urlChanger callbacks rely on initView having run.
     */
    private Handler handler;
    private String mUrl;

    private void getIntentData() {
        // The page URL carries the current account's login data as query parameters; the user name
        // is encoded. bindView loads this field, so it must be filled first.
        mUrl = AccountDao.getInstance().getH5Url() + "/mp?from=app"
                + "&access_token=" + AccountDao.getInstance().getToken()
                + "&userType=" + AccountDao.getInstance().getAccountBean().getUserType()
                + "&username=" + Uri.encode(AccountDao.getInstance().getAccountBean().getUserName())
                + "&refresh_token=" + AccountDao.getInstance().getAccountBean().getRefreshToken()
                + "&expires_in=" + AccountDao.getInstance().getAccountBean().getExpires_in()

                + "&backUrl=" + "/cart"
                + "&orderPlatform=2";
    }

    /**
     * Any bean passed here becomes the middle activity button. With null, showMiddleBtn returns
     * early and changes nothing.
     */
    public static void open(Context context, GoodsActivityTypeBean goodsActivityTypeBean) {
        Intent intent = new Intent(context, GoodsCartActivity.class);
        intent.putExtra("goodsActivityTypeBean", goodsActivityTypeBean);
        context.startActivity(intent);
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        //刷新购物车的数量
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));
        vWebView.loadUrl(mUrl);


    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        GoodsActivityTypeBean typeBean = getIntent().getParcelableExtra("goodsActivityTypeBean");
        showMiddleBtn(typeBean);
        vRgNavigation.setOnCheckedChangeListener(rgListener);

        // Code 1 finishes the screen. Code 2 reloads the H5 base plus "/cart", without the login
        // query parameters of mUrl. Code 3 posts a cart-count request. Other codes are ignored.
        handler = new Handler() {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                super.dispatchMessage(msg);
                switch (msg.what) {
                    case 1: {
                        finishActivity();
                        break;
                    }
                    case 2: {
                        vWebView.loadUrl(AccountDao.getInstance().getH5Url() + "/cart");
                        break;
                    }
                    case 3: {
                        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));
                        break;
                    }
                }
            }
        };
        // The loading indicator is cancelled when the page reports a title, or in onDestroy if no
        // title arrives.
        showLoading();
        getIntentData();
        // The handler must exist before this line, because the object exposed to page script as
        // "app" is given it.
        vWebView.addJavascriptInterface(new MyJavaScriptInterface(handler), "app");

        // urlChanger is a field set when the activity is constructed, so it is ready here.
        WebViewUtil.initWebView(vWebView, urlChanger, null, "/cart", WebViewActivity.WebType.RelativePath);

        vWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                cancelLoading();
            }
        });
    }

    public WebViewUtil.UrlChanger urlChanger = new WebViewUtil.UrlChanger() {
        @Override
        public void onUrlChanger(boolean b) {
            // True closes the cart screen; false leaves it open.
            if (b) finishActivity();
        }

        @Override
        public void onPageStarted() {
        }

        @Override
        public void onPageFinish() {
        }

        @Override
        public void setWebTitle(String title) {
        }

        @Override
        public void updateCartNum() {
            // The count request goes out 400 ms after the page reports a change, not at once.
            handler.sendEmptyMessageDelayed(3, 400);
        }

        @Override
        public void reloadUrl() {
            // This posts code 2 instead of calling loadUrl directly, so the reload runs on the
            // handler's looper thread rather than the caller's.
            handler.sendEmptyMessage(2);
        }

        @Override
        public void OnNotifyFresh(boolean callBackUrl) {

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super starts leaving the screen, a new cart count is requested.
        EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_Cart_Count));

    }

    @OnClick({R.id.layout_mid_btn})
    public void onClick(View view) {
        // The tag is the bean stored by showMiddleBtn, which is also the only place the button is
        // made visible. The web screen opens first, then this screen finishes.
        GoodsActivityTypeBean goodsActivityTypeBean = (GoodsActivityTypeBean) view.getTag();
        WebViewActivity.open(getContext(), goodsActivityTypeBean.getNavTitle(), goodsActivityTypeBean.getNavUrl());
        finishActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in initView, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

        cancelLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart_webview;
    }

    private final RadioGroup.OnCheckedChangeListener rgListener = new RadioGroup.OnCheckedChangeListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
            // Home, classify and mine go to their home tabs. The cart and message buttons have no
            // case, so checking them does nothing here.
            switch (checkId) {
                case R.id.rbHome:
                    OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_HOME);
                    break;
                case R.id.rbClassify:
                    OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_CLASSIFY);
                    break;
                case R.id.rbMine:
                    OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_MINE);
                    break;
            }
        }
    };


    /**
     * event.getObject() yields an Integer here, so the call resolves to the Integer overload below
     * rather than to this method. Events with other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCartCount(MessageEvent<Integer> event) {
        if (event.getCode() == MessageEvent.EventType.Request_SET_CART_COUNT) {
            setCartCount(event.getObject());
        }
    }

    /**
     * Shows the middle button with the bean's title and icon and hides the message button while
     * keeping its space. It stores the bean as the button's tag for onClick.
     */
    public void showMiddleBtn(GoodsActivityTypeBean goodsActivityTypeBean) {
        if (goodsActivityTypeBean == null) {
            return;
        }
        vLayoutMidBtn.setVisibility(View.VISIBLE);
        rbMessage.setVisibility(View.INVISIBLE);
        vTvActivityName.setText(goodsActivityTypeBean.getNavTitle());
        GlideUtil.getInstance().loadGoodsImageNoPlace(vIvActivityIcon, goodsActivityTypeBean.getNavIcon());
        vLayoutMidBtn.setTag(goodsActivityTypeBean);
    }

    public void setCartCount(Integer count) {
        /* 设置购物车的数量 */
        if (count == null || count == 0) {
            vRgCard.setRedPointShow(false);
            vRgCard.setRightNumber(0);
        } else {
            vRgCard.setRedPointShow(true);
            vRgCard.setRightNumber(count);
        }
    }
}
