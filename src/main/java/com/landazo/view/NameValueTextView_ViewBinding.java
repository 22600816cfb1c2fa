/*
 * The constructor looks up three views by id in source and assigns them to the target's
 * package-visible fields. unbind nulls those fields and the binding's own reference. The
 * one-argument constructor uses the target view as its own source.
 */
package com.landazo.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

/**
 * Binds NameValueTextView's name, value and line views from view_name_and_value.
 */
public class NameValueTextView_ViewBinding implements Unbinder {
  private NameValueTextView target;

  @UiThread
  public NameValueTextView_ViewBinding(NameValueTextView target) {
    this(target, target);
  }

  @UiThread
  public NameValueTextView_ViewBinding(NameValueTextView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name goes into that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NameValueTextView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.viewLine = null;
  }
}
