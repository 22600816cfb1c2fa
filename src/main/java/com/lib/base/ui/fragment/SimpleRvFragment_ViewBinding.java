/*
 * Binds the list fragment's recycler view and refresh layout from the given root, and nulls them
 * on unbind. Both lookups are required, so a layout lacking either id fails at bind time instead
 * of leaving a null field.
 */
package com.lib.base.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;

public class SimpleRvFragment_ViewBinding implements Unbinder {
  private SimpleRvFragment target;

  @UiThread
  public SimpleRvFragment_ViewBinding(SimpleRvFragment target, View source) {
    this.target = target;

    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'vPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind call throws.
    SimpleRvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vPtrClassicFrameLayout = null;
  }
}
