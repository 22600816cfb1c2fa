/*
 * Runs a goods search results screen: it reads the search key, an optional category path and a
 * result-page flag from the launch intent, then hands the key and path to the presenter. The
 * presenter answers through the view callbacks here, which fill the RecyclerView with history and
 * suggestion sections or with pages of goods, and show the banner and the cart badge. The sort and
 * filter checkboxes change presenter state and then clear and reload the list. searchKey and
 * isResultPage are set once in initView and read by later calls, and mIModuleCommonModuleHelp
 * wraps the list so that most refreshes go through it.
 */
package com.landazo.ui.shopping.goods.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.adapter.CommonModuleHelp;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.pop.FilterPopupAdapter;
import com.lib.base.pop.FilterSearchPopup;
import com.lib.base.ui.BaseMvpActivity;
import com.landazo.adapter.BannerAdapter;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.constant.AccountDao;
import com.landazo.element.HistorySearchElement;
import com.landazo.element.HomeElement;
import com.landazo.element.LikeElement;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.adapter.IDataEngine;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.BannerBean;
import com.landazo.net.SearchKeyBean;
import com.landazo.ui.goods.detail.GoodsDetailActivity;
import com.landazo.ui.home.HomeActivity;
import com.landazo.utils.GoodsActivityHelp;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.OperationUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import app.utils.SharedPrefsWriter;

/**
 * 类描述：搜索结果-筛選项
 */
public class GoodsSearchNewResultActivity extends BaseMvpActivity<GoodsSearchPresenter> implements GoodsSearchContract.View, IDataEngine {
    @BindView(R.id.recycleView)
    public RecyclerView vRecyclerView;
    @BindView(R.id.et_search)
    public AppCompatEditText vEtSeach;
    @BindView(R.id.cb_search_1)
    public CheckBox vCbSearch1;
    @BindView(R.id.cb_search_2)
    public CheckBox vCbSearch2;
    @BindView(R.id.cb_search_3)
    public CheckBox vCbSearch3;
    @BindView(R.id.cb_search_4)
    public CheckBox vCbSearch4;
    @BindView(R.id.cb_search_5)
    public CheckBox vCbSearch5;
    @BindView(R.id.cb_search_6)
    public CheckBox vCbSearch6;
    @BindView(R.id.layout_filter)
    public LinearLayout vLayoutFilter;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.appBarLayout)
    public AppBarLayout vAppBarLayout;
    @BindView(R.id.banner_view)
    public BannerViewPager<IModule> vBannerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_cart)
    public ImageView tv_cart;
    @BindView(R.id.layout_cart_count)
    public ConstraintLayout layout_cart_count;
    @BindView(R.id.tv_cart_count)
    public TextView tv_cart_count;


    /**
     * Filled only in initView from the "searchKey" extra, and passed to search from bindView; if
     * bindView runs before initView, search receives null and takes its no-key branch.
     */
    private String searchKey;
    public BaseCommAdapter<IModule> baseCommAdapter;
    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public boolean isResultPage;
    /**
     * Key for this screen's entry in GoodsActivityHelp and the prefix of the per-page keys built
     * in showSearchGoods; the entry is cleared on page 1 and in onDestroy.
     */
    private final String ActivityTag = "GoodsSearchActivity_search";

    public static void open(Context context, String searchKey) {
        Intent intent = new Intent(context, GoodsSearchNewResultActivity.class);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("isResultPage", true);
        context.startActivity(intent);
    }

    /**
     * Passes an empty key rather than null, so search takes its keyed branch: banner and filter
     * bar shown, load-more enabled, and the category path limits the results through
     * presenter.init.
     */
    public static void openByPath(Context context, String goodsClassfiled) {
        Intent intent = new Intent(context, GoodsSearchNewResultActivity.class);
        intent.putExtra("gcIdPath", goodsClassfiled);

        intent.putExtra("searchKey", "");
        intent.putExtra("isResultPage", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searh_result_new;
    }

    @Override
    public void bindView(Bundle view) {
        // The presenter gets the category path before search runs, so the first query already
        // carries it; gcIdPath is absent, and so null, when the screen was started through open.
        mPresenter.init(getIntent().getStringExtra("gcIdPath"));
        search(false, searchKey);

    }

    @Override
    public RecyclerView getRecycleView() {
        return vRecyclerView;
    }

    @Override
    public void initView() {
        searchKey = getIntent().getStringExtra("searchKey");
        isResultPage = getIntent().getBooleanExtra("isResultPage", false);

        // isResultPage defaults to false when the extra is missing; both open methods set it to
        // true.
        iv_back.setVisibility(isResultPage ? View.VISIBLE : View.GONE);

        layout_cart_count.setVisibility(View.VISIBLE);
        // The badge container is always shown, and setCartCount then hides just the number when
        // the count is null or 0.
        setCartCount(AccountDao.getInstance().getCartCount());

        // The cancel view loses its text and shows only a trailing icon; on a result page its
        // click opens the more menu instead of closing the screen.
        tv_cancel.setText(null);
        tv_cancel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_more, 0);


        vEtSeach.setText(searchKey);
        // Taps on the search box do not start editing; they open GoodsSearchNewActivity, where a
        // new key is entered.
        vEtSeach.setFocusableInTouchMode(false);

        vEtSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsSearchNewActivity.open(getContext());
            }
        });

        setSupportActionBar(toolbar);


        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // The banner is registered as a lifecycle observer so it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(vBannerView);
        vBannerView.setAdapter(new BannerAdapter());
        vBannerView.create();

        // Goods rows show their price through GoodsUtils and the platform name of the goods, and
        // every other module type falls back to HomeElement's rendering; the cast to
        // GoodsViewHolder depends on the Goods type being bound to that holder.
        baseCommAdapter = mIModuleCommonModuleHelp.bind(null, vRecyclerView, this, new HomeElement() {
            @Override
            public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule module, int position) {
                if (module.getType().getType() == AdapterModuleType.Goods.getType()) {
                    GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
                    GoodsBean goodsBean = (GoodsBean) module;
                    GoodsUtils.setGoodsPrice(goodsBean, viewHolder, true, 0);
                    viewHolder.vTvGoodsName.setText(goodsBean.getGoodsPlatformName());
                } else {
                    super.onBindDataViewHolder(adapter, holder, module, position);
                }
            }
        });

        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


    }

    @Override
    public void loadData(int page, int size) {
        // Page requests go to the presenter, and the goods come back through showSearchGoods.
        mPresenter.getSearchGoods(page, size);
    }

    @Override
    public boolean isLoadData() {
        return false;
    }

    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    @Override
    public void onAddSearchKey(List<SearchKeyBean> data) {

        // Acts only on the non-result screen and only when the list already has a BaseElementBean
        // in position 0; an empty list gets no history section from this callback.
        if (!isResultPage) {
            if (!(baseCommAdapter.getData() == null || baseCommAdapter.getData().size() == 0)) {

                if (baseCommAdapter.getData().get(0) instanceof BaseElementBean) {
                    BaseElementBean baseElementBean = (BaseElementBean) baseCommAdapter.getData().get(0);
                    // When row 0 is already the history section, its keys are replaced in place
                    // and only that row is redrawn; otherwise a new history section is inserted
                    // above the current first row.
                    if ("搜索历史".equals(baseElementBean.getName())) {
                        baseCommAdapter.getData().get(0).setExtend(data);
                        baseCommAdapter.notifyItemChanged(0, false);
                    } else {
                        BaseElementBean element = new BaseElementBean();
                        element.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
                        element.setExtend(data);
                        element.mName = "搜索历史";
                        baseCommAdapter.addData(0, element);
                    }


                }
            }
        }
    }


    @Override
    @SuppressLint("DefaultLocale")
    public void setCartCount(Integer count) {
        // The count is unboxed only after the null check, so null and 0 both hide the number; for
        // example 3 shows "3".
        if (count != null && count != 0) {
            tv_cart_count.setVisibility(View.VISIBLE);
            tv_cart_count.setText(String.format("%d", count));
        } else {
            tv_cart_count.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFilterVisible(boolean visible) {
        vCbSearch6.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHadSearch(boolean hadSearch) {
        vCbSearch6.setChecked(hadSearch);
    }

    @Override
    public void onItemClick(View view, IModule module, int position) {
        if (module instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) module).getGoodsId(), null);
        }
    }

    @Override
    public void setSearchKey(List<SearchKeyBean> searchKey, List<SearchKeyBean> searchHistoryKey, List<GoodsBean> goodsList) {
        // Builds the full list from scratch and replaces the adapter data: a history section, a
        // "更多选择" section drawn with the same history layout, then a LikeElement header followed by
        // the goods. Each part is skipped when its list is null or empty.
        ArrayList<IModule> moduleList = new ArrayList<>();
        if (searchHistoryKey != null && searchHistoryKey.size() > 0) {
            BaseElementBean baseElementBean = new BaseElementBean();
            baseElementBean.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
            baseElementBean.setExtend(searchHistoryKey);
            baseElementBean.mName = "搜索历史";
            moduleList.add(baseElementBean);

        }

        if (searchKey != null && searchKey.size() > 0) {
            BaseElementBean baseElementBean1 = new BaseElementBean();
            baseElementBean1.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);

            baseElementBean1.setExtend(searchKey);
            baseElementBean1.mName = "更多选择";
            moduleList.add(baseElementBean1);
        }

        if (goodsList != null && goodsList.size() > 0) {
            // The header and goods are added only when the store attribute "hide_appRecommend"
            // equals "1".
            if (AccountDao.getInstance().getStoreAttr("hide_appRecommend").equals("1")) {
                BaseElementBean baseElementBean = new BaseElementBean();
                baseElementBean.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
                moduleList.add(baseElementBean);
                moduleList.addAll(goodsList);
            }

        }
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(moduleList);

    }


    @Override
    public void showSearchGoods(List<GoodsBean> effectLiveBeans, int curPageNo, int maxPageNo) {
        ArrayList<IModule> data = new ArrayList<>(effectLiveBeans);
        System.out.println("Search Page - New Result:"+curPageNo + "/"+maxPageNo);
        // With more pages to come the size is set to -1; on the last page it is 12 and loading is
        // marked complete. For example, 2 of 3 sets -1 and leaves loading open, while 3 of 3 sets
        // 12 and calls loadComplete(true).
        if (curPageNo < maxPageNo) {
            mIModuleCommonModuleHelp.getRecycleViewUtil().setSize(-1);
        }else{
            mIModuleCommonModuleHelp.getRecycleViewUtil().setSize(12);
        }
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(data);

        if (curPageNo >= maxPageNo) {
            mIModuleCommonModuleHelp.getRecycleViewUtil().loadComplete(true);
        }
		// The first page clears this screen's stored entry before the goods info for the new
		// results is fetched under the key for each page.
		if(curPageNo ==1){
			GoodsActivityHelp.removeActivity(ActivityTag);
		}
		GoodsUtils.getGoodsInfo(SharedPrefsWriter.concat(ActivityTag,curPageNo), effectLiveBeans, vRecyclerView, getLifecycle());
    }

    @Override
    public void setSearchView(String key) {
        vEtSeach.setText(key);
    }

    @Override
    public void search(boolean isInput, CharSequence key) {
        // A null key hides the banner and filter bar, stops the banner loop and turns off
        // load-more. Any other key, including an empty one, shows both views and requests banners.
        if (key == null) {
            vBannerView.stopLoop();
            mIModuleCommonModuleHelp.getRecycleViewUtil().setCanLoadMore(false);

            vBannerView.setVisibility(View.GONE);
            vLayoutFilter.setVisibility(View.GONE);
        } else {
            mIModuleCommonModuleHelp.getRecycleViewUtil().setCanLoadMore(true);
            vBannerView.setVisibility(View.VISIBLE);
            vLayoutFilter.setVisibility(View.VISIBLE);
            mPresenter.getSearchBanner();

        }
        // The presenter must hold the new key before the list is cleared and reloaded, because the
        // reload calls loadData, which queries through the presenter.
        mPresenter.setSearchKey(isInput, key);

        mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();

    }

    @Override
    public void setSearchBanner(List<BannerBean> bannerBeans) {
        // Only null hides the banner; an empty list keeps it visible with no pages.
        if (bannerBeans == null) {
            vBannerView.setVisibility(View.GONE);
        } else {
            vBannerView.setVisibility(View.VISIBLE);
            vBannerView.refreshData(new ArrayList<>(bannerBeans));
        }
    }

    /**
     * Checkbox clicks that reach the end of the switch (sale number, activity, storage, history)
     * and the back button all fall through to refresh(), which clears the list and reloads it.
     * Cases that return either refresh on their own, as the sort popup does after a choice, or do
     * not reload at all.
     */
    @OnClick({R.id.cb_search_1, R.id.cb_search_2, R.id.cb_search_3, R.id.cb_search_4, R.id.cb_search_5, R.id.cb_search_6,
            R.id.iv_back, R.id.tv_cancel, R.id.tv_cart})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_search_1:
                vCbSearch1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_black_arrow_up, 0);
                // Flips the checked state back after the click's own toggle, so the box changes
                // only when the popup returns a choice.
                vCbSearch1.setChecked(!vCbSearch1.isChecked());
                new FilterSearchPopup(getContext(), vCbSearch1.getText()).showRx(v).subscribe(new MySingleObserver<FilterPopupAdapter.IPopBean>() {
                    @Override
                    public void onSingleNext(FilterPopupAdapter.IPopBean iPopBean) {
                        vCbSearch1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_black_arrow_down, 0);

                        // A popup item named "-1" only restores the down arrow; any other name
                        // becomes the sort label and the sort key, unchecks the sale-number box,
                        // and reloads the list.
                        if (!"-1".contentEquals(iPopBean.getName())) {
                            vCbSearch1.setChecked(true);
                            vCbSearch2.setChecked(false);


                            vCbSearch1.setText(iPopBean.getName());
                            mPresenter.setSort(iPopBean.getName());
                            mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
                        }
                    }
                });
                return;
            case R.id.cb_search_2:
                // Sorting by sale number resets the first box to its default label and unchecks
                // it, so only one sort box is checked at a time.
                vCbSearch1.setText("默认排序 ");
                vCbSearch1.setChecked(false);

                mPresenter.setSalenum(((CheckBox) v).isChecked());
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
            case R.id.cb_search_6:
                // The click's toggle is reverted here; the box's state is set later by the
                // presenter through setHadSearch.
                vCbSearch6.setChecked(!vCbSearch6.isChecked());
                mPresenter.chooseBrand();
                return;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                // On the non-result screen this view closes the screen instead of opening the
                // menu.
                if (isResultPage) {
                    showTabMore(v);
                } else {
                    finishActivity();
                }
                return;
            case R.id.tv_cart:
                OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_CART);
                return;
            default:
                break;
        }
        refresh();

    }

    @Override
    public void refresh() {
        mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
    }

    @Override
	public void onDestroy(){
		super.onDestroy();
		// Removes this screen's entry so its stored goods info does not outlive the activity.
		GoodsActivityHelp.removeActivity(ActivityTag);
	}
}
