/*
 * Butter Knife binding for one customer-service list row: the constructor looks up three views in
 * the inflated row by id and stores them in the holder's fields, and unbind clears those fields
 * and the held target.
 */
package com.landazo.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class MyCustomerServiceActivity$CustomerServiceViewHolder_ViewBinding implements Unbinder {
  private MyCustomerServiceActivity.CustomerServiceViewHolder target;

  @UiThread
  public MyCustomerServiceActivity$CustomerServiceViewHolder_ViewBinding(
      MyCustomerServiceActivity.CustomerServiceViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView; the quoted field name appears in that error message.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_callback_contact, "field 'tvCustomerName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvCustomerContactType = Utils.findRequiredViewAsType(source, R.id.tv_callback_intro, "field 'tvCustomerContactType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerServiceActivity.CustomerServiceViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the target reference was set to
    // null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.viewLine = null;
    target.tvCustomerContactType = null;
  }
}
