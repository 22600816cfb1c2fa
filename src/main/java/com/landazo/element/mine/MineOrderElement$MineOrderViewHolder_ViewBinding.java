/*
 * Connects a MineOrderViewHolder to twelve views in its item view: TextViews, an ImageView, four
 * LinearLayouts and a FrameLayout. The constructor resolves each id against source and writes the
 * view into the holder's public field. unbind nulls all twelve fields and marks the binding spent,
 * so a second call throws.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MineOrderElement$MineOrderViewHolder_ViewBinding implements Unbinder {
  private MineOrderElement.MineOrderViewHolder target;

  @UiThread
  public MineOrderElement$MineOrderViewHolder_ViewBinding(MineOrderElement.MineOrderViewHolder target,
      View source) {
    this.target = target;

    // Each call throws with the quoted field name when the id is absent or the view has another
    // class, and the fields after a failing lookup stay unset.
    target.vTvMemberLever = Utils.findRequiredViewAsType(source, R.id.tv_member_lever, "field 'vTvMemberLever'", TextView.class);
    // tv_member_icon must resolve to an ImageView, not a TextView.
    target.vTvMemberIcon = Utils.findRequiredViewAsType(source, R.id.tv_member_icon, "field 'vTvMemberIcon'", ImageView.class);
    target.vTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'vTvCouponAmount'", TextView.class);
    target.vLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'vLayoutCoupon'", LinearLayout.class);
    target.vTvJifenAmount = Utils.findRequiredViewAsType(source, R.id.tv_jifen_amount, "field 'vTvJifenAmount'", TextView.class);
    target.vLayoutJifen = Utils.findRequiredViewAsType(source, R.id.layout_jifen, "field 'vLayoutJifen'", LinearLayout.class);
    target.vTvOftenBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_oftenBuy_amount, "field 'vTvOftenBuyAmount'", TextView.class);
    target.vLayoutOftenBuy = Utils.findRequiredViewAsType(source, R.id.layout_often_buy, "field 'vLayoutOftenBuy'", LinearLayout.class);
    target.vTvCollectAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_amount, "field 'vTvCollectAmount'", TextView.class);
    target.vLayoutCollect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'vLayoutCollect'", LinearLayout.class);
    // vCvMemberInfo is a FrameLayout, and the holder constructor adjusts its margin right after
    // this binding completes.
    target.vCvMemberInfo = Utils.findRequiredViewAsType(source, R.id.cv_member_info, "field 'vCvMemberInfo'", FrameLayout.class);
    // tv_company is filled at bind time with the account's user name, not with data from the
    // element.
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderElement.MineOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above rejects any later unbind.
    this.target = null;

    target.vTvMemberLever = null;
    target.vTvMemberIcon = null;
    target.vTvCouponAmount = null;
    target.vLayoutCoupon = null;
    target.vTvJifenAmount = null;
    target.vLayoutJifen = null;
    target.vTvOftenBuyAmount = null;
    target.vLayoutOftenBuy = null;
    target.vTvCollectAmount = null;
    target.vLayoutCollect = null;
    target.vCvMemberInfo = null;
    target.tv_company = null;
  }
}
