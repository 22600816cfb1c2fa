/*
 * Binds NotifyListFragment's recycler view and pull-to-refresh frame from its root view by
 * resource id, throwing at bind time if either is absent or of another type; unbind sets both
 * fields back to null.
 */
package com.landazo.ui.mine.message.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;

public class NotifyListFragment_ViewBinding implements Unbinder {
  private NotifyListFragment target;

  @UiThread
  public NotifyListFragment_ViewBinding(NotifyListFragment target, View source) {
    this.target = target;

    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'vPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vPtrClassicFrameLayout = null;
  }
}
