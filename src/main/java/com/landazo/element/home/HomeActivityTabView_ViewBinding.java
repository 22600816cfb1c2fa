/*
 * Butter Knife view binding for HomeActivityTabView: the constructor looks up all the required
 * child views of the card, casts them to their field types and stores them on the target. It also
 * wires the "more" TextView's click to target.onClick. unbind() then clears every field and
 * detaches that click listener, and it may run only once.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeActivityTabView_ViewBinding implements Unbinder {
  private HomeActivityTabView target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewTvMore;

  @UiThread
  public HomeActivityTabView_ViewBinding(HomeActivityTabView target) {
    this(target, target);
  }

  @UiThread
  public HomeActivityTabView_ViewBinding(final HomeActivityTabView target, View source) {
    this.target = target;

    View view;
    target.vViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'vViewBg'");
    // The description names both the field and the onClick method, so a missing tv_more view
    // reports both users in its error.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'vTvMore' and method 'onClick'");
    target.vTvMore = Utils.castView(view, R.id.tv_more, "field 'vTvMore'", TextView.class);
    viewTvMore = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, so a
    // fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'vRvActivity'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.vTvActivityTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
    target.vTvActivityTimeDayTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_day_tip, "field 'vTvActivityTimeDayTip'", TextView.class);
    target.vTvActivityTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
    target.vTvActivityTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
    target.tv_show_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_show_time_tip, "field 'tv_show_time_tip'", TextView.class);
    target.vTvActivityTimeSecond = Utils.findRequiredViewAsType(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityTabView target = this.target;
    // Nulling target first makes a repeated unbind() call throw rather than clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vViewBg = null;
    target.vTvMore = null;
    target.vTvActivityName = null;
    target.vRvActivity = null;
    target.indicator = null;
    target.vTvActivityTimeDay = null;
    target.vTvActivityTimeDayTip = null;
    target.vTvActivityTimeHour = null;
    target.vTvActivityTimeMinute = null;
    target.tv_show_time_tip = null;
    target.vTvActivityTimeSecond = null;

    // Removing the listener drops the anonymous class's reference to the target from the view.
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
