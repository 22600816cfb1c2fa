/*
 * Butter Knife view binding for HomeActivityMainView: finds the required layout_activities
 * LinearLayout under the source view and assigns it to the target's field, and clears it on
 * unbind. The one-argument constructor binds against the view itself.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeActivityMainView_ViewBinding implements Unbinder {
  private HomeActivityMainView target;

  @UiThread
  public HomeActivityMainView_ViewBinding(HomeActivityMainView target) {
    this(target, target);
  }

  @UiThread
  public HomeActivityMainView_ViewBinding(HomeActivityMainView target, View source) {
    this.target = target;

    target.layoutActivities = Utils.findRequiredViewAsType(source, R.id.layout_activities, "field 'layoutActivities'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityMainView target = this.target;
    // May only be called once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutActivities = null;
  }
}
