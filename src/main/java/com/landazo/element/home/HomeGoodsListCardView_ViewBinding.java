/*
 * Fills the card's vRvActivity field from the recycleView id and clears it on unbind. unbind works
 * once: a second call throws IllegalStateException.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeGoodsListCardView_ViewBinding implements Unbinder {
  private HomeGoodsListCardView target;

  @UiThread
  public HomeGoodsListCardView_ViewBinding(HomeGoodsListCardView target) {
    // The card itself is used as the root searched for recycleView.
    this(target, target);
  }

  @UiThread
  public HomeGoodsListCardView_ViewBinding(HomeGoodsListCardView target, View source) {
    this.target = target;

    // Throws if recycleView is missing or is not a RecyclerView.
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'vRvActivity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsListCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRvActivity = null;
  }
}
