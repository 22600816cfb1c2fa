package com.landazo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landazo.constant.AccountDao;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.dialog.WebViewDialog;
import com.landazo.module.NoticeBean;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.net.BannerBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.mine.account.login.ResetPwdActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.other.ChangeAccountSaveActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.common.utils.toast.ToastUtil;
import shared.common.base.util.span.SpannableTextBuilder;

/**
 * Navigation and small shared steps used by many screens: going home or to login, routing a
 * banner click, the SMS countdown, the login/register banner and the agreement text.
 */
public class OperationUtils {
    /**
     * Seconds before a new SMS code can be requested.
     */
    public static final int CODE_COUNT_SECONDS = 60;

    private OperationUtils() {
    }

    /**
     * The entry into the app after the splash or a login: the home screen on a fresh task, so
     * back from home leaves the app instead of returning to the login screen.
     */
    public static void jumpToHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Back to the running home screen on the given tab (one of the HomeActivity.TAB_* values).
     */
    public static void jumpToHome(Context context, int tab) {
        HomeActivity.open(context, tab);
    }

    /**
     * The login screen on a fresh task: every screen of the signed-out session is closed.
     */
    public static void jumpToLogin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The sign-in was refused because the account still has its initial password: the screen that
     * changes it (old, new, confirm).
     */
    public static void jumpToResetPassword(Activity activity) {
        if (activity != null) {
            ResetPwdActivity.open(activity);
        }
    }

    /**
     * A reply with code 4001 while signed in: the password must be changed (the change-password
     * mode of ChangeAccountSaveActivity).
     */
    public static void jumpToUpDataPwd(Activity activity) {
        if (activity != null) {
            ChangeAccountSaveActivity.open(activity, 1);
        }
    }

    /**
     * True for code 200; otherwise the server message is shown and false returned.
     */
    public static boolean handleResponse(BaseResponse response) {
        if (response == null) {
            return false;
        }
        if (response.getCode() == 200) {
            return true;
        }
        if (!TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.getInstance().show(response.getMsg());
        }
        return false;
    }

    /**
     * Opens what a banner or advert links to. advUrl decides: a goods link opens the goods detail,
     * a search link the search result, the H5 home/cart/mine/order pages the native tabs
     * and order list, any other H5 path the web page (relative to the H5 host), and any other
     * address the page itself. Without advUrl, a banner with a goodsId opens that goods; otherwise
     * the click does nothing.
     */
    public static void handleBanner(Context context, BannerBean bannerBean) {
        if (context == null || bannerBean == null) {
            return;
        }
        String url = bannerBean.getAdvUrl();
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(bannerBean.getGoodsId())) {
                GoodsDetailActivity.open(context, bannerBean.getGoodsId(), null);
            }
            return;
        }
        Uri uri = Uri.parse(url);
        boolean isWebAddress = url.startsWith("http://") || url.startsWith("https://");
        // Only paths of the H5 site are routed to native screens.
        boolean isH5 = !isWebAddress || (uri.getHost() != null && AccountDao.getInstance().getH5Url().contains(uri.getHost()));
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (isH5) {
            if ((path.startsWith("/goodsDetail") || path.contains("/goods/getGoodsInfo"))
                    && !TextUtils.isEmpty(uri.getQueryParameter("goodsId"))) {
                GoodsDetailActivity.open(context, uri.getQueryParameter("goodsId"), uri.getQueryParameter("activityId"));
                return;
            }
            if (path.contains("/goods/getGoodsSearchList")) {
                String keyword = uri.getQueryParameter("keyword");
                GoodsSearchNewResultActivity.open(context, keyword == null ? "" : keyword);
                return;
            }
            switch (path) {
                case "/":
                    HomeActivity.open(context, HomeActivity.TAB_HOME);
                    return;
                case "/cart":
                    HomeActivity.open(context, HomeActivity.TAB_CART);
                    return;
                case "/my":
                    HomeActivity.open(context, HomeActivity.TAB_MINE);
                    return;
                case "/orderList":
                    OrderMainActivity.open(context, 0);
                    return;
                default:
                    break;
            }
        }
        if (isWebAddress) {
            WebViewActivity.open(context, bannerBean.getAdvTitle(), url, WebViewActivity.WebType.FullPath);
        } else {
            WebViewActivity.open(context, bannerBean.getAdvTitle(), url);
        }
    }

    /**
     * The SMS-code countdown on the get-code button: the button is disabled and counts down from
     * 60 ("60s"), then shows its former text again and is enabled. Disposing the returned
     * Disposable stops the countdown and restores the button at once.
     */
    public static Disposable countCodeTime(final TextView textView) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(CODE_COUNT_SECONDS + 1)
                .map(tick -> CODE_COUNT_SECONDS - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    textView.setText(text);
                    textView.setEnabled(true);
                })
                .subscribe(left -> {
                    if (left > 0) {
                        textView.setText(left + "s");
                    } else {
                        textView.setText(text);
                        textView.setEnabled(true);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Fills the login/register banner with the common banner (apKey loginAdv). The list is kept in
     * AccountDao, so it is fetched once per process. The banner's adapter is set by the screen; a
     * tap routes through handleBanner.
     */
    public static void setBanners(final BannerViewPager<?> bannerViewPager) {
        List<BannerBean> banners = AccountDao.getInstance().getCommonBanner();
        if (banners != null) {
            showBanners(bannerViewPager, banners);
            return;
        }
        ApiFactory.getApi().getCommonBanner()
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean> response) {
                        if (response.getCode() == 200 && response.getData() != null && response.getData().getAdvVos() != null) {
                            AccountDao.getInstance().setCommonBanner(response.getData().getAdvVos());
                            showBanners(bannerViewPager, response.getData().getAdvVos());
                        }
                    }
                });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void showBanners(final BannerViewPager bannerViewPager, List<BannerBean> banners) {
        bannerViewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                Object data = bannerViewPager.getData().get(position);
                if (data instanceof BannerBean) {
                    handleBanner(clickedView.getContext(), (BannerBean) data);
                }
            }
        });
        bannerViewPager.refreshData(banners);
    }

    /**
     * The agreement line under the login and register forms: "我已阅读并同意" followed by the
     * titles of the platform's registration notices, each opening its text.
     */
    public static void setAgreement(final Context context, final TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
        ApiFactory.getApi()
                .getPlatformList("register", 2, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<NoticeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<NoticeBean>> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意");
                            for (NoticeBean notice : response.getData()) {
                                appendNotice(context, builder, notice);
                            }
                            textView.setText(builder);
                        }
                    }
                });
    }

    /**
     * Appends the notices to the agreement dialog's text, each as a tappable 《title》 that opens
     * its text.
     */
    public static void agreementSet(Context context, SpannableTextBuilder builder, List<NoticeBean> notices) {
        if (notices == null) {
            return;
        }
        for (NoticeBean notice : notices) {
            builder.append("《" + notice.getName() + "》");
            builder.setClickSpan(noticeSpan(context, notice));
        }
    }

    private static void appendNotice(Context context, SpannableStringBuilder builder, NoticeBean notice) {
        int start = builder.length();
        builder.append("《").append(notice.getName()).append("》");
        builder.setSpan(noticeSpan(context, notice), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows the notice's own text (HTML) in a WebViewDialog.
     */
    private static ClickableSpan noticeSpan(final Context context, final NoticeBean notice) {
        final int color = ContextCompat.getColor(context, R.color.ui_main);
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewDialog.create(false, true, notice.getName(), notice.getContent()).showRx(widget.getContext());
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Asks camera or gallery for a picture. Emits 1 for 拍照 (camera) and 2 for 相册 (gallery).
     */
    public static Observable<Integer> openSelectPicDialog(Context context) {
        final String[] items = new String[]{"拍照", "相册"};
        return RadioGroupDialog.create(items).showRx(context)
                .map(item -> "拍照".equals(item) ? 1 : 2);
    }

    /**
     * Explains a gift / bundled-goods relation of a cart line: the button text as title, its tag
     * as the explanation.
     */
    public static void showDialogAboutGoodsRelation(Context context, CharSequence title, String content) {
        CommonTwoBtnDialog.create(title == null ? null : title.toString(), content, null, "确定").showRx(context);
    }
}
