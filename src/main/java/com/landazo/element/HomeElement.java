/*
 * Drives a mixed home-page list in which each IModule's own type number picks the layout, holder
 * and binding: goods cards, goods floors and single image banners. All three dispatch methods
 * branch on the same AdapterModuleType values, so a type added to one must be added to all. A
 * floor holder owns a nested horizontal goods list with its own adapter, decoration and indicator,
 * and each bind swaps in a grid sized by the floor's goods count. Banner taps go through one
 * shared listener that reads the banner from the tapped view's tag.
 */
package com.landazo.element;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.BannerBean;
import com.landazo.net.GoodsFloorBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.landazo.view.indication.HIndicator;

import java.util.ArrayList;

import app.adapter.OnItemClickListener;

public class HomeElement implements IBaseElement<IModule> {
    public boolean isShowActivityTime;

    /**
     * One listener instance serves every banner row. This works because onBindDataViewHolder
     * stores each banner's bean under tag_data before attaching the listener.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BannerBean bannerBean = (BannerBean) view.getTag(R.id.tag_data);
            OperationUtils.handleBanner(view.getContext(), bannerBean);
        }
    };

    @Override
    public int getItemViewType(IModule mData, int position) {
        // The int from the module's type becomes the RecyclerView view type that the methods below
        // compare against.
        return mData.getType().getType();
    }

    @Override
    public int onBindLayoutId(int viewType) {
        if (viewType == AdapterModuleType.Goods.getType()) {
            return R.layout.rv_goods_item;
        } else if (viewType == AdapterModuleType.Floor.getType()) {
            return R.layout.view_floor;
        } else if (viewType == AdapterModuleType.Banner.getType()) {
            return R.layout.banner_single;
        }
        // Any type not matched above gets 0 here and a null holder in onCreateDataViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
        if (viewType == AdapterModuleType.Goods.getType()) {
            return new GoodsViewHolder(view);
        } else if (viewType == AdapterModuleType.Floor.getType()) {
            return new FloorViewHolder(view);
        } else if (viewType == AdapterModuleType.Banner.getType()) {
            return new SingleBannerViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule mData, int position) {
        if (mData.getType().getType() == AdapterModuleType.Goods.getType()) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            GoodsUtils.setGoodsPrice((GoodsBean) mData, goodsViewHolder,true,0);
        } else if (mData.getType().getType() == AdapterModuleType.Floor.getType()) {
            FloorViewHolder floorViewHolder = (FloorViewHolder) holder;
            // The casts here rely on Floor modules being GoodsFloorBean, Goods modules being
            // GoodsBean and Banner modules being BannerBean.
            GoodsFloorBean goodsFloorBean = (GoodsFloorBean) mData;
            floorViewHolder.vTvFloorName.setText(goodsFloorBean.getFloorName());
            // With a null or empty goods list, the nested list is hidden and binding stops. The
            // floor's adapter keeps whatever data an earlier bind gave it.
            if (goodsFloorBean.getTemplatePartsFloorGoodsVOList() == null || goodsFloorBean.getTemplatePartsFloorGoodsVOList().size() == 0) {
                floorViewHolder.vRvActivity.setVisibility(View.GONE);
				return;
            } 

            floorViewHolder.vRvActivity.setVisibility(View.VISIBLE);
           
            // more than ten goods are laid out in two rows
            int spanCount;
            // With a horizontal grid the spans are rows. For example, 12 goods give spanCount 2,
            // laid out as 6 columns of two, and 10 goods stay in a single row of 10.
            if (goodsFloorBean.getTemplatePartsFloorGoodsVOList().size() > 10) {
                spanCount = 2;
            } else {
                spanCount = 1;
            }
            // GridLayoutManager extends LinearLayoutManager, so the grid fits this variable. It
            // replaces the linear manager set when the holder was created.
            LinearLayoutManager layoutManager = new GridLayoutManager(floorViewHolder.vRvActivity.getContext(), spanCount);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            floorViewHolder.vRvActivity.setLayoutManager(layoutManager);
            floorViewHolder.vRvActivity.setVisibility(View.VISIBLE);
            // The ArrayList copy gives the adapter its own list, so later changes to the bean's
            // list do not alter the adapter's data directly.
            floorViewHolder.mGoodsAdapter.setData(new ArrayList(goodsFloorBean.getTemplatePartsFloorGoodsVOList()));
            GoodsUtils.getGoodsInfo("HomeGoodsListView", goodsFloorBean.getTemplatePartsFloorGoodsVOList(), floorViewHolder.vRvActivity, null);
        } else if (mData.getType().getType() == AdapterModuleType.Banner.getType()) {
            SingleBannerViewHolder bannerViewHolder = (SingleBannerViewHolder) holder;
            BannerBean singleBannerBean = (BannerBean) mData;
            bannerViewHolder.vIvSingleBanner.setTag(R.id.tag_data, singleBannerBean);
            bannerViewHolder.vIvSingleBanner.setOnClickListener(onClickListener);
            // The banner image is loaded from the bean's resource URL into the tagged view.
            GlideUtil.getInstance().loadImageByImageSize(bannerViewHolder.vIvSingleBanner, singleBannerBean.getResUrl());
        }
    }

    /**
     * Holds one floor: a title, a nested horizontal goods list and an indicator tied to that list.
     * The adapter is created once per holder, and each bind changes only its data and layout
     * manager.
     */
    public static class FloorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_floor_name)
        public TextView vTvFloorName;
        @BindView(R.id.tv_more)
        public TextView vTvMore;
        @BindView(R.id.recyclerView)
        public RecyclerView vRvActivity;
        @BindView(R.id.treeIndicator)
        public HIndicator vTreeIndicator;

        public GoodsAdapter mGoodsAdapter;

        public FloorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The subclass shows the cart icon on each goods card after the base binding,
            // overriding whatever visibility the base set. The null check covers card layouts
            // without that icon.
            mGoodsAdapter = new GoodsAdapter(itemView.getContext(), new ArrayList<>(), 1000, 2, null) {
                @Override
                public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                    super.onBindDataViewHolder(holder, position);
                    if (holder instanceof GoodsViewHolder) {
                        GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
                        ImageView ivCartPut = viewHolder.iv_cart_put;
                        if (ivCartPut != null) {
                            ivCartPut.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            // The list gets its decoration, layout manager and adapter before the indicator is
            // bound to it.
            setRecycleView(vRvActivity, mGoodsAdapter);
            vTreeIndicator.bindRecyclerView(vRvActivity);
        }

        private void setRecycleView(RecyclerView recycleView, final GoodsAdapter goodsAdapter) {
            recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives each goods card 4dp above and below and 8dp on its right, with nothing
                    // on its left.
                    outRect.set(0, AndroidUtil.dip2px(view.getContext(), 4f), AndroidUtil.dip2px(view.getContext(), 8f), AndroidUtil.dip2px(view.getContext(), 4f));
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    int count = recycleView.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View v = recycleView.getChildAt(i);
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) v.getLayoutParams();
                        layoutParams.width = AndroidUtil.dip2px(v.getContext(), 150f);
                        v.setLayoutParams(layoutParams);
                    }
                }
            });
            // The horizontal list does not take part in nested scrolling with its parent, and it
            // is not focusable, so it does not take focus.
            recycleView.setNestedScrollingEnabled(false);
            recycleView.setFocusable(false);
            recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recycleView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the adapter's current data, set by the floor bind, and
                    // each element is treated as a GoodsBean.
                    GoodsBean data = (GoodsBean) goodsAdapter.getData().get(position);
                    GoodsDetailActivity.open(view.getContext(), data.getGoodsId(), data.getActivityId());
                }
            });

        }
    }

    public static class SingleBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_single_banner)
        public ImageView vIvSingleBanner;

        public SingleBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
