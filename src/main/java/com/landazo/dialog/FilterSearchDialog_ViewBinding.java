/*
 * Butter Knife binding for FilterSearchDialog. The constructor looks up each required view in
 * source, stores it on the target's fields, and keeps the two clickable views so unbind can later
 * detach their listeners. unbind may run only once; a second call throws.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the filter dialog's views by id and routes reset and commit to target.onClick. unbind
 * reverses all of it.
 */
public class FilterSearchDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FilterSearchDialog target;

  /**
   * Kept because unbind nulls target.tvReset before it removes the listener, and this copy is what
   * it uses to do so.
   */
  private View tvResetView;

  private View tvCommitView;

  @UiThread
  public FilterSearchDialog_ViewBinding(final FilterSearchDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // DebouncingOnClickListener drops a click that follows the previous one too closely, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reset and commit share one target.onClick, which has to tell them apart by the view's
        // id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two flow layouts and two text views are bound without listeners; a view of the wrong
    // type fails the cast with an error naming the field.
    target.flBrandList = Utils.findRequiredViewAsType(source, R.id.fl_brand_list, "field 'flBrandList'", TagFlowLayout.class);
    target.flDosageFormList = Utils.findRequiredViewAsType(source, R.id.fl_dosageForm_list, "field 'flDosageFormList'", TagFlowLayout.class);
    target.tvSearchBrand = Utils.findRequiredViewAsType(source, R.id.tv_search_brand, "field 'tvSearchBrand'", TextView.class);
    target.tvDosageFormBrand = Utils.findRequiredViewAsType(source, R.id.tv_dosageForm_brand, "field 'tvDosageFormBrand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSearchDialog target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReset = null;
    target.tvCommit = null;
    target.flBrandList = null;
    target.flDosageFormList = null;
    target.tvSearchBrand = null;
    target.tvDosageFormBrand = null;

    // Removing the listeners stops the views from calling into the released target after unbind.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
