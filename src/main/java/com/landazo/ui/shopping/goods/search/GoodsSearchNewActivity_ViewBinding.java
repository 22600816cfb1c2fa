/*
 * Connects GoodsSearchNewActivity's view fields and its onClick handler to the views in the
 * layout. The constructor looks up each view by id, fails if a view is absent or of the wrong
 * type, and assigns it to the activity field. For the nine clickable views it also installs a
 * debouncing listener that forwards to onClick and keeps the view for later cleanup. unbind may
 * run only once: it nulls the activity fields and removes those listeners.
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

public class GoodsSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null and uses that null as its already-cleared
   * marker.
   */
  private GoodsSearchNewActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener after the
   * activity fields are nulled.
   */
  private View viewCbSearch1;

  private View viewCbSearch2;

  private View viewCbSearch3;

  private View viewCbSearch4;

  private View viewCbSearch5;

  private View viewCbSearch6;

  private View viewIvBack;

  private View viewTvCancel;

  private View viewTvCart;

  @UiThread
  public GoodsSearchNewActivity_ViewBinding(GoodsSearchNewActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchNewActivity_ViewBinding(final GoodsSearchNewActivity target, View source) {
    this.target = target;

    View view;
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecyclerView'", RecyclerView.class);
    target.vEtSeach = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'vEtSeach'", AppCompatEditText.class);
    // Uses findRequiredView followed by castView instead of findRequiredViewAsType, because the
    // untyped view is also stored and given a listener. The description string goes into the error
    // raised when the lookup fails.
    view = Utils.findRequiredView(source, R.id.cb_search_1, "field 'vCbSearch1' and method 'onClick'");
    target.vCbSearch1 = Utils.castView(view, R.id.cb_search_1, "field 'vCbSearch1'", CheckBox.class);
    viewCbSearch1 = view;
    // The debouncing listener filters rapid repeat clicks, then doClick hands the view to the
    // activity's shared onClick switch, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_2, "field 'vCbSearch2' and method 'onClick'");
    target.vCbSearch2 = Utils.castView(view, R.id.cb_search_2, "field 'vCbSearch2'", CheckBox.class);
    viewCbSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_3, "field 'vCbSearch3' and method 'onClick'");
    target.vCbSearch3 = Utils.castView(view, R.id.cb_search_3, "field 'vCbSearch3'", CheckBox.class);
    viewCbSearch3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_4, "field 'vCbSearch4' and method 'onClick'");
    target.vCbSearch4 = Utils.castView(view, R.id.cb_search_4, "field 'vCbSearch4'", CheckBox.class);
    viewCbSearch4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_5, "field 'vCbSearch5' and method 'onClick'");
    target.vCbSearch5 = Utils.castView(view, R.id.cb_search_5, "field 'vCbSearch5'", CheckBox.class);
    viewCbSearch5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_6, "field 'vCbSearch6' and method 'onClick'");
    target.vCbSearch6 = Utils.castView(view, R.id.cb_search_6, "field 'vCbSearch6'", CheckBox.class);
    viewCbSearch6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler only need a typed lookup and no stored reference.
    target.vLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'vLayoutFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_cart, "field 'tv_cart' and method 'onClick'");
    target.tv_cart = Utils.castView(view, R.id.tv_cart, "field 'tv_cart'", ImageView.class);
    viewTvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_cart_count = Utils.findRequiredViewAsType(source, R.id.layout_cart_count, "field 'layout_cart_count'", ConstraintLayout.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchNewActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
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

    // Removing the listeners releases the anonymous listeners, each of which captured the target
    // activity.
    viewCbSearch1.setOnClickListener(null);
    viewCbSearch1 = null;
    viewCbSearch2.setOnClickListener(null);
    viewCbSearch2 = null;
    viewCbSearch3.setOnClickListener(null);
    viewCbSearch3 = null;
    viewCbSearch4.setOnClickListener(null);
    viewCbSearch4 = null;
    viewCbSearch5.setOnClickListener(null);
    viewCbSearch5 = null;
    viewCbSearch6.setOnClickListener(null);
    viewCbSearch6 = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCart.setOnClickListener(null);
    viewTvCart = null;
  }
}
