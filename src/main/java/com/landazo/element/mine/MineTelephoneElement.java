package com.landazo.element.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.landazo.constant.AccountDao;

/**
 * Customer-service phone row of the mine page. It shows the store's service line; a tap on the row
 * goes to the bean's click listener (MinePresenter asks before dialling).
 */
public class MineTelephoneElement extends BaseCommonElement {

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, int viewType) {
        return new MineTelephoneViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, BaseElementBean data, int position) {
        super.onBindDataViewHolder(adapter, holder, data, position);
        MineTelephoneViewHolder viewHolder = (MineTelephoneViewHolder) holder;
        // Before the store detail is loaded only the label is shown.
        if (AccountDao.getInstance().getStoreDetailBean() != null) {
            viewHolder.vTvPhone.setText(AccountDao.getInstance().getStoreDetailBean().getStoreTelStr());
        } else {
            viewHolder.vTvPhone.setText("客服电话");
        }
        viewHolder.vLayoutPhone.setOnClickListener(data.mClickListener);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_mine_telephone;
    }

    public static class MineTelephoneViewHolder extends RecyclerView.ViewHolder {
        public View vLayoutPhone;
        public TextView vTvPhone;

        public MineTelephoneViewHolder(View itemView) {
            super(itemView);
            vLayoutPhone = itemView.findViewById(R.id.layout_phone);
            vTvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
