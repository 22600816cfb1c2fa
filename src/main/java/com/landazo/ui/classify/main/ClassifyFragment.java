/*
 * Shows a two-pane goods category screen: a vertical list of categories on the left and a
 * three-column grid on the right. The grid holds an optional banner, title rows that span the full
 * width, and category tiles. The presenter fills the panes through setLeftData, setRightData and
 * setBanner. Tapping a left item marks it selected, switches the right adapter to mode 1001 and
 * asks the presenter for that item's contents. Tapping a tile opens search results for its id
 * path, and a reload click on the right pane requests the category list again.
 */
package com.landazo.ui.classify.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.IModule;
import com.lib.base.net.GoodsClassBean;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.lib.base.utils.BarUtils;
import com.lib.base.view.decoration.MyGridSpacingItemDecoration;
import com.landazo.adapter.BannerAdapter;
import com.landazo.net.BannerBean;
import com.landazo.ui.code.QRActivity;
import com.landazo.ui.message.MessageActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchActivity;
import com.landazo.ui.shopping.goods.search.GoodsSearchNewResultActivity;
import com.landazo.utils.GlideUtil;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.adapter.OnReloadListener;

public class ClassifyFragment extends BaseMvpFragment<ClassifyPresenter> implements ClassifyContract.View {
    @BindView(R.id.rv_goodsType)
    public RecyclerView vRvGoodsType;
    @BindView(R.id.rv_goodsTypeInfo)
    public RecyclerView vRvGoodsTypeInfo;
    @BindView(R.id.layout_topBar)
    public LinearLayout layout_topBar;

    /**
     * Both adapters are created in initView, and the click handlers and presenter callbacks
     * dereference them, so initView must run before either is used.
     */
    public LeftAdapter mLeftAdapter;
    public RightAdapter mRightAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_child_classify;
    }


    @Override
    public boolean isNeedOnBack() {
        return false;
    }


    @Override
    public void bindView(Bundle savedInstanceState) {
        // Asks the presenter for the category list; the reload handler in initView repeats this
        // same request.
        mPresenter.getGoodsType();
    }

    @Override
    public void initView() {
        // Pads the top bar by the status bar height so its content sits below the status bar.
        layout_topBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        vRvGoodsType.setLayoutManager(new LinearLayoutManager(getContext()));
        vRvGoodsType.setAdapter(mLeftAdapter = new LeftAdapter(getContext(), new ArrayList<>()));
        // The left list stays hidden until setLeftData takes its non-error branch.
        vRvGoodsType.setVisibility(View.GONE);

        // Three columns; the span lookup below lets banner and title rows take all 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        vRvGoodsTypeInfo.setLayoutManager(gridLayoutManager);
        vRvGoodsTypeInfo.setAdapter(mRightAdapter = new RightAdapter(getContext(), new ArrayList<>(), 1001));
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no data, every position spans all 3 columns. Otherwise a banner, or an item
                // whose element id is "title", spans 3 and any other item takes one column. For
                // example, [title, tile, tile, tile, tile] lays out as rows of 1, 3 and 1 items.
                if (mRightAdapter.getData().size() == 0) {
                    return 3;
                } else if (mRightAdapter.getData().get(position) instanceof BannerBean || "title".equals(mRightAdapter.getData().get(position).getElementId())) {
                    return 3;
                } else {
                    return 1;
                }
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        // The decoration receives the same lookup, so its spacing is computed from the same spans
        // the layout uses.
        vRvGoodsTypeInfo.addItemDecoration(new MyGridSpacingItemDecoration(getContext(), 3,0, 12, false,spanSizeLookup));
        mLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight moves first, then the right pane is reset to mode 1001 before the
                // presenter is asked for the tapped category's contents.
                mLeftAdapter.setSelectedPosition(position);
                mRightAdapter.changeMode(1001);
                //加载商品信息
                mPresenter.getRightData(mLeftAdapter.getData().get(position));
            }
        });
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only category tiles react; taps on banner and title rows are ignored. The tile's
                // id path is what the search results screen is opened with.
                if (mRightAdapter.getData().get(position) instanceof GoodsClassBean) {
                    GoodsSearchNewResultActivity.openByPath(getContext(),((GoodsClassBean) mRightAdapter.getData().get(position)).getGcIdpath());
                }
            }
        });
        mRightAdapter.setOnErrorNetClickListener(new OnReloadListener() {
            @Override
            public void onClickReload() {
                // Resets the right pane to mode 1001 and restarts from the category list, which is
                // the request whose network failure puts the right pane into mode 1002 in
                // setLeftData.
                mRightAdapter.changeMode(1001);
                mPresenter.getGoodsType();
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setBanner(BannerBean bannerBean) {
        // Inserts the banner ahead of the existing rows and scrolls to the top so it is visible;
        // its view type and span make it full width.
        mRightAdapter.addData(0, bannerBean);
        vRvGoodsTypeInfo.scrollToPosition(0);
    }

    @Override
    public void setLeftData(List<IModule> data, boolean isNetError) {
        // Only a null list together with a network error switches the right pane to mode 1002. Any
        // other case, including an empty list, shows the left list and hands it the data.
        if (data == null && isNetError) {
            mRightAdapter.changeMode(1002);
        } else {
            vRvGoodsType.setVisibility(View.VISIBLE);
            mLeftAdapter.setData(data);
        }
    }

    @Override
    public void setRightData(List<IModule> data) {
        // Hands the presenter's rows to the right adapter, which decides for each position whether
        // to draw a banner, a title or a tile.
        mRightAdapter.setData(data);
    }

    @OnClick({R.id.tv_search, R.id.iv_setting, R.id.iv_message})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, which is one of the three ids bound in the @OnClick
        // annotation.
        switch (view.getId()) {
            case R.id.tv_search:
                //商品搜索
                GoodsSearchActivity.open(getContext());
                break;
            case R.id.iv_setting:
                //打开扫码
                QRActivity.open(getActivity());
                break;
            case R.id.iv_message:
                //打开消息
                MessageActivity.open(getContext());
                break;
        }
    }

    /**
     * Category list adapter that tracks a single selected position. It starts at 0, so the first
     * row is highlighted before any tap.
     */
    public static class LeftAdapter extends BaseSimpleAdapt<IModule> {

        private int mSelectedPosition = 0;

        public LeftAdapter(Context context, List<IModule> data) {
            super(context, data);
        }

        public LeftAdapter(Context context, List<IModule> data, int loadType) {
            super(context, data, loadType);
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_class_type_left, parent, false);
            return new LeftViewHolder(itemView);
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            LeftViewHolder itemViewHolder = (LeftViewHolder) viewHolder;
            // A selected row shows its flag and uses the main color, bold text and a white
            // background; other rows use the plain style. Both branches set every property because
            // holders are reused and would otherwise keep the previous row's look.
            boolean isSelect = mSelectedPosition == position;
            itemViewHolder.vViewFlag.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            itemViewHolder.vTvTypeName.setTextColor(ContextCompat.getColor(getContext(), isSelect ? R.color.ui_main : R.color.ui_text1));
            itemViewHolder.vTvTypeName.setBackgroundColor(isSelect ? Color.WHITE : Color.TRANSPARENT);
            itemViewHolder.vTvTypeName.setText(mData.get(position).getName());
            itemViewHolder.vTvTypeName.setTypeface(Typeface.defaultFromStyle(isSelect ? Typeface.BOLD : Typeface.NORMAL));
        }

        /**
         * Redraws only the old and new rows instead of the whole list, passing the payload false
         * to both. If both positions are the same, that row is notified twice.
         */
        public void setSelectedPosition(int selectedPosition) {
            int oldSelectedPosition = mSelectedPosition;
            mSelectedPosition = selectedPosition;
            notifyItemChanged(oldSelectedPosition, false);
            notifyItemChanged(mSelectedPosition, false);
        }
    }

    /**
     * Right-pane adapter that mixes banner, title and tile rows in one grid.
     */
    public static class RightAdapter extends BaseSimpleAdapt<IModule> {

        /**
         * View types returned for data rows; onCreateDataViewHolder and onBindDataViewHolder
         * compare against these same fields.
         */
        public int typeTitle = 1;
        public int typeContent = 2;

        public int typeBanner= 3;

        public RightAdapter(Context context, List<IModule> data, int loadType) {
            super(context, data, loadType);
        }

        @Override
        public int getItemViewType(int position) {
            // The item is inspected only when the base class reports 1000, and it is read at
            // position minus the header count; any other base type is passed through unchanged. A
            // banner maps to typeBanner, an element id of "title" maps to typeTitle, and anything
            // else maps to typeContent.
            int result = super.getItemViewType(position);
            if (result == 1000) {
                IModule classBean = mData.get(position - mHeaders.size());
                if (classBean instanceof BannerBean) {
                    return typeBanner;
                } else if ("title".equals(classBean.getElementId())) {
                    return typeTitle;
                } else {
                    return typeContent;
                }
            } else {
                return result;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            // Anything that is not a banner or a title falls through to the image-and-text tile
            // layout.
            if(viewType == typeBanner){
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.rv_banner, parent, false);
                return new BannerViewHolder(itemView);
            }else if (viewType == typeTitle) {
                View titleView = LayoutInflater.from(getContext()).inflate(R.layout.rv_class_type_title, parent, false);
                return new TitleViewHolder(titleView);
            } else {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.rv_image_text_70, parent, false);
                return new ImageAndTextViewHolder(itemView);
            }
        }

        @Override
        public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            if (viewHolder.getItemViewType() == typeBanner) {
                BannerViewHolder imageAndTextViewHolder = (BannerViewHolder)viewHolder;
                // The banner's pages are the child list of its item.
                List<IModule> bannerInfoList = mData.get(position).getChild();
                imageAndTextViewHolder.initBanner(bannerInfoList);
            } else if (viewHolder.getItemViewType() == typeTitle) {
                TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
                titleViewHolder.vTvTitle.setText(mData.get(position).getName());
            } else {
                // Content rows of other types are left unfilled; only a GoodsClassBean supplies
                // the picture loaded here.
                if (mData.get(position) instanceof GoodsClassBean) {
                    GoodsClassBean data = (GoodsClassBean) mData.get(position);
                    ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) viewHolder;
                    imageAndTextViewHolder.vTvName.setText(mData.get(position).getName());
                    GlideUtil.getInstance().loadGoodsImage(imageAndTextViewHolder.vIvImage, data.getGcPic());
                }
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // Stops the banner's auto-scroll when its holder is recycled, and again on detach
            // below, so an off-screen banner does not keep cycling.
            super.onViewRecycled(holder);
            if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).vBannerView.stopLoop();
            }
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Restarts auto-scrolling each time the banner is attached to the window again.
            if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).vBannerView.startLoop();
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).vBannerView.stopLoop();
            }
        }

        public static class TitleViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            public TextView vTvTitle;

            public TitleViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public static class ImageAndTextViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_image)
            public ImageView vIvImage;
            @BindView(R.id.tv_name)
            public TextView vTvName;

            public ImageAndTextViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public static class BannerViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.banner_view)
            public BannerViewPager<IModule> vBannerView;

            public BannerViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                // The pager gets its adapter and is created once per holder; later binds only
                // refresh its pages through initBanner.
                vBannerView.setAdapter(new BannerAdapter());
                vBannerView.create();
            }
            public void initBanner(List<IModule> bannerInfoList) {
                vBannerView.refreshData(bannerInfoList);
            }
        }
    }

    /**
     * Holder for a left-list row, with the selection flag and the category name filled in by
     * ButterKnife.bind.
     */
    public static class LeftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_flag)
        public View vViewFlag;
        @BindView(R.id.tv_type_name)
        public TextView vTvTypeName;

        public LeftViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
