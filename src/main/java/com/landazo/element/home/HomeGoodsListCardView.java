/*
 * Shows goods as a horizontal, non-nested-scrolling list inside a card. bindView configures the
 * RecyclerView and creates mGoodsAdapter. setData hands the list to GoodsUtils.getGoodsInfo and
 * then gives the adapter a copy. Tapping an item opens GoodsDetailActivity with that item's goods
 * id and activity id. setData depends on bindView having created mGoodsAdapter first; otherwise it
 * throws a NullPointerException.
 */
package com.landazo.element.home;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.BaseCardView;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;

public class HomeGoodsListCardView extends BaseCardView {

  /**
   * Holds the caller's list exactly as passed, while the adapter gets its own copy.
   */
  public List<GoodsBean> mGoodsBeans;

  @BindView(R.id.recycleView)
  public RecyclerView vRvActivity;

  public GoodsAdapter mGoodsAdapter;

  public HomeGoodsListCardView(Context context) {
    super(context);
  }

  public HomeGoodsListCardView(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public HomeGoodsListCardView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
  }

  @Override
  public int getLayoutId() {
    return R.layout.recyclerview_wrap;
  }

  @Override
  public int[] getAttributeSetStyleable() {
    return new int[0];
  }

  @Override
  public int getRadiusWithDip() {
    return 0;
  }

  @Override
  public int getBgColor() {
    return android.R.color.transparent;
  }

  @Override
  public void bindView(Context context) {
    vRvActivity.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds an 8dp gap to the right of every item, including the last, and no gap on other
        // sides.
        outRect.set(0, 0, AndroidUtil.dip2px(getContext(), 8), 0);
      }
    });
    // Keeps this list out of nested scrolling, so it does not pass scroll events to a scrolling
    // parent.
    vRvActivity.setNestedScrollingEnabled(false);
    // Adds 12dp of bottom padding below the row; relative padding keeps start and end at zero in
    // both layout directions.
    vRvActivity.setPaddingRelative(0, 0, 0, AndroidUtil.dip2px(context, 12));
    vRvActivity.setFocusable(false);
    // Tells RecyclerView that adapter content changes do not change this view's own size, so it
    // can skip some relayouts.
    vRvActivity.setHasFixedSize(true);
    // Keeps up to four off-screen item views ready to be reattached without rebinding.
    vRvActivity.setItemViewCacheSize(4);
    vRvActivity.setLayoutManager(new FullyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    vRvActivity.setAdapter(mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1000, 2, null));
    mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // The position indexes the adapter's own data, which is the copy made in setData. The cast
        // is needed because getData is not typed to GoodsBean.
        GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
        GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), goodsBean.getActivityId());
      }
    });
  }

  @Override
  public void onAttachedToWindow() {
    // Only delegates to the base class; this card runs no timer, unlike HomeGoodsListView.
    super.onAttachedToWindow();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setData(List<GoodsBean> goodsBeans) {
    mGoodsBeans = goodsBeans;
    // Runs before the adapter gets the list, with the RecyclerView and the caller's list.
    GoodsUtils.getGoodsInfo("HomeGoodsListView", goodsBeans, vRvActivity, null);
    // A copy is passed, so later changes to the caller's list do not alter the adapter's data
    // directly. A null list throws here.
    mGoodsAdapter.setData(new ArrayList<>(goodsBeans));
  }


}
