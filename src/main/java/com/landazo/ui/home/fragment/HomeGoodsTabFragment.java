/*
 * Shows one tab of home-screen goods in a RecyclerView. The tab kind is the int type that create()
 * puts in the arguments under "type" and bindView() reads back. bindView() builds a
 * CommonModuleHelp and hands it the list, this fragment as its IDataEngine and a HomeElement,
 * keeping the adapter it returns. For types 1 and 2, loadData() fetches goods from the API,
 * appends a company-tip footer and pushes the list through the helper's RecycleViewUtil. Type 0
 * fetches nothing there and is filled by callers through setData().
 */
package com.landazo.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseMvpFragment;
import com.landazo.element.CompanyTipElement;
import com.landazo.element.HomeElement;
import com.landazo.element.SpaceElement;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsRecordInfo;
import com.landazo.net.GoodsFloorBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;
import com.landazo.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

/**
 * 0:首页
 * 1:猜你喜欢
 * 2:经常买
 */
public class HomeGoodsTabFragment extends BaseMvpFragment implements IDataEngine {
    @BindView(R.id.recycleView)
    public RecyclerView     vRecycleView;
    /**
     * Tab kind, set in bindView() and read by loadData(), onItemClick() and the keys passed to
     * GoodsUtils.getGoodsInfo.
     */
    private int                            mType;
    public  CommonModuleHelp<IModule>      mIModuleCommonModuleHelp;
    public  BaseCommAdapter<IModule>       mIModuleBaseCommAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.recyclerview_match;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // A type other than 0, 1 or 2 gets the default bind, loads nothing and ignores clicks.
        mType = savedInstanceState.getInt("type");
        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // Type 0 gets a view cache of 200 items and a FullyLinearLayoutManager. The other types
        // use the bind overload that takes no layout manager.
        if (mType == 0) {
            vRecycleView.setItemViewCacheSize(200);
            mIModuleBaseCommAdapter = mIModuleCommonModuleHelp.bind(
                    null, vRecycleView, new FullyLinearLayoutManager(getContext()), this, new HomeElement());
        } else {
            mIModuleBaseCommAdapter = mIModuleCommonModuleHelp.bind(
                    null, vRecycleView, this, new HomeElement());
        }
    }

    /**
     * Returns the adapter created in bindView(), or null before bindView() has run.
     */
    public BaseCommAdapter<IModule> getCommAdapter() {
        return mIModuleBaseCommAdapter;
    }

    @Override
    public boolean isLoadData() {
        return true;
    }

    @Override
    public boolean isNeedOnBack() {
        return false;
    }

    public static HomeGoodsTabFragment create(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeGoodsTabFragment fragment = new HomeGoodsTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No paging, so loadData() ignores pageNum and pageSize and makes at most one request per
     * call.
     */
    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    /**
     * Only types 1 and 2 make a request; type 0 does nothing here. Each request passes the current
     * time in milliseconds.
     */
    @Override
    public void loadData(int pageNum, int pageSize) {
        if (mType == 1) {
            ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis()).compose(RxUtil.<BaseResponse<List<GoodsBean>>>io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                        @Override
                        public void onError(boolean isConnectSuccess) {
                            super.onError(isConnectSuccess);
                            // On failure the list is set to null, with the connection flag passed
                            // through.
                            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isConnectSuccess);
                        }

                        @Override
                        public void onSuccess(BaseResponse<List<GoodsBean>> retDesc) {
                            // A non-200 code leaves the list as it was; nothing is shown or
                            // cleared.
                            if (retDesc.getCode() == 200) {
                                // GoodsUtils gets the goods before the footer is added, so it only
                                // sees the GoodsBean items from the response.
                                GoodsUtils.getGoodsInfo(getClass().getSimpleName() + "data_" + mType, retDesc.getData(), vRecycleView, getLifecycle());
                                // The copy keeps the footer out of the response's own list.
                                List<IModule> data = new ArrayList<>(retDesc.getData());
                                data.add(new BaseElementBean(DataUtils.layoutNameOf(CompanyTipElement.class)));
                                mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data);
                            }
                        }
                    });
        } else if (mType == 2) {
            // Same flow as type 1, except the goods come from getRecords() of the response data.
            ApiFactory.getApi().getAppOftenBuyList(null, 20, System.currentTimeMillis()).compose(RxUtil.<BaseResponse<GoodsRecordInfo>>io2main()).subscribe(new NetSingleObserver<BaseResponse<GoodsRecordInfo>>() {
                @Override
                public void onError(boolean isConnectSuccess) {
                    super.onError(isConnectSuccess);
                    mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isConnectSuccess);
                }

                @Override
                public void onSuccess(BaseResponse<GoodsRecordInfo> retDesc) {
                    if (retDesc.getCode() == 200) {
                        GoodsUtils.getGoodsInfo(getClass().getSimpleName() + "data_" + mType, retDesc.getData().getRecords(), vRecycleView, getLifecycle());
                        List<IModule> data = new ArrayList<>(retDesc.getData().getRecords());
                        data.add(new BaseElementBean(DataUtils.layoutNameOf(CompanyTipElement.class)));
                        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data);
                    }
                }
            });
        }

    }

    /**
     * Appends a SpaceElement bean only when the list is non-empty and its last item is neither a
     * BaseElementBean nor already a space element; a null or empty list is left unchanged.
     * Example: [goodsA] becomes [goodsA, space], while [goodsA, footer bean] stays as is.
     */
    private void addSpace(List<IModule> data) {
        if (data != null && data.size() > 0) {
            IModule iModule = data.get(data.size() - 1);
            String spaceId = DataUtils.layoutNameOf(SpaceElement.class);
            if (!(iModule instanceof BaseElementBean) && !spaceId.equals(iModule.getElementId())) {
                BaseElementBean spaceBean = new BaseElementBean();
                spaceBean.mBaseElementId = spaceId;
                data.add(spaceBean);
            }
        }
    }

    /**
     * Clicks are ignored for type 0. In types 1 and 2 the clicked item is treated as a GoodsBean.
     */
    @Override
    public void onItemClick(View v, IModule data, int pos) {
        if ((mType == 1 || mType == 2)) {
            GoodsBean item = (GoodsBean) data;
            GoodsDetailActivity.open(getContext(), item.getGoodsId(), item.getActivityId());
        }
    }

    /**
     * Fills the list from outside, which is how type 0 gets data, since its loadData() fetches
     * nothing. The passed list is changed in place because the footer is appended to it, and null
     * becomes a new list that holds only the footer.
     */
    public void setData(List<IModule> data, boolean isRefresh) {
        if (data == null) {
            data = new ArrayList<>();
        }
        //增加底部提示
        data.add(new BaseElementBean(DataUtils.layoutNameOf(CompanyTipElement.class)));
        addSpace(data);
        if (data.size() > 0) {
            List<GoodsBean> platformGoods = new ArrayList<>();
            // Flattens the goods of every GoodsFloorBean floor into one list and skips other item
            // kinds. Example: floors with 3 and 2 goods give 5 entries.
            for (IModule iModule : data) {
                if (iModule instanceof GoodsFloorBean) {
                    GoodsFloorBean goodsFloorBean = (GoodsFloorBean) iModule;
                    platformGoods.addAll(goodsFloorBean.getTemplatePartsFloorGoodsVOList());
                }
            }
            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data, isRefresh);
            // Unlike loadData(), this passes a key without "data_" and a null lifecycle, and runs
            // after the list has been set.
            GoodsUtils.getGoodsInfo("HomeGoodsTabFragment" + mType, platformGoods, vRecycleView, null);
        } else {
            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(null, isRefresh);
        }

    }
}
