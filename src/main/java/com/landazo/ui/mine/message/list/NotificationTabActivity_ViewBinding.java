/*
 * Assigns the tab screen's top bar, tab strip and pager to the activity's fields by id, and nulls
 * them on unbind. The one-argument constructor looks them up under the window's decor view. A
 * missing id or a view of another type throws, naming the field. unbind can succeed only once,
 * because it clears target before the view fields and the next call finds it null.
 */
package com.landazo.ui.mine.message.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.qualeno.lingyaotong.R;

public class NotificationTabActivity_ViewBinding implements Unbinder {
  private NotificationTabActivity target;

  @UiThread
  public NotificationTabActivity_ViewBinding(NotificationTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationTabActivity_ViewBinding(NotificationTabActivity target, View source) {
    this.target = target;

    target.vTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'vTopBar'", TopBar.class);
    target.vTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'vTabLayout'", TabLayout.class);
    target.vViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vViewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what the check above relies on to reject a second unbind.
    this.target = null;

    target.vTopBar = null;
    target.vTabLayout = null;
    target.vViewPager = null;
  }
}
