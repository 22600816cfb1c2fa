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

/**
 * Binds MyCustomerServiceActivity's toolbar, RecyclerView and pull-to-refresh container from its
 * layout ids into the activity's fields, and clears them again in unbind.
 */
public class MyCustomerServiceActivity_ViewBinding implements Unbinder {
  private MyCustomerServiceActivity target;

  @UiThread
  public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target) {
    // With only the activity given, every id is looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomerServiceActivity_ViewBinding(MyCustomerServiceActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type stops binding with the
    // quoted field name in the error.
    target.tbar = Utils.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar.class);
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecyclerView'", RecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerServiceActivity target = this.target;
    // Once target has been cleared, any later call throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbar = null;
    target.vRecyclerView = null;
    target.ptrClassicFrameLayout = null;
  }
}
