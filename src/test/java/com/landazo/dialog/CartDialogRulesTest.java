/*
 * Drives the cart's number dialogs in a Robolectric activity whose main looper is paused. Each
 * test types into a dialog's fields, taps its buttons and then reads three things: the latest
 * toast, what showRx emitted and whether the dialog is still showing. show subscribes every
 * emitted value into the shared emitted list. A test clears that list before it compares a later
 * dialog's values. Because the looper is paused, each tap is followed by idling it, so the click's
 * posted work runs before the assertions.
 */
package com.landazo.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.landazo.net.PointRuleBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The input rules of the cart's number dialogs: the typed quantity (UploadCartCountDialog), the
 * points a bill may use (InputPointDialog: a multiple of the rule's step) and the add-to-cart
 * sheet's pack steps, purchase limit and stock (AddGoodsToCartDialog).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CartDialogRulesTest {
    /**
     * A fresh activity is built before each test, and each dialog attaches to it.
     */
    private FragmentActivity host;
    /**
     * Holds every value any dialog emits through show, in emission order. Errors are dropped, so a
     * refused input leaves this list unchanged.
     */
    private final List<Object> emitted = new ArrayList<>();

    @Before
    public void host() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Toasts from earlier tests are cleared, so getTextOfLatestToast only sees this test's
        // toasts.
        ShadowToast.reset();
    }

    private <T> void show(com.lib.base.dialog.BaseRxDialog<T> dialog) {
        // The error callback does nothing, so a failure shows up only as a missing value in
        // emitted.
        dialog.showRx(host).subscribe(emitted::add, e -> { });
        // a bottom sheet may wait a moment for the navigation bar before it shows
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View v) {
        v.performClick();
        // performClick only queues work on the paused looper. Idling the looper runs that work
        // before the next check.
        idle();
    }

    private static boolean showing(DialogFragment d) {
        // This is false when the Dialog has not been created yet and also after it is dismissed.
        return d.getDialog() != null && d.getDialog().isShowing();
    }

    @Test
    public void typedQuantityMustBeAWholeNumber() {
        UploadCartCountDialog count = UploadCartCountDialog.create("购买数量", "请输入购买数量", "4", 1);
        show(count);
        assertEquals("4", count.vEtBuyAmount.getText().toString());
        // The text is all digits but is larger than Integer.MAX_VALUE (2,147,483,647). It gets the
        // same refusal as text that is not a number.
        count.vEtBuyAmount.setText("3000000000");
        tap(count.vBtnEnter);
        assertEquals("请正确输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(emitted.isEmpty());

        UploadCartCountDialog ok = UploadCartCountDialog.create("购买数量", "请输入购买数量", "4", 1);
        show(ok);
        ok.vEtBuyAmount.setText("12");
        tap(ok.vBtnEnter);
        // In mode 1 the count is emitted as an Integer, and the dialog closes after a valid entry.
        assertEquals(List.of(12), emitted);
        assertFalse(showing(ok));

        emitted.clear();
        // With the last argument set to 2, the same dialog takes free text and emits the typed
        // String unchanged.
        UploadCartCountDialog text = UploadCartCountDialog.create("退货说明", "请输入退货说明", "", 2);
        show(text);
        text.vEtBuyAmount.setText("包装破损");
        tap(text.vBtnEnter);
        assertEquals(List.of("包装破损"), emitted);
    }

    @Test
    public void pointsMustBeAMultipleOfTheRulesStep() {
        // pointNum 1000 is the step that points must be a multiple of; the hint below is built
        // from it.
        PointRuleBean rule = new Gson().fromJson("{\"id\":\"pr1\",\"pointNum\":1000,\"maxRate\":100.0}", PointRuleBean.class);
        InputPointDialog points = InputPointDialog.create(rule);
        show(points);
        assertEquals("请输入1000的整数倍", points.vEtBuyAmount.getHint().toString());
        // 2500 is not a multiple of 1000, so it is refused with a toast and the dialog stays open.
        points.vEtBuyAmount.setText("2500");
        tap(points.vBtnEnter);
        assertEquals("请正确输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(showing(points));
        assertTrue(emitted.isEmpty());
        points.vEtBuyAmount.setText("3000");
        tap(points.vBtnEnter);
        // 3000 = 3 × 1000 is accepted, emitted as an Integer, and the dialog closes.
        assertEquals(List.of(3000), emitted);
        assertFalse(showing(points));

        emitted.clear();
        InputPointDialog empty = InputPointDialog.create(rule);
        show(empty);
        // An empty field gets the same refusal as a wrong multiple, and the dialog stays open.
        tap(empty.vBtnEnter);
        assertEquals("请正确输入数量", ShadowToast.getTextOfLatestToast());
        assertTrue(emitted.isEmpty());
        assertTrue(showing(empty));
    }

    @Test
    public void addSheetStepsByPackCappedAtTheLimit() {
        // small 1, middle pack 10, big pack 100; limit 20; 50 in stock
        AddGoodsToCartDialog add = AddGoodsToCartDialog.create(0, "5011", "", "维生素C片", "示范牌", "库存 50", "效期 暂无", "瓶",
                1, 10, 100, 1, 20, 6.5, 4.9, 50, false, null, false);
        // Among the create arguments are the prices 6.5 and 4.9 and a start flag of false. The
        // count begins at the first pack's step.
        show(add);
        assertEquals("限购20瓶", add.vTvGoodsLimitCount.getText().toString());
        assertEquals("加入购物车", add.vTvToHandleGoods.getText().toString());
        // The count starts at 1, the smallest step, so tapping minus here is refused with a toast.
        assertEquals("1", add.tv_goodsNum_input.getText().toString());
        tap(add.tv_goodsNum_sub);
        assertEquals("已经是最小购买数量", ShadowToast.getTextOfLatestToast());
        // the middle pack makes the step 10; the limit caps the count
        ((RadioButton) add.vRgSpect.getChildAt(1)).setChecked(true);
        assertEquals("10", add.tv_goodsNum_input.getText().toString());
        tap(add.tv_goodsNum_add);
        // 10 + 10 = 20 reaches the limit. A further tap would give 30, so the count stays at 20.
        assertEquals("20", add.tv_goodsNum_input.getText().toString());
        tap(add.tv_goodsNum_add);
        assertEquals("20", add.tv_goodsNum_input.getText().toString());
        tap(add.tv_goodsNum_sub);
        // Minus steps down by the selected pack: 20 − 10 = 10.
        assertEquals("10", add.tv_goodsNum_input.getText().toString());
        // a pack bigger than the stock is refused and the first pack comes back
        ((RadioButton) add.vRgSpect.getChildAt(2)).setChecked(true);
        // The toast names the stock, 50, as the maximum, not the purchase limit of 20.
        assertEquals("已超出最大购买数量50!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", add.tv_goodsNum_input.getText().toString());
        tap(add.vTvToHandleGoods);
        assertEquals(1, emitted.size());
        // The emitted row is an Object[]. Its first element is the count as a Long (1L, not 1),
        // and its second element is the Integer 0.
        Object[] row = (Object[]) emitted.get(0);
        assertEquals(1L, row[0]);
        assertEquals(0, row[1]);
    }

    @Test
    public void addSheetOffersPermissionOrArrivalInstead() {
        // With both prices set to −1, the action button asks for purchase permission instead of
        // adding to the cart.
        AddGoodsToCartDialog noPrice = AddGoodsToCartDialog.create(0, "5015", "", "电子血压计", "康宁", "库存 40", "效期 暂无", "台",
                1, 1, 20, 1, 0, -1, -1, 40, false, null, false);
        show(noPrice);
        assertEquals("申请采购权限", noPrice.vTvToHandleGoods.getText().toString());
        // With stock 0 and the flag after it set to true, the action becomes the arrival reminder.
        AddGoodsToCartDialog noStock = AddGoodsToCartDialog.create(0, "5003", "", "对乙酰氨基酚片", "康宁", "库存 暂无", "效期 暂无", "盒",
                1, 20, 400, 10, 0, 3.2, -1, 0, true, null, false);
        show(noStock);
        assertEquals("到货提醒", noStock.vTvToHandleGoods.getText().toString());
    }
}
