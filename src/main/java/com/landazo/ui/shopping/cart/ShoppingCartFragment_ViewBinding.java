/*
 * Binds the shopping cart fragment's layout views to fields on the target fragment and sends
 * clicks from eight of them to the fragment's single onClick, using ButterKnife's helpers. The
 * constructor runs on the UI thread. It first lets the base class bind its own views, then finds
 * each required view in source, casts it to the field's type and stores it on the target. Views
 * that get a listener are also kept in private references, so that unbind can detach those
 * listeners. unbind clears the target's fields and listeners, then hands off to the base class,
 * and a second call throws.
 */
package com.landazo.ui.shopping.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseRecycleViewFragment_ViewBinding;

public class ShoppingCartFragment_ViewBinding extends BaseRecycleViewFragment_ViewBinding {
  /**
   * Held only so unbind can clear the fragment's fields; it becomes null once unbind has run,
   * which is how a repeated unbind is detected.
   */
  private ShoppingCartFragment target;

  /**
   * The eight views below are the ones given a click listener, and they are kept only so unbind
   * can remove those listeners again.
   */
  private View togoMakeBillViewRef;
  private View activityAllViewRef;
  private View settlementViewRef;
  private View cbAllInViewRef;
  private View goodsPriceEconomizeViewRef;
  private View goodsRemoveViewRef;
  private View goodsMoveViewRef;
  private View goodsCleanViewRef;

  @UiThread
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    // The base binding runs first, so the views it binds are set on the fragment before any
    // cart-specific lookup.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException that names this description if the
    // layout has no such id, so a renamed id breaks binding at creation time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_togo_make_bill, "field 'vTvTogoMakeBill' and method 'onClick'");
    // castView also fails, with the field description, if the found view is not a TextView.
    target.vTvTogoMakeBill = Utils.castView(view, R.id.tv_togo_make_bill, "field 'vTvTogoMakeBill'", TextView.class);
    togoMakeBillViewRef = view;
    // The debouncing listener drops clicks that follow an accepted one too quickly, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick, so the fragment must tell the views apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_all, "field 'vTvActivityType' and method 'onClick'");
    target.vTvActivityType = Utils.castView(view, R.id.tv_activity_all, "field 'vTvActivityType'", TextView.class);
    activityAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that have no click handler are found and cast in one call, and no reference is kept
    // because nothing needs detaching.
    target.vTvGoodsActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_content, "field 'vTvGoodsActivityContent'", TextView.class);
    target.vLayoutActivityIntro = Utils.findRequiredViewAsType(source, R.id.layout_activity_intro, "field 'vLayoutActivityIntro'", ConstraintLayout.class);
    target.vTvCouponActvityResult = Utils.findRequiredViewAsType(source, R.id.tv_coupon_actvity_result, "field 'vTvCouponActvityResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'vTvSettlement' and method 'onClick'");
    target.vTvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'vTvSettlement'", TextView.class);
    settlementViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvGoodsPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_all, "field 'vTvGoodsPriceAll'", TextView.class);
    target.vLayoutPriceCal = Utils.findRequiredViewAsType(source, R.id.layout_price_cal, "field 'vLayoutPriceCal'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all_in, "field 'vCbAllIn' and method 'onClick'");
    // For a CheckBox, Android toggles the checked state before the click listener runs, so onClick
    // sees the new state.
    target.vCbAllIn = Utils.castView(view, R.id.cb_all_in, "field 'vCbAllIn'", CheckBox.class);
    cbAllInViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_price_economize, "field 'vTvGoodsPriceEconomize' and method 'onClick'");
    target.vTvGoodsPriceEconomize = Utils.castView(view, R.id.tv_goods_price_economize, "field 'vTvGoodsPriceEconomize'", TextView.class);
    goodsPriceEconomizeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_remove, "field 'vTvGoodsRemove' and method 'onClick'");
    target.vTvGoodsRemove = Utils.castView(view, R.id.tv_goods_remove, "field 'vTvGoodsRemove'", TextView.class);
    goodsRemoveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_move, "field 'vTvGoodsMove' and method 'onClick'");
    target.vTvGoodsMove = Utils.castView(view, R.id.tv_goods_move, "field 'vTvGoodsMove'", TextView.class);
    goodsMoveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_clean, "field 'vTvGoodsClean' and method 'onClick'");
    target.vTvGoodsClean = Utils.castView(view, R.id.tv_goods_clean, "field 'vTvGoodsClean'", TextView.class);
    goodsCleanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vGroupHandleGoods = Utils.findRequiredViewAsType(source, R.id.group_handle_goods, "field 'vGroupHandleGoods'", Group.class);
    target.vGroupHandleCart = Utils.findRequiredViewAsType(source, R.id.group_handle_cart, "field 'vGroupHandleCart'", Group.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after the field is cleared on the next lines.
    ShoppingCartFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is torn
    // down.
    target.vTvTogoMakeBill = null;
    target.vTvActivityType = null;
    target.vTvGoodsActivityContent = null;
    target.vLayoutActivityIntro = null;
    target.vTvCouponActvityResult = null;
    target.vTvSettlement = null;
    target.vTvGoodsPriceAll = null;
    target.vLayoutPriceCal = null;
    target.vCbAllIn = null;
    target.vTvGoodsPriceEconomize = null;
    target.vTvGoodsRemove = null;
    target.vTvGoodsMove = null;
    target.vTvGoodsClean = null;
    target.vGroupHandleGoods = null;
    target.vGroupHandleCart = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped; otherwise the views would keep the fragment alive.
    togoMakeBillViewRef.setOnClickListener(null);
    togoMakeBillViewRef = null;
    activityAllViewRef.setOnClickListener(null);
    activityAllViewRef = null;
    settlementViewRef.setOnClickListener(null);
    settlementViewRef = null;
    cbAllInViewRef.setOnClickListener(null);
    cbAllInViewRef = null;
    goodsPriceEconomizeViewRef.setOnClickListener(null);
    goodsPriceEconomizeViewRef = null;
    goodsRemoveViewRef.setOnClickListener(null);
    goodsRemoveViewRef = null;
    goodsMoveViewRef.setOnClickListener(null);
    goodsMoveViewRef = null;
    goodsCleanViewRef.setOnClickListener(null);
    goodsCleanViewRef = null;

    // The base class unbinds last, after every cart-specific binding has been cleared.
    super.unbind();
  }
}
