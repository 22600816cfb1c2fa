/*
 * Drives the app under Robolectric against the stub server and checks the mine tab, coupons,
 * favourites, the often-bought list, settings links, the message centre, system pop-ups, update
 * prompts, the home advert and how H5 pages route to native screens. Most tests sign in, open the
 * tab or screen under test, wait with waitFor until data has reached the views, then assert both
 * what the views show and what the server's store now holds. The tests share the `server` field,
 * the AccountDao singleton and the static addresses that restartWith repoints. started() consumes
 * queued intents, so the order of checks after each tap matters.
 */
package com.qualeno.lingyaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landazo.constant.AccountDao;
import com.landazo.dialog.AdDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.MsgDialog;
import com.landazo.dialog.PurchasingAuthorityDialog;
import com.landazo.module.CheckAppVersion;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.coupon.list.CouponListActivity;
import com.landazo.ui.coupon.list.CouponListInActivityFragment;
import com.landazo.ui.goods.cart.GoodsCartActivity;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.home.fragment.HomeFragment;
import com.landazo.ui.mine.account.login.LoginActivity;
import com.landazo.ui.mine.favourite.GoodsListActivity;
import com.landazo.ui.mine.main.MineFragment;
import com.landazo.ui.mine.message.NotificationFragment;
import com.landazo.ui.mine.message.list.NotificationTabActivity;
import com.landazo.ui.mine.message.list.NotifyListFragment;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.other.SettingActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.ui.shopping.GoodsListFragment;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;
import com.landazo.utils.GlideUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.RequestEngineHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import backend.stub.AppVersionApi;
import backend.stub.MessageApi;
import backend.stub.StubServer;
import backend.stub.Trade;
import ui.UpdateAppActivity;

/**
 * The mine page, messages, pop-ups and web pages (J46–J61), reached from the start as a user reaches
 * them, against the stand-in.
 */
public class MineJobsTest extends AppTestBase {
    /**
     * Prefix of every H5 address here: entry() prepends it to build expected load addresses, and
     * tapLink calls prepend it to the links they feed the page's client.
     */
    static final String H5 = "https://m.pharmacy-mall.example";

    // ---- helpers ----

    /** The visible fragment of the given type on the screen, once it is there. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // A one-element array because the lambda cannot assign a captured local; the loop does not
        // break, so if several visible fragments match, the last one in the manager's list is
        // returned.
        Object[] found = new Object[1];
        // The lambda is the condition handed to waitFor; a fragment that is attached but not yet
        // visible does not count, so a tab that is still switching is not picked up.
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The text of the first view with this id under root, or null. */
    static String text(View root, int id) {
        // Yields null rather than throwing in three cases: no root, no view with the id, or a view
        // that is not a TextView (an ImageView at that id, for example). Callers can therefore
        // compare directly with equals on the expected string.
        View v = root == null ? null : root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    /** The row view at an adapter position, once the list has laid it out. */
    static View row(RecyclerView rv, int position) {
        View[] v = new View[1];
        waitFor("row " + position, () -> {
            // findViewHolderForAdapterPosition returns null until the list has bound that
            // position, so the check keeps failing until layout has produced the row.
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            v[0] = h == null ? null : h.itemView;
            return v[0] != null;
        });
        return v[0];
    }

    /** Opens the mine tab and waits for the member card. */
    MineFragment openMine(HomeActivity home) {
        // The tab click only switches fragments; the member-level text is used as the signal that
        // the member's data has reached the mine page, because the fragment fills those views
        // after it loads.
        home.rbMine.performClick();
        MineFragment mine = shown(home, MineFragment.class);
        waitFor("the member card", () -> "黄金会员".equals(text(mine.getView(), R.id.tv_member_lever)));
        return mine;
    }

    /** The intent of the screen the given one started last (for screens of other jobs, checked but not run). */
    static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue. Each call therefore
        // sees the next launch, and checking the same launch twice fails the second time. The
        // target screen is never created; only its intent is inspected.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + type.getSimpleName() + " to start", intent);
        // Only the component class name is compared; extras are left for the caller to check on
        // the returned intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The page address a web screen loaded. */
    static String loaded(WebView webView) {
        // The last address passed to loadUrl on this WebView, as recorded by its shadow.
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** The H5 entry address the code builds for a path of the H5 site, with the signed-in tokens. */
    static String entry(String path) {
        // The account fields come from the current AccountDao session, so this must run after
        // signIn. Only the username and the path go through Uri.encode, so "/points" becomes
        // backUrl=%2Fpoints, while the tokens are appended as they are.
        AccountDao dao = AccountDao.getInstance();
        return H5 + "/mp?from=app&access_token=" + dao.getAccountBean().getToken()
                + "&userType=" + dao.getAccountBean().getUserType()
                + "&username=" + Uri.encode(dao.getAccountBean().getUserName())
                + "&refresh_token=" + dao.getAccountBean().getRefreshToken()
                + "&expires_in=" + dao.getAccountBean().getExpires_in()
                + "&backUrl=" + Uri.encode(path) + "&orderPlatform=2";
    }

    /** A link tapped on a web page: the page's WebViewClient decides where it goes. */
    static boolean tapLink(WebView webView, String url) {
        // Follows WebViewClient's contract: true means the client handled the link itself, here by
        // starting a native screen or showing a dialog, and false means the WebView loads it.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    /** The home screen of the next launch, the member still signed in (the splash opens it). */
    static HomeActivity reopenHome() {
        // An explicit intent straight to HomeActivity. The AccountDao session from the earlier
        // signIn is still in place, so this models a later launch that skips the login screen.
        return start(HomeActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Restarts the stand-in on the seed with a change (another back-office set-up). */
    void restartWith(Consumer<JsonObject> change) throws Exception {
        // The old server is stopped before a new one is started. The default seed is read as UTF-8
        // JSON, the caller edits it in place, and the result goes to a temp file that is removed
        // when the JVM exits.
        server.stop();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        server = StubServer.start(0, file);
        // The restarted server may not use the old address, so both the API base URL and the image
        // host are repointed to it.
        RequestEngineHelper.BASE_URL = server.baseUrl();
        GlideUtil.IMAGE_HOST = server.imageHost();
        // The cached ApiFactory.api is cleared along with the address change, so later requests do
        // not reuse the object from before the restart.
        ApiFactory.api = null;
    }

    /**
     * Reads the private rightNumber field of the radio button by reflection, which is the count it
     * draws as a badge; the cast unboxes it, so a null field would throw here.
     */
    static int badge(View pointTipRadioButton) {
        return (Integer) ReflectionHelpers.getField(pointTipRadioButton, "rightNumber");
    }

    // ---- J46–J55: the mine page and what it leads to ----

    @Test
    public void j46_minePageShowsTheMembersFigures() {
        // Points and the often-bought count are read from the store rather than hard-coded, so
        // these assertions follow whatever the seed holds; the other figures are fixed seed
        // values.
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        View v = mine.getView();
        assertEquals("示范诊所", text(v, R.id.tv_company));
        assertEquals("0", text(v, R.id.tv_coupon_amount));
        assertEquals(String.valueOf(Trade.of(server.store()).points("2001")), text(v, R.id.tv_jifen_amount));
        assertEquals(String.valueOf(server.store().catalog().bought("2001").size()), text(v, R.id.tv_oftenBuy_amount));
        assertEquals("2", text(v, R.id.tv_collect_amount));
        // The order counts arrive after the member card, so they are waited for, and the sibling
        // count is only asserted once this one has shown.
        waitFor("the order counts", () -> "2".equals(text(v, R.id.tv_order_wait_pay_amount)));
        assertEquals("1", text(v, R.id.tv_order_wait_get_amount));
        assertNotNull(findText(v, "预售"));
        assertEquals("客服电话：000-55550123", text(v, R.id.tv_phone));
        // recommendations follow the cards
        waitFor("the recommended goods", () -> mine.mAdapter.getData().size() > 5);
        assertTrue(mine.mAdapter.getData().get(5) instanceof GoodsBean);
        // the telephone card dials the store after a confirmation
        v.findViewById(R.id.layout_phone).performClick();
        waitFor("the dial question", () -> shownDialog(home, CommonTwoBtnDialog.class) != null);
        shownDialog(home, CommonTwoBtnDialog.class).vBtnEnter.performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-55550123", dial.getData().toString());
    }

    @Test
    public void j47_signInOnceADay() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        // Points are read before the tap, so the +5 check counts only this sign-in.
        int before = Trade.of(server.store()).points("2001");
        assertEquals("签到", mine.vTvSignIn.getText().toString());
        mine.vTvSignIn.performClick();
        waitFor("the sign-in", () -> "已签到".contentEquals(mine.vTvSignIn.getText()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertFalse(mine.vTvSignIn.isEnabled());
        assertEquals(before + 5, Trade.of(server.store()).points("2001"));
        // the next time the app opens, the day's sign-in is done and its 5 points are in
        int points = Trade.of(server.store()).points("2001");
        // A fresh HomeActivity must read the signed-in state and the new points total back from
        // the server rather than from the first screen's views.
        MineFragment again = openMine(reopenHome());
        waitFor("the points", () -> String.valueOf(points).equals(text(again.getView(), R.id.tv_jifen_amount)));
        assertEquals("已签到", again.vTvSignIn.getText().toString());
        assertFalse(again.vTvSignIn.isEnabled());
    }

    @Test
    public void j48_coupons() {
        // the member claimed a coupon of the store's coupon activity earlier
        assertNull(server.store().catalog().claimCoupon("2001", "C1", "C1R1", System.currentTimeMillis()));
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        assertEquals("1", text(mine.getView(), R.id.tv_coupon_amount));
        mine.getView().findViewById(R.id.layout_coupon).performClick();
        CouponListActivity coupons = next(home, CouponListActivity.class);
        assertNotNull(findText(coupons.vTabLayout, "未使用"));
        // Tab 0 is the unused list and tab 1 the expired list, matching each fragment's mType.
        CouponListInActivityFragment unused = couponTab(coupons, 0);
        waitFor("the unused coupon", () -> findText(unused.getView(), "全场满减券") != null);
        assertNotNull(findText(unused.getView(), "满100可用"));
        assertNotNull(findText(unused.getView(), "全场券"));
        // it is not among the expired ones
        coupons.vVpgAddTravels.setCurrentItem(1);
        CouponListInActivityFragment expired = couponTab(coupons, 1);
        waitFor("the expired list", () -> findText(expired.getView(), "暂无数据") != null);
        assertTrue(expired.addTripWithRouteAdapter.getData().isEmpty());
    }

    /** The coupon list of a tab (0 unused, 1 expired), once its page is there. */
    static CouponListInActivityFragment couponTab(CouponListActivity coupons, int type) {
        // A fragment must match the tab type and already have its view, because the pager can hold
        // a fragment whose view is not yet created.
        CouponListInActivityFragment[] tab = new CouponListInActivityFragment[1];
        waitFor("coupon tab " + type, () -> {
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                // The loop does not break, so if two fragments match, the last one in the
                // manager's list is returned.
                if (f instanceof CouponListInActivityFragment && ((CouponListInActivityFragment) f).mType == type
                        && f.getView() != null) {
                    tab[0] = (CouponListInActivityFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    @Test
    public void j49_removeAFavourite() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        mine.getView().findViewById(R.id.layout_collect).performClick();
        GoodsListActivity favourites = next(home, GoodsListActivity.class);
        GoodsListFragment list = shown(favourites, GoodsListFragment.class);
        // The seed holds two favourites. After removal only the older one, 5002, is left, and the
        // store no longer lists 5005 as a favourite.
        waitFor("the favourites", () -> list.mAdapter.getData().size() == 2);
        // newest first
        assertEquals("5005", ((GoodsBean) list.mAdapter.getData().get(0)).getGoodsId());
        // The remove button sits inside the row, so the row must be laid out first; the tap opens
        // a confirmation dialog rather than removing the item at once.
        TextView remove = row(list.getRecyclerView(), 0).findViewById(R.id.tv_handle_goods);
        assertEquals("移出收藏", remove.getText().toString());
        remove.performClick();
        waitFor("the confirmation", () -> shownDialog(favourites, CommonTwoBtnDialog.class) != null);
        assertEquals("确认移出收藏!", shownDialog(favourites, CommonTwoBtnDialog.class).vTvContent.getText().toString());
        shownDialog(favourites, CommonTwoBtnDialog.class).vBtnEnter.performClick();
        waitFor("the row to go", () -> list.mAdapter.getData().size() == 1);
        assertEquals("5002", ((GoodsBean) list.mAdapter.getData().get(0)).getGoodsId());
        assertFalse(server.store().catalog().isFavourite("2001", "5005"));
        // the mine page's count follows
        waitFor("the favourite count", () -> "1".equals(text(mine.getView(), R.id.tv_collect_amount)));
    }

    @Test
    public void j50_oftenBoughtGoods() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        mine.getView().findViewById(R.id.layout_often_buy).performClick();
        GoodsListActivity often = next(home, GoodsListActivity.class);
        assertNotNull(findText(often.vTBar, "常购清单"));
        GoodsListFragment list = shown(often, GoodsListFragment.class);
        // most bought first
        List<String> bought = new ArrayList<>(server.store().catalog().bought("2001").keySet());
        waitFor("the goods", () -> list.mAdapter.getData().size() == bought.size());
        List<String> ids = new ArrayList<>();
        for (Object g : list.mAdapter.getData()) {
            ids.add(((GoodsBean) g).getGoodsId());
        }
        assertEquals(bought, ids);
        // Tapping the second row must open the goods detail screen for the second id in that
        // order.
        row(list.getRecyclerView(), 1).performClick();
        assertEquals(bought.get(1), started(often, GoodsDetailActivity.class).getStringExtra("goodsId"));
    }

    @Test
    public void j51_myServicePage() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        // Row 0 of the service grid is expected to lead to the pre-sale H5 path.
        RecyclerView services = mine.getView().findViewById(R.id.rv_my_service);
        row(services, 0).performClick();
        WebViewActivity page = next(home, WebViewActivity.class);
        assertNotNull(findText(page.vTopBar, "预售"));
        assertEquals(entry("/my/preSale"), loaded(page.vWebView));
    }

    @Test
    public void j52_memberCentre() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        mine.getView().findViewById(R.id.layout_jifen).performClick();
        WebViewActivity page = next(home, WebViewActivity.class);
        assertNotNull(findText(page.vTopBar, "会员中心"));
        assertEquals(entry("/points"), loaded(page.vWebView));
    }

    /**
     * Each settings test signs in and reaches settings through the mine page's gear icon, as a
     * user would.
     */
    SettingActivity openSettings() {
        HomeActivity home = signIn();
        MineFragment mine = openMine(home);
        mine.vIvSetting.performClick();
        return next(home, SettingActivity.class);
    }

    @Test
    public void j53_settingsPage() {
        SettingActivity settings = openSettings();
        assertEquals("示范诊所", settings.tv_user_name.getText().toString());
        // The version label is fixed text, compared as it stands.
        assertEquals("V2.2.1", settings.vTvVersionCode.getText().toString());
        settings.vTvMemberInfo.performClick();
        WebViewActivity page = next(settings, WebViewActivity.class);
        assertEquals(entry("/points"), loaded(page.vWebView));
    }

    @Test
    public void j54_onlineCustomerService() {
        SettingActivity settings = openSettings();
        settings.vTvMyCustomerService.performClick();
        WebViewActivity page = next(settings, WebViewActivity.class);
        assertNotNull(findText(page.vTopBar, "在线客服"));
        assertEquals(entry("/my/customerService"), loaded(page.vWebView));
    }

    @Test
    public void j55_complaintsAndSuggestions() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.tv_my_call_back).performClick();
        WebViewActivity page = next(settings, WebViewActivity.class);
        assertNotNull(findText(page.vTopBar, "投诉建议"));
        assertEquals(entry("/my/complaint"), loaded(page.vWebView));
    }

    // ---- J56–J59: messages and pop-ups ----

    @Test
    public void j56_readAnArrivalMessage() {
        // The unread count is read from the store before signing in; the badge must first equal it
        // and then drop by exactly one once a message is read.
        int unreadCount = server.store().unreadMessages("2001");
        HomeActivity home = signIn();
        waitFor("the message badge", () -> badge(home.rbMessage) == unreadCount);
        home.rbMessage.performClick();
        NotificationFragment centre = shown(home, NotificationFragment.class);
        // The centre lists three categories; tapFirstMessage takes the category's row index, and
        // index 2 holds the arrival notices.
        waitFor("the categories", () -> centre.mAdapter.getData().size() == 3);
        assertNotNull(findText(centre.getView(), "订单通知"));
        NotificationTabActivity tabs = tapFirstMessage(home, centre, 2, "您关注的连花清瘟胶囊已到货。");
        assertNotNull(findText(tabs.vTopBar, "到货提醒"));
        NotifyListFragment unread = shown(tabs, NotifyListFragment.class);
        // Tapping the message inside tapFirstMessage already started the goods screen; started
        // reads that queued intent from the category page.
        assertEquals("5001", started(tabs, GoodsDetailActivity.class).getStringExtra("goodsId"));
        // marked read: it leaves the unread list and the home badge follows
        waitFor("the unread list to empty", () -> unread.mBaseSimpleAdapt.getData().isEmpty());
        waitFor("the badge", () -> badge(home.rbMessage) == unreadCount - 1);
        // Page 1 of the pager is the read tab; it must hold 2 messages, the seed's read one plus
        // the one just opened.
        tabs.vViewPager.setCurrentItem(1);
        waitFor("the read list", () -> {
            for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
                if (f instanceof NotifyListFragment && ((NotifyListFragment) f).tab == 1
                        && ((NotifyListFragment) f).mBaseSimpleAdapt.getData().size() == 2) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void j56_orderAndPromotionNoticesOpenTheirPages() {
        HomeActivity home = signIn();
        home.rbMessage.performClick();
        NotificationFragment centre = shown(home, NotificationFragment.class);
        waitFor("the categories", () -> centre.mAdapter.getData().size() == 3);
        // Each call starts a new category page from home through next(home, ...): index 0 is
        // orders and index 1 is promotions.
        NotificationTabActivity orders = tapFirstMessage(home, centre, 0, "您的订单已发货，请注意查收。");
        assertEquals("O9001", started(orders, OrderDetailActivity.class).getStringExtra("orderId"));
        NotificationTabActivity promotions = tapFirstMessage(home, centre, 1, "感冒用药满 100 减 10。");
        // The promotion notice passes its relative path as the url extra rather than a full
        // entry() address.
        assertEquals("/activity/detail/A3", started(promotions, WebViewActivity.class).getStringExtra("url"));
    }

    /** Opens a message category and taps its first unread message once it shows; returns the category's page. */
    static NotificationTabActivity tapFirstMessage(HomeActivity home, NotificationFragment centre, int category, String content) {
        // The message text is awaited before row 0 is tapped, so the expected message must be the
        // first unread one in its category.
        row(centre.getRecyclerView(), category).performClick();
        NotificationTabActivity tabs = next(home, NotificationTabActivity.class);
        NotifyListFragment unread = shown(tabs, NotifyListFragment.class);
        waitFor("the message", () -> findText(unread.getView(), content) != null);
        row(unread.vRecyclerView, 0).performClick();
        return tabs;
    }

    @Test
    public void j57_systemPopUpsOneAfterAnother() {
        // publish returns an id that confirmed() checks later. The last argument is the pop-up's
        // level, and its cancel behaviour depends on it: cancelling level "1" signs out.
        MessageApi.State popUps = MessageApi.state(server.store());
        String first = popUps.publish("1001", "配送调整", "<p>本周六起配送时间调整。</p>", "2");
        String second = popUps.publish("1001", "账号安全提醒", "<p>请尽快修改初始密码。</p>", "1");
        HomeActivity home = signIn();
        waitFor("the first pop-up", () -> shownDialog(home, MsgDialog.class) != null
                && "配送调整".contentEquals(shownDialog(home, MsgDialog.class).vtvTitle.getText()));
        MsgDialog dialog = shownDialog(home, MsgDialog.class);
        // The same MsgDialog instance shows the second message after the first is confirmed, which
        // is why its title is polled rather than a new dialog looked up.
        dialog.vtvSubmit.performClick();
        waitFor("the record", () -> popUps.confirmed("2001", first));
        waitFor("the second pop-up", () -> "账号安全提醒".contentEquals(dialog.vtvTitle.getText()));
        // cancelling a level-1 message signs out
        dialog.vtvCancel.performClick();
        awaitNext(home, LoginActivity.class);
        assertFalse(AccountDao.getInstance().isLogin());
        assertFalse(popUps.confirmed("2001", second));
    }

    @Test
    public void j58_updateDialogForANewerVersion() {
        // A non-forced version (the false argument) with a higher number makes the app open
        // UpdateAppActivity after signing in.
        AppVersionApi.state(server.store()).publish("1", 2202, "2.2.2", false,
                "https://download.example/lingyaotong-2.2.2.apk", "修复已知问题");
        HomeActivity home = signIn();
        UpdateAppActivity update = awaitNext(home, UpdateAppActivity.class);
        assertEquals("发现新版本", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        // A non-forced update shows the later button, and tapping it finishes the update screen.
        View later = update.findViewById(R.id.btn_update_cancel);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertTrue(update.isFinishing());
    }

    /** A store whose home template has a pop-up advert that leads to a goods. */
    void restartWithAdPopUp() throws Exception {
        // Adds a Popup part to the first area of the first home template and an advert bound to
        // that part's apId that points at goods 5005, then restarts the server on this seed.
        restartWith(seed -> {
            seed.getAsJsonArray("templates").get(0).getAsJsonObject().getAsJsonArray("templateStoreAreaVOList").get(0)
                    .getAsJsonObject().getAsJsonArray("templateStorePartsVOList")
                    .add(JsonParser.parseString("{\"apId\":\"ap-home-pop\",\"apKey\":\"Popup\",\"apClass\":\"Popup\",\"isUse\":1}"));
            seed.getAsJsonArray("adverts").add(JsonParser.parseString("{\"advId\":\"8091\",\"apId\":\"ap-home-pop\","
                    + "\"advTitle\":\"体温计特惠\",\"advType\":\"1\",\"advUrl\":\"/goodsDetail?goodsId=5005\","
                    + "\"resUrl\":\"adv/pop-1.png\",\"advSort\":1}"));
        });
    }

    @Test
    public void j58_rule_anOfferedUpdateIsNotShownAgainAndTheHomeJobsGoOn() throws Exception {
        AppVersionApi.state(server.store()).publish("1", 2202, "2.2.2", false, "https://download.example/a-2.2.2.apk", "修复已知问题");
        HomeActivity home = signIn();
        awaitNext(home, UpdateAppActivity.class).findViewById(R.id.btn_update_cancel).performClick();
        // the next launch: the same version is not offered again, and the home advert still comes
        restartWithAdPopUp();
        // The version is published again because the restarted server loads its state from the
        // seed and no longer holds the earlier publish.
        AppVersionApi.state(server.store()).publish("1", 2202, "2.2.2", false, "https://download.example/a-2.2.2.apk", "修复已知问题");
        // The tokens belong to the stopped server, so the account is cleared and signIn runs again
        // against the new one.
        AccountDao.getInstance().setAccountBean(null); // the session ended with the former backend
        HomeActivity again = signIn();
        waitFor("the home advert", () -> shownDialog(again, AdDialog.class) != null);
        // No launch queued means the dismissed version was not offered again, while the advert
        // still appeared.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void j58_rule_aForcedUpdateShowsEachTimeAndStays() {
        // A forced update (true) hides the later button, ignores back and appears again on the
        // next launch.
        AppVersionApi.state(server.store()).publish("1", 2203, "2.2.3", true, "https://download.example/a-2.2.3.apk", "必须更新");
        UpdateAppActivity update = awaitNext(signIn(), UpdateAppActivity.class);
        assertEquals(View.GONE, update.findViewById(R.id.btn_update_cancel).getVisibility());
        update.onBackPressed();
        assertFalse(update.isFinishing());
        awaitNext(reopenHome(), UpdateAppActivity.class);
    }

    @Test
    public void j59_homeAdPopUp() throws Exception {
        restartWithAdPopUp();
        HomeActivity home = signIn();
        waitFor("the ad", () -> shownDialog(home, AdDialog.class) != null);
        AdDialog ad = shownDialog(home, AdDialog.class);
        ad.vIvAd.performClick();
        assertEquals("5005", started(home, GoodsDetailActivity.class).getStringExtra("goodsId"));
        // when the home page loads its pop-up part again (a refresh), the same advert is not shown again
        advance(500);
        ad.vIvClose.performClick();
        waitFor("the ad to close", () -> shownDialog(home, AdDialog.class) == null);
        shown(home, HomeFragment.class).mPresenter.getPopData("ap-home-pop");
        // The time is advanced so any reload result has arrived before the dialog's absence is
        // checked.
        advance(1500);
        assertNull(shownDialog(home, AdDialog.class));
    }

    @Test
    public void rules_aNewerVersionIsAHigherNumberWithAnApk() {
        // A version is new only when its versionNo is a higher whole number and downloadUrl ends
        // in an apk. A zip address, a dotted version string or a number that is not higher all
        // give false.
        assertTrue(version("2202", "https://download.example/a.apk").isNewVersion());
        assertFalse(version("2201", "https://download.example/a.apk").isNewVersion());
        assertFalse(version("2300", "https://download.example/a.zip").isNewVersion());
        assertFalse(version("2.3.0", "https://download.example/a.apk").isNewVersion());
    }

    static CheckAppVersion version(String versionNo, String downloadUrl) {
        // Gson fills only versionNo and downloadUrl; every other field of CheckAppVersion keeps
        // its default.
        return new com.google.gson.Gson().fromJson("{\"versionNo\":\"" + versionNo + "\",\"downloadUrl\":\"" + downloadUrl + "\"}",
                CheckAppVersion.class);
    }

    // ---- J60–J61: web pages ----

    /** The middle button's page the home template offers, once the home screen shows it. */
    static GoodsActivityTypeBean middleButton(HomeActivity home) {
        // The home screen tags the middle button with its GoodsActivityTypeBean once the template
        // has loaded; until then the tag is null.
        waitFor("the middle button", () -> home.vLayoutMidBtn.getTag() != null);
        return (GoodsActivityTypeBean) home.vLayoutMidBtn.getTag();
    }

    @Test
    public void j60_webCartPage() {
        HomeActivity home = signIn();
        GoodsActivityTypeBean tab = middleButton(home);
        GoodsCartActivity.open(home, tab);
        GoodsCartActivity cart = next(home, GoodsCartActivity.class);
        // The cart page keeps the slash of backUrl unencoded, unlike entry(), so %2Fcart is
        // swapped for /cart before comparing.
        assertEquals(entry("/cart").replace("backUrl=%2Fcart", "backUrl=/cart"), loaded(cart.vWebView));
        assertEquals(View.VISIBLE, cart.vLayoutMidBtn.getVisibility());
        assertEquals("秒杀", cart.vTvActivityName.getText().toString());
        // the cart page's own links stay on it; a goods link opens the goods screen
        assertFalse(tapLink(cart.vWebView, H5 + "/cart"));
        assertTrue(tapLink(cart.vWebView, H5 + "/goodsDetail?goodsId=5002"));
        assertEquals("5002", started(cart, GoodsDetailActivity.class).getStringExtra("goodsId"));
        // the middle button opens its page, the mine button the mine tab
        cart.vLayoutMidBtn.performClick();
        WebViewActivity page = next(cart, WebViewActivity.class);
        assertEquals(entry("/activity/detail/A1"), loaded(page.vWebView));
        cart.rbMine.performClick();
        // The mine button starts HomeActivity with tab 4; a cart link from a web page uses tab 3.
        assertEquals(4, started(cart, HomeActivity.class).getIntExtra("tab", -1));
    }

    @Test
    public void j61_webPageLinksRouteToNativeScreens() {
        HomeActivity home = signIn();
        middleButton(home);
        home.vLayoutMidBtn.performClick();
        WebViewActivity page = next(home, WebViewActivity.class);
        WebView web = page.vWebView;
        assertEquals(entry("/activity/detail/A1"), loaded(web));

        // Both query parameters, goodsId and activityId, are carried as extras onto the goods
        // screen.
        assertTrue(tapLink(web, H5 + "/goodsDetail?goodsId=5001&activityId=A1"));
        Intent detail = started(page, GoodsDetailActivity.class);
        assertEquals("5001", detail.getStringExtra("goodsId"));
        assertEquals("A1", detail.getStringExtra("activityId"));

        // Search is caught when the page requests the search API, not as a tapped link; the
        // encoded keyword is expected to arrive decoded as searchKey.
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web,
                request(H5 + "/blade-es/goods/getGoodsSearchList?keyword=%E6%84%9F%E5%86%92"));
        assertEquals("感冒", started(page, GoodsSearchNewResultActivity.class).getStringExtra("searchKey"));

        assertTrue(tapLink(web, H5 + "/cart"));
        assertEquals(3, started(page, HomeActivity.class).getIntExtra("tab", -1));

        assertTrue(tapLink(web, H5 + "/linePayment?orderId=O100"));
        assertEquals("O100", started(page, PayListActivity.class).getStringExtra("orderId"));

        assertTrue(tapLink(web, H5 + "/orderList"));
        assertEquals(0, started(page, OrderMainActivity.class).getIntExtra("index", -1));

        // This link shows PurchasingAuthorityDialog on the current page instead of starting a
        // screen; its goodsId is the address's last path segment.
        assertTrue(tapLink(web, H5 + "/purchase/apply/5003"));
        waitFor("the purchase permission form", () -> shownDialog(page, PurchasingAuthorityDialog.class) != null);
        assertEquals("5003", shownDialog(page, PurchasingAuthorityDialog.class).goodsId);

        // any other page of the H5 site opens in a new web screen
        assertTrue(tapLink(web, H5 + "/my/wishList"));
        assertEquals(H5 + "/my/wishList", started(page, WebViewActivity.class).getStringExtra("url"));
    }

    /** A GET request of a page for the given address (what the web view asks its client about). */
    static WebResourceRequest request(String url) {
        // Only getUrl carries meaning here; the other answers describe a plain GET sub-resource
        // request with no headers, which is enough for the client's routing by address.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
