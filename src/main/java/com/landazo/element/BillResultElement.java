/*
 * Provides a list element that inflates rv_bill_result and wraps it in a ViewHolder whose
 * constructor binds the content text view. On each bind it sets that view to a fixed
 * order-submitted-successfully message and reads nothing from the bean.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;

public class BillResultElement extends BaseCommonElement {

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
    return new BillResultElement.ViewHolder(view);
  }

  @Override
  public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean module, int position) {
    super.onBindDataViewHolder(adapt, holder, module, position);
    // The cast relies on the holder having come from this element's onCreateDataViewHolder.
    BillResultElement.ViewHolder viewHolder = (BillResultElement.ViewHolder) holder;
    // The text is constant, so every row of this element shows the same message whatever module
    // holds.
    viewHolder.vTvBillResultContent.setText("订单提交成功");
  }

  @Override
  public int onBindLayoutId(int viewType) {
    return R.layout.rv_bill_result;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_bill_result_content)
    public TextView vTvBillResultContent;

    public ViewHolder(View view){
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
