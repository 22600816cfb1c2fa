/*
 * Connects HomeCouponCardView's public view fields to views found by id in a source view, and
 * routes clicks on the three claim buttons to target.onClick. The constructor looks up every field
 * once. unbind reverses this by nulling the fields and removing the click listeners, and it may
 * run only once per binding. The one-argument constructor uses the target itself as the source, so
 * the target's layout must already contain every bound id.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeCouponCardView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private HomeCouponCardView target;

  /**
   * Claim buttons are kept here only so unbind can clear their listeners after the target's fields
   * have been nulled.
   */
  private View viewGetCoupon1;

  private View viewGetCoupon2;

  private View viewGetCoupon;

  @UiThread
  public HomeCouponCardView_ViewBinding(HomeCouponCardView target) {
    this(target, target);
  }

  @UiThread
  public HomeCouponCardView_ViewBinding(final HomeCouponCardView target, View source) {
    this.target = target;

    View view;
    target.vTvCouponRuleIno = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule_ino, "field 'vTvCouponRuleIno'", TextView.class);
    target.vTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'vTvCouponPrice'", TextView.class);
    target.vTvCouponUserType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_user_type, "field 'vTvCouponUserType'", TextView.class);
    target.vLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'vLayout1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon_1, "field 'vTvGetCoupon1' and method 'onClick'");
    target.vTvGetCoupon1 = Utils.castView(view, R.id.tv_get_coupon_1, "field 'vTvGetCoupon1'", TextView.class);
    viewGetCoupon1 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap sends one claim request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvCouponPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_1, "field 'vTvCouponPrice1'", TextView.class);
    target.vLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'vLayoutLeft'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon_2, "field 'vTvGetCoupon2' and method 'onClick'");
    target.vTvGetCoupon2 = Utils.castView(view, R.id.tv_get_coupon_2, "field 'vTvGetCoupon2'", TextView.class);
    viewGetCoupon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvCouponPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_2, "field 'vTvCouponPrice2'", TextView.class);
    target.vLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'vLayoutRight'", ConstraintLayout.class);
    target.vLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'vLayout2'", LinearLayout.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    // The large coupon's button shares the same onClick; the tapped view is passed through so
    // onClick can read that button's own tag.
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tv_get_coupon' and method 'onClick'");
    target.tv_get_coupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    viewGetCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvCouponName1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name_1, "field 'vTvCouponName1'", TextView.class);
    target.vTvCouponName2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name_2, "field 'vTvCouponName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponCardView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvCouponRuleIno = null;
    target.vTvCouponPrice = null;
    target.vTvCouponUserType = null;
    target.vLayout1 = null;
    target.vTvGetCoupon1 = null;
    target.vTvCouponPrice1 = null;
    target.vLayoutLeft = null;
    target.vTvGetCoupon2 = null;
    target.vTvCouponPrice2 = null;
    target.vLayoutRight = null;
    target.vLayout2 = null;
    target.tv_coupon_name = null;
    target.tv_get_coupon = null;
    target.vTvCouponName1 = null;
    target.vTvCouponName2 = null;

    // Listeners are removed through the kept references, so the buttons no longer hold the target
    // through their click listeners.
    viewGetCoupon1.setOnClickListener(null);
    viewGetCoupon1 = null;
    viewGetCoupon2.setOnClickListener(null);
    viewGetCoupon2 = null;
    viewGetCoupon.setOnClickListener(null);
    viewGetCoupon = null;
  }
}
