/*
 * Screen that shows search results for a keyword given through open(), which puts it in the
 * "searchKey" extra. On start it passes the keyword to the presenter and asks for the banner. The
 * result list is driven by CommonModuleHelp, which calls loadData, then presenter.getSearchGoods,
 * then showSearchGoods. The filter check boxes change presenter flags and then reload the list
 * from the start. bindView uses mIModuleCommonModuleHelp, which initView creates, so initView must
 * run first.
 */
package com.landazo.ui.shopping.goods.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.adapter.BannerAdapter;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.element.HomeElement;
import com.landazo.element.LikeElement;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.BannerBean;
import com.landazo.net.SearchKeyBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import app.adapter.OnItemClickListener;

/**
 * @Function 商品搜索结果页
 */

public class GoodsSearchResultActivity extends BaseMvpActivity<GoodsSearchPresenter> implements GoodsSearchContract.View, IDataEngine {
    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.et_search)
    public AppCompatEditText vEtSeach;
    @BindView(R.id.cb_search_2)
    public CheckBox vCbSearch2;
    @BindView(R.id.cb_search_3)
    public CheckBox vCbSearch3;
    @BindView(R.id.cb_search_4)
    public CheckBox vCbSearch4;
    @BindView(R.id.cb_search_5)
    public CheckBox vCbSearch5;
    @BindView(R.id.layout_filter)
    public LinearLayout vLayoutFilter;
    @BindView(R.id.appBarLayout)
    public AppBarLayout vAppBarLayout;
    @BindView(R.id.banner_view)
    public BannerViewPager<IModule> vBannerView;


    public GoodsAdapter goodsAdapter;

    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public BaseCommAdapter<IModule> baseCommAdapter;


    @Override
    public void bindView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Null when the extra is absent, in which case the presenter's key is cleared and searches
        // fall back to hot keywords.
        CharSequence searchKey = intent.getCharSequenceExtra("searchKey");
        vEtSeach.setText(searchKey);
        mPresenter.setSearchKey(false, searchKey);
        goodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1000, 1, getLifecycle());
        // Binds the helper to the list with this activity as the data engine, so paging requests
        // arrive through loadData.
        baseCommAdapter=mIModuleCommonModuleHelp.bind(null, vRecyclerView, this, new HomeElement());

        mPresenter.getSearchBanner();
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens goods detail with the tapped item's id as a string.
                GoodsDetailActivity.open(getContext(),goodsAdapter.getData().get(position).getId().toString(),null);
            }
        });
    }

    @Override
    public void initView() {
        // The box cannot take focus, so a tap becomes a click, which onClick turns into going back
        // to the previous screen.
        vEtSeach.setFocusable(false);
        vEtSeach.setFocusableInTouchMode(false);
        mIModuleCommonModuleHelp=new CommonModuleHelp<>();
        // Lets the banner follow this activity's lifecycle events.
        getLifecycle().addObserver(vBannerView);
        vBannerView.setAdapter(new BannerAdapter());
        // Page data is cast to BannerBean because setSearchBanner fills the banner only with
        // BannerBean items.
        vBannerView.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View clickedView, int position) {
                // 点击banner
                OperationUtils.handleBanner(getContext(), (BannerBean) vBannerView.getData().get(position));
            }
        });
        // Called after the adapter and click listener are set.
        vBannerView.create();
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searh_result;
    }

    @OnClick({R.id.et_search, R.id.cb_search_2, R.id.cb_search_3, R.id.cb_search_4, R.id.cb_search_5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_search_2:
                // Each check box passes its current checked state; sales sorting is turned on only
                // when checked.
                mPresenter.setSalenum(((CheckBox) v).isChecked());
                break;
            case R.id.et_search:
                onBackPressed();
                break;
            case R.id.cb_search_3:
                mPresenter.setHasActivity(((CheckBox) v).isChecked());
                break;
            case R.id.cb_search_4:
                mPresenter.setHasStorage(((CheckBox) v).isChecked());
                break;
            case R.id.cb_search_5:
                mPresenter.setHistory(((CheckBox) v).isChecked());
                break;
            default:
                break;

        }
        // Runs after every branch, including a tap on the search box, and clears the list so the
        // new filters apply from the first page.
        mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
    }

    @Override
    public void setSearchView(String key) {

    }

    @Override
    public void setHadSearch(boolean hadSearch) {
        //TODO 筛选是否有选择
    }

    @Override
    public void setFilterVisible(boolean isVisible) {

    }

    @Override
    public void loadData(int page, int size) {
        // size is passed on, but the presenter always asks the server for 12 records per page.
        mPresenter.getSearchGoods(page, size);
    }

    @Override
    public boolean isLoadData() {
        return true;
    }

    @Override
    public RecyclerView getRecycleView() {
        return null;
    }

    @Override
    public void setSearchBanner(List<BannerBean> banners) {
        vBannerView.setVisibility(View.VISIBLE);
        // Copied into a new list to match the banner's IModule data type.
        vBannerView.refreshData(new ArrayList<>(banners)
        );
    }

    @Override
    public void setSearchKey(List<SearchKeyBean> searchKeys, List<SearchKeyBean> mSearchHistory, List<GoodsBean> goodsRecommend) {
        ArrayList<IModule> list = new ArrayList<>();
        // With no recommendations only the adapter mode changes; otherwise a LikeElement header
        // row is placed before the goods.
        if (goodsRecommend == null || goodsRecommend.size() <= 0) {
            goodsAdapter.changeMode(1000);
        } else {
            BaseElementBean baseElementBean=new BaseElementBean();
            baseElementBean.mBaseElementId= DataUtils.layoutNameOf(LikeElement.class);
            list.add(baseElementBean);
            list.addAll(goodsRecommend);
            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(list);
            GoodsUtils.getGoodsInfo(getClass().getSimpleName() + "_recommend", goodsRecommend, vRecyclerView, null);
        }
    }

    @Override
    public void showSearchGoods(List<GoodsBean> goods, int pageIndex, int pageTotal) {
        // Each call replaces the shown data with this page's records.
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(new ArrayList<>(goods));
        GoodsUtils.getGoodsInfo(getClass().getSimpleName() + "_search", goods, vRecyclerView, null);
    }

    @Override
    public void search(boolean history, CharSequence keyWords) {

    }

    @Override
    public void refresh() {

    }

    public static void open(Context context, CharSequence searchKey) {
        Intent intent = new Intent(context, GoodsSearchResultActivity.class);
        // Read back as a CharSequence in bindView.
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }


    @Override
    public void onItemClick(View view, IModule bean, int position) {

    }
}
