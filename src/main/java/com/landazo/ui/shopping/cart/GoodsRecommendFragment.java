/*
 * Shows a list of recommended goods in a pull-to-refresh recycler view, and fetches them from the
 * network only when the source type is 1. The base class's paging call `loadData` triggers
 * `getGoodsRecommond`. Its success callback hands a copy of the response list to `setGoodsData`,
 * which fills the list and asks `GoodsUtils` for activity info. It also passes the original
 * response list to `GoodsUtils.getGoodsInfo`. Tapping a goods row opens that goods item's detail
 * screen.
 */
package com.landazo.ui.shopping.cart;

import android.os.Bundle;
import android.view.View;

import com.qualeno.lingyaotong.R;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.element.GoodsElement;
import com.landazo.module.goods.GoodsBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecommendFragment extends BaseRecycleViewFragment<BasePresenter, GoodsBean> {

    /**
     * 商品来源类型，为1时加载推荐商品
     */
    public int goodsFromType;


    /**
     * Stores the source type in the arguments bundle under the "goodsFromType" key; for example,
     * `create(1)` gives a fragment that loads recommendations.
     */
    public static GoodsRecommendFragment create(int goodsFromType) {
        Bundle args = new Bundle();
        GoodsRecommendFragment fragment = new GoodsRecommendFragment();
        args.putInt("goodsFromType", goodsFromType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Set before `super.bindView`, so `goodsFromType` already holds its value while the base
        // setup runs. A missing key yields 0, which disables loading.
        goodsFromType = savedInstanceState.getInt("goodsFromType");
        super.bindView(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_ptr_rv;
    }

    @Override
    public IBaseElement<IModule> getElement() {
        // Rows are drawn by `GoodsElement` with the activity time hidden.
        return new GoodsElement(2).setShowActivityTime(false);
    }

    @Override
    public void initView() {

    }


    /**
     * 推荐商品
     */
    public void getGoodsRecommond() {

        // Sends the current time in milliseconds as the request argument. `RxUtil.io2main`
        // delivers the result on the main thread, so the callback can update the list.
        ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsBean>> listBaseResponse) {
                        // The response list is copied into a new `ArrayList` so it can be typed as
                        // `List<IModule>` for `setGoodsData`; the next call gets the original
                        // list.
                        setGoodsData(new ArrayList<>(listBaseResponse.getData()));
                        //查询包含活动业务
                        GoodsUtils.getGoodsInfo("ShoppingCartListPresenter", listBaseResponse.getData(), getRecyclerView(), null);

                    }
                });
    }


    @Override
    public void loadData(int mPage, int pageSize) {
        // Page and page size are ignored, so each load with type 1 refetches the whole
        // recommendation list.
        if (goodsFromType == 1) {
            getGoodsRecommond();
        }
    }


    @Override
    public void onItemClick(View view, IModule iModule, int pos) {
        // Only `GoodsBean` rows open the detail page, and no activity id is passed.
        if (iModule instanceof GoodsBean) {
            GoodsBean goodsBean = (GoodsBean) iModule;
            GoodsDetailActivity.open(getContext(), goodsBean.getGoodsId(), null);
        }
    }


    /**
     * 数据刷新
     *
     * @param listBaseResponse 商品列表
     */
    public void setGoodsData(List<IModule> listBaseResponse) {
        // Replaces the list contents first. The `GoodsUtils` call is then tagged with the class
        // name plus the source type, for example "GoodsRecommendFragment1".
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(listBaseResponse);
        //查询包含活动业务
        GoodsUtils.filterIModuleAndGetInfo("GoodsRecommendFragment" + goodsFromType, listBaseResponse, getRecyclerView(), null);
    }

}
