/*
 * Shows a bottom-anchored dialog with a title, HTML content in a WebView and optional yes and no
 * buttons, emitting true or false through rxNext. create stores the options in a Bundle, initArgs
 * reads them back into fields, and getView applies them to the bound views. Any of the three
 * clickable views closes the dialog.
 */
package com.landazo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.dialog.BaseRxDialog;
import com.lib.base.utils.WebViewUtil;

public class WebViewDialog extends BaseRxDialog<Boolean> {
  @BindView(R.id.tv_no)
  public TextView vTvNo;

  @BindView(R.id.tv_yes)
  public TextView vTvYes;

  @BindView(R.id.webView)
  public WebView vTvContent;

  @BindView(R.id.tvTitle)
  public TextView vTvTitle;

  public boolean isShowNoBtn;
  public boolean isShowYesBtn;
  public String title;
  public String content;


  /**
   * isShowNo and isShowYes control only visibility, and a hidden button is GONE, so it takes up no
   * space.
   */
  public static WebViewDialog create(boolean isShowNo, boolean isShowYes,String title,String content) {
    WebViewDialog fragment = new WebViewDialog();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isShowNo", isShowNo);
    bundle.putBoolean("isShowYes", isShowYes);
    bundle.putString("title", title);
    bundle.putString("content", content);
    fragment.setArguments(bundle);
    return fragment;
  }

  // 初始化布局
  @Override
  public View getView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.dialog_webview, container, true);
    bindButterKnife(root);
    vTvNo.setVisibility(isShowNoBtn ? View.VISIBLE : View.GONE);
    vTvYes.setVisibility(isShowYesBtn ? View.VISIBLE : View.GONE);

    WebViewUtil.initWebView(vTvContent);
    // Set after WebViewUtil.initWebView, so this layout algorithm takes precedence over any that
    // call sets.
    vTvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    vTvTitle.setText(title);
    // content is loaded as inline HTML markup in UTF-8, not fetched as a URL.
    vTvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    return root;
  }

  @Override
  public void initArgs(Bundle bundle) {
    super.initArgs(bundle);
    // Missing keys default to false and null, so without create both buttons are hidden and the
    // title is empty.
    isShowNoBtn = bundle.getBoolean("isShowNo");
    isShowYesBtn = bundle.getBoolean("isShowYes");
    title = bundle.getString("title");
    content = bundle.getString("content");
  }

  @OnClick({R.id.tv_no, R.id.tv_yes, R.id.ivClose})
  public void onClick(View v) {
    // yes emits true and no emits false. ivClose matches no case, so it reaches cancel without
    // emitting anything.
    switch (v.getId()) {
      case R.id.tv_yes:
        rxNext(true);
        break;
      case R.id.tv_no:
        rxNext(false);
        break;
    }
    cancel();
  }

  @Override
  public int getGravity() {
    return Gravity.BOTTOM;
  }

  @Override
  public int getWindowAnimations() {
    return R.style.AnimationDialogBottom;
  }
}
