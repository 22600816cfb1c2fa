/*
 * Assigns the list screen's RecyclerView and pull-to-refresh layout to the activity's fields by
 * id, and nulls them on unbind. The one-argument constructor searches from the window's decor
 * view. Every lookup throws if the id is absent or the view is not of the expected type. After the
 * first unbind, target is null, so any further unbind throws IllegalStateException.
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

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.vRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRecycleView'", RecyclerView.class);
    target.vPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'vPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check above catch repeated calls.
    this.target = null;

    target.vRecycleView = null;
    target.vPtrClassicFrameLayout = null;
  }
}
