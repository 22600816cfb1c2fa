/*
 * List element for modules in which the view type is the module's own type number. Only the Goods
 * type has a layout (rv_goods_item) and a holder. The bind step sets nothing on any row.
 * GoodsViewHolder fills its view fields through Butter Knife when it is built.
 */
package com.landazo.ui.classify.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

public class ClassifyElement implements IBaseElement<IModule> {

    @Override
    public int getItemViewType(IModule module, int adapterPosition) {
        // Every module given to this element must return a non-null getType, or this call fails.
        return module.getType().getType();
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapt, RecyclerView.ViewHolder iViewHolder, IModule moduleBean, int position) {
        if (moduleBean.getType().getType() == AdapterModuleType.Goods.getType()) {
            // goods items get no data bound here
        }
    }

    @Override
    public int onBindLayoutId(int viewType) {
        if (viewType == AdapterModuleType.Goods.getType()) {
            return R.layout.rv_goods_item;
        }
        // Any other view type gets 0 here and a null holder below. This element therefore supports
        // Goods rows only.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        if (viewType == AdapterModuleType.Goods.getType()) {
            return new GoodsViewHolder(view);
        }
        return null;
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_icon)
        public AppCompatImageView vIvGoodsIcon;
        @BindView(R.id.cv_goods_icon)
        public CardView vCvGoodsIcon;
        @BindView(R.id.tv_goods_name)
        public TextView vTvGoodsName;
        @BindView(R.id.tv_goods_valid_data)
        public TextView vTvGoodsIntro;
        @BindView(R.id.tv_goods_price)
        public TextView vTvGoodsPrice;
        @BindView(R.id.layout_goods_flags)
        public LinearLayout vLayoutGoodsFlags;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the six annotated fields through the generated
            // ClassifyElement$GoodsViewHolder_ViewBinding. Until this runs, those fields are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
