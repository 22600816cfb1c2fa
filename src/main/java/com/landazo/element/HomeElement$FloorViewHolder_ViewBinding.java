/*
 * Binds FloorViewHolder's floor name, more label, horizontal goods list and indicator by view id
 * in the constructor. unbind() nulls all four fields and may run only once.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.landazo.view.indication.HIndicator;

public class HomeElement$FloorViewHolder_ViewBinding implements Unbinder {
  private HomeElement.FloorViewHolder target;

  @UiThread
  public HomeElement$FloorViewHolder_ViewBinding(HomeElement.FloorViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the floor layout or the view is not of the
    // requested class, naming the field in the message.
    target.vTvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'vTvFloorName'", TextView.class);
    target.vTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'vTvMore'", TextView.class);
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRvActivity'", RecyclerView.class);
    target.vTreeIndicator = Utils.findRequiredViewAsType(source, R.id.treeIndicator, "field 'vTreeIndicator'", HIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeElement.FloorViewHolder target = this.target;
    // A second unbind finds the target already null and throws, because it was cleared just below
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvFloorName = null;
    target.vTvMore = null;
    target.vRvActivity = null;
    target.vTreeIndicator = null;
  }
}
