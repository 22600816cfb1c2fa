/*
 * Assigns the four text views of one notification row to NotifyViewHolder's fields, and nulls them
 * on unbind. NotifyViewHolder's constructor calls ButterKnife.bind(this, itemView), which creates
 * this binding with the holder and its row view. Every lookup is required, so the row layout must
 * contain all four ids or holder construction throws. A second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.landazo.ui.mine.message.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class NotifyListFragment$NotifyViewHolder_ViewBinding implements Unbinder {
  private NotifyListFragment.NotifyViewHolder target;

  @UiThread
  public NotifyListFragment$NotifyViewHolder_ViewBinding(NotifyListFragment.NotifyViewHolder target,
      View source) {
    this.target = target;

    target.tv_notify_content = Utils.findRequiredViewAsType(source, R.id.tv_notify_content, "field 'tv_notify_content'", TextView.class);
    target.tv_notify_title = Utils.findRequiredViewAsType(source, R.id.tv_notify_title, "field 'tv_notify_title'", TextView.class);
    target.tv_notify_to_detail = Utils.findRequiredViewAsType(source, R.id.tv_notify_to_detail, "field 'tv_notify_to_detail'", TextView.class);
    target.tv_notify_time = Utils.findRequiredViewAsType(source, R.id.tv_notify_time, "field 'tv_notify_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListFragment.NotifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above detect any repeated unbind.
    this.target = null;

    target.tv_notify_content = null;
    target.tv_notify_title = null;
    target.tv_notify_to_detail = null;
    target.tv_notify_time = null;
  }
}
