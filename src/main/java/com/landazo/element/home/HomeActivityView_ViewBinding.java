/*
 * ButterKnife binder for HomeActivityView. Its constructor finds each bound view by id in the
 * source hierarchy, casts it to the field's type and assigns it on the target, and routes clicks
 * on the four countdown boxes to target.onClick. The findRequired lookups throw when an id is
 * absent from the layout, so construction fails rather than leaving a null field. unbind reverses
 * the work once: it clears the target's fields and removes the four click listeners, and a second
 * call throws.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class HomeActivityView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null to detect a repeated
   * call.
   */
  private HomeActivityView target;

  /**
   * The four countdown views are kept here only so unbind can remove their click listeners after
   * the target's fields have been cleared.
   */
  private View viewTimeDay;

  private View viewTimeHour;

  private View viewTimeMinute;

  private View viewTimeSecond;

  @UiThread
  public HomeActivityView_ViewBinding(HomeActivityView target) {
    // Passing the target as source means every id is looked up inside the view's own inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public HomeActivityView_ViewBinding(final HomeActivityView target, View source) {
    this.target = target;

    View view;
    target.vViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'vViewBg'");
    target.vTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'vTvMore'", TextView.class);
    target.vTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'vTvActivityName'", TextView.class);
    target.vRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'vRvActivity'", RecyclerView.class);
    // The description names both the field and onClick, so the failure message for a missing id
    // says which bindings needed it.
    view = Utils.findRequiredView(source, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay' and method 'onClick'");
    target.vTvActivityTimeDay = Utils.castView(view, R.id.tv_activity_time_day, "field 'vTvActivityTimeDay'", TextView.class);
    viewTimeDay = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a
    // re-enable it posts to the main thread runs, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour' and method 'onClick'");
    target.vTvActivityTimeHour = Utils.castView(view, R.id.tv_activity_time_hour, "field 'vTvActivityTimeHour'", TextView.class);
    viewTimeHour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute' and method 'onClick'");
    target.vTvActivityTimeMinute = Utils.castView(view, R.id.tv_activity_time_minute, "field 'vTvActivityTimeMinute'", TextView.class);
    viewTimeMinute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The tip label has no click handler, so it is found and cast in a single call.
    target.tv_show_time_tip = Utils.findRequiredViewAsType(source, R.id.tv_show_time_tip, "field 'tv_show_time_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond' and method 'onClick'");
    target.vTvActivityTimeSecond = Utils.castView(view, R.id.tv_activity_time_second, "field 'vTvActivityTimeSecond'", TextView.class);
    viewTimeSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityView target = this.target;
    // The first unbind nulls target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any failure further down still marks the bindings as gone.
    this.target = null;

    target.vViewBg = null;
    target.vTvMore = null;
    target.vTvActivityName = null;
    target.vRvActivity = null;
    target.vTvActivityTimeDay = null;
    target.vTvActivityTimeHour = null;
    target.vTvActivityTimeMinute = null;
    target.tv_show_time_tip = null;
    target.vTvActivityTimeSecond = null;

    // Listeners are removed through the fields kept here, because the target's own fields were
    // just set to null.
    viewTimeDay.setOnClickListener(null);
    viewTimeDay = null;
    viewTimeHour.setOnClickListener(null);
    viewTimeHour = null;
    viewTimeMinute.setOnClickListener(null);
    viewTimeMinute = null;
    viewTimeSecond.setOnClickListener(null);
    viewTimeSecond = null;
  }
}
