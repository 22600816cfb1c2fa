/*
 * Connects the search results activity to its layout: the constructor finds each required view in
 * the given root, casts it to the field's type and stores it on the activity. Nine of the views
 * also get a debouncing click listener that forwards to the activity's single onClick method, and
 * each of those views is kept in its own field. unbind undoes both steps and can run only once,
 * because a second call finds the target already cleared and throws.
 */
package com.landazo.ui.shopping.goods.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class GoodsSearchNewResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the bindings as released.
   */
  private GoodsSearchNewResultActivity target;

  /**
   * The clicked views are kept apart from the activity fields so that unbind can still remove
   * their listeners after the activity fields are set to null.
   */
  private View cbSearch1ClickView;

  private View cbSearch2ClickView;

  private View cbSearch3ClickView;

  private View cbSearch4ClickView;

  private View cbSearch5ClickView;

  private View cbSearch6ClickView;

  private View ivBackClickView;

  private View tvCancelClickView;

  private View tvCartClickView;

  @UiThread
  public GoodsSearchNewResultActivity_ViewBinding(GoodsSearchNewResultActivity target) {
    // Without a separate root, views are looked up in the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchNewResultActivity_ViewBinding(final GoodsSearchNewResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field when the id is missing from
    // the layout; the cast fails the same way when the view has a different type.
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecyclerView'", RecyclerView.class);
    target.vEtSeach = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'vEtSeach'", AppCompatEditText.class);
    // The field and the click handler share one lookup, so the same view instance is stored, cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.cb_search_1, "field 'vCbSearch1' and method 'onClick'");
    target.vCbSearch1 = Utils.castView(view, R.id.cb_search_1, "field 'vCbSearch1'", CheckBox.class);
    cbSearch1ClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a fast double tap runs
    // the activity's onClick once; all nine listeners forward to that one method, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_2, "field 'vCbSearch2' and method 'onClick'");
    target.vCbSearch2 = Utils.castView(view, R.id.cb_search_2, "field 'vCbSearch2'", CheckBox.class);
    cbSearch2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_3, "field 'vCbSearch3' and method 'onClick'");
    target.vCbSearch3 = Utils.castView(view, R.id.cb_search_3, "field 'vCbSearch3'", CheckBox.class);
    cbSearch3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_4, "field 'vCbSearch4' and method 'onClick'");
    target.vCbSearch4 = Utils.castView(view, R.id.cb_search_4, "field 'vCbSearch4'", CheckBox.class);
    cbSearch4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_5, "field 'vCbSearch5' and method 'onClick'");
    target.vCbSearch5 = Utils.castView(view, R.id.cb_search_5, "field 'vCbSearch5'", CheckBox.class);
    cbSearch5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_6, "field 'vCbSearch6' and method 'onClick'");
    target.vCbSearch6 = Utils.castView(view, R.id.cb_search_6, "field 'vCbSearch6'", CheckBox.class);
    cbSearch6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'vLayoutFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'vAppBarLayout'", AppBarLayout.class);
    // The raw BannerViewPager class is passed, so the element type of the stored banner field is
    // not checked here.
    target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tv_cart' and method 'onClick'");
    target.tv_cart = Utils.castView(view, R.id.tv_cart, "field 'tv_cart'", ImageView.class);
    tvCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layout_cart_count = Utils.findRequiredViewAsType(source, R.id.layout_cart_count, "field 'layout_cart_count'", ConstraintLayout.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchNewResultActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views once the
    // bindings are released.
    target.vRecyclerView = null;
    target.vEtSeach = null;
    target.vCbSearch1 = null;
    target.vCbSearch2 = null;
    target.vCbSearch3 = null;
    target.vCbSearch4 = null;
    target.vCbSearch5 = null;
    target.vCbSearch6 = null;
    target.vLayoutFilter = null;
    target.iv_back = null;
    target.tv_cancel = null;
    target.vAppBarLayout = null;
    target.vBannerView = null;
    target.toolbar = null;
    target.tv_cart = null;
    target.layout_cart_count = null;
    target.tv_cart_count = null;

    // Listeners are removed before each stored view reference is dropped, so those views no longer
    // hold a callback into the activity.
    cbSearch1ClickView.setOnClickListener(null);
    cbSearch1ClickView = null;
    cbSearch2ClickView.setOnClickListener(null);
    cbSearch2ClickView = null;
    cbSearch3ClickView.setOnClickListener(null);
    cbSearch3ClickView = null;
    cbSearch4ClickView.setOnClickListener(null);
    cbSearch4ClickView = null;
    cbSearch5ClickView.setOnClickListener(null);
    cbSearch5ClickView = null;
    cbSearch6ClickView.setOnClickListener(null);
    cbSearch6ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvCartClickView.setOnClickListener(null);
    tvCartClickView = null;
  }
}
