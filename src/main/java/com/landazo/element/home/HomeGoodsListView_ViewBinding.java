/*
 * Fills HomeGoodsListView's vRvActivity field from the recycleView id and nulls it on unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeGoodsListView_ViewBinding implements Unbinder {
  private HomeGoodsListView target;

  @UiThread
  public HomeGoodsListView_ViewBinding(HomeGoodsListView target) {
    // The view itself is used as the root searched for the child id.
    this(target, target);
  }

  @UiThread
  public HomeGoodsListView_ViewBinding(HomeGoodsListView target, View source) {
    this.target = target;

    // Throws if recycleView is missing or is not a RecyclerView.
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRvActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRvActivity = null;
  }
}
