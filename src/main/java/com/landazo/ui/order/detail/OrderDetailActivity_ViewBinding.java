/*
 * Binds the order detail screen's views into OrderDetailActivity fields in the generated
 * ButterKnife style. The constructor looks up each id under a root view and casts it to the
 * field's type. The pay, price-info, buy and commit views also get a debounced click listener that
 * forwards to the activity's onClick. The superclass binds its own views first, and unbind
 * reverses the work, nulling fields and detaching listeners before handing off to the superclass.
 */
package com.landazo.ui.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.ui.fragment.BaseRecycleViewActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseRecycleViewActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind uses it to reject a second call.
   */
  private OrderDetailActivity target;

  /**
   * Kept for each of the four clickable views so unbind can remove the listener it attached.
   */
  private View tvPayView;

  private View tvGoodsPriceInfoView;

  private View tvGoodsBuyView;

  private View tvGoodsCommitView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every required id must exist somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Lets the base binding fill its own fields before this class binds the order-specific views.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, so a layout that drops one of these ids fails at bind time.
    target.tv_order_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_status, "field 'tv_order_pay_status'", TextView.class);
    target.layout_pay_info = Utils.findRequiredViewAsType(source, R.id.layout_pay_info, "field 'layout_pay_info'", LinearLayout.class);
    // Looked up as a plain View first so the same instance can be cast into the field, remembered
    // for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onClick once; all four clickable views share the activity's single onClick,
    // which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", CoordinatorLayout.class);
    target.layout_order_handle = Utils.findRequiredViewAsType(source, R.id.layout_order_handle, "field 'layout_order_handle'", LinearLayout.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressPoi = Utils.findRequiredViewAsType(source, R.id.iv_address_poi, "field 'ivAddressPoi'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_price_info, "field 'tvGoodsPriceInfo' and method 'onClick'");
    target.tvGoodsPriceInfo = Utils.castView(view, R.id.tv_goods_price_info, "field 'tvGoodsPriceInfo'", TextView.class);
    tvGoodsPriceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_buy, "field 'tvGoodsBuy' and method 'onClick'");
    target.tvGoodsBuy = Utils.castView(view, R.id.tv_goods_buy, "field 'tvGoodsBuy'", TextView.class);
    tvGoodsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_commit, "field 'tvGoodsCommit' and method 'onClick'");
    target.tvGoodsCommit = Utils.castView(view, R.id.tv_goods_commit, "field 'tvGoodsCommit'", TextView.class);
    tvGoodsCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_pay_status = null;
    target.layout_pay_info = null;
    target.tv_pay = null;
    target.recycleView = null;
    target.layout_view = null;
    target.layout_order_handle = null;
    target.tv_pay_amount = null;
    target.tv_pay_time = null;
    target.tvAddress = null;
    target.ivAddressPoi = null;
    target.topBar = null;
    target.line = null;
    target.tvOrderPrice = null;
    target.tvGoodsPriceInfo = null;
    target.tvGoodsBuy = null;
    target.tvGoodsCommit = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvGoodsPriceInfoView.setOnClickListener(null);
    tvGoodsPriceInfoView = null;
    tvGoodsBuyView.setOnClickListener(null);
    tvGoodsBuyView = null;
    tvGoodsCommitView.setOnClickListener(null);
    tvGoodsCommitView = null;

    // The base binding is cleared last, the reverse of construction order.
    super.unbind();
  }
}
