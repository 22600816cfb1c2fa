/*
 * Connects HomeNoticeCardView's two layout views to its public fields, looking them up under the
 * source view, and clears those fields again on unbind.
 */
package com.landazo.element.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.landazo.view.AutoVerticalScrollTextView;

public class HomeNoticeCardView_ViewBinding implements Unbinder {
  private HomeNoticeCardView target;

  @UiThread
  public HomeNoticeCardView_ViewBinding(HomeNoticeCardView target) {
    // Searches the target's own view hierarchy for the child views.
    this(target, target);
  }

  @UiThread
  public HomeNoticeCardView_ViewBinding(HomeNoticeCardView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the wrong
    // type, so the layout must contain both ids.
    target.vtvVerticalscrollNotify = Utils.findRequiredViewAsType(source, R.id.vtv_verticalscroll_notify, "field 'vtvVerticalscrollNotify'", AutoVerticalScrollTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeCardView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtvVerticalscrollNotify = null;
    target.tvMore = null;
  }
}
