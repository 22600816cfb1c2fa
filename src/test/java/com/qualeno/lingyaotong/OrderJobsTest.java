/*
 * Drives the app's pay and order screens end to end under Robolectric and checks both what the
 * screens show and what the server's store holds, read through Trade. Most tests start from
 * openOrders, which signs in, opens the mine tab and taps an entry of its order card. From there
 * they tap through the UI and poll with waitFor, since lists, dialogs and server replies arrive
 * asynchronously. openOrders also sets the shared `home` field, which j43 later uses to reach the
 * cart tab and deliver the intent that returns to it.
 */
package com.qualeno.lingyaotong;

import static com.qualeno.lingyaotong.CartJobsTest.waitDialog;
import static com.qualeno.lingyaotong.CartJobsTest.waitView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.dialog.ReturnGoodsDialog;
import com.landazo.dialog.UploadCartCountDialog;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.mine.main.MineFragment;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.ui.order.goodsdetail.OrderGoodsDetailActivity;
import com.landazo.ui.order.main.OrderFragment;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.ui.shopping.cart.ShoppingCartFragment;

import org.junit.Test;

import java.util.TimeZone;

import backend.stub.Trade;

/**
 * Pay and order jobs (J37–J45), from the start, against the stand-in. The seed holds the
 * demo member's orders: O9001 shipped (deliveries D9001 ×6, D9002 ×4 of 奥美拉唑, D9003 of 蒙脱石散), O9002
 * done, O9003 cancelled, O9004 unpaid online, O9005 unpaid by transfer.
 */
public class OrderJobsTest extends AppTestBase {
    /**
     * Passed as the member id to Trade's order and cart lookups, so store reads see the same
     * orders and cart the signed-in screens show.
     */
    static final String DEMO = "2001";
    /** The home screen that openOrders signed in to. */
    HomeActivity home;

    // ---- J37 pay online ----

    @Test
    public void j37_payOnlineStaysUnpaid() throws Exception {
        // The wait-pay entry opens the pager on the page that waitOrderRow reaches with tab index
        // 1.
        OrderMainActivity orders = openOrders(R.id.layout_order_wait_pay);
        tap(waitOrderRow(orders, 1, "SN9004").findViewById(R.id.tv_order_buy));
        PayListActivity pay = awaitNext(orders, PayListActivity.class);
        // The price is filled in only after PayListActivity loads the order, so the test polls
        // before tapping pay.
        waitFor("the order total", () -> "￥33.0".equals(pay.tv_order_price.getText().toString()));
        tap(pay.findViewById(R.id.tv_pay));
        // With no pay method chosen, tapping pay only raises this toast and starts nothing.
        assertEquals("请先选择付款方式", toast());
        // WeChat is not installed here
        tap(pay.vRvPayList.getChildAt(0));
        tap(pay.findViewById(R.id.tv_pay));
        assertEquals("未安装微信客户端，无法支付", toast());
        // with the Alipay app present, the pay order goes to it; on return the stand-in says unpaid
        installAlipay();
        tap(pay.vRvPayList.getChildAt(1));
        tap(pay.findViewById(R.id.tv_pay));
        Intent[] alipay = new Intent[1];
        // getNextStartedActivity hands each recorded intent out once; the one-element array lets
        // the lambda keep it for the assertion below.
        waitFor("the Alipay app", () -> (alipay[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertTrue(alipay[0].getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode="));
        // Pausing and resuming by hand stands for leaving to the Alipay app and coming back, which
        // is when the pay screen checks the payment.
        pay.onPause();
        pay.onResume();
        advance(1000);
        // The check has happened once the presenter holds the pay order and the screen is still
        // open.
        waitFor("the pay check", () -> !pay.isFinishing() && pay.mPresenter.payOrderBean != null);
        advance(2000);
        // No success toast, and the stored status stays at 1, its seeded value.
        assertFalse("支付成功".equals(toast()));
        assertEquals(1, order("O9004").orderStatus);
    }

    // ---- J38 pay by transfer ----

    @Test
    public void j38_transfer() throws Exception {
        OrderMainActivity orders = openOrders(R.id.layout_order_wait_pay);
        // The transfer order's buy button carries the transfer label rather than a pay label.
        TextView buy = waitOrderRow(orders, 1, "SN9005").findViewById(R.id.tv_order_buy);
        assertEquals("去转账", buy.getText().toString());
        tap(buy);
        WebViewActivity web = awaitNext(orders, WebViewActivity.class);
        // The web screen receives a relative transfer path that carries the order id.
        assertEquals("/transferAccounts?orderId=O9005", web.getIntent().getStringExtra("url"));
    }

    // ---- J39 list orders ----

    @Test
    public void j39_listOrdersByState() throws Exception {
        OrderMainActivity orders = openOrders(R.id.tv_all_order);
        waitOrderRow(orders, 0, "SN9001");
        RecyclerView all = list(orders, 0);
        // The all-orders tab lists all five seeded orders.
        assertEquals(5, ((OrderFragment.OrderAdapter) all.getAdapter()).getData().size());
        // smoothScroll is false so the page changes at once rather than through an animation the
        // test would have to wait out.
        orders.viewPager.setCurrentItem(3, false);
        View shipped = waitOrderRow(orders, 3, "SN9001");
        // On the shipped page the cancel slot is reused for the confirm-receipt action.
        assertEquals("确认收货", ((TextView) shipped.findViewById(R.id.tv_order_cancel)).getText().toString());
        assertEquals(1, ((OrderFragment.OrderAdapter) list(orders, 3).getAdapter()).getData().size());
        tap(shipped);
        OrderDetailActivity detail = awaitNext(orders, OrderDetailActivity.class);
        assertEquals("O9001", detail.orderId);
    }

    // ---- J40 order detail ----

    @Test
    public void j40_orderDetail() throws Exception {
        OrderDetailActivity detail = openDetail(R.id.layout_order_wait_pay, 1, "SN9004");
        // Polled because the countdown text is set by a running timer after the detail loads.
        waitFor("the pay countdown", () -> detail.tv_pay_time.getText().toString().startsWith("剩余: 00:2"));
        assertEquals("需付款：￥33.0", detail.tv_pay_amount.getText().toString());
        assertEquals("立即支付", detail.tvGoodsCommit.getText().toString());
        // The copy button copies the order number rather than the order id; the clipboard check
        // below reads it back.
        tap(waitView(detail, R.id.tv_order_no_copy));
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SN9004", clip.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail.tvGoodsPriceInfo);
        // popupShows only looks at the latest popup window, so the breakdown must be the most
        // recent one opened.
        waitFor("the price breakdown", () -> popupShows("商品总金额"));
    }

    @Test
    public void j40_payCountdownOnADeviceInChina() throws Exception {
        // on a phone set to China's zone the unpaid order shows the half hour left to pay, not 08:29:59
        TimeZone zone = TimeZone.getDefault();
        // The default zone is switched before the detail opens, so the countdown is formatted in
        // that zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            OrderDetailActivity detail = openDetail(R.id.layout_order_wait_pay, 1, "SN9004");
            waitFor("the pay countdown", () -> detail.tv_pay_time.getText().toString().startsWith("剩余: "));
            String shown = detail.tv_pay_time.getText().toString();
            // The shown text is the failure message, so a wrong countdown prints what was
            // displayed.
            assertTrue(shown, shown.startsWith("剩余: 00:2"));
        } finally {
            // Restored in finally so later tests in the same JVM keep the original default zone.
            TimeZone.setDefault(zone);
        }
    }

    // ---- J41 cancel ----

    @Test
    public void j41_cancelUnpaid() throws Exception {
        OrderMainActivity orders = openOrders(R.id.layout_order_wait_pay);
        tap(waitOrderRow(orders, 1, "SN9004").findViewById(R.id.tv_order_cancel));
        CommonTwoBtnDialog confirm = waitDialog(orders, CommonTwoBtnDialog.class);
        tap(confirm.vBtnEnter);
        // The store is polled because the cancel request completes after the dialog closes.
        waitFor("the order cancelled", () -> order("O9004").orderStatus == 6);
        // The wait-pay page held O9004 and O9005, so after the cancel and the list refresh exactly
        // one order remains.
        waitFor("the list without it", () -> ((OrderFragment.OrderAdapter) list(orders, 1).getAdapter()).getData().size() == 1);
    }

    // ---- J42 confirm receipt ----

    @Test
    public void j42_confirmReceipt() throws Exception {
        OrderDetailActivity detail = openDetail(R.id.layout_order_wait_get, 3, "SN9001");
        // isShown is true only once the button and every ancestor are visible, i.e. after the
        // detail has loaded.
        waitFor("the commit button", () -> detail.tvGoodsCommit.isShown());
        tap(detail.tvGoodsCommit);
        CommonTwoBtnDialog confirm = waitDialog(detail, CommonTwoBtnDialog.class);
        tap(confirm.vBtnEnter);
        waitFor("the order done", () -> order("O9001").orderStatus == 4);
        // contentEquals compares against the CharSequence the TextView holds without converting it
        // to a String first.
        waitFor("the detail reloaded", () -> "已完成".contentEquals(detail.tv_order_pay_status.getText()));
    }

    // ---- J43 buy again ----

    @Test
    public void j43_buyOrderAgain() throws Exception {
        OrderMainActivity orders = openOrders(R.id.tv_order_finish);
        // The cart is opened and seen empty first, so the row found at the end can only come from
        // buying again.
        ShoppingCartFragment cart = CartJobsTest.openCart(home);
        waitFor("the empty cart", () -> findText(cart.getView(), "您的购物车空空如也") != null);
        tap(waitOrderRow(orders, 4, "SN9002").findViewById(R.id.tv_order_buy));
        waitFor("the added toast", () -> "加入购物车成功".equals(toast()));
        // The buy-again tap records a start of HomeActivity with tab 3 instead of switching tabs
        // itself.
        Intent toCart = shadowOf(orders).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toCart.getComponent().getClassName());
        assertEquals(3, toCart.getIntExtra("tab", -1));
        // The store's cart line for goods 5011 has quantity 20 after the tap.
        assertEquals(20, cartLine("5011").goodsNum);
        // brought up on the cart tab, the home screen shows the cart with the order's goods
        home.onNewIntent(toCart);
        CartJobsTest.waitRow(cart, "维生素C片");
    }

    @Test
    public void j43_buyOneLineAgain() throws Exception {
        OrderDetailActivity detail = openDetail(R.id.tv_order_finish, 4, "SN9002");
        // waitDetailRow only accepts a row that also has a buy button, so the match is a goods
        // line rather than some other text.
        View line = waitDetailRow(detail, "维生素C片");
        tap(line.findViewById(R.id.tv_to_buy));
        waitFor("the line in the cart", () -> cartLine("5011") != null && cartLine("5011").goodsNum == 20);
    }

    // ---- J44 a line's detail and deliveries, J45 return goods ----

    @Test
    public void j44_j45_lineDeliveriesAndReturn() throws Exception {
        OrderDetailActivity detail = openDetail(R.id.layout_order_wait_get, 3, "SN9001");
        tap(waitDetailRow(detail, "奥美拉唑肠溶胶囊").findViewById(R.id.tv_goods_detail));
        OrderGoodsDetailActivity lineDetail = awaitNext(detail, OrderGoodsDetailActivity.class);
        // The delivery number text sits directly inside its row, so its parent is the row holding
        // that delivery's count and return button.
        TextView first = (TextView) waitText(lineDetail, "发货单号：D9001");
        View row = (View) first.getParent();
        assertEquals("x6", ((TextView) row.findViewById(R.id.tv_delivery_num)).getText().toString());
        assertTrue(findText(lineDetail.getWindow().getDecorView(), "发货单号：D9002") != null);
        // J45: return 2 of delivery D9001
        tap(row.findViewById(R.id.tv_delivery_return));
        ReturnGoodsDialog ret = waitDialog(lineDetail, ReturnGoodsDialog.class);
        // The dialog checks the reason before the amount, so the first submit gives the reason
        // toast and the second the amount toast.
        tap(ret.tvCommit);
        assertEquals("请选择原因", toast());
        tap(ret.etReturnGoodsCase);
        @SuppressWarnings("unchecked")
        RadioGroupDialog<Object> reasons = waitDialog(lineDetail, RadioGroupDialog.class);
        // Polled until the reason list has laid out all three choices; the first is then picked.
        waitFor("the reasons", () -> reasons.vRecyclerView.getChildCount() == 3);
        tap(reasons.vRecyclerView.getChildAt(0));
        waitFor("the reason", () -> "商品破损".contentEquals(ret.etReturnGoodsCase.getText()));
        tap(ret.tvCommit);
        assertEquals("请选择退款数量", toast());
        tap(ret.etReturnGoodsAmount);
        UploadCartCountDialog amount = waitDialog(lineDetail, UploadCartCountDialog.class);
        // The amount is typed straight into the count dialog's field before confirming.
        amount.vEtBuyAmount.setText("2");
        tap(amount.vBtnEnter);
        waitFor("the amount", () -> "2".contentEquals(ret.etReturnGoodsAmount.getText()));
        tap(ret.tvCommit);
        waitFor("the return toast", () -> "提交成功".equals(toast()));
        // Relies on the store's order: the first line of O9001 is the one returned, and its first
        // delivery is D9001.
        Trade.Delivery d9001 = order("O9001").items.get(0).deliveries.get(0);
        assertEquals(2, d9001.returnedNum);
    }

    // ---- helpers ----

    Trade.Order order(String orderId) {
        // Each call reads the store afresh, so waitFor conditions see updates as the app's
        // requests land.
        return Trade.of(server.store()).order(DEMO, orderId);
    }

    Trade.Line cartLine(String goodsId) {
        // Linear scan of the member's cart; gives null when the goods are not in it, which callers
        // check before reading goodsNum.
        for (Trade.Line l : Trade.of(server.store()).cart(DEMO)) {
            if (l.goodsId.equals(goodsId)) {
                return l;
            }
        }
        return null;
    }

    /** Signs in, opens the mine tab and taps an entry of its order card. */
    OrderMainActivity openOrders(int entryId) {
        home = signIn();
        tap(home.rbMine);
        // One-element arrays let the waitFor lambdas hand a result back, since captured locals
        // must be effectively final.
        MineFragment[] mine = new MineFragment[1];
        waitFor("the mine tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only a visible MineFragment counts; if several match, the last one in the
                // manager's list wins.
                if (f instanceof MineFragment && f.isVisible()) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        });
        View[] entry = new View[1];
        // The entry must be shown, not just present, before it is tapped.
        waitFor("the order card", () -> (entry[0] = mine[0].getView().findViewById(entryId)) != null && entry[0].isShown());
        tap(entry[0]);
        return awaitNext(home, OrderMainActivity.class);
    }

    OrderDetailActivity openDetail(int entryId, int tab, String orderSn) {
        OrderMainActivity orders = openOrders(entryId);
        // The row's arrow is tapped rather than the row itself to open the detail.
        tap(waitOrderRow(orders, tab, orderSn).findViewById(R.id.iv_arrow));
        return awaitNext(orders, OrderDetailActivity.class);
    }

    /** The order list of a tab (its fragment's list), once the tab's fragment is there. */
    static RecyclerView list(OrderMainActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // A fragment matches when its "type" argument equals the tab index and its view
            // exists; until then the method returns null, which waitOrderRow treats as not ready.
            if (f instanceof OrderFragment && f.getArguments().getInt("type") == tab && f.getView() != null) {
                return ((OrderFragment) f).vRecyclerView;
            }
        }
        return null;
    }

    /** The row of an order (by its number) in a tab's list. */
    static View waitOrderRow(OrderMainActivity orders, int tab, String orderSn) {
        View[] row = new View[1];
        waitFor("the order " + orderSn, () -> {
            RecyclerView list = list(orders, tab);
            if (list == null) {
                return false;
            }
            OrderFragment.OrderAdapter adapter = (OrderFragment.OrderAdapter) list.getAdapter();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (orderSn.equals(adapter.getData().get(i).getOrderSn())) {
                    // The holder is null while the row is not laid out; scrolling to it and
                    // returning false lets the next poll find it bound.
                    RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                    if (h == null) {
                        list.scrollToPosition(i);
                        return false;
                    }
                    row[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The row of an order line (by goods name) in the order detail's list. */
    static View waitDetailRow(OrderDetailActivity detail, String goodsName) {
        View[] row = new View[1];
        waitFor("the line " + goodsName, () -> {
            // Only attached children are searched; each failed poll scrolls 200 px further to
            // bring later lines into view.
            for (int i = 0; i < detail.recycleView.getChildCount(); i++) {
                View child = detail.recycleView.getChildAt(i);
                if (findText(child, goodsName) != null && child.findViewById(R.id.tv_to_buy) != null) {
                    row[0] = child;
                    return true;
                }
            }
            detail.recycleView.scrollBy(0, 200);
            return false;
        });
        return row[0];
    }

    static View waitText(android.app.Activity a, String text) {
        View[] v = new View[1];
        // Searches the whole window's views for the exact text and returns the first match once
        // one appears.
        waitFor("the text " + text, () -> (v[0] = findText(a.getWindow().getDecorView(), text)) != null);
        return v[0];
    }

    /** Whether a popup window currently shows the text. */
    static boolean popupShows(String text) {
        // Reads the application's most recently shown popup; an older popup behind it is not
        // checked.
        android.widget.PopupWindow p = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && findText(p.getContentView(), text) != null;
    }

    /** Makes an app that opens alipays:// links present, as when the Alipay app is installed. */
    static void installAlipay() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Resolve info is registered for a VIEW intent on an alipays link under the app package
        // named below, so resolving such links finds a handler.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alipays://platformapi/startApp"));
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.eg.android.AlipayGphone";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
