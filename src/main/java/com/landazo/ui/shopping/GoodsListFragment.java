/*
 * Shows a pull-to-refresh goods list whose data comes from one of three endpoints chosen by
 * goodsFromType. All three sources feed the same setGoodsData path into the base recycler helper
 * and GoodsUtils. Only the favourites and often-bought lists page; the recommended list loads in
 * one request. The fragment stays registered with EventBus until onDestroy so it can drop an item
 * from the favourites list when a favourite refresh event arrives, and tapping any goods row opens
 * its detail page.
 */
package com.landazo.ui.shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.qualeno.lingyaotong.R;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.element.GoodsElement;
import com.landazo.event.MessageEvent;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.mine.favourite.GoodsListActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods list whose source depends on goodsFromType: 1 is recommended goods,
 * GoodsListActivity.TYPE_FAVOURITE is favourites and TYPE_OFTEN_BUY is often-bought.
 */
public class GoodsListFragment extends BaseRecycleViewFragment<BasePresenter, GoodsBean> {

    /**
     * Selects the data source, paging, event handling and the element built in getElement; it
     * stays 0 until bindView reads it.
     */
    public int goodsFromType;

    /**
     * Stores the type in the arguments under the same "goodsFromType" key that bindView reads.
     */
    public static GoodsListFragment create(int type) {
        Bundle args = new Bundle();
        GoodsListFragment fragment = new GoodsListFragment();
        args.putInt("goodsFromType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Assigned before the base class binds, so goodsFromType is already set during that work.
        goodsFromType = savedInstanceState.getInt("goodsFromType");
        super.bindView(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_ptr_rv;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean isCanLoadMore() {
        // Recommended goods come from one unpaged call, so load-more stays off for them.
        return goodsFromType == GoodsListActivity.TYPE_FAVOURITE || goodsFromType == GoodsListActivity.TYPE_OFTEN_BUY;
    }

    @Override
    public void loadData(int page, int pageSize) {
        // page and pageSize reach only the paged endpoints; a type that matches none of the three
        // branches loads nothing.
        if (goodsFromType == 1) {
            getGoodsRecommond();
        } else if (goodsFromType == GoodsListActivity.TYPE_FAVOURITE) {
            ApiFactory.getApi().getFavoritesList(page, pageSize, null)
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {

                        @Override
                        public void onSuccess(BaseResponse<GoodsRecordInfo> result) {
                            List<GoodsBean> data = result.getData().getRecords();
                            // Copies the records into a new list so the List<GoodsBean> can be
                            // passed as List<IModule>.
                            setGoodsData(new ArrayList<>(data));

                            GoodsUtils.getGoodsInfo("GoodsList" + goodsFromType, result.getData().getRecords(), getRecyclerView(), null);
                        }

                        @Override
                        public void onError(boolean isNetError) {
                            super.onError(isNetError);
                            // On failure, null data and the network-error flag go to the recycler
                            // helper in place of records.
                            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isNetError);
                        }
                    });
        } else if (goodsFromType == GoodsListActivity.TYPE_OFTEN_BUY) {
            // Passes the current time in milliseconds as the third argument on every request.
            ApiFactory.getApi().getAppOftenBuyList(page, pageSize, System.currentTimeMillis())
                    .compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {

                        @Override
                        public void onSuccess(BaseResponse<GoodsRecordInfo> result) {
                            List<GoodsBean> data = result.getData().getRecords();
                            setGoodsData(new ArrayList<>(data));
                            GoodsUtils.getGoodsInfo("GoodsList" + goodsFromType, result.getData().getRecords(), getRecyclerView(), null);
                        }

                        @Override
                        public void onError(boolean isNetError) {
                            super.onError(isNetError);
                            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isNetError);
                        }
                    });
        }
    }

    public void getGoodsRecommond() {
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> result) {
                        setGoodsData(new ArrayList<>(result.getData()));
                        // This call uses a fixed tag instead of one built from goodsFromType,
                        // unlike the paged sources.
                        GoodsUtils.getGoodsInfo("ShoppingCartListPresenter", result.getData(), getRecyclerView(), null);
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        super.onError(isNetError);
                        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isNetError);
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard is needed because onCreateView can run more than once for one fragment
        // instance, and EventBus throws when a subscriber is registered twice; unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent<GoodsBean> event) {
        // Acts only in the favourites list: the event's goods object is found in the adapter data
        // by equals, and that position is removed.
        if (goodsFromType == GoodsListActivity.TYPE_FAVOURITE && event.getCode() == MessageEvent.EventType.Post_Refresh_Favourite_Goods) {
            mAdapter.removeData(mAdapter.getData().indexOf(event.getObject()));
        }
    }

    @Override
    public void onItemClick(View view, IModule module, int position) {
        // Only GoodsBean rows open the detail page, passing their goods id.
        if (module instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) module).getGoodsId(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared sink for all three sources: the list goes to the recycler helper, then GoodsUtils
     * receives the same list with a tag built from goodsFromType, so type 1 gives
     * GoodsRecommendFragment1.
     */
    public void setGoodsData(List<IModule> data) {
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data);
        GoodsUtils.filterIModuleAndGetInfo("GoodsRecommendFragment" + goodsFromType, data, getRecyclerView(), null);
    }

    @Override
    public IBaseElement<IModule> getElement() {
        // Builds a new element for the current type with activity time hidden, so goodsFromType
        // must already be set for the element to match the list.
        return new GoodsElement(goodsFromType).setShowActivityTime(false);
    }
}
