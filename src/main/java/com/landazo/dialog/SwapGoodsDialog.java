/*
 * Shows the dialog_swap_goods layout as a yes-or-no choice and emits true for commit or false for
 * cancel through rxNext, closing the dialog after either.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.view.toolbar.TopBar;
import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

public class SwapGoodsDialog extends BaseRxDialog<Boolean> {

  @BindView(R.id.topBar)
  public TopBar vTopBar;
  @BindView(R.id.tv_content)
  public TextView vTvContent;
  @BindView(R.id.tv_commit)
  public TextView vTvCommit;
  @BindView(R.id.tv_cancel)
  public TextView vTvCancel;

  /**
   * Takes no options, so the argument Bundle is left empty.
   */
  public static SwapGoodsDialog create() {

    SwapGoodsDialog dialog = new SwapGoodsDialog();
    Bundle args = new Bundle();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.dialog_swap_goods, container, true);
    bindButterKnife(view);
    return view;
  }

  @OnClick({R.id.tv_cancel, R.id.tv_commit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        // Emitting before cancel means subscribers get the answer before the dialog closes.
        rxNext(false);
        cancel();
        break;
      case R.id.tv_commit:
        rxNext(true);
        cancel();
        break;
    }
  }
}
