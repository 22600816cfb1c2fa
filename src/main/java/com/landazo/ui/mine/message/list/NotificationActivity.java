/*
 * Sets up a pull-to-refresh, paged list screen for notification entries. initView gives the
 * RecyclerView a vertical linear layout and an item divider. bindView then builds an adapter whose
 * rows inflate rv_nofity into NotifyListFragment's holder, and passes that adapter with the
 * refresh layout to RecycleViewUtil. RecycleViewUtil drives paging through the loadData callback,
 * which forwards each page and page size to the presenter's getNotifyInfo.
 */
package com.landazo.ui.mine.message.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.module.BaseElementBean;
import com.lib.base.ui.BaseMvpActivity;
import com.lib.base.utils.BarUtils;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.ui.mine.message.INotificationBean;
import com.landazo.ui.mine.message.NotificationContract;
import com.landazo.ui.mine.message.NotificationPresenter;

import app.widget.common.decoration.AppItemDecoration;
import app.adapter.OnItemClickListener;
import app.list.paging.PageListLoader;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseMvpActivity<NotificationPresenter> implements NotificationContract.View {

    @BindView(R.id.recycleView)
    public RecyclerView vRecycleView;

    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;

    public RecycleViewUtil<INotificationBean> mRecycleViewUtil;
    public BaseSimpleAdapt<INotificationBean> mBaseSimpleAdapt;

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The adapter starts with an empty list, and RecycleViewUtil fills it as pages arrive.
        mBaseSimpleAdapt = new BaseSimpleAdapt<INotificationBean>(getContext(), new ArrayList<INotificationBean>(), 1001) {

            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast always holds for data rows because onCreateDataViewHolder below returns
                // only NotifyViewHolder.
                NotifyListFragment.NotifyViewHolder notifyViewHolder = (NotifyListFragment.NotifyViewHolder) holder;
            }

            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nofity, parent, false);
                // NotifyViewHolder binds four required text view ids in its constructor, so
                // rv_nofity must contain all of them or creating a row throws.
                return new NotifyListFragment.NotifyViewHolder(view);
            }
        };

        // Each page request RecycleViewUtil makes, whether on refresh or on loading more, arrives
        // here and is passed to the presenter unchanged. For example, page 2 with size 20 becomes
        // getNotifyInfo(2, 20).
        mRecycleViewUtil = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecycleView, mBaseSimpleAdapt, true, new PageListLoader.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                mPresenter.getNotifyInfo(page, pageSize);
            }
        });
        mBaseSimpleAdapt.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

    }

    @Override
    public void setMessageData(List<BaseElementBean> lists) {

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Applied after the base setup so this gradient replaces whatever status bar background
        // the base activity set.
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_gradient_ui_main);
        BarUtils.setStatusBarDrawable(this, background);
    }

    @Override
    public void initView() {
        // A RecyclerView shows no rows without a layout manager.
        vRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecycleView.addItemDecoration(new AppItemDecoration(getContext()));
    }

    @Override
    public int getLayoutId() {
        // This layout must provide the recycleView and ptrClassicFrameLayout ids, because the
        // binding class treats both as required.
        return R.layout.activity_tbar_ptr_recyclerview;
    }
}
