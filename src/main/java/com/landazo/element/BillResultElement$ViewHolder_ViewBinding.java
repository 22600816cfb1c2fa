/*
 * Assigns the single tv_bill_result_content text view to BillResultElement.ViewHolder and nulls it
 * on unbind. unbind throws if the bindings were already cleared.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualeno.lingyaotong.R;

public class BillResultElement$ViewHolder_ViewBinding implements Unbinder {
  private BillResultElement.ViewHolder target;

  @UiThread
  public BillResultElement$ViewHolder_ViewBinding(BillResultElement.ViewHolder target,
      View source) {
    this.target = target;

    // Fails if the layout lacks tv_bill_result_content or that view is not a TextView.
    target.vTvBillResultContent = Utils.findRequiredViewAsType(source, R.id.tv_bill_result_content, "field 'vTvBillResultContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillResultElement.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTvBillResultContent = null;
  }
}
