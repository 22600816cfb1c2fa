/*
 * Shows a company tip row by inflating rv_company_tip and wrapping it in
 * BaseLoadMoreAdapter.SimpleHolder. It adds no bind step of its own, so only the layout's own
 * content appears.
 */
package com.landazo.element;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.element.BaseCommonElement;

import app.adapter.BaseLoadMoreAdapter;

public class CompanyTipElement extends BaseCommonElement {

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
    return new BaseLoadMoreAdapter.SimpleHolder(view);
  }

  @Override
  public int onBindLayoutId(int viewType) {
    return R.layout.rv_company_tip;
  }
}
