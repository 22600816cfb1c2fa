/*
 * Supplies a list element for cart rule info rows. onBindLayoutId names rv_cart_rule_info, and
 * onCreateDataViewHolder wraps the inflated view in CartRuleInfoHolderView. After the base class
 * bind, each bind writes the bean's getValue() into the holder's single text view.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;

public class CartRuleInfoElement extends BaseCommonElement {

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
    return new CartRuleInfoHolderView(view);
  }

  @Override
  public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean module, int position) {
    super.onBindDataViewHolder(adapt, holder, module, position);
    CartRuleInfoHolderView viewHolder = (CartRuleInfoHolderView) holder;
    // The bean's value goes to setText directly, with no formatting or fallback.
    viewHolder.tv_rule_info_value.setText(module.getValue());
  }

  @Override
  public int onBindLayoutId(int viewType) {
    return R.layout.rv_cart_rule_info;
  }

  public static class CartRuleInfoHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_rule_info_value)
    public TextView tv_rule_info_value;

    public CartRuleInfoHolderView(@NonNull View itemView) {
      super(itemView);
      // Binding in the constructor makes tv_rule_info_value ready before the first
      // onBindDataViewHolder call.
      ButterKnife.bind(this,itemView);
    }
  }
}
