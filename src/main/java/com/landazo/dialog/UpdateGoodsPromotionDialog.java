/*
 * Shows the dialog_ad layout as a plain dialog with no arguments, no click handling and no value
 * emitted from this class.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class UpdateGoodsPromotionDialog extends BaseRxDialog<Object> {

  public static UpdateGoodsPromotionDialog create() {
    UpdateGoodsPromotionDialog dialog = new UpdateGoodsPromotionDialog();
    Bundle args = new Bundle();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    // With attachToRoot true, inflate returns container, which is what gets bound and returned.
    View view = inflater.inflate(R.layout.dialog_ad, container, true);
    bindButterKnife(view);
    return view;
  }
}
