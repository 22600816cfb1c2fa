/*
 * Binds the five views of a notification row (icon, name, time, amount and content) by view id in
 * the constructor. unbind() clears all five and rejects a repeated call.
 */
package com.landazo.element;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class NotificationElement$NotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(), whose null check relies on this field being cleared.
   */
  private NotificationElement.NotificationViewHolder target;

  @UiThread
  public NotificationElement$NotificationViewHolder_ViewBinding(NotificationElement.NotificationViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. iv_notify_amount and
    // iv_notify_content are looked up as TextView, matching their declared field type.
    target.iv_notify_icon = Utils.findRequiredViewAsType(source, R.id.iv_notify_icon, "field 'iv_notify_icon'", ImageView.class);
    target.tv_notify_name = Utils.findRequiredViewAsType(source, R.id.tv_notify_name, "field 'tv_notify_name'", TextView.class);
    target.tv_notify_time = Utils.findRequiredViewAsType(source, R.id.tv_notify_time, "field 'tv_notify_time'", TextView.class);
    target.iv_notify_amount = Utils.findRequiredViewAsType(source, R.id.iv_notify_amount, "field 'iv_notify_amount'", TextView.class);
    target.iv_notify_content = Utils.findRequiredViewAsType(source, R.id.iv_notify_content, "field 'iv_notify_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationElement.NotificationViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_notify_icon = null;
    target.tv_notify_name = null;
    target.tv_notify_time = null;
    target.iv_notify_amount = null;
    target.iv_notify_content = null;
  }
}
