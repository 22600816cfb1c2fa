/*
 * Fills a BillActivity's view fields from its layout and sends clicks on five views to the
 * activity's onClick. The two-argument constructor looks up each required view by id under the
 * source view and casts it to the field's type. For each clickable view it keeps the view in a
 * private field and attaches a debouncing listener. The one-argument form uses the window's decor
 * view as the source. unbind reverses this once: it clears the target, nulls every bound field and
 * detaches the five listeners.
 */
package com.landazo.ui.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class BillActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null marks the binding as
   * cleared.
   */
  private BillActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other four View fields serve the same
   * purpose.
   */
  private View viewEtInputPoint;

  private View viewLayoutAddress;

  private View viewTvCoupon;

  private View viewTvCommit;

  private View viewTvPointRuleTip;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // Looks up ids across the whole window's view tree, so the activity's layout must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view is not of the
    // requested type.
    target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecycleView'", RecyclerView.class);
    target.vTbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'vTbar'", TopBar.class);
    target.vIvAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'vIvAddressIcon'", ImageView.class);
    target.vIvAddressPoi = Utils.findRequiredViewAsType(source, R.id.iv_address_poi, "field 'vIvAddressPoi'", TextView.class);
    target.vEtBillName = Utils.findRequiredViewAsType(source, R.id.et_bill_name, "field 'vEtBillName'", EditText.class);
    target.vEtBillPhone = Utils.findRequiredViewAsType(source, R.id.et_bill_phone, "field 'vEtBillPhone'", EditText.class);
    target.vRgDistributionType = Utils.findRequiredViewAsType(source, R.id.rg_distribution_type, "field 'vRgDistributionType'", RadioGroup.class);
    target.recycleViewPayMode = Utils.findRequiredViewAsType(source, R.id.recyclerView_pay_mode, "field 'recycleViewPayMode'", RecyclerView.class);
    target.rv_goods_price_info = Utils.findRequiredViewAsType(source, R.id.rv_goods_price_info, "field 'rv_goods_price_info'", RecyclerView.class);
    // Two-step lookup: the raw view receives the listener, and castView then checks its type for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'vTvCoupon' and method 'onClick'");
    target.vTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'vTvCoupon'", TextView.class);
    viewTvCoupon = view;
    // The debouncing listener drops rapid repeat clicks. All five listeners call the same onClick,
    // which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvUserPoint = Utils.findRequiredViewAsType(source, R.id.tv_user_point, "field 'vTvUserPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input_point, "field 'vEtInputPoint' and method 'onClick'");
    // This field is typed as a TextView with a click listener, so a tap reaches onClick.
    target.vEtInputPoint = Utils.castView(view, R.id.et_input_point, "field 'vEtInputPoint'", TextView.class);
    viewEtInputPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vTvPointCanUsed = Utils.findRequiredViewAsType(source, R.id.tv_point_can_used, "field 'vTvPointCanUsed'", TextView.class);
    target.vTvMaxPointCanUsed = Utils.findRequiredViewAsType(source, R.id.tv_max_point_can_used, "field 'vTvMaxPointCanUsed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vEtMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'vEtMark'", EditText.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.layout_point = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layout_point'", ConstraintLayout.class);
    target.vTvPayShouldTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_should_title, "field 'vTvPayShouldTitle'", TextView.class);
    target.vTvPayShouldMomey = Utils.findRequiredViewAsType(source, R.id.tv_pay_should_momey, "field 'vTvPayShouldMomey'", TextView.class);
    target.vTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'vTvAddress'", TextView.class);
    target.tv_coupon_actvity_result = Utils.findRequiredViewAsType(source, R.id.tv_coupon_actvity_result, "field 'tv_coupon_actvity_result'", TextView.class);
    // No field is bound for this view; it is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point_rule_tip, "method 'onClick'");
    viewTvPointRuleTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // Any call after the first throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, because this null is what the check above reads on any later call.
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the views.
    target.vRecycleView = null;
    target.vTbar = null;
    target.vIvAddressIcon = null;
    target.vIvAddressPoi = null;
    target.vEtBillName = null;
    target.vEtBillPhone = null;
    target.vRgDistributionType = null;
    target.recycleViewPayMode = null;
    target.rv_goods_price_info = null;
    target.vTvCoupon = null;
    target.vTvUserPoint = null;
    target.vEtInputPoint = null;
    target.vTvPointCanUsed = null;
    target.vTvMaxPointCanUsed = null;
    target.tv_commit = null;
    target.vEtMark = null;
    target.tv_order_num = null;
    target.layout_point = null;
    target.vTvPayShouldTitle = null;
    target.vTvPayShouldMomey = null;
    target.vTvAddress = null;
    target.tv_coupon_actvity_result = null;

    // Each listener captured target, so it is removed to stop clicks from reaching onClick after
    // unbinding.
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
    viewEtInputPoint.setOnClickListener(null);
    viewEtInputPoint = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewTvPointRuleTip.setOnClickListener(null);
    viewTvPointRuleTip = null;
  }
}
