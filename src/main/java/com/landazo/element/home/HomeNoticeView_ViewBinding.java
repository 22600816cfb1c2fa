/*
 * Connects HomeNoticeView's scroller and "more" text to its fields, looking them up under the
 * source view, and nulls them on unbind.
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

public class HomeNoticeView_ViewBinding implements Unbinder {
  private HomeNoticeView target;

  @UiThread
  public HomeNoticeView_ViewBinding(HomeNoticeView target) {
    // Uses the target itself as the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public HomeNoticeView_ViewBinding(HomeNoticeView target, View source) {
    this.target = target;

    // Throws through ButterKnife when R.id.vtv_verticalscroll_notify is absent or is not an
    // AutoVerticalScrollTextView.
    target.vtvVerticalscrollNotify = Utils.findRequiredViewAsType(source, R.id.vtv_verticalscroll_notify, "field 'vtvVerticalscrollNotify'", AutoVerticalScrollTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNoticeView target = this.target;
    // Guards against a double unbind: the first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtvVerticalscrollNotify = null;
    target.tvMore = null;
  }
}
