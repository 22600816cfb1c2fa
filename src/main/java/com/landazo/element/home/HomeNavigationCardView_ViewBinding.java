/*
 * Butter Knife binding for HomeNavigationCardView that sets its recycleView field from the given
 * source. unbind nulls that field and throws if called a second time.
 */
package com.landazo.element.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Binds HomeNavigationCardView's grid field to the recycleView id inside source.
 */
public class HomeNavigationCardView_ViewBinding implements Unbinder {
  private HomeNavigationCardView target;

  @UiThread
  public HomeNavigationCardView_ViewBinding(HomeNavigationCardView target) {
    // The card is itself a View, so it serves as the source and must contain the recycleView id.
    this(target, target);
  }

  @UiThread
  public HomeNavigationCardView_ViewBinding(HomeNavigationCardView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found there is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationCardView target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
