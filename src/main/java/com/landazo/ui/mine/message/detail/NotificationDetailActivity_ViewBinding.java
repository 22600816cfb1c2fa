/*
 * Finds the detail activity's four views by id under a root view and assigns them to its bound
 * fields, then nulls those fields on unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the id is absent or the view has another type, and the
 * field name appears in the message.
 */
package com.landazo.ui.mine.message.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // The decor view only holds the layout once the activity's content has been set, so
    // construction must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tvNotifyTitle'", TextView.class);
    target.tvNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_notify_time, "field 'tvNotifyTime'", TextView.class);
    target.tvNotifyContent = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tvNotifyContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields means a second unbind hits the check above and throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.topBar = null;
    target.tvNotifyTitle = null;
    target.tvNotifyTime = null;
    target.tvNotifyContent = null;
  }
}
