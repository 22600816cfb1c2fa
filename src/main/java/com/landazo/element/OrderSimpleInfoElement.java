/*
 * Renders one order-summary row in an element-driven RecyclerView list: order number, creation
 * time, payment method and payment status. When the order has payment records, it also shows the
 * first record's serial number and pay time. The holder's fields are filled through ButterKnife
 * when the holder is created. Binding then reads an OrderInfoBean carried as the row bean's extend
 * object and writes it into those fields.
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
import com.landazo.net.OrderInfoBean;
import com.landazo.utils.AndroidUtil;

public class OrderSimpleInfoElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return new OrderSimpleInfoViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean data, int position) {
        super.onBindDataViewHolder(adapt, holder, data, position);
        // This cast holds because onCreateDataViewHolder always builds an
        // OrderSimpleInfoViewHolder for this element.
        OrderSimpleInfoViewHolder indexHolder = (OrderSimpleInfoViewHolder) holder;

        // The bean from getExtend() must be an OrderInfoBean, or this cast throws
        // ClassCastException.
        OrderInfoBean orderInfoBean = (OrderInfoBean) data.getExtend();
        indexHolder.tvOrderNoValue.setText(orderInfoBean.getOrderSn());
        indexHolder.tvOrderTimeValue.setText(orderInfoBean.getCreateDate());
        indexHolder.tvOrderPayModeValue.setText(orderInfoBean.getPaymentName());
        indexHolder.tvOrderStatusValue.setText(orderInfoBean.getPaymentStateName());

        {
            // The copy view carries the order number in its tag, so the shared click listener
            // taken from the row bean can read which number was tapped.
            indexHolder.tvOrderNoCopy.setTag(orderInfoBean.getOrderSn());
            indexHolder.tvOrderNoCopy.setOnClickListener(data.mClickListener);
        }

        // Only the first payment record is shown; with two records, the one at index 1 is ignored.
        // Each branch sets the visibility of all three payment views, so a recycled holder never
        // keeps views shown or hidden from an earlier order.
        if (orderInfoBean.getOrderPayList() != null && orderInfoBean.getOrderPayList().size() > 0) {
            OrderInfoBean.OrderPayListDTO orderPayListDTO = orderInfoBean.getOrderPayList().get(0);

            indexHolder.tvOrderPayNoValue.setVisibility(View.VISIBLE);
            indexHolder.tvOrderPayNoValue.setText(orderPayListDTO.getPaySn());
            // The pay-time label and its value are shown or hidden together, so no bare label is
            // left when AndroidUtil.isNotNull rejects the time.
            if (AndroidUtil.isNotNull(orderPayListDTO.getPayTime())) {
                indexHolder.tvOrderPayTime.setVisibility(View.VISIBLE);
                indexHolder.tvOrderPayTimeValue.setVisibility(View.VISIBLE);
                indexHolder.tvOrderPayTimeValue.setText(orderPayListDTO.getPayTime());
            } else {
                indexHolder.tvOrderPayTime.setVisibility(View.GONE);
                indexHolder.tvOrderPayTimeValue.setVisibility(View.GONE);
            }
        } else {
            indexHolder.tvOrderPayTime.setVisibility(View.GONE);
            indexHolder.tvOrderPayNoValue.setVisibility(View.GONE);
            indexHolder.tvOrderPayTimeValue.setVisibility(View.GONE);
        }

    }

    @Override
    public int onBindLayoutId(int viewType) {
        // This layout must contain every id the holder binds, or creating the holder throws.
        return R.layout.rv_order_simple_info;
    }

    public static class OrderSimpleInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no_value)
        public TextView tvOrderNoValue;

        @BindView(R.id.tv_order_time_value)
        public TextView tvOrderTimeValue;

        /**
         * 支付方式
         */
        @BindView(R.id.tv_order_pay_mode_value)
        public TextView tvOrderPayModeValue;

        /**
         * 交易流水号
         */
        @BindView(R.id.tv_order_pay_no_value)
        public TextView tvOrderPayNoValue;

        /**
         * 支付时间
         */
        @BindView(R.id.tv_order_pay_time)
        public TextView tvOrderPayTime;

        /**
         * 支付时间值
         */
        @BindView(R.id.tv_order_pay_time_value)
        public TextView tvOrderPayTimeValue;

        @BindView(R.id.tv_order_no_copy)
        public TextView tvOrderNoCopy;

        @BindView(R.id.tv_order_status_value)
        public TextView tvOrderStatusValue;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they are usable as soon as
         * the constructor returns.
         */
        public OrderSimpleInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
