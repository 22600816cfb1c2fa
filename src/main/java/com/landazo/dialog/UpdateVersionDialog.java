/*
 * Shows an update prompt for the IUpdateVersionBean passed to create. When the confirm button is
 * tapped, it emits that same bean through rxNext and closes. Whether a touch outside the dialog
 * can dismiss it depends on the bean's force-update flag.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.landazo.module.IUpdateVersionBean;

public class UpdateVersionDialog extends BaseRxDialog<IUpdateVersionBean> {

  public static UpdateVersionDialog create(IUpdateVersionBean versionBean) {
    UpdateVersionDialog dialog = new UpdateVersionDialog();
    Bundle args = new Bundle();
    args.putParcelable("iUpdateVersionBean", versionBean);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.update_dialog, container, true);
    bindButterKnife(root);
    return root;
  }

  @OnClick(R.id.btn_update_sure)
  public void onBtnEnterClicked() {
    // Emits the bean read in initArgs, which is null if nothing was stored under the key.
    rxNext(iUpdateVersionBean);
    cancel();
  }

  public IUpdateVersionBean iUpdateVersionBean;

  @Override
  public void initArgs(Bundle args) {
    super.initArgs(args);

    iUpdateVersionBean = args.getParcelable("iUpdateVersionBean");
  }

  @Override
  public boolean getCanceledOnTouchOutside() {
    // A missing bean yields false, so the outside-touch flag is set only for a bean that reports
    // an optional update.
    return iUpdateVersionBean != null && !iUpdateVersionBean.isForceUpdate();
  }


}
