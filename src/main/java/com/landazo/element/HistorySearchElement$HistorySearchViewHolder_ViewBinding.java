/*
 * Binds the search-history holder's title text and tag flow layout by view id when it is
 * constructed. unbind() clears both fields and refuses a second call.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HistorySearchElement$HistorySearchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the target only until unbind(). It is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private HistorySearchElement.HistorySearchViewHolder target;

  @UiThread
  public HistorySearchElement$HistorySearchViewHolder_ViewBinding(HistorySearchElement.HistorySearchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is of another
    // class; the quoted field name appears in that error.
    target.tv_search_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_search_recommend_title, "field 'tv_search_recommend_title'", TextView.class);
    target.fl_recommend_list = Utils.findRequiredViewAsType(source, R.id.fl_recommend_list, "field 'fl_recommend_list'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySearchElement.HistorySearchViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so every later call to unbind stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search_recommend_title = null;
    target.fl_recommend_list = null;
  }
}
