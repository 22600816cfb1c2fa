/*
 * Butter Knife binding for the results screen: it finds the required views by id, casts them, and
 * stores them in the activity's fields. The search box and four check boxes get debounced click
 * listeners that call target.onClick. The single-argument constructor searches from the window's
 * decor view. unbind clears every field and removes the stored listeners. A second unbind throws.
 */
package com.landazo.ui.shopping.goods.search;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.zhpan.bannerview.BannerViewPager;

public class GoodsSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the "already cleared" marker.
   */
  private GoodsSearchResultActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View etSearchView;
  private View cbSearch2View;
  private View cbSearch3View;
  private View cbSearch4View;
  private View cbSearch5View;

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(GoodsSearchResultActivity target) {
    // Uses the whole window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(final GoodsSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first so the same instance can be cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'vEtSeach' and method 'onClick'");
    target.vEtSeach = Utils.castView(view, R.id.et_search, "field 'vEtSeach'", AppCompatEditText.class);
    etSearchView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_2, "field 'vCbSearch2' and method 'onClick'");
    target.vCbSearch2 = Utils.castView(view, R.id.cb_search_2, "field 'vCbSearch2'", CheckBox.class);
    cbSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_3, "field 'vCbSearch3' and method 'onClick'");
    target.vCbSearch3 = Utils.castView(view, R.id.cb_search_3, "field 'vCbSearch3'", CheckBox.class);
    cbSearch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_4, "field 'vCbSearch4' and method 'onClick'");
    target.vCbSearch4 = Utils.castView(view, R.id.cb_search_4, "field 'vCbSearch4'", CheckBox.class);
    cbSearch4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_search_5, "field 'vCbSearch5' and method 'onClick'");
    target.vCbSearch5 = Utils.castView(view, R.id.cb_search_5, "field 'vCbSearch5'", CheckBox.class);
    cbSearch5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views are bound only as fields and get no click handler.
    target.vLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'vLayoutFilter'", LinearLayout.class);
    target.vAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'vAppBarLayout'", AppBarLayout.class);
    target.vBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'vBannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchResultActivity target = this.target;
    // A second call fails here instead of clearing fields on a detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as unbound from this point.
    this.target = null;

    target.vRecyclerView = null;
    target.vEtSeach = null;
    target.vCbSearch2 = null;
    target.vCbSearch3 = null;
    target.vCbSearch4 = null;
    target.vCbSearch5 = null;
    target.vLayoutFilter = null;
    target.vAppBarLayout = null;
    target.vBannerView = null;

    // Removing each listener stops the view from keeping the activity alive through the anonymous
    // listener that captures target.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    cbSearch2View.setOnClickListener(null);
    cbSearch2View = null;
    cbSearch3View.setOnClickListener(null);
    cbSearch3View = null;
    cbSearch4View.setOnClickListener(null);
    cbSearch4View = null;
    cbSearch5View.setOnClickListener(null);
    cbSearch5View = null;
  }
}
