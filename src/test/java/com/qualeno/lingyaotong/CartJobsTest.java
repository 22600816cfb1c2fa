/*
 * Drives the app's cart, checkout, bill and order screens under Robolectric and checks what they
 * show against the trade data in the test server's store. Each test seeds cart lines for the
 * member DEMO through Trade, signs in through the base class and opens the cart tab. It then taps
 * views and fills dialogs, polling with waitFor until the asynchronous screens catch up. Results
 * are read both from views, toasts and beans on screen and from the store through the line
 * helpers, so a saved change is checked on both sides. The static helpers at the end find cart
 * rows by goods name, scrolling the list until the row is laid out.
 */
package com.qualeno.lingyaotong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.landazo.constant.AccountDao;
import com.landazo.dialog.AddGoodsToCartDialog;
import com.landazo.dialog.CommonActivityDialog;
import com.landazo.dialog.CommonChooseDialog;
import com.landazo.dialog.CouponDialog;
import com.landazo.dialog.GoodsArrivalDialog;
import com.landazo.dialog.GoodsPackageToCartDialog;
import com.landazo.dialog.PurchasingAuthorityDialog;
import com.landazo.dialog.SwapGoodsDialog;
import com.landazo.dialog.InputPointDialog;
import com.landazo.ui.bill.BillActivity;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.bill.result.BillResultActivity;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.ui.pay.PayListActivity;
import com.landazo.dialog.UploadCartCountDialog;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.shopping.cart.ShoppingCartFragment;
import com.landazo.ui.shopping.goods.swap.SwapGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.stub.Trade;

/**
 * The cart, checkout and order jobs (J21–J24, J30–J36), from the start, against the stand-in.
 */
public class CartJobsTest extends AppTestBase {
    /**
     * The member id every store call here uses: put, line, favourites, orders and points all read
     * or write this member's data, so the assertions only hold if it is the member signIn logs in
     * as.
     */
    static final String DEMO = "2001";

    // ---- J21 add goods to the cart ----

    @Test
    public void j21_addFromGoodsRow() throws Exception {
        // Seeds a plain line of 4 so the cart starts with one goods; the goods added below is a
        // different one and is checked as its own line.
        put("5002", 4);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        // the cart recommends goods like the ones in it; each row has a cart button
        // its price comes after the row (a progress bar stands in its place until then)
        View[] row = new View[1];
        // The assignment inside the condition keeps the latest lookup. The wait also requires the
        // price view to be visible, so the row's cart button is tapped only after the price has
        // loaded.
        waitFor("the row's price", () -> (row[0] = rowOf(cart.vRecyclerView, "板蓝根颗粒")) != null
                && row[0].findViewById(R.id.tv_goods_price).getVisibility() == View.VISIBLE);
        tap(row[0].findViewById(R.id.iv_cart_put));
        AddGoodsToCartDialog dialog = waitDialog(home, AddGoodsToCartDialog.class);
        // One tap on plus turns the dialog's count to the 2 checked here and later on the saved
        // line.
        tap(dialog.tv_goodsNum_add);
        assertEquals("2", dialog.tv_goodsNum_input.getText().toString());
        tap(dialog.vTvToHandleGoods);
        waitFor("the added toast", () -> "加入购物车成功".equals(toast()));
        // Read from the store rather than the screen: the recommended goods now has its own cart
        // line with the dialog's quantity.
        assertEquals(2, line("5006").goodsNum);
        // Polled because the account's cart count changes only after the add request completes.
        waitFor("the cart badge", () -> AccountDao.getInstance().getCartCount() == 2);
    }

    /**
     * Adds from the goods detail page, checks the minus button's guard at the minimum, and uses a
     * quantity typed into the count dialog.
     */
    @Test
    public void j21_addFromDetailPageWithATypedQuantity() throws Exception {
        put("5002", 4);
        HomeActivity home = signIn();
        GoodsDetailActivity detail = openDetail(home, "布洛芬缓释胶囊");
        tap(detail.vTvGoodsHanddleLeft);
        AddGoodsToCartDialog dialog = waitDialog(detail, AddGoodsToCartDialog.class);
        assertEquals("加入购物车", dialog.vTvToHandleGoods.getText().toString());
        tap(dialog.tv_goodsNum_sub);
        // Minus at the starting quantity is refused with a toast, which shows the dialog opens at
        // the goods' minimum.
        assertEquals("已经是最小购买数量", toast());
        // Tapping the quantity text opens a separate count dialog. Its entry is written back into
        // the add dialog, which is why the next wait polls the add dialog's text.
        tap(dialog.tv_goodsNum_input);
        UploadCartCountDialog count = waitDialog(detail, UploadCartCountDialog.class);
        count.vEtBuyAmount.setText("6");
        tap(count.vBtnEnter);
        // contentEquals compares against the CharSequence directly, so a styled text still
        // matches.
        waitFor("the typed quantity", () -> "6".contentEquals(dialog.tv_goodsNum_input.getText()));
        tap(dialog.vTvToHandleGoods);
        waitFor("the added toast", () -> "加入购物车成功".equals(toast()));
        // the detail page adds under the goods' running promotion (秒杀 A1 at 7.9): a line of its own
        assertEquals(6, line("5002", "A1").goodsNum);
        assertEquals(7.9, line("5002", "A1").goodsCartPrice, 0.001);
        // The earlier plain line of 4 is untouched; passing "" matches it because a null activity
        // id counts as "".
        assertEquals(4, line("5002", "").goodsNum);
        // The badge reads 2 while the cart holds 4 + 6 = 10 units, so it matches the two lines,
        // not the units.
        waitFor("the page's cart badge", () -> MineJobsTest.badge(detail.tv_to_cart) == 2);
    }

    @Test
    public void j21_addAPackage() throws Exception {
        put("5007", 5);
        HomeActivity home = signIn();
        GoodsDetailActivity detail = openDetail(home, "复方甘草片");
        // the goods' other promotion, the 止咳套餐 package, is shown under the price
        TextView packageFlag = detail.layout_other_activities.getChildAt(0).findViewById(R.id.tv_activity_flag);
        waitFor("the package flag", () -> "套餐".contentEquals(packageFlag.getText()));
        tap(packageFlag);
        // Tapping the flag switches the page's current activity. The wait checks that the bean now
        // carries package P1 before the dialog is opened, so the dialog is built for the package.
        waitFor("the goods under the package", () -> detail.mPresenter.mGoodsBean.getGoodsActivityBean() != null
                && "P1".equals(detail.mPresenter.mGoodsBean.getGoodsActivityBean().getActivityListBean(null).getActivityId()));
        tap(detail.vTvGoodsHanddleLeft);
        GoodsPackageToCartDialog dialog = waitDialog(detail, GoodsPackageToCartDialog.class);
        // Child 0 of the package group is the single-buy option; child 1, checked further down, is
        // the package.
        assertEquals("单买", ((TextView) dialog.layoutPackage.getChildAt(0)).getText().toString());
        // single buy starts at the goods' minimum of 5 and goes above it
        assertEquals("5", dialog.tv_goodsNum_input.getText().toString());
        tap(dialog.tv_goodsNum_add);
        assertEquals("6", dialog.tv_goodsNum_input.getText().toString());
        ((android.widget.RadioButton) dialog.layoutPackage.getChildAt(1)).setChecked(true);
        // Switching to the package resets the count to 1, the package's own starting quantity.
        assertEquals("1", dialog.tv_goodsNum_input.getText().toString());
        // Six taps from 1 would reach 7; the check below shows the count stops at the package
        // maximum of 5.
        for (int i = 0; i < 6; i++) {
            tap(dialog.tv_goodsNum_add);
        }
        // capped at the package's maximum of 5
        assertEquals("5", dialog.tv_goodsNum_input.getText().toString());
        // One minus from 5 leaves 4, the quantity then saved on the package line.
        tap(dialog.tv_goodsNum_sub);
        tap(dialog.tvAddToCart);
        waitFor("the added toast", () -> "加入购物车成功".equals(toast()));
        // The package is stored as a line under activity P1 with rule P1R1 and a unit cart price
        // of 20.0.
        Trade.Line pack = line("5007", "P1");
        assertEquals(4, pack.goodsNum);
        assertEquals("P1R1", pack.activityRuleId);
        assertEquals(20.0, pack.goodsCartPrice, 0.001);
    }

    // ---- J22 buy now ----

    @Test
    public void j22_buyNow() throws Exception {
        put("5004", 1);
        HomeActivity home = signIn();
        GoodsDetailActivity detail = openDetail(home, "奥美拉唑肠溶胶囊");
        // The right-hand button opens the same add dialog in buy-now mode, told apart by its
        // button text.
        tap(detail.vTvGoodsHanddleRight);
        AddGoodsToCartDialog dialog = waitDialog(detail, AddGoodsToCartDialog.class);
        assertEquals("立即购买", dialog.vTvToHandleGoods.getText().toString());
        tap(dialog.tv_goodsNum_add);
        tap(dialog.tv_goodsNum_add);
        // Buying now skips the cart and opens the bill with 1 + 2 = 3 units in a single activity
        // group.
        tap(dialog.vTvToHandleGoods);
        BillActivity bill = awaitNext(detail, BillActivity.class);
        assertEquals(1, bill.billBean.getCartActivityList().size());
        assertEquals(3, bill.billBean.getGoodsTotalNum());
        waitFor("the goods count", () -> "订单商品（3）".contentEquals(bill.tv_order_num.getText()));
        // the line at the goods' price (not the app's estimate after a coupon), and 应付 its sum
        waitFor("the line's price", () -> findText(bill.getWindow().getDecorView(), "12.6") != null);
        // 3 × 12.6 = 37.8, the line price checked above times the count.
        waitFor("the bill total", () -> "￥37.8".equals(bill.vTvPayShouldMomey.getText().toString()));
    }

    // ---- J23 apply for purchase permission, J24 ask to be told when goods arrive ----

    @Test
    public void j23_applyForPurchasePermission() throws Exception {
        put("5005", 1);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        // 电子血压计 is sold only to members granted it: no price, an apply button
        View row = waitRow(cart, "电子血压计");
        TextView apply = row.findViewById(R.id.tv_handle_goods);
        // Polled until the row's action button shows the apply text, which also confirms the goods
        // is in the apply state rather than priced.
        waitFor("the apply button", () -> "申请采购权限".contentEquals(apply.getText()));
        tap(apply);
        PurchasingAuthorityDialog dialog = waitDialog(home, PurchasingAuthorityDialog.class);
        // Only the count is filled at first, so the commit is refused for the missing phone number
        // and the dialog stays open.
        dialog.et_callback_count.setText("10");
        tap(dialog.vTvCommit);
        assertEquals("请输入手机号码", toast());
        dialog.et_callback_phone.setText("13800000001");
        dialog.et_callback_name.setText("张三");
        tap(dialog.vTvCommit);
        waitFor("the sent toast", () -> "提交成功".equals(toast()));
        // After a successful commit the dialog is no longer shown.
        assertNull(shownDialog(home, PurchasingAuthorityDialog.class));
    }

    @Test
    public void j24_askToBeToldOnArrival() throws Exception {
        put("5005", 1);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        View row = waitRow(cart, "对乙酰氨基酚片");
        TextView arrival = row.findViewById(R.id.tv_handle_goods);
        waitFor("the arrival button", () -> "到货提醒".contentEquals(arrival.getText()));
        tap(arrival);
        GoodsArrivalDialog dialog = waitDialog(home, GoodsArrivalDialog.class);
        // The phone field comes prefilled with the member's number; the same number appears on the
        // bill in j35.
        assertEquals("13800000001", dialog.vEtArrivalPhone.getText().toString());
        tap(dialog.vTvCommit);
        // The count is empty on the first commit, so it is refused; filling it lets the second
        // commit through.
        assertEquals("请输入需求数量", toast());
        dialog.vEtArrivalCount.setText("50");
        tap(dialog.vTvCommit);
        waitFor("the sent toast", () -> "提交成功".equals(toast()));
    }

    // ---- J30 view the cart ----

    @Test
    public void j30_viewEmptyCart() throws Exception {
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        // With no lines seeded the cart shows its empty text; findText searches the fragment's
        // view tree for it.
        waitFor("the empty text", () -> findText(cart.getView(), "您的购物车空空如也") != null);
    }

    @Test
    public void j30_viewCart() throws Exception {
        put("5004", 3);
        put("5009", 2);
        put("5010", 4);
        // Seeded at 10, but this goods shows as an invalid line below because it is out of stock.
        put("5003", 10);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        View plain = waitRow(cart, "奥美拉唑肠溶胶囊");
        // A plain row's quantity field shows the seeded count of 3.
        assertEquals("3", ((TextView) plain.findViewById(R.id.tv_add_tip_days)).getText().toString());
        // 3 × 12.6 + 2 × 13.2 + 4 × 15.8, summed exactly
        tap(cart.vCbAllIn);
        waitFor("the total", () -> "合计：¥127.40".equals(cart.vTvGoodsPriceAll.getText().toString()));
        // goods out of stock stay in the cart as invalid lines
        View invalid = waitRow(cart, "对乙酰氨基酚片");
        assertEquals(View.VISIBLE, invalid.findViewById(R.id.tv_goods_invalid).getVisibility());
        Screens.dump(home.getWindow().getDecorView(), "");
    }

    @Test
    public void j30_tickingEveryLineTicksSelectAll() throws Exception {
        put("5002", 4);
        put("5004", 3);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        // the recommendations below the lines are no cart lines: ticking both lines ticks 全选
        waitRow(cart, "板蓝根颗粒");
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.cb_goods_chooses));
        tap(waitRow(cart, "奥美拉唑肠溶胶囊").findViewById(R.id.cb_goods_chooses));
        // Asserted without waiting, since the select-all box follows the line checkboxes right
        // away.
        assertTrue(cart.vCbAllIn.isChecked());
    }

    // ---- J31 change a line's quantity ----

    @Test
    public void j31_changeQuantity() throws Exception {
        put("5002", 4);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        View row = waitRow(cart, "布洛芬缓释胶囊");
        // One plus tap on 4 gives 5, which is saved to the store.
        tap(row.findViewById(R.id.tv_trip_days_add));
        waitFor("5 in the stand-in", () -> line("5002").goodsNum == 5);
        // a typed quantity below the goods' minimum (2) is refused
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.tv_add_tip_days));
        UploadCartCountDialog count = waitDialog(home, UploadCartCountDialog.class);
        count.vEtBuyAmount.setText("1");
        tap(count.vBtnEnter);
        waitFor("the minimum toast", () -> "小于最小购买数量".equals(toast()));
        // The refused entry leaves the stored count at 5.
        assertEquals(5, line("5002").goodsNum);
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.tv_add_tip_days));
        UploadCartCountDialog again = waitDialog(home, UploadCartCountDialog.class);
        again.vEtBuyAmount.setText("12");
        tap(again.vBtnEnter);
        waitFor("12 in the stand-in", () -> line("5002").goodsNum == 12);
        // 12 at 9.5 each gives 114.00; the same unit price gives 25 × 9.5 = 237.5 in j33.
        waitFor("the total", () -> cart.vTvGoodsPriceAll.getText().toString().equals("合计：¥114.00"));
    }

    @Test
    public void j31_packageLineWithinTheRulesBounds() throws Exception {
        // Seeds a package line directly under activity P1 and rule P1R1 at 5, the package maximum,
        // so the plus button below has no room.
        Trade.of(server.store()).put(DEMO, "5007", 5, "P1", "P1R1");
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        // The package row shows its count under the same view id as plain rows; it is the only
        // line, so the first shown match is its count.
        TextView count = waitRowView(cart, R.id.tv_add_tip_days);
        assertEquals("5", count.getText().toString());
        View packageRow = count;
        // Walks up from the count view to the direct child of the RecyclerView, which is the whole
        // row holding the plus, minus and package checkbox.
        while (!(packageRow.getParent() instanceof RecyclerView)) {
            packageRow = (View) packageRow.getParent();
        }
        tap(packageRow.findViewById(R.id.tv_trip_days_add));
        assertEquals("已超过最大购买数量", toast());
        tap(packageRow.findViewById(R.id.tv_trip_days_sub));
        waitFor("4 packages in the stand-in", () -> line("5007", "P1").goodsNum == 4);
        // Ticks the whole package: 4 packages at 20.0 each give the 80.00 total, and the bill
        // carries the same goods value.
        tap(packageRow.findViewById(R.id.cb_activity_package));
        waitFor("the package total", () -> "合计：¥80.00".equals(cart.vTvGoodsPriceAll.getText().toString()));
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        assertEquals(80.0, bill.billBean.getGoodsTotalValue(), 0.001);
    }

    // ---- J32 remove checked lines, clear invalid lines, move to favourites ----

    @Test
    public void j32_removeCleanAndMoveToFavourites() throws Exception {
        put("5002", 4);
        put("5003", 10);
        put("5004", 2);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        waitRow(cart, "奥美拉唑肠溶胶囊");
        com.common.view.toolbar.TopBar bar = cart.getView().findViewById(R.id.topBar);
        // The top bar's right text switches the cart into edit mode, shown by the text changing
        // and the remove button appearing.
        tap(bar.rightText);
        assertEquals("完成", bar.rightText.getText().toString());
        assertTrue(cart.vTvGoodsRemove.isShown());
        // Remove and move each refuse with a toast while no line is checked.
        tap(cart.vTvGoodsRemove);
        assertEquals("没有选中商品", toast());
        tap(cart.vTvGoodsMove);
        assertEquals("请先选择商品", toast());
        tap(waitRow(cart, "奥美拉唑肠溶胶囊").findViewById(R.id.cb_goods_chooses));
        tap(cart.vTvGoodsMove);
        waitFor("the moved toast", () -> "移入收藏夹成功".equals(toast()));
        // The favourite flag is read from the store's catalog for this member.
        assertTrue(server.store().catalog().isFavourite(DEMO, "5004"));
        // The same line is still checked after the move, so remove deletes it.
        tap(cart.vTvGoodsRemove);
        waitFor("the checked line removed", () -> line("5004") == null);
        // the out-of-stock line is invalid: cleared, after which there is none
        waitRow(cart, "对乙酰氨基酚片");
        // Clean removes only invalid lines and needs no line checked.
        tap(cart.vTvGoodsClean);
        waitFor("the invalid line removed", () -> line("5003") == null);
        // The list must drop the invalid row and still hold the valid one; the second clean then
        // finds nothing to clear.
        waitFor("the list without it", () -> rowOf(cart.vRecyclerView, "对乙酰氨基酚片") == null && rowOf(cart.vRecyclerView, "布洛芬缓释胶囊") != null);
        tap(cart.vTvGoodsClean);
        assertEquals("没有失效商品", toast());
        // The unchecked valid line survives the remove and both cleans.
        assertNotNull(line("5002"));
    }

    // ---- J33 store and goods promotions ----

    @Test
    public void j33_chooseTheStorePromotion() throws Exception {
        // 25 at 9.5 = 237.5, over the 200 threshold of the first store promotion.
        put("5002", 25);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.cb_goods_chooses));
        // the first store promotion (满200减20) applies to the checked 237.5
        waitFor("the reduced total", () -> "合计：¥217.50".equals(cart.vTvGoodsPriceAll.getText().toString()));
        assertEquals("已节省：¥20.00", cart.vTvGoodsPriceEconomize.getText().toString());
        assertEquals("全场满200减20   已购200.0元，可立减20.0元", cart.vTvGoodsActivityContent.getText().toString());
        // The promotion type opens a chooser with two store promotions. The second is a gift, so
        // the total goes back to the full 237.50.
        tap(cart.vTvActivityType);
        CommonChooseDialog choose = waitDialog(home, CommonChooseDialog.class);
        waitFor("the store promotions", () -> choose.vRecyclerView.getChildCount() == 2);
        tap(choose.vRecyclerView.getChildAt(1));
        waitFor("the gift promotion", () -> cart.vTvGoodsActivityContent.getText().toString().startsWith("全场满300赠口罩"));
        assertEquals("合计：¥237.50", cart.vTvGoodsPriceAll.getText().toString());
        tap(cart.vTvActivityType);
        CommonChooseDialog again = waitDialog(home, CommonChooseDialog.class);
        waitFor("the store promotions", () -> again.vRecyclerView.getChildCount() == 2);
        // Picking the first again restores the 20 off, which the bill carries as its store
        // activity value, leaving 217.5 due.
        tap(again.vRecyclerView.getChildAt(0));
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        assertEquals(20.0, bill.billBean.getStoreActivityValue(), 0.001);
        assertEquals("全场满减:已满200.0元，可立减20.0元; ", bill.tv_coupon_actvity_result.getText().toString());
        waitFor("the bill total", () -> "￥217.5".equals(bill.vTvPayShouldMomey.getText().toString()));
    }

    @Test
    public void j33_changeALinesPromotionAndAddMore() throws Exception {
        // Seeds a line under the flash-sale activity A1, so the row offers a change of promotion.
        Trade.of(server.store()).put(DEMO, "5001", 10, "A1");
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        View row = waitRow(cart, "连花清瘟胶囊");
        View change = row.findViewById(R.id.tv_goods_change_activity);
        waitFor("the change link", change::isShown);
        tap(change);
        CommonActivityDialog dialog = waitDialog(home, CommonActivityDialog.class);
        // Two promotions are listed for the goods; the second is picked and committed.
        waitFor("the goods' promotions", () -> dialog.vRecyclerView.getChildCount() == 2);
        tap(dialog.vRecyclerView.getChildAt(1));
        tap(dialog.vTvCommit);
        // the line moves from 秒杀 (11.8) to the 满减 promotion at the goods' own price
        waitFor("the line under 满减", () -> line("5001", "A3") != null);
        assertEquals(14.8, line("5001", "A3").goodsCartPrice, 0.001);
        // "add more" opens the promotion's page
        tap(waitRowView(cart, R.id.tv_to_buy_more));
        com.landazo.ui.other.WebViewActivity page = awaitNext(home, com.landazo.ui.other.WebViewActivity.class);
        assertEquals("/activity/detail/A3", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void j33_swapGoods() throws Exception {
        // Seeded under swap activity H1; while the line is unticked, the row link only offers to
        // view the swap goods.
        Trade.of(server.store()).put(DEMO, "5006", 10, "H1");
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        TextView toSwap = waitRowView(cart, R.id.tv_to_hg);
        assertEquals("查看换购", toSwap.getText().toString());
        // checking 110 yuan of 板蓝根 meets the 满50 rule
        tap(waitRow(cart, "板蓝根颗粒").findViewById(R.id.cb_goods_chooses));
        // The link text changes once the checked amount meets the rule. waitRowView is called
        // inside the poll because the row may be rebound.
        waitFor("the swap offer", () -> "去换购".equals(waitRowView(cart, R.id.tv_to_hg).getText().toString()));
        tap(waitRowView(cart, R.id.tv_to_hg));
        SwapGoodsActivity swap = awaitNext(home, SwapGoodsActivity.class);
        assertEquals("已满50元,可换购2件！", swap.vTvSwapRuleTip.getText().toString());
        waitFor("the swap goods", () -> swap.vRvSwapGoods.getChildCount() == 2);
        // Picks the first of the two swap goods and commits.
        tap(swap.vRvSwapGoods.getChildAt(0).findViewById(R.id.cb_goods_chooses));
        tap(swap.tv_commit);
        // The store gets a line flagged isHg = 1 for the chosen goods.
        waitFor("the swapped line", () -> Trade.of(server.store()).cart(DEMO).stream().anyMatch(l -> l.isHg == 1 && l.goodsId.equals("5012")));
        waitRow(cart, "复合维生素B片");
        // the swap goods counts once the group's rule is worked out again
        waitFor("the total with the swap goods", () -> cart.vTvGoodsPriceAll.getText().toString().contains("¥112.0"));
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        assertEquals(112.0, bill.billBean.getGoodsTotalValue(), 0.001);
    }

    // ---- J34 check out, J35 fill the bill and submit, J36 the result ----

    @Test
    public void j34_checkOutNothingChecked() throws Exception {
        put("5002", 12);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        waitRow(cart, "布洛芬缓释胶囊");
        // Nothing is ticked, so checkout refuses with a toast and no bill opens.
        tap(cart.vTvSettlement);
        assertEquals("请选择需要购买的商品", toast());
    }

    @Test
    public void j34_checkOutAgainstLimitsAndMinimums() throws Exception {
        // lines put before the promotions' limits: 25 of 维生素C片 at 秒杀 (limit 20), 2 of 连花清瘟 in 满减 (at least 3)
        Trade.of(server.store()).put(DEMO, "5011", 25, "A1");
        // Seeds a second line under the 满减 activity A3 below that promotion's minimum.
        Trade.of(server.store()).put(DEMO, "5001", 2, "A3");
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        waitRow(cart, "维生素C片");
        waitRow(cart, "连花清瘟胶囊");
        // Ticks all. Settlement reports the first breach it meets, the flash-sale limit.
        tap(cart.vCbAllIn);
        tap(cart.vTvSettlement);
        assertEquals("维生素C片 限购20瓶", toast());
        // Unticking that line leaves only the 满减 line, whose count of 2 is below the promotion's
        // minimum of 3.
        tap(waitRow(cart, "维生素C片").findViewById(R.id.cb_goods_chooses));
        tap(cart.vTvSettlement);
        assertEquals("感冒用药满减的最小购买数量3", toast());
        // One plus makes 3. Waiting on both the store and the row before settling makes checkout
        // use the new count.
        tap(waitRow(cart, "连花清瘟胶囊").findViewById(R.id.tv_trip_days_add));
        waitFor("3 in the stand-in", () -> line("5001", "A3").goodsNum == 3);
        waitFor("3 on the row", () -> "3".equals(((TextView) waitRow(cart, "连花清瘟胶囊").findViewById(R.id.tv_add_tip_days)).getText().toString()));
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        // The bill's first activity group is the 满减 one, from the only ticked line.
        assertEquals("A3", bill.billBean.getCartActivityList().get(0).getActivityId());
    }

    @Test
    public void j34_swapPromptThenCheckOutWithoutSwapping() throws Exception {
        Trade.of(server.store()).put(DEMO, "5006", 10, "H1");
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        tap(waitRow(cart, "板蓝根颗粒").findViewById(R.id.cb_goods_chooses));
        waitFor("the swap offer", () -> "去换购".equals(waitRowView(cart, R.id.tv_to_hg).getText().toString()));
        // With a swap offer pending, checkout first asks about swapping. Cancel goes on to the
        // bill without swap goods, at 110.0.
        tap(cart.vTvSettlement);
        SwapGoodsDialog prompt = waitDialog(home, SwapGoodsDialog.class);
        tap(prompt.vTvCancel);
        BillActivity bill = awaitNext(home, BillActivity.class);
        assertEquals(110.0, bill.billBean.getGoodsTotalValue(), 0.001);
    }

    @Test
    public void j35_submitOrderWithCouponAndPoints() throws Exception {
        put("5002", 12);
        // Claims coupon C1 with rule C1R1 for the member at the current time, so it is usable on
        // the bill.
        server.store().catalog().claimCoupon(DEMO, "C1", "C1R1", System.currentTimeMillis());
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.cb_goods_chooses));
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        // the first address, the buyer and the store coupon (满100减10) come preselected
        waitFor("the address", () -> bill.vIvAddressPoi.getText().toString().contains("健康路 1 号"));
        assertEquals("13800000001", bill.vEtBillPhone.getText().toString());
        assertEquals("已使用1张，共优惠￥10", bill.vTvCoupon.getText().toString());
        // 12 × 9.5 = 114, less the coupon's 10, leaves 104.0.
        assertEquals("￥104.0", bill.vTvPayShouldMomey.getText().toString());
        // 3000 points (a multiple of the rule's 1000) take 3 yuan off
        tap(bill.vEtInputPoint);
        InputPointDialog points = waitDialog(bill, InputPointDialog.class);
        points.vEtBuyAmount.setText("3000");
        tap(points.vBtnEnter);
        // 3000 points take 3.0 off 104.0, leaving 101.0.
        waitFor("the points price", () -> "￥101.0".equals(bill.vTvPayShouldMomey.getText().toString()));
        bill.vEtMark.setText("请下午送");
        tap(bill.tv_commit);
        PayListActivity pay = awaitNext(bill, PayListActivity.class);
        // The member's first order in the store, created by the submit, is the one the pay page
        // holds.
        Trade.Order order = Trade.of(server.store()).orders(DEMO).get(0);
        assertEquals(order.orderId, pay.orderId);
        assertEquals(101.0, order.orderValue, 0.001);
        assertEquals(3000, order.orderUsePoints);
        assertEquals("请下午送", order.orderMessage);
        // The member's balance after the 3000 used is 5000.
        assertEquals(5000, Trade.of(server.store()).points(DEMO));
        // Submitting removes the ordered line from the cart.
        assertNull(line("5002"));
    }

    @Test
    public void j35_commitTheCouponDialogAfterTheBillIsRecreated() throws Exception {
        put("5002", 12);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        tap(waitRow(cart, "布洛芬缓释胶囊").findViewById(R.id.cb_goods_chooses));
        tap(cart.vTvSettlement);
        // peek leaves the started intent in place, so the next line can take it and build the bill
        // through a controller that supports recreate.
        waitFor("the bill to start", () -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<BillActivity> bill = Robolectric.buildActivity(BillActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        waitFor("the address", () -> bill.get().vIvAddressPoi.getText().toString().contains("健康路 1 号"));
        tap(bill.get().vTvCoupon);
        waitDialog(bill.get(), CouponDialog.class);
        // the screen turns with the coupon list open; its commit closes the list
        bill.recreate();
        tap(waitDialog(bill.get(), CouponDialog.class).vTvCommit);
        assertNull(shownDialog(bill.get(), CouponDialog.class));
    }

    @Test
    public void j36_transferOrderResult() throws Exception {
        put("5004", 20);
        HomeActivity home = signIn();
        ShoppingCartFragment cart = openCart(home);
        waitRow(cart, "奥美拉唑肠溶胶囊");
        tap(cart.vCbAllIn);
        tap(cart.vTvSettlement);
        BillActivity bill = awaitNext(home, BillActivity.class);
        // Two pay modes are listed; the second is the transfer one named on the result.
        waitFor("the pay modes", () -> bill.recycleViewPayMode.getChildCount() == 2);
        tap(bill.recycleViewPayMode.getChildAt(1));
        tap(bill.tv_commit);
        // Submitting with transfer opens the result page instead of the pay list seen in j35.
        BillResultActivity result = awaitNext(bill, BillResultActivity.class);
        assertEquals("对公转账", result.orderResultBean.getPayTypeName());
        View toOrders = waitView(result, R.id.tv_to_order);
        tap(toOrders);
        OrderMainActivity orders = awaitNext(result, OrderMainActivity.class);
        // the order's price details: 252.0 of goods, 20.0 off by 满200减20 (232.0 paid)
        tap(OrderJobsTest.waitOrderRow(orders, 0, Trade.of(server.store()).orders(DEMO).get(0).orderSn).findViewById(R.id.iv_arrow));
        OrderDetailActivity detail = awaitNext(orders, OrderDetailActivity.class);
        // 20 × 12.6 = 252.0, less 20 from 满200减20, gives 232.0 due.
        waitFor("the paid amount", () -> "需付款：￥232.0".contentEquals(detail.tv_pay_amount.getText()));
        tap(detail.tvGoodsPriceInfo);
        waitFor("the price details", () -> OrderJobsTest.popupShows("￥252.0") && OrderJobsTest.popupShows("活动优惠")
                && OrderJobsTest.popupShows("￥20.0"));
    }

    // ---- helpers ----

    /** Puts a line into the demo member's cart in the stand-in (as if added earlier). */
    void put(String goodsId, int num) {
        // Stores a line with no activity; the tests call the Trade put overloads that take
        // activity and rule ids directly.
        Trade.of(server.store()).put(DEMO, goodsId, num);
    }

    /** The demo member's cart line of a goods in the stand-in, or null. */
    Trade.Line line(String goodsId) {
        // Returns the first line for the goods whatever its activity, so when one goods has
        // several lines the two-argument form is needed.
        for (Trade.Line l : Trade.of(server.store()).cart(DEMO)) {
            if (l.goodsId.equals(goodsId)) {
                return l;
            }
        }
        return null;
    }

    /** The demo member's cart line of a goods under an activity ("" = none), or null. */
    Trade.Line line(String goodsId, String activityId) {
        for (Trade.Line l : Trade.of(server.store()).cart(DEMO)) {
            // A null activity id counts as "", so passing "" picks the line with no activity. The
            // list is read fresh from the store on each call.
            if (l.goodsId.equals(goodsId) && activityId.equals(l.activityId == null ? "" : l.activityId)) {
                return l;
            }
        }
        return null;
    }

    static ShoppingCartFragment openCart(HomeActivity home) {
        // Taps the cart tab, then polls the fragment manager for a visible cart fragment; the loop
        // does not break, so if several are visible the last one wins.
        tap(home.vRgCard);
        ShoppingCartFragment[] cart = new ShoppingCartFragment[1];
        waitFor("the cart tab", () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShoppingCartFragment && f.isVisible()) {
                    cart[0] = (ShoppingCartFragment) f;
                }
            }
            return cart[0] != null;
        });
        return cart[0];
    }

    /** The first shown view with this id in the cart's rows. */
    static TextView waitRowView(ShoppingCartFragment cart, int id) {
        View[] v = new View[1];
        waitFor("the row view", () -> {
            // Walks only the RecyclerView's laid-out children, in child order, so a view in a row
            // scrolled off screen is not found. The result is cast to TextView, so the id has to
            // name a TextView.
            for (int i = 0; i < cart.vRecyclerView.getChildCount(); i++) {
                View found = cart.vRecyclerView.getChildAt(i).findViewById(id);
                if (found != null && found.isShown()) {
                    v[0] = found;
                    return true;
                }
            }
            return false;
        });
        return (TextView) v[0];
    }

    /** Opens the cart and a cart line's goods detail page, once its price is there. */
    static GoodsDetailActivity openDetail(HomeActivity home, String goodsName) {
        // Opens the cart first, so the goods must have a row there, as a line or a recommendation.
        ShoppingCartFragment cart = openCart(home);
        // layout_content is the row area whose tap opens the detail page.
        tap(waitRow(cart, goodsName).findViewById(R.id.layout_content));
        GoodsDetailActivity detail = awaitNext(home, GoodsDetailActivity.class);
        // Requires the presenter's goods bean with its price bean and a non-empty price text, so
        // callers can read prices and tap buttons straight away.
        waitFor("the goods price", () -> detail.mPresenter.mGoodsBean != null && detail.mPresenter.mGoodsBean.getGoodsPriceBean() != null
                && detail.vTvGoodsPrice.getText().length() > 0);
        return detail;
    }

    /** The cart's row that shows this goods, once it is there (scrolled to). */
    static View waitRow(ShoppingCartFragment cart, String goodsName) {
        View[] row = new View[1];
        // Retries rowOf, whose first call for a row off screen only scrolls to it.
        waitFor("the row " + goodsName, () -> (row[0] = rowOf(cart.vRecyclerView, goodsName)) != null);
        return row[0];
    }

    /** The list's row of the goods with this name: scrolls to it and returns its laid-out view, or null. */
    static View rowOf(RecyclerView list, String goodsName) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Only BaseSimpleAdapt data can be searched. Any other adapter, or none yet, returns null
        // and the caller's wait retries.
        if (!(adapter instanceof com.lib.base.adapter.BaseSimpleAdapt)) {
            return null;
        }
        java.util.List<?> data = ((com.lib.base.adapter.BaseSimpleAdapt<?>) adapter).getData();
        // Matches the first GoodsBean item with the exact name, so when a cart line and a
        // recommendation share a name, whichever comes first in the data is used.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof com.landazo.module.goods.GoodsBean
                    && goodsName.equals(((com.landazo.module.goods.GoodsBean) data.get(i)).getGoodsName())) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                // No holder means the item is not laid out. The method scrolls to it and returns
                // null, so the next poll, after layout, finds it.
                if (h == null) {
                    list.scrollToPosition(i);
                    return null;
                }
                return h.itemView;
            }
        }
        return null;
    }

    /** The view with this id in the activity, once it is shown. */
    static View waitView(android.app.Activity a, int id) {
        View[] v = new View[1];
        // Waits for the view to exist and be shown; the id's resource entry name goes into the
        // wait's message.
        waitFor("the view " + a.getResources().getResourceEntryName(id), () -> (v[0] = a.findViewById(id)) != null && v[0].isShown());
        return v[0];
    }

    /**
     * Polls shownDialog until a dialog of the given class is shown on the activity, then casts it
     * to that class.
     */
    static <T extends androidx.fragment.app.DialogFragment> T waitDialog(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        Object[] d = new Object[1];
        waitFor("the " + type.getSimpleName(), () -> (d[0] = shownDialog(a, type)) != null);
        return type.cast(d[0]);
    }
}
