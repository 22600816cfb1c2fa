/*
 * Wires an inflated coupon view hierarchy into a HomeCouponView by resource id and sends clicks on
 * its three get-coupon views to the target's onClick. The constructor fills every widget field and
 * keeps the three clickable views in its own fields. unbind later uses those fields to detach the
 * listeners after it has nulled the target's fields. Both the constructor and unbind are meant for
 * the UI thread. unbind works once: a second call throws.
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

public class HomeCouponView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private HomeCouponView target;

  /**
   * Kept separately from target.vTvGetCoupon1 so unbind can still remove the listener after it
   * nulls the target's field.
   */
  private View getCoupon1View;

  private View getCoupon2View;

  private View getCouponView;

  @UiThread
  public HomeCouponView_ViewBinding(HomeCouponView target) {
    // With no separate root, the target view itself is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public HomeCouponView_ViewBinding(final HomeCouponView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.vTvCouponRuleIno = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule_ino, "field 'vTvCouponRuleIno'", TextView.class);
    target.vTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'vTvCouponPrice'", TextView.class);
    target.vTvCouponUserType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_user_type, "field 'vTvCouponUserType'", TextView.class);

    target.vLayout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'vLayout1'", ConstraintLayout.class);
    // Looked up once and cast separately because the same view fills the field, is stored for
    // unbind and gets the listener.
    View view = Utils.findRequiredView(source, R.id.tv_get_coupon_1, "field 'vTvGetCoupon1' and method 'onClick'");
    target.vTvGetCoupon1 = Utils.castView(view, R.id.tv_get_coupon_1, "field 'vTvGetCoupon1'", TextView.class);
    getCoupon1View = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on, so one
    // onClick on the target serves all three buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vTvCouponUserTypeLimit1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name_1, "field 'vTvCouponUserTypeLimit1'", TextView.class);
    target.vTvCouponPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_1, "field 'vTvCouponPrice1'", TextView.class);
    target.vLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'vLayoutLeft'", ConstraintLayout.class);

    // The local view variable is reused for each clickable view; the value is first copied into
    // its own field, so reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_get_coupon_2, "field 'vTvGetCoupon2' and method 'onClick'");
    target.vTvGetCoupon2 = Utils.castView(view, R.id.tv_get_coupon_2, "field 'vTvGetCoupon2'", TextView.class);
    getCoupon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vTvCouponUserTypeLimit2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name_2, "field 'vTvCouponUserTypeLimit2'", TextView.class);
    target.vTvCouponPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_2, "field 'vTvCouponPrice2'", TextView.class);
    target.vLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'vLayoutRight'", ConstraintLayout.class);

    target.vLayout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'vLayout2'", LinearLayout.class);

    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tv_get_coupon' and method 'onClick'");
    target.tv_get_coupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    getCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponView target = this.target;
    // Calling unbind twice fails loudly here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the target from holding references to the views after unbind; any
    // target code that reads them afterwards sees null.
    target.vTvCouponRuleIno = null;
    target.vTvCouponPrice = null;
    target.vTvCouponUserType = null;

    target.vLayout1 = null;
    target.vTvGetCoupon1 = null;
    target.vTvCouponUserTypeLimit1 = null;
    target.vTvCouponPrice1 = null;

    target.vLayoutLeft = null;
    target.vTvGetCoupon2 = null;
    target.vTvCouponUserTypeLimit2 = null;
    target.vTvCouponPrice2 = null;
    target.vLayoutRight = null;
    target.vLayout2 = null;
    target.tv_coupon_name = null;
    target.tv_get_coupon = null;

    // Removing the listeners drops the anonymous classes, which hold the target, so the views no
    // longer keep it reachable.
    getCoupon1View.setOnClickListener(null);
    getCoupon1View = null;
    getCoupon2View.setOnClickListener(null);
    getCoupon2View = null;
    getCouponView.setOnClickListener(null);
    getCouponView = null;
  }
}
