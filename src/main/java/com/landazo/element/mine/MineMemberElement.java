/*
 * Supplies the order-summary list element: it inflates R.layout.rv_mine_member, binds a
 * MineMemberViewHolder, and on each bind attaches the element's click listener and sets two count
 * badges. The counts come from the element's extend value when it is an OrderStatusAmountBean, and
 * any other value, including null, hides both badges. Each bind path sets the visibility of both
 * badges, so a recycled holder never keeps a badge from an earlier item.
 */
package com.landazo.element.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.net.OrderStatusAmountBean;

public class MineMemberElement extends BaseCommonElement {


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new MineMemberViewHolder(view);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_mine_member;
    }

    /**
     * String.format below uses the default locale, and the lint check for that is suppressed here.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean bean, int pos) {
        super.onBindDataViewHolder(adapt, holder, bean, pos);

        MineMemberViewHolder memberViewHolder = (MineMemberViewHolder) holder;

        // The same bean.mClickListener is set on all five clickable views, and it receives the
        // clicked view as its argument.
        memberViewHolder.vTvAllOrder.setOnClickListener(bean.mClickListener);

        memberViewHolder.vTvOrderCancel.setOnClickListener(bean.mClickListener);
        memberViewHolder.vTvOrderFinish.setOnClickListener(bean.mClickListener);

        // The wait-get and wait-pay entries take clicks on their RelativeLayouts, not on
        // vTvOrderWaitGet or vTvOrderWaitPay.
        memberViewHolder.layout_order_wait_get.setOnClickListener(bean.mClickListener);
        memberViewHolder.layout_order_wait_pay.setOnClickListener(bean.mClickListener);

        // instanceof is false for null, so a missing extend value falls to the final else and
        // hides both badges.
        if (bean.getExtend() instanceof OrderStatusAmountBean) {
            OrderStatusAmountBean orderStatus = (OrderStatusAmountBean) bean.getExtend();
            if (orderStatus != null) {
                // A badge shows only for a positive count: a waitReceive of 3 shows "3", while 0
                // or a negative value hides the badge.
                if (orderStatus.getWaitReceive() > 0) {
                    memberViewHolder.tv_order_wait_get_amount.setVisibility(View.VISIBLE);
                    memberViewHolder.tv_order_wait_get_amount.setText(String.format("%d", orderStatus.getWaitReceive()));
                } else {
                    memberViewHolder.tv_order_wait_get_amount.setVisibility(View.GONE);
                }
                if (orderStatus.getWaitPay() > 0) {
                    memberViewHolder.tv_order_wait_pay_amount.setVisibility(View.VISIBLE);
                    memberViewHolder.tv_order_wait_pay_amount.setText(String.format("%d", orderStatus.getWaitPay()));
                } else {
                    memberViewHolder.tv_order_wait_pay_amount.setVisibility(View.GONE);
                }
            } else {
                memberViewHolder.tv_order_wait_pay_amount.setVisibility(View.GONE);
                memberViewHolder.tv_order_wait_get_amount.setVisibility(View.GONE);
            }
        } else {
            // Hiding both badges here matters because the holder may be reused from an item whose
            // badges were visible.
            memberViewHolder.tv_order_wait_pay_amount.setVisibility(View.GONE);
            memberViewHolder.tv_order_wait_get_amount.setVisibility(View.GONE);
        }
    }

    public static class MineMemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_name)
        public TextView vTvOrderName;
        @BindView(R.id.tv_all_order)
        public TextView vTvAllOrder;
        @BindView(R.id.tv_order_wait_pay)
        public TextView vTvOrderWaitPay;
        @BindView(R.id.tv_order_wait_get)
        public TextView vTvOrderWaitGet;
        @BindView(R.id.tv_order_finish)
        public TextView vTvOrderFinish;
        @BindView(R.id.tv_order_cancel)
        public TextView vTvOrderCancel;
        @BindView(R.id.tv_order_wait_get_amount)
        public TextView tv_order_wait_get_amount;
        @BindView(R.id.tv_order_wait_pay_amount)
        public TextView tv_order_wait_pay_amount;
        @BindView(R.id.layout_order_wait_get)
        public RelativeLayout layout_order_wait_get;
        @BindView(R.id.layout_order_wait_pay)
        public RelativeLayout layout_order_wait_pay;

        public MineMemberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
