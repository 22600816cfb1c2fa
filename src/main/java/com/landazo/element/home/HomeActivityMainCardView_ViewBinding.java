/*
 * Butter Knife view binding for HomeActivityMainCardView: the constructor finds the activities
 * LinearLayout in a source view and stores it on the target, and unbind() clears that reference
 * once. The one-argument constructor uses the target itself as the source view.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeActivityMainCardView_ViewBinding implements Unbinder {
  private HomeActivityMainCardView target;

  @UiThread
  public HomeActivityMainCardView_ViewBinding(HomeActivityMainCardView target) {
    this(target, target);
  }

  @UiThread
  public HomeActivityMainCardView_ViewBinding(HomeActivityMainCardView target, View source) {
    this.target = target;

    target.layoutActivities = Utils.findRequiredViewAsType(source, R.id.layout_activities, "field 'layoutActivities'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityMainCardView target = this.target;
    // Unbinding is one-shot: target is nulled before the field is cleared, so a second unbind()
    // call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActivities = null;
  }
}
