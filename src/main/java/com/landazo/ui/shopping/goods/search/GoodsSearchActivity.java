/*
 * Search landing screen: a list that shows suggested search keys and a section of goods, plus a
 * search box that opens the result screen. bindView creates a goods adapter and asks the presenter
 * for keys. initView binds a CommonModuleHelp to the recycler view with this activity as its data
 * engine. The presenter answers through setSearchKey or showSearchGoods, which build one mixed
 * list of section headers and goods, give it to the helper's RecycleViewUtil and then pass the
 * goods to GoodsUtils. The remaining engine and view callbacks are empty or return false or null.
 */
package com.landazo.ui.shopping.goods.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.adapter.GoodsAdapter;
import com.landazo.element.HistorySearchElement;
import com.landazo.element.HomeElement;
import com.landazo.element.LikeElement;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.BannerBean;
import com.landazo.net.SearchKeyBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

public class GoodsSearchActivity extends BaseMvpActivity<GoodsSearchPresenter> implements GoodsSearchContract.View, IDataEngine {


    @BindView(R.id.rv_search_goods)
    public RecyclerView vRecycleView;
    private String searchKey;
    @BindView(R.id.tv_search)
    public EditText tv_search;

    public static void open(Context context) {
        open(context, null);
    }

    /**
     * The key travels under the "searchKey" extra, which initView reads back; the one-argument
     * open passes null.
     */
    public static void open(Context context, String searchKey) {
        Intent starter = new Intent(context, GoodsSearchNewActivity.class);
        starter.putExtra("searchKey", searchKey);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Mode 1000 here is the same mode setSearchKey switches the adapter back to when no goods
        // arrive.
        goodsAdapter = new GoodsAdapter(getContext(), new ArrayList<>(), 1000, 1, getLifecycle());
        mPresenter.getSearchKey();
    }


    @Override
    public void initView() {
        searchKey = getIntent().getStringExtra("searchKey");

        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // Later rows are set through mIModuleCommonModuleHelp.getRecycleViewUtil(), so the helper
        // must be bound before the presenter answers.
        baseCommAdapter = mIModuleCommonModuleHelp.bind(null, vRecycleView, this, new HomeElement());

        vRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        KeyBoardUtil.setEdieTextKeyEvent(tv_search, text -> {

            // An empty box does nothing; otherwise the typed text opens the result screen.
            if (TextUtils.isEmpty(text.getText())) {
                return;
            }

            GoodsSearchResultActivity.open(getContext(), text.getText());
        });
    }


    @Override
    public boolean isLoadData() {
        return false;
    }


    @Override
    public RecyclerView getRecycleView() {
        return null;
    }


    public BaseCommAdapter<IModule> baseCommAdapter;
    public GoodsAdapter goodsAdapter;
    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;

    @Override
    public void setCartCount(Integer cartCount) {

    }

    @Override
    public void loadData(int page, int pageSize) {

    }

    @Override
    public void search(boolean history, CharSequence key) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    @Override
    public void setFilterVisible(boolean show) {

    }

    @Override
    public void setSearchBanner(List<BannerBean> banners) {

    }

    @Override
    public void setSearchView(String keyname) {

    }

    @Override
    public void setHadSearch(boolean hadSearch) {

    }

    /**
     * The binding class attaches this to the cancel view; it closes the screen.
     */
    @OnClick(R.id.tv_cancel)
    public void onClick() {

        finishActivity();
    }


    @Override
    public void onItemClick(View view, IModule iModule, int position) {
        // Only goods rows open the detail screen. Section header entries in the same list are
        // ignored.
        if (iModule instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) iModule).getGoodsId(), null);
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
     * Builds the list in order: a key section when data is non-empty, then a like header followed
     * by the goods when list is non-empty; history is not read. For example, three keys and five
     * goods give seven entries: one key section, one header and five goods. No keys and two goods
     * give three entries.
     */
    @Override
    public void setSearchKey(List<SearchKeyBean> data, List<SearchKeyBean> history, List<GoodsBean> list) {

        List<IModule> data1 = new ArrayList<>();

        // The key section is a single entry that carries all keys through setExtend, not one entry
        // per key.
        if (data != null && data.size() > 0) {

            BaseElementBean base = new BaseElementBean();
            base.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
            base.setExtend(data);
            base.mName = "更多选择";
            data1.add(base);
        }

        // data1 reaches the list in both branches. With no goods, only the key section above is
        // shown, and the adapter returns to the mode it was created with.
        if (list != null && list.size() > 0) {
            BaseElementBean base = new BaseElementBean();
            base.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
            data1.add(base);
            data1.addAll(list);

            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data1);

            // The lifecycle passed here is null, while GoodsListActivity passes its own.
            GoodsUtils.getGoodsInfo("GoodsSearchActivity_recommend", list, vRecycleView, null);
        } else {
            mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data1);
            goodsAdapter.changeMode(1000);
        }
    }

    @Override
    public void showSearchGoods(List<GoodsBean> data, int page, int pageSize) {

        List<IModule> data1 = new ArrayList<>();

        BaseElementBean base = new BaseElementBean();
        base.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
        data1.add(base);
        data1.addAll(data);

        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data1);

        GoodsUtils.getGoodsInfo("GoodsSearchActivity_search", data, vRecycleView, null);
    }
}
