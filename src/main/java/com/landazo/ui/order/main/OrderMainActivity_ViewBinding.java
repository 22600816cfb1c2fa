/*
 * Assigns OrderMainActivity's top bar, tab layout and ViewPager2 from its view tree to the
 * activity's fields, and nulls all three on unbind.
 */
package com.landazo.ui.order.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.qualeno.lingyaotong.R;

public class OrderMainActivity_ViewBinding implements Unbinder {
  private OrderMainActivity target;

  @UiThread
  public OrderMainActivity_ViewBinding(OrderMainActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMainActivity_ViewBinding(OrderMainActivity target, View source) {
    this.target = target;

    // Throws if any id is missing or the found view is not of the requested class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
