/*
 * Shows one notification row. The element supplies the rv_nofity layout and a holder with five
 * bound views, and each bind reads a NotifyBean from the item's extend payload to set the row's
 * icon and name.
 */
package com.landazo.element;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.module.imp.NotifyBean;

public class NotificationElement extends BaseCommonElement {
    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_nofity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean itemData, int position) {
        // The base binding runs before the row's own views are filled.
        super.onBindDataViewHolder(adapter, holder, itemData, position);
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        // The cast throws ClassCastException if the extend payload holds another type. A null
        // payload fails at the first getter call.
        NotifyBean notifyBean = (NotifyBean) itemData.getExtend();
        // getIcon must return a drawable resource id, since it is passed to setImageResource.
        notificationViewHolder.iv_notify_icon.setImageResource(notifyBean.getIcon());
        notificationViewHolder.tv_notify_name.setText(notifyBean.getName());
    }

    @SuppressLint("NonConstantResourceId")
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_notify_icon)
        public ImageView iv_notify_icon;

        @BindView(R.id.tv_notify_name)
        public TextView tv_notify_name;

        @BindView(R.id.tv_notify_time)
        public TextView tv_notify_time;

        @BindView(R.id.iv_notify_amount)
        public TextView iv_notify_amount;

        @BindView(R.id.iv_notify_content)
        public TextView iv_notify_content;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
