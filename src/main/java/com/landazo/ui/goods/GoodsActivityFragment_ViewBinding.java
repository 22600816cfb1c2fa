/*
 * Binds the fragment's RecyclerView field to the view with id recyclerView under the given root,
 * and clears that field on unbind. Unbind may run only once: it nulls target first, so a second
 * call throws.
 */
package com.landazo.ui.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class GoodsActivityFragment_ViewBinding implements Unbinder {
  private GoodsActivityFragment target;

  @UiThread
  public GoodsActivityFragment_ViewBinding(GoodsActivityFragment target, View source) {
    this.target = target;

    // This throws if the layout has no such view or if the view is not a RecyclerView.
    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
  }
}
