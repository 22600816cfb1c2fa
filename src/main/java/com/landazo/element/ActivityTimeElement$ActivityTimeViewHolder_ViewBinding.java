/*
 * Looks up eight views of the activity-time item layout: the name, status, day, day tip, hour,
 * minute and second text views and the time container. Each is assigned to the matching field on
 * ActivityTimeElement.ActivityTimeViewHolder. None of them gets a click listener, so only the
 * holder reference is kept. unbind clears all eight fields and that reference, and it throws if
 * called a second time.
 */
package com.landazo.element;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class ActivityTimeElement$ActivityTimeViewHolder_ViewBinding implements Unbinder {
  private ActivityTimeElement.ActivityTimeViewHolder target;

  @UiThread
  public ActivityTimeElement$ActivityTimeViewHolder_ViewBinding(
      ActivityTimeElement.ActivityTimeViewHolder target, View source) {
    this.target = target;

    // Every lookup fails if its id is missing or the view has a different class, so the layout
    // must contain all eight views, with layout_activity_time as a LinearLayout and the rest as
    // TextViews.
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    target.vTvActivityStatus = Utils.findRequiredViewAsType(source, R.id.tv_activity_status, "field 'vTvActivityStatus'", TextView.class);
    target.vTvActivityTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
    target.vTvActivityTimeDayTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day_tip, "field 'vTvActivityTimeDayTip'", TextView.class);
    target.vTvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
    target.vTvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
    target.vTvActivityTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
    target.vLayoutActivityTime = Utils.findRequiredViewAsType(source, R.id.layout_activity_time, "field 'vLayoutActivityTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTimeElement.ActivityTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw before it touches the holder.
    this.target = null;

    target.vTvActivityName = null;
    target.vTvActivityStatus = null;
    target.vTvActivityTimeDay = null;
    target.vTvActivityTimeDayTip = null;
    target.vTvActivityTimeHour = null;
    target.vTvActivityTimeMinute = null;
    target.vTvActivityTimeSecond = null;
    target.vLayoutActivityTime = null;
  }
}
