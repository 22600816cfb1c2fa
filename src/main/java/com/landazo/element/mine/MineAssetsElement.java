/*
 * Supplies a list element that inflates R.layout.rv_mine_assets and wraps each item view in a
 * MineAssetsViewHolder. The holder's constructor fills its six TextView fields through
 * ButterKnife, which uses the matching binding class above.
 */
package com.landazo.element.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;

public class MineAssetsElement extends BaseCommonElement {


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int i) {
        return new MineAssetsViewHolder(view);
    }

    @Override
    public int onBindLayoutId(int i) {
        // The same layout is used for every view type, and it must hold the six ids that the
        // holder binds.
        return R.layout.rv_mine_assets;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapt, RecyclerView.ViewHolder holder, BaseElementBean bean, int pos) {
        super.onBindDataViewHolder(adapt, holder, bean, pos);

        MineAssetsViewHolder assetsViewHolder = (MineAssetsViewHolder) holder;
    }

    public static class MineAssetsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_assets_name)
        public TextView vTvAssetsName;
        @BindView(R.id.tv_assets_amount)
        public TextView vTvAssetsAmount;
        @BindView(R.id.tv_assets_days)
        public TextView vTvAssetsDays;
        @BindView(R.id.tv_quota)
        public TextView vTvQuota;
        @BindView(R.id.tv_quota_due)
        public TextView vTvQuotaDue;
        @BindView(R.id.tv_assets_overday)
        public TextView vTvAssetsOverday;

        public MineAssetsViewHolder(View itemView) {
            super(itemView);
            // This must run after super(itemView), and every annotated field stays null until it
            // does.
            ButterKnife.bind(this, itemView);
        }
    }
}
