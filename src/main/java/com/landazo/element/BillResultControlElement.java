/*
 * Renders a row with two text actions, with the element itself acting as the click listener for
 * both views on every bind. Tapping tv_to_buy opens the home screen on its cart tab and posts a
 * Request_Cart_List event on the default EventBus. Tapping tv_to_order opens the order screen with
 * 0 as its second argument.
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
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.ui.home.HomeActivity;
import com.landazo.ui.order.main.OrderMainActivity;
import com.landazo.utils.OperationUtils;

import org.greenrobot.eventbus.EventBus;

public class BillResultControlElement extends BaseCommonElement implements View.OnClickListener {
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_to_buy) {
      // The cart-list request is posted after the jump is started, so subscribers receive it while
      // the cart tab is being shown.
      OperationUtils.jumpToHome(v.getContext(), HomeActivity.TAB_CART);
      EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Request_Cart_List));
    } else if (v.getId() == R.id.tv_to_order) {
      OrderMainActivity.open(v.getContext(),0);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
    return new BillResultControlElement.ViewHolder(view);
  }

  @Override
  public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean module, int position) {
    super.onBindDataViewHolder(adapt, holder, module, position);
    BillResultControlElement.ViewHolder viewHolder = (BillResultControlElement.ViewHolder) holder;

    // Listeners are set again on every bind, so a recycled holder always routes clicks to this
    // element's onClick.
    viewHolder.tv_to_order.setOnClickListener(this);
    viewHolder.tv_to_buy.setOnClickListener(this);
  }

  @Override
  public int onBindLayoutId(int viewType) {
    return R.layout.rv_bill_result_control;
  }

  /**
   * The constructor binds both views, so onBindDataViewHolder can attach listeners without further
   * lookups.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_to_order)
    public TextView tv_to_order;

    @BindView(R.id.tv_to_buy)
    public TextView tv_to_buy;

    public ViewHolder(View view){
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
