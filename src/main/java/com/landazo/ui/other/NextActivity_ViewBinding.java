package com.landazo.ui.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class NextActivity_ViewBinding implements Unbinder {
  private NextActivity target;

  @UiThread
  public NextActivity_ViewBinding(NextActivity target) {
    // The activity-only constructor searches the window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextActivity_ViewBinding(NextActivity target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a wrong type stops binding and names the field in
    // the error.
    target.tbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecyclerView'", RecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextActivity target = this.target;
    // A repeat call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbar = null;
    target.vRecyclerView = null;
    target.ptrClassicFrameLayout = null;
  }
}
