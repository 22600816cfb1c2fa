/*
 * Row element that lists an order line's deliveries and return deliveries in one LinearLayout.
 * onBindDataViewHolder empties the layout, then calls addRows twice on the same ItemsListDTO:
 * first for deliveries with a return button, then for return deliveries without one. Each
 * delivery's button opens ReturnGoodsDialog for that delivery and the line's order id, and a true
 * result shows a toast.
 */
package com.landazo.element;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.net.base.MySingleObserver;
import com.landazo.dialog.ReturnGoodsDialog;
import com.landazo.net.OrderDeliveryBean;
import com.landazo.net.OrderInfoBean;

import java.util.List;

import app.common.utils.toast.ToastUtil;

/**
 * Delivery block of an order line (物流信息): one row per delivery with its number and quantity and
 * a 退货 button that opens ReturnGoodsDialog for that delivery, then one row per return delivery
 * already made. The row's extend holds the line's ItemsListDTO with both lists attached.
 */
public class OrderGoodsReturnElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return new OrderGoodsReturnViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean data, int position) {
        // The base class binds first, before this method rebuilds the delivery rows.
        super.onBindDataViewHolder(adapter, holder, data, position);
        OrderGoodsReturnViewHolder viewHolder = (OrderGoodsReturnViewHolder) holder;
        // Rows are rebuilt on every bind, so a recycled holder never keeps another line's rows.
        viewHolder.vLayoutDelivery.removeAllViews();
        // Without an ItemsListDTO the layout stays empty, because it was already cleared above.
        if (!(data.getExtend() instanceof OrderInfoBean.ItemsListDTO)) {
            return;
        }
        final OrderInfoBean.ItemsListDTO item = (OrderInfoBean.ItemsListDTO) data.getExtend();
        // Deliveries are added before return deliveries, so the return rows always appear below
        // them.
        addRows(viewHolder.vLayoutDelivery, item, item.getOrderDeliveryBeans(), true);
        addRows(viewHolder.vLayoutDelivery, item, item.getOrderReturnDeliveryBeans(), false);
    }

    /**
     * @param canReturn true for deliveries (rows get the 退货 button), false for return deliveries
     */
    private void addRows(LinearLayout container, final OrderInfoBean.ItemsListDTO item, List<OrderDeliveryBean> deliveries, boolean canReturn) {
        if (deliveries == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (final OrderDeliveryBean delivery : deliveries) {
            View row = inflater.inflate(R.layout.rv_order_delivery, container, false);
            TextView tvNo = row.findViewById(R.id.tv_delivery_no);
            TextView tvNum = row.findViewById(R.id.tv_delivery_num);
            TextView tvReturn = row.findViewById(R.id.tv_delivery_return);
            // The prefix depends on canReturn: a delivery reads "发货单号：" plus its id, and a return
            // delivery reads "退货单号：" plus its id.
            tvNo.setText((canReturn ? "发货单号：" : "退货单号：") + delivery.getDeliveryId());
            // A quantity of 3 shows as "x3".
            tvNum.setText("x" + delivery.getGoodsNum());
            if (canReturn) {
                tvReturn.setVisibility(View.VISIBLE);
                // The listener captures this loop's final delivery and the line's item, so each
                // button opens the dialog for its own row.
                tvReturn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReturnGoodsDialog.create(delivery.getDeliveryId(), item.getOrderId())
                                .showRx(v.getContext())
                                .subscribe(new MySingleObserver<Boolean>() {
                                    @Override
                                    public void onSingleNext(Boolean ok) {
                                        // Only a true result shows the toast; false does nothing,
                                        // and the rows are not rebuilt here after a return.
                                        if (ok) {
                                            ToastUtil.getInstance().showToast("提交成功");
                                        }
                                    }
                                });
                    }
                });
            } else {
                // Return rows hide the button; because rows are freshly inflated on every bind, no
                // listener is left on it.
                tvReturn.setVisibility(View.GONE);
            }
            container.addView(row);
        }
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_order_goods_return;
    }

    /**
     * Holds only the container that the delivery rows are added to.
     */
    public static class OrderGoodsReturnViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout vLayoutDelivery;

        public OrderGoodsReturnViewHolder(View itemView) {
            super(itemView);
            vLayoutDelivery = itemView.findViewById(R.id.layout_delivery);
        }
    }
}
