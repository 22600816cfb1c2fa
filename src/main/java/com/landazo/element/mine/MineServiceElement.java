/*
 * Supplies a list element that shows a card with a fixed grid of service shortcuts, where each tap
 * opens that entry's path in WebViewActivity. The element only names the layout and creates
 * MineServiceViewHolder. The holder binds its views, builds six entries, sets up a four-column
 * grid and adapter, and adds a click handler that reads the tapped entry back through that
 * adapter. Nothing here depends on the bound data, so every holder shows the same entries.
 */
package com.landazo.element.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.BaseCommonElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.view.decoration.MyGridSpacingItemDecoration;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.module.MyServiceBean;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

public class MineServiceElement extends BaseCommonElement {


    /**
     * Every view type gets the same holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View itemView, final int viewType) {
        return new MineServiceViewHolder(itemView);
    }

    /**
     * Adds nothing to the base binding; the grid content is set once when the holder is built, so
     * it does not follow the bound data.
     */
    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<BaseElementBean> adapter, RecyclerView.ViewHolder holder, final BaseElementBean data, int position) {
        super.onBindDataViewHolder(adapter, holder, data, position);
    }

    @Override
    public int onBindLayoutId(int viewType) {
        return R.layout.rv_mine_service;
    }

    public static class MineServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_serivce_name)
        public TextView vTvSerivceName;
        @BindView(R.id.tv_service_more)
        public TextView vTvServiceMore;
        @BindView(R.id.rv_my_service)
        public RecyclerView vRvMyService;
        @BindView(R.id.cv_my_service)
        public CardView vCvMyService;
        /**
         * Stored when the grid adapter is created so the click handler can look up the tapped
         * entry.
         */
        public BaseSimpleAdapt<MyServiceBean> baseSimpleAdapt;

        public MineServiceViewHolder(View itemView) {
            super(itemView);
            // Must run before the grid is touched below; until it does, vRvMyService is null.
            ButterKnife.bind(this, itemView);
            // Each entry holds a label, an icon resource and an action path; the order here is the
            // order shown in the grid.
            final List<MyServiceBean> serviceBeans = new ArrayList<>();

            serviceBeans.add(new MyServiceBean("\u9884\u552e", R.mipmap.ic_my_service_1, "/my/preSale"));//预售
            serviceBeans.add(new MyServiceBean("\u5fc3\u613f\u7bee", R.mipmap.ic_my_service_3, "/my/wishList"));//心愿篮
            serviceBeans.add(new MyServiceBean("\u91c7\u8d2d\u4e2d\u5fc3", R.mipmap.ic_my_service_4, "/purchase"));//采购中心
            serviceBeans.add(new MyServiceBean("\u4e2d\u5956\u8bb0\u5f55", R.mipmap.ic_my_service_6,"/points/winRecord"));//中奖记录
            serviceBeans.add(new MyServiceBean("\u5e2e\u52a9\u4e2d\u5fc3", R.mipmap.ic_my_service_12,"/my/help"));//帮助中心
            serviceBeans.add(new MyServiceBean("\u5e73\u53f0\u4e2d\u5fc3", R.mipmap.ic_my_service_13,"/my/platformNotice"));//平台中心

            // Keeps the nested grid from taking focus.
            vRvMyService.setFocusable(false);
            // Four columns: the six entries fill one row of four and a second row of two.
            vRvMyService.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            vRvMyService.addItemDecoration(new MyGridSpacingItemDecoration(itemView.getContext(), 4, 0, AndroidUtil.dip2px(itemView.getContext(), 12.0F), false));
            // The assignment inside the call keeps the adapter in baseSimpleAdapt at the moment it
            // is set on the grid.
            vRvMyService.setAdapter(baseSimpleAdapt=new BaseSimpleAdapt<MyServiceBean>(itemView.getContext(), serviceBeans) {
                @Override
                public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // The cast holds because onCreateDataViewHolder below always returns an
                    // ImageAndTextViewHolder.
                    ImageAndTextViewHolder wHolder = (ImageAndTextViewHolder) holder;
                    wHolder.vTvName.setText(mData.get(position).getName());
                    wHolder.vIvImage.setImageResource(mData.get(position).getIcon());
                }

                @Override
                public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_text_32, parent, false);
                    return new ImageAndTextViewHolder(view);
                }
            });

            baseSimpleAdapt.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the same list the grid shows, e.g. position 4 is the
                    // fifth entry added above.
                    final MyServiceBean bean = baseSimpleAdapt.getData().get(position);
                    // The branch is chosen by icon resource, not by name or action: an entry with
                    // ic_my_service_8 opens with WebType.FullPath, and any other entry uses the
                    // three-argument open.
                    if (bean.getIcon() == R.mipmap.ic_my_service_8) {
                        WebViewActivity.open(view.getContext(), bean.getName(), bean.getAction(), WebViewActivity.WebType.FullPath);
                    } else {
                        WebViewActivity.open(view.getContext(), bean.getName(), bean.getAction());
                    }
                }
            });
        }
    }
}
