/*
 * Fills the activity's three view fields from a view tree and clears them again. Each lookup is
 * optional, so an id missing from the layout leaves its field null instead of failing.
 */
package com.lib.base.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class BaseRecycleViewActivity_ViewBinding implements Unbinder {
  private BaseRecycleViewActivity target;

  @UiThread
  public BaseRecycleViewActivity_ViewBinding(BaseRecycleViewActivity target) {
    // Without an explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecycleViewActivity_ViewBinding(BaseRecycleViewActivity target, View source) {
    this.target = target;

    target.ptrClassicFrameLayout = Utils.findOptionalViewAsType(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.vRecyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vTbar = Utils.findOptionalViewAsType(source, R.id.tbar, "field 'vTbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecycleViewActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrClassicFrameLayout = null;
    target.vRecyclerView = null;
    target.vTbar = null;
  }
}
