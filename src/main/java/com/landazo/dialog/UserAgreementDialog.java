/*
 * Declares a dialog typed for Boolean results. It inflates the same cart-amount layout as
 * UploadCartCountDialog and binds its views, but adds no arguments or click handling here.
 */
package com.landazo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class UserAgreementDialog extends BaseRxDialog<Boolean> {
  // 初始化布局
  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.dialog_update_cart_amount, container, true);
    bindButterKnife(root);
    return root;
  }
}
