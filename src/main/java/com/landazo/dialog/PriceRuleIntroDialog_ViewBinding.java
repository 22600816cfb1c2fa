/*
 * Connects PriceRuleIntroDialog to its layout. The content text view goes into vTvContent, and the
 * close view gets a click listener that calls onViewClicked. unbind clears the field and listener
 * and throws if called a second time.
 */
package com.landazo.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class PriceRuleIntroDialog_ViewBinding implements Unbinder {
  private PriceRuleIntroDialog target;

  private View vIvClose;

  @UiThread
  public PriceRuleIntroDialog_ViewBinding(final PriceRuleIntroDialog target, View source) {
    this.target = target;

    target.vTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'vTvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    vIvClose = view;
    // Debouncing drops a click that follows the previous one too closely, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceRuleIntroDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvContent = null;

    vIvClose.setOnClickListener(null);
    vIvClose = null;
  }
}
