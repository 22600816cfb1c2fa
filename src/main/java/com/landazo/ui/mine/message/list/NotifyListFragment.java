/*
 * Shows one tab of a notification category as a paged, pull-to-refresh list, and opens a detail
 * screen when a row is tapped. bindView reads the tab index and category bean, then builds an
 * adapter that renders each row's title, time and image-free HTML body. It wires RecycleViewUtil
 * to request pages from the presenter with that bean and tab, then starts the first load. setData
 * and refreshData, the contract's view callbacks, both delegate to RecycleViewUtil. A tap in tab 0
 * also calls readMsg and, on success, posts a refresh event on the default EventBus.
 */
package com.landazo.ui.mine.message.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.lib.base.utils.RecycleViewUtil;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.INotifyBean;
import com.landazo.module.imp.NotifyBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.mine.message.child.NotificationChildPresenter;
import com.landazo.ui.mine.message.child.NotificationContract;
import com.landazo.ui.order.detail.OrderDetailActivity;
import com.landazo.ui.shopping.goods.activity.GoodsActivityDetailActivity;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.widget.common.decoration.AppItemDecoration;
import app.adapter.OnItemClickListener;
import app.list.paging.PageListLoader;

import org.greenrobot.eventbus.EventBus;

public class NotifyListFragment extends BaseMvpFragment<NotificationChildPresenter> implements NotificationContract.View {

    @BindView(R.id.recyclerView)
    public RecyclerView vRecyclerView;

    @BindView(R.id.ptrClassicFrameLayout)
    public PtrClassicFrameLayout vPtrClassicFrameLayout;

    public RecycleViewUtil<INotifyBean> mRecycleViewUtil;
    public BaseSimpleAdapt<INotifyBean> mBaseSimpleAdapt;

    /**
     * This is 0 or 1, taken from the pager position. Only 0 triggers the readMsg call on tap.
     */
    public int tab;
    public boolean isFirst = false;
    public NotifyBean noticeBean;

    @Override
    public void bindView(Bundle savedInstanceState) {

        // Reads the same "type" and "noticeBean" keys that newInstance writes.
        tab = savedInstanceState.getInt("type");
        noticeBean = savedInstanceState.getParcelable("noticeBean");

        mBaseSimpleAdapt = new BaseSimpleAdapt<INotifyBean>(getContext(), new ArrayList<INotifyBean>(), 1001) {

            @Override
            public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
                NotifyViewHolder notifyViewHolder = (NotifyViewHolder) holder;
                // mData is the adapter's list, so position indexes the rows RecycleViewUtil has
                // loaded.
                INotifyBean elementBean = mData.get(position);

                notifyViewHolder.tv_notify_title.setText(elementBean.getName());
                notifyViewHolder.tv_notify_time.setText(elementBean.getTime());
                // 去掉图片标签后按 HTML 显示
                String htmlContent = "";
                if (!TextUtils.isEmpty(elementBean.getContent())) {
                    // Removes self-closing and plain img tags before rendering. For example,
                    // "a<img src=x>b" becomes "ab". Null or empty content stays as the initial
                    // value, so fromHtml always receives a non-null string.
                    htmlContent = elementBean.getContent().replaceAll("<img[^>]*/>", "").
                            replaceAll("<img[^>]*>", "");
                }
                notifyViewHolder.tv_notify_content.setText(HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT));
                notifyViewHolder.tv_notify_to_detail.setTag(elementBean);
            }

            @Override
            public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
                // NotifyViewHolder requires four text view ids, so rv_nofity_child must contain
                // them all or row creation throws.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nofity_child, parent, false);
                return new NotifyViewHolder(view);
            }
        };

        mRecycleViewUtil = new RecycleViewUtil<>(vPtrClassicFrameLayout, vRecyclerView, mBaseSimpleAdapt, true, new PageListLoader.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                // Every page request carries the category bean and this tab. For example, page 1
                // of the second tab calls getNotifyInfo(noticeBean, 1, pageSize, 1).
                mPresenter.getNotifyInfo(noticeBean, page, pageSize, tab);
            }
        });
        mBaseSimpleAdapt.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                isFirst = false;
                // The click position indexes the same list the adapter binds from.
                INotifyBean info = mBaseSimpleAdapt.getData().get(position);
                // Chooses the detail screen by the category name and passes the row's action to
                // it. Names outside these three cases open nothing but still reach the tab check
                // below. A null name makes the String switch throw NullPointerException.
                switch (noticeBean.getName()) {
                    case "到货提醒":
                        GoodsDetailActivity.open(getContext(), info.getAction(), null);
                        break;
                    case "订单通知":
                        OrderDetailActivity.open(view.getContext(), info.getAction());
                        break;
                    case "优惠促销":
                        GoodsActivityDetailActivity.open(getContext(), info.getAction());
                        break;
                }
                // Only tab 0 calls readMsg, passing the row's action, the category's msgType and
                // the row's noticeId.
                if (tab == 0) {
                    ApiFactory.getApi()
                            .readMsg(info.getAction(), noticeBean.getMsgType(), info.getNoticeId())
                            .compose(RxUtil.io2main())
                            .subscribe(new NetSingleObserver<BaseResponse<Object>>() {

                                @Override
                                public void onSuccess(BaseResponse<Object> response) {
                                    // The event is posted only from onSuccess, and this list is
                                    // not reloaded here.
                                    OtherEvent otherEvent = new OtherEvent(MessageEvent.EventType.Post_Refresh_Message);
                                    EventBus.getDefault().post(otherEvent);
                                }
                            });
                }
            }
        });

        // Triggers the first page load once the adapter and the loader are wired. The false
        // argument is passed to RecycleViewUtil as given.
        mRecycleViewUtil.refreshData(false);
    }

    @Override
    public void initView() {
        // A RecyclerView lays out no rows until it has a layout manager.
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vRecyclerView.addItemDecoration(new AppItemDecoration(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_comm_ptr_recycleview;
    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshData() {
        mRecycleViewUtil.refreshDataAfterCleanData();
    }

    @Override
    public void setData(List<INotifyBean> data, boolean isRefreshData) {
        mRecycleViewUtil.setData(data, isRefreshData);
    }

    /**
     * The pager position arrives as noticeType and is stored under "type", so the second tab's
     * fragment gets 1. The bean is stored under "noticeBean", and both go in through setArguments.
     */
    public static Fragment newInstance(NotifyBean noticeBean, int noticeType) {
        NotifyListFragment  fragment = new NotifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", noticeType);
        bundle.putParcelable("noticeBean", noticeBean);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Holds one row's four text views. They are filled in the constructor, so they are set as soon
     * as the holder exists.
     */
    public static class NotifyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_notify_content)
        public TextView tv_notify_content;

        @BindView(R.id.tv_notify_title)
        public TextView tv_notify_title;

        @BindView(R.id.tv_notify_to_detail)
        public TextView tv_notify_to_detail;

        @BindView(R.id.tv_notify_time)
        public TextView tv_notify_time;

        public NotifyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder the adapters create has its fields set
            // before onBindDataViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
