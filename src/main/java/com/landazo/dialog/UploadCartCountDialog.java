/*
 * Shows an input dialog with a title, a hint and prefilled text, and emits what the user entered
 * through rxNext when they confirm. create packs the arguments into a Bundle, initArgs copies them
 * back into fields, and getView reads those fields to set up the EditText. Confirming emits an
 * Integer in mode 1 and a String in mode 2. Any other mode emits nothing but still closes the
 * dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;

import app.common.utils.toast.ToastUtil;

public class UploadCartCountDialog extends BaseRxDialog<Object> {
  @BindView(R.id.btnCancel)
  public Button vBtnCancel;
  @BindView(R.id.btnEnter)
  public Button vBtnEnter;
  @BindView(R.id.et_buy_amount)
  public EditText vEtBuyAmount;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  public int mode;
  public String content;
  public CharSequence title;
  public CharSequence titleTip;

  //type:1:数字，2:文字
  public static UploadCartCountDialog create(CharSequence title,CharSequence titleTip,String content,int type) {
    UploadCartCountDialog fragment = new UploadCartCountDialog();
    Bundle bundle = new Bundle();
    bundle.putString("content", content);
    bundle.putInt("mode", type);
    bundle.putCharSequence("title", title);
    bundle.putCharSequence("tip", titleTip);
    fragment.setArguments(bundle);
    return fragment;
  }

  // 初始化布局
  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is true, so inflate returns container itself whenever container is non-null,
    // and bindButterKnife searches that tree.
    View root = inflater.inflate(R.layout.dialog_update_cart_amount, container, true);
    bindButterKnife(root);
    // Every mode except 1, including 2 and unexpected values, falls back to plain text input.
    if (mode == 1) {
      vEtBuyAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      vEtBuyAmount.setInputType(InputType.TYPE_CLASS_TEXT);
    }
    tvTitle.setText(title);
    vEtBuyAmount.setHint(titleTip);

    vEtBuyAmount.setText(content);
    vEtBuyAmount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    // Places the cursor after the prefilled text: content "12" puts it at index 2, and empty
    // content puts it at 0.
    vEtBuyAmount.setSelection(vEtBuyAmount.getText().toString().length());
    return root;
  }

  @Override
  public void initArgs(Bundle bundle) {
    super.initArgs(bundle);
    // Missing keys give 0 for mode and null for the rest, so without create the dialog uses text
    // input and confirming emits nothing.
    mode = bundle.getInt("mode");
    content = bundle.getString("content");
    title = bundle.getCharSequence("title");
    titleTip = bundle.getCharSequence("tip");
  }

  @OnClick({R.id.btnCancel, R.id.btnEnter})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnEnter:
        // The try also covers rxNext itself. Empty, non-numeric or out-of-range input such as "",
        // "12a" or "99999999999" shows a toast and returns before cancel, so the dialog stays
        // open. Input "007" emits 7.
        if (mode == 1) {
          try {
            rxNext(Integer.parseInt(vEtBuyAmount.getText().toString()));
          } catch (Exception e) {
            ToastUtil.getInstance().showToast("请正确输入数量");
            return;
          }
        } else if (mode == 2) {
          rxNext(vEtBuyAmount.getText().toString());
        }
        // Reached after a successful emit, or with no emit at all when mode is neither 1 nor 2.
        cancel();
        break;
      case R.id.btnCancel:
        cancel();
        break;
    }
  }
}
