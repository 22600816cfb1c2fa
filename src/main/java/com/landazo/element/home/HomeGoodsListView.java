/*
 * Plain-view version of the horizontal goods list. It has the same setup, click handling and
 * setData path as the card version, but a default LinearLayoutManager and no fixed-size or cache
 * settings. It also subscribes to a one-second interval when attached and disposes of it when
 * detached. The disposable field links those two callbacks. setData depends on bindView having
 * created mGoodsAdapter.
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
import com.lib.base.BaseView;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapter.OnItemClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class HomeGoodsListView extends BaseView {

  public List<GoodsBean> mGoodsBeans;

  @BindView(R.id.recycleView)
  public RecyclerView vRvActivity;

  public GoodsAdapter mGoodsAdapter;

  /**
   * Non-null only between onAttachedToWindow and onDetachedFromWindow; detaching disposes of the
   * subscription and clears it.
   */
  public Disposable disposable;

  public HomeGoodsListView(Context context) {
    super(context);
  }

  public HomeGoodsListView(Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public HomeGoodsListView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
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
        outRect.set(0, 0, AndroidUtil.dip2px(getContext(), 8), 0);
      }
    });
    vRvActivity.setNestedScrollingEnabled(false);
    vRvActivity.setPaddingRelative(0, 0, 0, AndroidUtil.dip2px(context, 12));
    vRvActivity.setFocusable(false);
    // A standard LinearLayoutManager, with no fixed size and no item cache size set, which differs
    // from the card version.
    vRvActivity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    vRvActivity.setAdapter(mGoodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1000, 2, null));
    mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Reads from the adapter's copy, so the position matches what is on screen, not
        // mGoodsBeans.
        GoodsBean goodsBean = (GoodsBean) mGoodsAdapter.getData().get(position);
        GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), goodsBean.getActivityId());
      }
    });
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Ticks once a second while attached; each tick is ignored.
    disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
      .compose(RxUtil.io2main())
      .subscribe(new Consumer<Long>() {
        // The first tick arrives at once, because the initial delay is 0, and then every second.
        @Override
        public void accept(Long aLong) throws Exception {

        }
      }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The null check covers a detach with no earlier attach, or a repeated detach; clearing the
    // field makes a second detach a no-op.
    if (disposable != null) {
      disposable.dispose();
      disposable = null;
    }
  }

  public void setData(List<GoodsBean> goodsBeans) {
    mGoodsBeans = goodsBeans;
    // The tag string passed here matches the one used by HomeGoodsListCardView.
    GoodsUtils.getGoodsInfo("HomeGoodsListView", goodsBeans, vRvActivity, null);
    // Hands the adapter a copy; a null list throws at this line.
    mGoodsAdapter.setData(new ArrayList<>(goodsBeans));
  }


}
