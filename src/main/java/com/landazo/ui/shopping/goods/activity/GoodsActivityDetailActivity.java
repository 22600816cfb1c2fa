/*
 * Shows one activity's details as a list: a countdown header row followed by goods cards, under a
 * toolbar whose right button opens a more menu. loadData reads the activity id from the intent and
 * asks the presenter for data. The presenter calls setData, and that starts its one-second ticker.
 * The ticker then calls setActivityTime, which updates the header row whenever it is bound.
 * onResume and onPause start and pause that ticker, so it runs only while the screen is in the
 * foreground. The activity acts as its own list element through getElement, supplying the layout,
 * the view types and the holders.
 */
package com.landazo.ui.shopping.goods.activity;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewActivity;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.element.ActivityTimeElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.other.WebViewActivity;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;

import java.util.List;

import app.core.ui.toolbar.ToolbarCallback;

public class GoodsActivityDetailActivity extends BaseRecycleViewActivity<GoodsActivityDetailPresenter, IModule> implements GoodsActivityDetailContract.View, IBaseElement<IModule> {

    @Override
    public int onBindLayoutId(int viewType) {
        // The same layout is returned for every view type, whatever getItemViewType reports.
        return R.layout.rv_goods_activity_item;
    }

    @Override
    public int getItemViewType(IModule bean, int position) {
        // The view type comes from the item's own type descriptor, so header and goods rows can
        // differ.
        return bean.getType().getType();
    }

    /**
     * open does not start this activity itself; it opens the web view in its Activity mode with
     * the encoded id.
     */
    public static void open(Context context, String encodeActivityId) {
        WebViewActivity.open(context, null, WebViewActivity.WebType.Activity, encodeActivityId);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return vRecyclerView;
    }

    @Override
    public void initView() {
        // The title reads "正在抢购" (flash sale in progress), and the right button shows the more
        // icon and opens the more menu.
        vTbar.setMiddleText("正在抢购");
        vTbar.setRightMode(1);
        vTbar.setRightImage(R.mipmap.ic_more);
        vTbar.setCallback(new ToolbarCallback() {
            @Override
            public void onRightClicked(View v) {
                super.onRightClicked(v);
                showTabMore(v);
            }
        });


        vRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 4dp is converted to pixels on each layout pass and used as the left and right
                // inset, with 12dp below each row and nothing above.
                int dip = AndroidUtil.dip2px(getContext(), 4f);
                outRect.set(dip, 0, dip, AndroidUtil.dip2px(getContext(), 12f));
            }
        });
    }

    @Override
    public void loadData(int loadPage, int mPageSize) {
        // Only the "activityId" extra is used, and the paging arguments are ignored because
        // load-more is disabled; a missing extra passes null to the presenter.
        String uuid = getIntent().getStringExtra("activityId");
        mPresenter.getActivityDetail(uuid);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(View v, int viewType) {
        return new GoodsViewHolder(v);
    }

    @Override
    public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule data, int position) {
        // Relies on every bound holder here being a GoodsViewHolder and every data item being a
        // GoodsBean.
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        GoodsUtils.setGoodsPrice((GoodsBean) data, goodsViewHolder, true, 5);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ticker stops while the screen is hidden; onResume restarts it, but that only takes
        // effect once the presenter holds activity data.
        mPresenter.pauseActivityTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.startActivityTime();
    }

    @Override
    public void setActivityTime(long activityCountTime, String[] strings) {
        // findViewHolderForAdapterPosition returns null when row 0 is not laid out, for example
        // when it is scrolled away, and then this tick updates nothing.
        RecyclerView.ViewHolder holder = vRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder instanceof ActivityTimeElement.ActivityTimeViewHolder) {
            ActivityTimeElement.ActivityTimeViewHolder timeHolder = (ActivityTimeElement.ActivityTimeViewHolder) holder;

            timeHolder.vTvActivityTimeDay.setText(strings[0]);
            timeHolder.vTvActivityTimeHour.setText(strings[1]);
            timeHolder.vTvActivityTimeMinute.setText(strings[2]);
            timeHolder.vTvActivityTimeSecond.setText(strings[3]);
            // The sign of the count picks the status: positive shows in progress ("活动中"), negative
            // shows not started ("活动未开始"), and 0 shows ended ("活动已结束").
            timeHolder.vTvActivityStatus.setText(activityCountTime > 0? "活动中" : activityCountTime < 0 ? "活动未开始":"活动已结束");
        }
    }

    @Override
    public boolean isCanLoadMore() {
        // The whole activity arrives in one response, so there is no paging.
        return false;
    }

    @Override
    public void setData(List<IModule> data) {
        super.setData(data);
        // The response can arrive after the activity is destroyed, so the ticker starts only while
        // it is still alive.
        if (!isDestroyed()) {
            mPresenter.startActivityTime();
        }
    }

    @Override
    public IBaseElement<IModule> getElement() {
        return this;
    }
}
