/*
 * Row element for the order result list. onBindLayoutId gives the row layout,
 * onCreateDataViewHolder wraps the inflated view in ViewHolder, and onBindDataViewHolder runs the
 * base bind and then fills the four text views from the OrderResultBean.
 */
package com.landazo.element;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.net.OrderResultBean;

/**
 * Order row of the order result screen: the new order's number, amount and pay type, and the
 * first-order reduction when there is one. The row's extend holds the OrderResultBean.
 */
public class BillResultOrderElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean module, int position) {
        // The base class binds first, before this method fills in the order fields.
        super.onBindDataViewHolder(adapt, holder, module, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // getExtend() gives "" when no bean was set; the row then stays empty.
        if (!(module.getExtend() instanceof OrderResultBean)) {
            return;
        }
        OrderResultBean bean = (OrderResultBean) module.getExtend();
        // Values are appended as the bean returns them, with no number formatting on the amount.
        viewHolder.tvOrderSn.setText("订单编号：" + bean.getOrderSn());
        viewHolder.tvOrderAmount.setText("订单金额：￥" + bean.getOrderAmount());
        viewHolder.tvOrderPayType.setText("支付方式：" + bean.getPayTypeName());
        // The reduction line shows only when the amount is above zero; for example, 5 gives
        // "首单优惠：￥5", while 0 or less hides it. The else branch also clears the line for a recycled
        // holder.
        if (bean.getFirstOrderAmount() > 0) {
            viewHolder.tvFirstOrderAmount.setVisibility(View.VISIBLE);
            viewHolder.tvFirstOrderAmount.setText("首单优惠：￥" + bean.getFirstOrderAmount());
        } else {
            viewHolder.tvFirstOrderAmount.setVisibility(View.GONE);
        }
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_bill_result_order;
    }

    /**
     * The four text views are looked up once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOrderSn;
        public TextView tvOrderAmount;
        public TextView tvOrderPayType;
        public TextView tvFirstOrderAmount;

        public ViewHolder(View view) {
            super(view);
            tvOrderSn = view.findViewById(R.id.tv_order_sn);
            tvOrderAmount = view.findViewById(R.id.tv_order_amount);
            tvOrderPayType = view.findViewById(R.id.tv_order_pay_type);
            tvFirstOrderAmount = view.findViewById(R.id.tv_first_order_amount);
        }
    }
}
