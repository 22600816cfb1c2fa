/*
 * Drives the app's browsing screens end to end under Robolectric. Each test calls the inherited
 * signIn to reach the home screen, then moves on by tapping real views. It checks what the screens
 * show and, where a tap changes data, what the stub server's store now holds. Replies arrive on
 * background threads and reach the views through the main looper, so nearly every check is a
 * waitFor instead of a direct assertion. The helpers at the end find fragments, home cards, list
 * rows and goods ids, and reflection reads or calls private members that a real gesture would
 * otherwise reach. The base setup builds a fresh server from the seed before every test, so a
 * change one test makes to the store never carries into another.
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landazo.constant.AccountDao;
import com.landazo.dialog.CartCouponDialog;
import com.landazo.dialog.CommonTwoBtnDialog;
import com.landazo.dialog.FilterSearchDialog;
import com.landazo.dialog.GoodsPriceCallBackDialog;
import com.landazo.dialog.RadioGroupDialog;
import com.landazo.element.home.HomeActivityMainCardView;
import com.landazo.element.home.HomeActivityTabView;
import com.landazo.element.home.HomeBannerCardView;
import com.landazo.element.home.HomeCompanyCardView;
import com.landazo.element.home.HomeCompanyLogoCardView;
import com.landazo.element.home.HomeCouponCardView;
import com.landazo.element.home.HomeLowPriceCardView;
import com.landazo.element.home.HomeNavigationCardView;
import com.landazo.element.home.HomeNoticeCardView;
import com.landazo.element.home.HomeSingleAdView;
import com.landazo.element.home.TradeFairAdView;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.GoodsFloorBean;
import com.landazo.ui.classify.main.ClassifyFragment;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.goods.detail.GoodsDetailTabFragment;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.home.fragment.HomeFragment;
import com.landazo.ui.home.fragment.HomeGoodsTabFragment;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;
import com.landazo.view.AutoVerticalScrollTextView;
import com.lib.base.module.IModule;
import com.qualeno.lingyaotong.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.stub.Store;

/**
 * The browsing jobs (J13–J20, J25–J29), each reached from the start (sign-in, then the
 * home screen) against the stand-in; then the rules they rest on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrowsingJobsTest extends AppTestBase {

    // ---- J13–J17: the home page ----

    @Test
    public void j13_homePageFromTheStoreTemplateAndPullToRefresh() throws Exception {
        // signIn fills the login form with the seeded account and the captcha the server issued,
        // then starts HomeActivity from the intent that the login screen fired.
        HomeActivity activity = signIn();
        // home() blocks until the HomeFragment exists and at least one card has been added to
        // layoutContent, so the card lookups below do not see an empty page.
        HomeFragment home = home(activity);
        // Each card type must appear at least once. card returns null when a type is missing, and
        // the type's simple name is the assertion message, so a failure names the missing card.
        for (Class<? extends View> type : List.of(HomeBannerCardView.class, HomeNavigationCardView.class,
                HomeNoticeCardView.class, HomeSingleAdView.class, HomeCouponCardView.class, HomeActivityMainCardView.class,
                HomeCompanyCardView.class, HomeCompanyLogoCardView.class, HomeLowPriceCardView.class, TradeFairAdView.class)) {
            assertNotNull(type.getSimpleName(), card(home, type, 0));
        }
        // A card is added before its data arrives, and each card fills in only when its own
        // request answers, so each text is awaited on its own and not checked once.
        waitFor("the navigation", () -> findText(home.layoutContent, "热销体温计") != null);
        waitFor("the low-price cards", () -> findText(home.layoutContent, "复方甘草片") != null);
        waitFor("the trade-fair adverts", () -> findText(home.layoutContent, "品牌专场") != null);
        // The visibility and the name are awaited together, because the button can become visible
        // before its label is bound.
        waitFor("the tab-bar button", () -> activity.vLayoutMidBtn.getVisibility() == View.VISIBLE
                && "秒杀".contentEquals(activity.vTvActivityName.getText()));
        // The header picture loads asynchronously from the image host that the base setup points
        // at the server, so the check waits for a drawable instead of reading it at once.
        waitFor("the header's picture", () -> home.iv_head_bg.getDrawable() != null);
        Screens.screenshot(activity, null, "j13-home");

        // The current first card is kept so the refresh can be detected by identity: the page only
        // counts as rebuilt once this exact view has been replaced.
        View before = home.layoutContent.getChildAt(0);
        // setRefreshing(true) only shows the spinner and does not notify the listener. The private
        // mListener is therefore read by reflection and called directly, as a pull gesture would.
        home.vSwipeLayout.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.vSwipeLayout)).onRefresh();
        // A new first child together with the spinner being off shows that the whole refresh cycle
        // completed, not merely that it started.
        waitFor("the page built anew", () -> home.layoutContent.getChildAt(0) != before && !home.vSwipeLayout.isRefreshing());
        // The lookup runs again on the rebuilt page, because the cards found before the refresh
        // were removed from layoutContent.
        assertNotNull(card(home, HomeCouponCardView.class, 0));
    }

    @Test
    public void j14_claimACouponOnTheHomePage() {
        HomeActivity activity = signIn();
        HomeCouponCardView coupons = card(home(activity), HomeCouponCardView.class, 0);
        // Both coupon names must be bound before the tap, otherwise the button could belong to an
        // empty card.
        waitFor("the two coupons", () -> coupons.getVisibility() == View.VISIBLE
                && "全场满减券".contentEquals(coupons.vTvCouponName1.getText()) && "感冒用药券".contentEquals(coupons.vTvCouponName2.getText()));
        tap(coupons.vTvGetCoupon1);
        // The toast is read directly because waitFor already runs the main looper, which is where
        // toasts are posted.
        waitFor("the claim", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim is recorded in the store under member 2001, and its first entry carries rule
        // C1R1, the rule behind the card's first coupon.
        assertEquals("C1R1", server.store().catalog().memberCoupons("2001").get(0).get("activityRuleId").getAsString());
        // one coupon of a rule per member
        tap(coupons.vTvGetCoupon1);
        // The second claim of the same coupon must be refused with a toast, and the store must
        // still hold a single entry.
        waitFor("the refusal", () -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().catalog().memberCoupons("2001").size());
    }

    @Test
    public void j15_openAHomeNotice() throws Exception {
        HomeActivity activity = signIn();
        HomeNoticeCardView notice = card(home(activity), HomeNoticeCardView.class, 0);
        // The scrolling view's list stays null until the notices request answers.
        waitFor("the notices", () -> notice.vtvVerticalscrollNotify.entity_informations != null);
        // the notices scroll one after another (every 3 s); a tap opens the one shown
        assertEquals("春节期间发货安排", notice.vtvVerticalscrollNotify.entity_informations.get(0).getName().toString());
        assertEquals("新品上架：家用电子体温计", notice.vtvVerticalscrollNotify.entity_informations.get(1).getName().toString());
        // Scrolling is stopped so the position read next and the view tapped after it refer to the
        // same notice. If it kept running, the view could advance in between.
        notice.vtvVerticalscrollNotify.stopScroll();
        // mCurrentPosition is private and keeps counting up, so it is read by reflection. With two
        // notices, an even position shows the first one (9101) and an odd position the second
        // (9102). For example, position 3 gives 3 % 2 = 1 and the path ends in 9102.
        Field position = AutoVerticalScrollTextView.class.getDeclaredField("mCurrentPosition");
        position.setAccessible(true);
        String article = "/article/detail/" + (position.getInt(notice.vtvVerticalscrollNotify) % 2 == 0 ? "9101" : "9102");
        // The tap goes to the switcher's current child, which is the notice on screen.
        tap(notice.vtvVerticalscrollNotify.getCurrentView());
        WebViewActivity web = next(activity, WebViewActivity.class);
        // mPath holds the bare article path, and assertLoads checks that the loaded URL carries
        // the same path.
        assertEquals(article, web.mPath);
        assertLoads(web, article);
    }

    @Test
    public void j16_promotionsWithTheirCountdownGoodsAndMore() {
        HomeActivity activity = signIn();
        HomeActivityMainCardView promotions = card(home(activity), HomeActivityMainCardView.class, 0);
        // Both tab views must exist and be visible, because they are added to the layout before
        // their data makes them show.
        waitFor("both promotions", () -> promotions.layoutActivities.getChildCount() == 2
                && promotions.layoutActivities.getChildAt(0).getVisibility() == View.VISIBLE
                && promotions.layoutActivities.getChildAt(1).getVisibility() == View.VISIBLE);
        // The children keep the server's order: the first is the running flash sale and the second
        // is the weekend promotion.
        HomeActivityTabView seckill = (HomeActivityTabView) promotions.layoutActivities.getChildAt(0);
        HomeActivityTabView weekend = (HomeActivityTabView) promotions.layoutActivities.getChildAt(1);
        assertEquals("限时秒杀", seckill.vTvActivityName.getText().toString());
        // running: ends in 2 days 2.5 hours; the weekend one starts in 10 hours
        waitFor("the countdowns", () -> "距结束".contentEquals(seckill.tv_show_time_tip.getText())
                && "2".contentEquals(seckill.vTvActivityTimeDay.getText()) && "02".contentEquals(seckill.vTvActivityTimeHour.getText())
                && "距开始".contentEquals(weekend.tv_show_time_tip.getText()) && "09".contentEquals(weekend.vTvActivityTimeHour.getText()));
        // Four goods at three per page give ceil(4 / 3) = 2 pages, so the pager's count is 2.
        assertEquals(2, seckill.vRvActivity.getAdapter().getCount()); // four goods, three a page
        // findText searches the whole tab view, so the first promotion price that is shown
        // satisfies the wait.
        waitFor("the promotion prices", () -> findText(seckill, "¥11.8") != null);
        tap(seckill.vTvMore);
        WebViewActivity web = next(activity, WebViewActivity.class);
        // The "more" link opens the web screen in its Activity mode, pointed at the promotion's
        // detail path.
        assertEquals(WebViewActivity.WebType.Activity, web.mType);
        assertLoads(web, "/activity/detail/A1");
    }

    @Test
    public void j17_homeGoodsTabs() {
        HomeActivity activity = signIn();
        HomeFragment home = home(activity);
        // The seeded store attribute hides the tab strip; homeTabStripFollowsTheStoreAttribute
        // checks the other value.
        assertEquals(View.GONE, home.vTabLayout.getVisibility()); // the store hides the tab strip
        // floors renders each floor as "name:ids", so the comparison checks the floors' order,
        // their names and the order of their goods in one step.
        waitFor("the floors", () -> home.mHomeGoodsTabFragmentFirst != null && floors(home).equals(
                List.of("热销推荐:5001,5002,5003,5005,5014", "家庭常备:5006,5011,5012,5016")));
        // Selecting the page makes the pager create that tab's fragment. goodsTab then waits until
        // the fragment exists and has a view.
        home.vVpHomeTab.setCurrentItem(1);
        HomeGoodsTabFragment recommended = goodsTab(home, 1);
        waitFor("the recommended goods", () -> goodsIds(recommended.vRecycleView).equals(List.of("5006", "5011", "5015", "5016")));
        home.vVpHomeTab.setCurrentItem(2);
        HomeGoodsTabFragment often = goodsTab(home, 2);
        waitFor("the often bought goods", () -> goodsIds(often.vRecycleView).equals(List.of("5014", "5002", "5011", "5005")));
        // The pager returns to tab 1 before its row is looked up by text, because findText only
        // matches shown views.
        home.vVpHomeTab.setCurrentItem(1);
        waitFor("the row", () -> findText(recommended.getView(), "电子血压计") != null);
        clickRow(recommended.getView(), "电子血压计");
        // The goods id is read from the detail activity that the row's tap started.
        assertEquals("5015", next(activity, GoodsDetailActivity.class).goodsId);
    }

    // ---- J18, J19: categories and search ----

    @Test
    public void j18_categoriesAndACategorysGoods() {
        HomeActivity activity = signIn();
        // The radio button switches the home screen to the categories fragment, which fragment()
        // then finds in the activity's fragment manager.
        tap(activity.rbClassify);
        ClassifyFragment classify = fragment(activity, ClassifyFragment.class);
        waitFor("the top categories", () -> findText(classify.vRvGoodsType, "中西成药") != null
                && findText(classify.vRvGoodsType, "医疗器械") != null);
        // The disabled category is filtered out, so no shown view carries its name.
        assertNull(findText(classify.vRvGoodsType, "停用分类")); // not shown
        // The right-hand list shows the first top category's children. A non-null child on its
        // first entry shows that the banner row has also loaded.
        waitFor("the sub-categories with their banner", () -> findText(classify.vRvGoodsTypeInfo, "感冒用药") != null
                && findText(classify.vRvGoodsTypeInfo, "抗病毒") != null
                && classify.mRightAdapter.getData().get(0).getChild() != null);
        // Picking another top category reloads the right-hand list. The absence of the first
        // category's sub-category confirms that the old rows are gone, not merely joined by new
        // ones.
        clickRow(classify.vRvGoodsType, "医疗器械");
        waitFor("its sub-categories", () -> findText(classify.vRvGoodsTypeInfo, "检测器械") != null
                && findText(classify.vRvGoodsTypeInfo, "血压计") != null && findText(classify.vRvGoodsTypeInfo, "抗病毒") == null
                && classify.mRightAdapter.getData().get(0).getChild() != null);
        clickRow(classify.vRvGoodsTypeInfo, "血压计");
        // A sub-category opens the result screen filtered to it, and one goods matches here.
        GoodsSearchNewResultActivity result = next(activity, GoodsSearchNewResultActivity.class);
        waitFor("the category's goods", () -> goodsIds(result.vRecyclerView).equals(List.of("5015")));
    }

    @Test
    public void j19_searchGoodsByKeyword() {
        HomeActivity activity = signIn();
        // Tapping the search box opens a separate search screen instead of editing on the home
        // page.
        tap(home(activity).et_search);
        GoodsSearchNewActivity search = next(activity, GoodsSearchNewActivity.class);
        waitFor("the hot words and recommendations", () -> findText(search.vRecyclerView, "更多选择") != null
                && findText(search.vRecyclerView, "布洛芬") != null && findText(search.vRecyclerView, "板蓝根颗粒") != null);
        GoodsSearchNewResultActivity result = searchFor(search, "示范");
        // The first page holds 12 goods. Scrolling far past the end triggers loading more, and the
        // total of 13 shows that the second page brought one more.
        waitFor("the first page", () -> goodsIds(result.vRecyclerView).size() == 12);
        result.vRecyclerView.scrollBy(0, 100_000);
        waitFor("the second page", () -> goodsIds(result.vRecyclerView).size() == 13);
    }

    // ---- J20, J25–J28: goods detail ----

    @Test
    public void j20_goodsDetailWithItsTabsAndRecommendations() throws Exception {
        HomeActivity activity = signIn();
        // detailFromHome opens the goods from the first home floor and returns once its intro text
        // is filled.
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        assertEquals("连花清瘟胶囊  0.35g*24粒", detail.vTvGoodsIntro.getText().toString());
        // startsWith allows for the text that follows the price.
        assertTrue(detail.vTvGoodsPrice.getText().toString(), detail.vTvGoodsPrice.getText().toString().startsWith("活动价 ¥11.8"));
        for (String tab : new String[]{"商品详情", "说明书", "说明书图片", "商品证照"}) {
            assertNotNull(tab, findText(detail.vTabLayout, tab));
        }
        // sparseArray holds the adapter's tab fragments keyed by page index: 0 is the goods detail
        // tab and 1 is the instructions tab.
        GoodsDetailTabFragment instructions = detail.mPageViewAdapter.sparseArray.get(1);
        waitFor("the instructions", () -> findText(instructions.getView(), "连翘、金银花、炙麻黄等") != null);
        GoodsDetailTabFragment first = detail.mPageViewAdapter.sparseArray.get(0);
        // Recommendations appear on the first tab. The goods shown here is 5001, as j26 shows, so
        // it must be left out of its own recommendations.
        waitFor("the recommendations", () -> goodsIds(first.getRecyclerView()).contains("5014"));
        assertFalse(goodsIds(first.getRecyclerView()).contains("5001"));
        // under 限时秒杀: the activity band with its countdown
        waitFor("the countdown", () -> detail.vLayoutActivityTime.isShown() && detail.vTvActivityTimeSecond.getText().length() > 0);
        Screens.screenshot(detail, null, "j20-seckill-detail");

        // no running activity: the goods' own picture in the pager, and no band
        tap(home(activity).et_search);
        GoodsSearchNewActivity search = next(activity, GoodsSearchNewActivity.class);
        GoodsSearchNewResultActivity result = searchFor(search, "蒙脱石");
        waitFor("the search row", () -> goodsIds(result.vRecyclerView).equals(List.of("5009")));
        clickRow(result.vRecyclerView, "蒙脱石散");
        // The detail is taken from the result screen, because that screen and not the home screen
        // started it.
        GoodsDetailActivity plain = next(result, GoodsDetailActivity.class);
        // The banner's image view exists only after the pager binds, so the lookup runs inside the
        // wait and is repeated.
        waitFor("the picture", () -> plain.vBannerView.findViewById(R.id.banner_image) != null
                && ((ImageView) plain.vBannerView.findViewById(R.id.banner_image)).getDrawable() != null);
        assertFalse(plain.vLayoutActivityTime.isShown());
        Screens.screenshot(plain, null, "j20-goods-detail");
    }

    @Test
    public void j26_favouriteAndUnfavourite() {
        HomeActivity activity = signIn();
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        // The star toggles: the first tap adds a favourite and the second removes it. The toasts
        // are compared exactly, including their padding spaces.
        tap(detail.vIvStar);
        waitFor("favoured", () -> "  收藏成功  ".equals(ShadowToast.getTextOfLatestToast()));
        // The store records favourites per member and goods, here member 2001 and goods 5001.
        assertTrue(server.store().catalog().isFavourite("2001", "5001"));
        tap(detail.vIvStar);
        waitFor("unfavoured", () -> "  移出收藏  ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.store().catalog().isFavourite("2001", "5001"));
    }

    @Test
    public void j25_priceFeedbackWithAPhoto() {
        HomeActivity activity = signIn();
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        // The price-feedback entry opens the dialog, which shownDialog finds only once its Dialog
        // is showing.
        tap(detail.vRvPriceCallback);
        waitFor("the feedback dialog", () -> shownDialog(detail, GoodsPriceCallBackDialog.class) != null);
        GoodsPriceCallBackDialog dialog = shownDialog(detail, GoodsPriceCallBackDialog.class);
        // each field in turn
        String[] missing = {"请输入采购数量", "请输入期望价格", "请输入联系姓名", "请输入联系方式"};
        EditText[] fields = {dialog.vEtCallbackCount, dialog.vEtCallbackPrice, dialog.vEtCallbackName, dialog.vEtCallbackPhone};
        String[] values = {"100", "12.5", "张三", "13800000001"};
        // Each pass taps submit with field i still empty and expects that field's message, then
        // fills the field so the next tap gets past it. The arrays' order must therefore follow
        // the order in which the dialog checks its fields.
        for (int i = 0; i < fields.length; i++) {
            tap(dialog.vTvCommint);
            assertEquals(missing[i], toast());
            fields[i].setText(values[i]);
        }
        // the camera is a device: the test hands the picture back as the camera app would
        waitFor("the photo grid", () -> dialog.vRvPriceCallback.getChildCount() == 1);
        tap(dialog.vRvPriceCallback.getChildAt(0).findViewById(R.id.iv_grid_item));
        waitFor("the photo choice", () -> shownDialog(detail, RadioGroupDialog.class) != null);
        clickRow(shownDialog(detail, RadioGroupDialog.class).vRecyclerView, "拍照");
        // The intent the app started for a result is taken back, and the bitmap is delivered in
        // the "data" extra, the way a camera returns its thumbnail.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The dialog's path list reaching two entries marks that the photo has been taken in;
        // submitting before that would send the form without it.
        waitFor("the uploaded photo", () -> dialog.paths.size() == 2);
        tap(dialog.vTvCommint);
        waitFor("the feedback sent", () -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful submission the dialog dismisses itself, so shownDialog falls back to
        // null.
        waitFor("the dialog closed", () -> shownDialog(detail, GoodsPriceCallBackDialog.class) == null);
    }

    @Test
    public void j27_theGoodsCoupons() {
        HomeActivity activity = signIn();
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        // The coupon flags row opens the coupon dialog for this goods.
        tap(detail.findViewById(R.id.layout_coupon_flags));
        waitFor("the coupons", () -> shownDialog(detail, CartCouponDialog.class) != null);
        CartCouponDialog coupons = shownDialog(detail, CartCouponDialog.class);
        waitFor("both coupons", () -> findText(coupons.vRecyclerView, "全场满减券") != null && findText(coupons.vRecyclerView, "感冒用药券") != null);
        // rowOf climbs from the matched text to its list row, so the claim button tapped is the
        // one in the same row.
        View row = rowOf(coupons.vRecyclerView, "感冒用药券");
        tap(row.findViewById(R.id.tv_get_coupon));
        waitFor("the claim", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The one claim recorded carries rule C2R1, the rule of the second coupon, not the first
        // in the list.
        assertEquals("C2R1", server.store().catalog().memberCoupons("2001").get(0).get("activityRuleId").getAsString());
    }

    @Test
    public void j28_phoneTheStore() {
        HomeActivity activity = signIn();
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        // The message entry opens a two-button dialog that shows the service number.
        tap(detail.findViewById(R.id.tv_to_message));
        waitFor("the call dialog", () -> shownDialog(detail, CommonTwoBtnDialog.class) != null);
        CommonTwoBtnDialog dialog = shownDialog(detail, CommonTwoBtnDialog.class);
        assertEquals("联系客服：000-55550123", dialog.vTvContent.getText().toString());
        tap(dialog.vBtnEnter);
        // Confirming starts a dial intent with a tel: URI for the number shown in the dialog.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:000-55550123"), dial.getData());
    }

    /** J20: switching the detail to another of the goods' offers lists each attribute once. */
    @Test
    public void goodsAttributesShownOnceAfterSwitchingOffer() {
        HomeActivity activity = signIn();
        GoodsDetailActivity detail = detailFromHome(activity, "连花清瘟胶囊");
        // The number of attribute rows is counted before switching, to compare with the count
        // afterwards.
        int rows = detail.vTvGoodsAttrs.getChildCount();
        assertTrue(rows > 0);
        // under 限时秒杀, the 满减 offer is listed below the price
        TextView offer = detail.layout_other_activities.getChildAt(0).findViewById(R.id.tv_activity_flag);
        assertEquals("满减", offer.getText().toString());
        // Tapping the offer reloads the detail under it, after which the previous offer is listed
        // as the other one.
        tap(offer);
        waitFor("the goods under 满减, 秒杀 now the other offer", () -> findText(detail.layout_other_activities, "秒杀") != null);
        // An equal count shows that the attributes were replaced, not added a second time.
        assertEquals(rows, detail.vTvGoodsAttrs.getChildCount());
    }

    // ---- J29: a supplier's goods ----

    @Test
    public void j29_aSuppliersGoodsPage() {
        HomeActivity activity = signIn();
        HomeCompanyLogoCardView logos = card(home(activity), HomeCompanyLogoCardView.class, 0);
        // The logo list must have bound all three providers before the first one is tapped.
        waitFor("the provider logos", () -> logos.rvCompany.getChildCount() == 3);
        tap(logos.rvCompany.getChildAt(0));
        WebViewActivity web = next(activity, WebViewActivity.class);
        assertEquals("示范医药有限公司", web.mTitle);
        assertLoads(web, "/provider/p1");
        // the page's goods link opens the native goods detail
        String link = AccountDao.getInstance().getH5Url() + "/goodsDetail?goodsId=5016";
        assertTrue(shadowOf(web.vWebView).getWebViewClient().shouldOverrideUrlLoading(web.vWebView, link));
        assertEquals("5016", next(web, GoodsDetailActivity.class).goodsId);
        // a link or a resource without a host is left to the WebView
        assertFalse(shadowOf(web.vWebView).getWebViewClient().shouldOverrideUrlLoading(web.vWebView, "tel:4000000000"));
        // The request object only has to satisfy the interface; what matters is the hostless data:
        // URI. A null result means the response is not intercepted and the WebView loads the
        // resource itself.
        assertNull(shadowOf(web.vWebView).getWebViewClient().shouldInterceptRequest(web.vWebView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("data:image/png;base64,AA=="); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
    }

    // ---- rules ----

    /** J17: the goods tab strip shows unless the store's hide_appRecommend attribute is "1". */
    @Test
    public void homeTabStripFollowsTheStoreAttribute() {
        // The store attribute is changed before signIn so the home page is built with the new
        // value from its first load.
        for (Store.StoreAttr a : server.store().storeAttrs("1001")) {
            if (a.attrCode.equals("hide_appRecommend")) {
                a.attrValue = "0";
            }
        }
        HomeFragment home = home(signIn());
        // The pager shows, and with it the tab strip whose visibility is checked next.
        waitFor("the goods tabs", () -> home.vVpHomeTab.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.vTabLayout.getVisibility());
    }

    /** J19: the result list's sort, sales, activity, stock, bought-before and brand/dosage filters. */
    @Test
    public void searchSortAndFilters() {
        HomeActivity activity = signIn();
        tap(home(activity).et_search);
        GoodsSearchNewResultActivity result = searchFor(next(activity, GoodsSearchNewActivity.class), "示范");
        waitFor("the results", () -> goodsIds(result.vRecyclerView).size() == 12);

        // The sort button opens a PopupWindow that is not in the activity's view tree, so it is
        // fetched through the application shadow.
        tap(result.vCbSearch1);
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(sort.getContentView(), "价格从低到高");
        // Only the first three ids are compared, enough to show the order.
        waitFor("cheapest first", () -> first3(result).equals(List.of("5007", "5012", "5011")));
        tap(result.vCbSearch4);
        // The filtered list holds 12 goods without 5013 but with 5016, which was not on the
        // unfiltered first page.
        waitFor("in stock only", () -> ids(result).size() == 12 && !ids(result).contains("5013") && ids(result).contains("5016"));
        tap(result.vCbSearch2);
        waitFor("best sellers first", () -> first3(result).equals(List.of("5014", "5002", "5011")));
        tap(result.vCbSearch3);
        waitFor("promoted goods only", () -> ids(result).equals(List.of("5002", "5011", "5001", "5006", "5007", "5008")));
        // Tapping a filter a second time switches it off, and the list returns to a full page of
        // 12.
        tap(result.vCbSearch3);
        waitFor("the promotion filter off", () -> ids(result).size() == 12);
        tap(result.vCbSearch5);
        waitFor("goods bought before only", () -> ids(result).equals(List.of("5014", "5002", "5011")));
        tap(result.vCbSearch5);
        waitFor("the bought-before filter off", () -> ids(result).size() == 12);

        // The last button opens a dialog of brand and dosage tags.
        tap(result.vCbSearch6);
        waitFor("the brand and dosage choice", () -> shownDialog(result, FilterSearchDialog.class) != null);
        FilterSearchDialog filter = shownDialog(result, FilterSearchDialog.class);
        // Each tag is a view wrapping its text, so the tap goes to the text's parent.
        tap((View) findText(filter.flDosageFormList, "片剂").getParent()); // the tag around the text
        tap(filter.tvCommit);
        waitFor("tablets only", () -> ids(result).equals(List.of("5011", "5007", "5012", "5010")));
        // The button stays checked after the dialog closes, marking that a filter is in force.
        assertTrue(result.vCbSearch6.isChecked());
    }

    /** J19: empty text is ignored; history keeps the newest ten searches, newest first. */
    @Test
    public void searchHistoryKeepsTheNewestTen() {
        HomeActivity activity = signIn();
        HomeFragment home = home(activity);
        tap(home.et_search);
        // The controller is kept so this search screen can be paused, stopped and destroyed before
        // the search screen is opened a second time.
        ActivityController<GoodsSearchNewActivity> first =
                Robolectric.buildActivity(GoodsSearchNewActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        GoodsSearchNewActivity search = first.get();
        waitFor("the hot words", () -> findText(search.vRecyclerView, "更多选择") != null);
        search.vEtSeach.setText("");
        // An empty keyword starts nothing, so no intent is queued.
        search.vEtSeach.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(search).getNextStartedActivity());
        for (int i = 1; i <= 12; i++) {
            search.vEtSeach.setText("词" + i);
            search.vEtSeach.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // getNextStartedActivity also removes the intent it returns, so each pass checks only
            // the search it just made.
            assertNotNull(shadowOf(search).getNextStartedActivity());
        }
        // The first search screen is shut down before the home search box is tapped again.
        first.pause().stop().destroy();

        tap(home.et_search);
        GoodsSearchNewActivity again = next(activity, GoodsSearchNewActivity.class);
        waitFor("the history", () -> findText(again.vRecyclerView, "搜索历史") != null);
        List<String> shown = new ArrayList<>();
        // The texts are collected in view order from the history row's tag layout.
        collectTexts(rowOf(again.vRecyclerView, "搜索历史").findViewById(R.id.fl_recommend_list), shown);
        // Twelve searches keep ten, newest first: 12 down to 3, with 1 and 2 dropped.
        assertEquals(List.of("词12", "词11", "词10", "词9", "词8", "词7", "词6", "词5", "词4", "词3"), shown);
    }

    // ---- helpers ----

    /** The home tab once it is built from the store template. */
    HomeFragment home(HomeActivity activity) {
        // A one-element array lets the lambda pass back the fragment it found.
        HomeFragment[] home = new HomeFragment[1];
        // The fragment can exist before its template is built, so both conditions are required.
        waitFor("the home template", () -> (home[0] = fragment(activity, HomeFragment.class)) != null
                && home[0].layoutContent.getChildCount() > 0);
        return home[0];
    }

    /**
     * Only the activity's own fragment manager is searched, not child managers. The first fragment
     * of the type is returned, or null if there is none.
     */
    static <T extends Fragment> T fragment(HomeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The index-th home card of the given type. */
    static <T extends View> T card(HomeFragment home, Class<T> type, int index) {
        // Matches are collected in child order. An index beyond their count gives null, so index 0
        // on a page without the type gives null.
        List<T> found = new ArrayList<>();
        for (int i = 0; i < home.layoutContent.getChildCount(); i++) {
            if (type.isInstance(home.layoutContent.getChildAt(i))) {
                found.add(type.cast(home.layoutContent.getChildAt(i)));
            }
        }
        return found.size() > index ? found.get(index) : null;
    }

    /**
     * The tab is matched by its "type" argument in HomeFragment's child manager. Its view must
     * also exist, and if several match, the last one wins.
     */
    static HomeGoodsTabFragment goodsTab(HomeFragment home, int type) {
        HomeGoodsTabFragment[] tab = new HomeGoodsTabFragment[1];
        waitFor("goods tab " + type, () -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeGoodsTabFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                    tab[0] = (HomeGoodsTabFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** Types the keyword into the search box, presses the keyboard's search key and opens the results. */
    GoodsSearchNewResultActivity searchFor(GoodsSearchNewActivity search, String keyword) {
        search.vEtSeach.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which is what
        // starts the search.
        search.vEtSeach.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(search, GoodsSearchNewResultActivity.class);
    }

    /** Opens a goods of the first home floor and waits for its detail. */
    GoodsDetailActivity detailFromHome(HomeActivity activity, String goodsName) {
        HomeFragment home = home(activity);
        // The first floor tab's fragment and the named goods must both be present before the row
        // can be clicked.
        waitFor("the floor goods", () -> home.mHomeGoodsTabFragmentFirst != null
                && findText(home.mHomeGoodsTabFragmentFirst.getView(), goodsName) != null);
        clickRow(home.mHomeGoodsTabFragmentFirst.getView(), goodsName);
        GoodsDetailActivity detail = next(activity, GoodsDetailActivity.class);
        // The detail loads asynchronously, and non-empty intro text marks it as ready.
        waitFor("the goods detail", () -> detail.vTvGoodsIntro.getText().length() > 0);
        return detail;
    }

    /** The goods ids a list shows, in order. */
    static List<String> goodsIds(RecyclerView list) {
        // Ids come only from adapters of type BaseSimpleAdapt; any other adapter gives an empty
        // list. Items that are not GoodsBean, such as headers, are skipped.
        List<String> ids = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof com.lib.base.adapter.BaseSimpleAdapt) {
            for (Object o : ((com.lib.base.adapter.BaseSimpleAdapt<?>) adapter).getData()) {
                if (o instanceof GoodsBean) {
                    ids.add(((GoodsBean) o).getGoodsId());
                }
            }
        }
        return ids;
    }

    /** The floors of the first goods tab: "name:goods ids". */
    static List<String> floors(HomeFragment home) {
        List<String> out = new ArrayList<>();
        // Only floor modules count; other modules in the tab's list are skipped.
        for (IModule m : home.mHomeGoodsTabFragmentFirst.getCommAdapter().getData()) {
            if (m instanceof GoodsFloorBean) {
                List<String> ids = new ArrayList<>();
                for (GoodsBean g : ((GoodsFloorBean) m).getTemplatePartsFloorGoodsVOList()) {
                    ids.add(g.getGoodsId());
                }
                out.add(((GoodsFloorBean) m).getFloorName() + ":" + String.join(",", ids));
            }
        }
        return out;
    }

    static List<String> ids(GoodsSearchNewResultActivity result) {
        return goodsIds(result.vRecyclerView);
    }

    static List<String> first3(GoodsSearchNewResultActivity result) {
        List<String> ids = ids(result);
        // Math.min lets a list shorter than three return all of its ids.
        return ids.subList(0, Math.min(3, ids.size()));
    }

    /** The row (a direct child of a list) that shows the text. */
    static View rowOf(View root, String text) {
        // The wait comes first; the text is then found again because the lambda cannot hand back
        // the view.
        waitFor("a row showing " + text, () -> findText(root, text) != null);
        View v = findText(root, text);
        // The walk climbs from the text view until its parent is a RecyclerView, and stops at that
        // list's direct child.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static void clickRow(View root, String text) {
        tap(rowOf(root, text));
    }

    static void collectTexts(View v, List<String> out) {
        // Depth-first: a shown TextView adds its text, and a ViewGroup passes on to its children
        // in order. Hidden TextViews add nothing.
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The web page opens the path through the H5 site's app entry with the signed-in account. */
    static void assertLoads(WebViewActivity web, String path) {
        // The loaded URL must start with the H5 site's app entry carrying the token, and must
        // contain backUrl set to the encoded path. The trailing & ends the match at the
        // parameter's edge, so a longer path that begins the same way does not pass.
        String url = shadowOf(web.vWebView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AccountDao.getInstance().getH5Url() + "/mp?from=app&access_token="));
        assertTrue(url, url.contains("&backUrl=" + Uri.encode(path) + "&"));
    }
}
