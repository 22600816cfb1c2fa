/*
 * Connects a coupon row holder to the views inside its inflated row. The constructor looks up each
 * view by id and stores it in the holder's public fields. unbind() later clears those fields and
 * forgets the holder. Construction must come before unbind(), and unbind() can run only once.
 */
package com.landazo.ui.coupon.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class CouponListFragment$ConponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets it to null, which is how a second unbind() is detected.
   */
  private CouponListFragment.ConponViewHolder target;

  @UiThread
  public CouponListFragment$ConponViewHolder_ViewBinding(CouponListFragment.ConponViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field when the id is absent or the view
    // is of another type, so every row layout used with this holder must contain these eight
    // views.
    target.vTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'vTvCouponPrice'", TextView.class);
    target.vTvCouponPriceLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_limit, "field 'vTvCouponPriceLimit'", TextView.class);
    target.vCvCouponInfo = Utils.findRequiredViewAsType(source, R.id.cv_coupon_info, "field 'vCvCouponInfo'", CardView.class);
    target.vTvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'vTvCouponType'", TextView.class);
    target.vTvCouponTypeLimit = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type_limit, "field 'vTvCouponTypeLimit'", TextView.class);
    target.vTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name_1, "field 'vTvCouponName'", TextView.class);
    target.vTvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'vTvCouponTime'", TextView.class);
    target.vIvCouponChoose = Utils.findRequiredViewAsType(source, R.id.iv_coupon_choose, "field 'vIvCouponChoose'", ImageView.class);
    // The last three views may be missing: findViewById and the optional lookups leave the field
    // null when the layout lacks the id.
    target.view_handle = source.findViewById(R.id.view_handle);
    target.tv_handle_tip = Utils.findOptionalViewAsType(source, R.id.tv_handle_tip, "field 'tv_handle_tip'", TextView.class);
    target.layout_coupon = Utils.findOptionalViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment.ConponViewHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder no longer refers to the
    // row's views through them.
    target.vTvCouponPrice = null;
    target.vTvCouponPriceLimit = null;
    target.vCvCouponInfo = null;
    target.vTvCouponType = null;
    target.vTvCouponTypeLimit = null;
    target.vTvCouponName = null;
    target.vTvCouponTime = null;
    target.vIvCouponChoose = null;
    target.view_handle = null;
    target.tv_handle_tip = null;
    target.layout_coupon = null;
  }
}
