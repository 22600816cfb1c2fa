/*
 * Connects a coupon section header holder to its single text view by id and clears that field on
 * unbind(), which may be called only once.
 */
package com.landazo.ui.coupon.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class CouponListFragment$CouponTitleViewHolder_ViewBinding implements Unbinder {
  private CouponListFragment.CouponTitleViewHolder target;

  @UiThread
  public CouponListFragment$CouponTitleViewHolder_ViewBinding(
      CouponListFragment.CouponTitleViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated header layout has no tv_coupon_from view or that view is not a
    // TextView.
    target.tv_coupon_from = Utils.findRequiredViewAsType(source, R.id.tv_coupon_from, "field 'tv_coupon_from'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment.CouponTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon_from = null;
  }
}
