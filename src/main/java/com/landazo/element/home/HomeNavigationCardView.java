/*
 * Shows a four-column grid of navigation icons in a rounded card, opening a goods detail screen or
 * a web page when one is tapped. bindView(Context) sets up the RecyclerView and creates
 * goodsActivityTypeAdapter with an empty list. setData later fetches the entries for a manager id
 * and replaces the adapter's data. A tap reads the entry's navUrl: goods-detail links that carry a
 * goodsId open GoodsDetailActivity, and every other link opens WebViewActivity with the entry's
 * title.
 */
package com.landazo.element.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.view.decoration.MyGridSpacingItemDecoration;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.module.GoodsActivityTypeBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页导航菜单
 */
public class HomeNavigationCardView extends BaseCardView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    /**
     * Created in bindView(Context); setData's callback and the click listener both dereference it,
     * so it has to exist before a response arrives.
     */
    public BaseSimpleAdapt<GoodsActivityTypeBean> goodsActivityTypeAdapter;

    @Override
    public int getRadiusWithDip() {
        return 8;
    }

    @Override
    public int getBgColor() {
        return android.R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_element_navigation;
    }

    @Override
    public int[] getAttributeSetStyleable() {
        return new int[0];
    }

    public HomeNavigationCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeNavigationCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNavigationCardView(Context context) {
        super(context);
    }

    @Override
    public void bindView(Context context) {
        // Not focusable and with nested scrolling off, the grid neither takes focus nor runs a
        // nested scroll of its own.
        recycleView.setFocusable(false);
        recycleView.setNestedScrollingEnabled(false);
        // Spacing is set for 4 columns, matching the GridLayoutManager below; the two column
        // counts must change together.
        recycleView.addItemDecoration(new MyGridSpacingItemDecoration(context, 4,
                0, 12, false));
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter starts with an empty list, so the grid shows nothing until setData's
        // response arrives.
        recycleView.setAdapter(goodsActivityTypeAdapter = new BaseSimpleAdapt<GoodsActivityTypeBean>(getContext(), new ArrayList<GoodsActivityTypeBean>(), 1001) {
            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) holder;
                // mData is the adapter's backing list; position indexes it directly, one cell per
                // entry.
                imageAndTextViewHolder.vTvName.setText(mData.get(position).getNavTitle());
                GlideUtil.getInstance().loadImage(imageAndTextViewHolder.vIvImage, mData.get(position).getNavIcon());
            }

            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                return new ImageAndTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_text, parent, false));
            }
        });
        goodsActivityTypeAdapter.setOnItemClickListener(new app.adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int pos) {
                // contains is called on navUrl directly, so every entry needs a non-null URL.
                String navUrl = goodsActivityTypeAdapter.getData().get(pos).getNavUrl();
                // A URL containing /goodsDetail is parsed for its query. For example,
                // ...?goodsId=12&activityId=5 opens the detail of goods 12 with activity 5.
                // Uri.getQueryParameter returns null for an absent activityId, and that null is
                // passed on as is.
                if(navUrl.contains("/goodsDetail")){
                    Uri uri = Uri.parse(navUrl);
                    final String goodsId = uri.getQueryParameter("goodsId");
                    final String activityId = uri.getQueryParameter("activityId");
                    if(!TextUtils.isEmpty(goodsId)){
                        GoodsDetailActivity.open(getContext(),goodsId,activityId);
                    }else{
                        // A goods-detail URL without a goodsId falls back to the web view, the
                        // same as any other URL.
                        WebViewActivity.open(getContext(), goodsActivityTypeAdapter.getData().get(pos).getNavTitle(), goodsActivityTypeAdapter.getData().get(pos).getNavUrl());
                    }
                }else{
                    WebViewActivity.open(getContext(), goodsActivityTypeAdapter.getData().get(pos).getNavTitle(), navUrl);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Asynchronous: it returns at once, and the grid changes only when onSuccess runs.
     */
    public void setData(String managerId) {
        ApiFactory.getApi()
                .getGoodsActivityType(managerId, 1, System.currentTimeMillis())
                .compose(RxUtil.<BaseResponse<List<GoodsActivityTypeBean>>>io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsActivityTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsActivityTypeBean>> listBaseResponse) {
                        // Replaces the whole adapter list with the response's data.
                        goodsActivityTypeAdapter.setData(listBaseResponse.getData());

                    }
                });
    }
}
