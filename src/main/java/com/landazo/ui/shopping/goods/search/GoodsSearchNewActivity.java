/*
 * Runs the goods search screen in one of two modes, chosen by the isResultPage extra: an entry
 * page, where the keyboard action saves a history entry and opens the result screen, and a result
 * page with back, cart and a more menu. initView sets up the views and the shared list helper,
 * then bindView hands the search key to search. search shows or hides the banner and filter bar
 * and asks the presenter to reload. The presenter callbacks (setSearchKey, showSearchGoods,
 * setSearchBanner, onAddSearchKey) replace or patch the rows held by mIModuleCommonModuleHelp and
 * baseCommAdapter. Filter clicks change presenter state, and several of them then call refresh,
 * while tapping a goods row opens its detail screen.
 */
package com.landazo.ui.shopping.goods.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.landazo.utils.KeyBoardUtil;
import com.landazo.utils.OperationUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import app.utils.SharedPrefsWriter;

public class GoodsSearchNewActivity extends BaseMvpActivity<GoodsSearchPresenter> implements GoodsSearchContract.View, IDataEngine {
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
     * Search text from the launching intent, read in initView. A null value makes search hide the
     * banner and filter bar and turn off load more.
     */
    private String searchKey;
    /**
     * Tag given to GoodsActivityHelp.removeActivity on the first page and in onDestroy, and
     * combined with the page number as the key for GoodsUtils.getGoodsInfo.
     */
    private final String ActivityTag = "GoodsSearchActivity_search";
    /**
     * Opens the entry page with no key, so bindView's call to search takes the null branch.
     */
    public static void open(Context context) {
        open(context, null);
    }
    public static void open(Context context, String searchKey) {
        Intent intent = new Intent(context, GoodsSearchNewActivity.class);
        intent.putExtra("searchKey", searchKey);
        // This launcher always opens the entry mode; initView reads this flag to choose the
        // toolbar and search box behaviour.
        intent.putExtra("isResultPage", false);
        context.startActivity(intent);
    }

    @Override
    public boolean isLoadData() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searh_result_new;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // Category path from the intent; open never sets it, so it is null unless another launcher
        // supplies it.
        String gcIdPath = getIntent().getStringExtra("gcIdPath");
        mPresenter.init(gcIdPath);
        // Passes the searchKey field that initView assigns from the intent.
        search(false, searchKey);
    }

    @Override
    public boolean isCanLoadMore() {
        return false;
    }

    /**
     * Set in initView. It decides whether back and cart are shown, whether the search box is
     * editable, what tv_cancel does, and whether onAddSearchKey touches the list.
     */
    public boolean isResultPage;

    @Override
    public RecyclerView getRecycleView() {
        return vRecyclerView;
    }

    @Override
    public void initView() {
        isResultPage = getIntent().getBooleanExtra("isResultPage", false);
        iv_back.setVisibility(isResultPage ? View.VISIBLE : View.GONE);
        if (isResultPage) {
            tv_cart.setVisibility(View.VISIBLE);
            // On the result page the cancel button becomes an icon-only more button and the search
            // box cannot take focus. Tapping the box returns to the previous screen, so the query
            // is edited there.
            tv_cancel.setText(null);
            tv_cancel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_more, 0);
            vEtSeach.setFocusableInTouchMode(false);
            vEtSeach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } else {
            tv_cart.setVisibility(View.GONE);
            // On the entry page the keyboard action submits: empty text is ignored, otherwise the
            // text is stored as history and the result screen opens with it.
            KeyBoardUtil.setEdieTextKeyEvent(vEtSeach, new KeyBoardUtil.KeyEventCallBack() {
                @Override
                public void onKeyEventCallBack(EditText editText) {
                    if (TextUtils.isEmpty(editText.getText()))
                        return;
                    mPresenter.addSearchHistory(editText.getText());
                    GoodsSearchNewResultActivity.open(getContext(), editText.getText().toString());
                }
            });
        }
        setSupportActionBar(toolbar);

        searchKey = getIntent().getStringExtra("searchKey");
        mIModuleCommonModuleHelp = new CommonModuleHelp<>();
        // Lets the banner pager follow this activity's lifecycle events.
        getLifecycle().addObserver(vBannerView);
        // banner adapter, then set up the pager
        vBannerView.setAdapter(new BannerAdapter());
        vBannerView.create();
        // Binds the shared list helper to the RecyclerView with this activity as its data engine.
        // The returned adapter is the one onAddSearchKey edits directly.
        baseCommAdapter = mIModuleCommonModuleHelp.bind(null, vRecyclerView, this, new HomeElement() {
            @Override
            public void onBindDataViewHolder(BaseSimpleAdapt<IModule> baseSimpleAdapt, RecyclerView.ViewHolder holder, IModule model, int position) {
                // Goods rows get their price from GoodsUtils and show the platform name; every
                // other row type falls back to HomeElement's default binding.
                if (model.getType().getType() == AdapterModuleType.Goods.getType()) {
                    GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
                    GoodsBean moduleModel = (GoodsBean) model;
                    GoodsUtils.setGoodsPrice(moduleModel, viewHolder, true, 0);
                    viewHolder.vTvGoodsName.setText(moduleModel.getGoodsPlatformName());
                } else {
                    super.onBindDataViewHolder(baseSimpleAdapt, holder, model, position);
                }
            }
        });
        vRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * 加载更多
     *
     * @param page
     * @param pageSize
     */
    @Override
    public void loadData(int page, int pageSize) {
        mPresenter.getSearchGoods(page, pageSize);
    }

    /**
     * Shared list helper whose RecycleViewUtil handles clearing, reloading, load-more and data
     * replacement for vRecyclerView.
     */
    public CommonModuleHelp<IModule> mIModuleCommonModuleHelp;
    public BaseCommAdapter<IModule> baseCommAdapter;

    @Override
    public void onAddSearchKey(List<SearchKeyBean> list) {
        // Only the entry page keeps a history section up to date here. With an empty list the
        // method returns without inserting one.
        if (!isResultPage) {
            if (baseCommAdapter.getData() == null || baseCommAdapter.getData().size() == 0) {
                return;
            }
            // If row 0 is already the "搜索历史" section, its list is swapped in place and only row 0
            // is redrawn. Otherwise a new history section is inserted at the top. When row 0 is
            // not a BaseElementBean, nothing changes.
            if (baseCommAdapter.getData().get(0) instanceof BaseElementBean) {
                if ("搜索历史".equals(((BaseElementBean) baseCommAdapter.getData().get(0)).getName())) {
                    baseCommAdapter.getData().get(0).setExtend(list);
                    baseCommAdapter.notifyItemChanged(0, false);
                } else {

                    BaseElementBean model = new BaseElementBean();
                    model.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
                    model.setExtend(list);
                    model.mName = "搜索历史";
                    baseCommAdapter.addData(0, model);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes goods info registered under ActivityTag when the screen goes away.
        GoodsActivityHelp.removeActivity(ActivityTag);
    }

    @Override
    public void onItemClick(View view, IModule iModule, int position) {
        if (iModule instanceof GoodsBean) {
            GoodsDetailActivity.open(getContext(), ((GoodsBean) iModule).getGoodsId(), null);
        }
    }

    @Override
    public void refresh() {
        // Clears the list and loads it again using the presenter's current key and filters.
        mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
    }

    @Override
    public void search(boolean isResetSearch, CharSequence searchKey) {
        // A null key is the idle state: the banner stops looping, load more is off, and the banner
        // and filter bar are hidden. Any non-null key, even an empty one, turns paging on, shows
        // both and requests banners.
        if (searchKey == null) {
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
        // The key is handed to the presenter before the list is cleared and reloaded on the next
        // line.
        mPresenter.setSearchKey(isResetSearch, searchKey);
        mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_cancel,
            R.id.cb_search_1, R.id.cb_search_2, R.id.cb_search_3, R.id.cb_search_4, R.id.cb_search_5, R.id.cb_search_6,
            R.id.tv_cart
    })
    public void onClick(View view) {
        // Cases ending in break fall through to refresh below, reloading with the new filter
        // state. Cases ending in return skip it: cart, sort popup, brand and cancel.
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cart:
                OperationUtils.jumpToHome(getContext(), HomeActivity.TAB_CART);
                return;
            case R.id.cb_search_1:
                // The arrow points up while the sort popup is open.
                vCbSearch1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_black_arrow_up, 0);
                // Android toggles a CheckBox before its click listener runs, so this undoes the
                // toggle. The sort box becomes checked only when the popup returns a choice.
                vCbSearch1.setChecked(!vCbSearch1.isChecked());
                new FilterSearchPopup(getContext(), vCbSearch1.getText()).showRx(view).subscribe(new MySingleObserver<FilterPopupAdapter.IPopBean>() {
                    @Override
                    public void onSingleNext(FilterPopupAdapter.IPopBean bean) {
                        // The arrow goes back down on any result. A name of "-1" leaves the sort
                        // and the list unchanged. Any other name becomes the active sort, clears
                        // the sales box and reloads the list.
                        vCbSearch1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_black_arrow_down, 0);
                        if (!"-1".contentEquals(bean.getName())) {
                            vCbSearch1.setChecked(true);
                            vCbSearch2.setChecked(false);
                            vCbSearch1.setText(bean.getName());
                            mPresenter.setSort(bean.getName());
                            mIModuleCommonModuleHelp.getRecycleViewUtil().refreshDataAfterCleanData();
                        }
                    }
                });
                return;
            case R.id.cb_search_2:
                // Sales order and the popup sort exclude each other: tapping sales resets the sort
                // label to "默认排序 " and unchecks the sort box.
                vCbSearch1.setText("默认排序 ");
                vCbSearch1.setChecked(false);
                // The checked state passed here is already the new one, because the click toggled
                // it; the same holds for the three boxes below.
                mPresenter.setSalenum(((CheckBox) view).isChecked());
                break;
            case R.id.cb_search_3:
                mPresenter.setHasActivity(((CheckBox) view).isChecked());
                break;
            case R.id.cb_search_4:
                mPresenter.setHasStorage(((CheckBox) view).isChecked());
                break;
            case R.id.cb_search_5:
                mPresenter.setHistory(((CheckBox) view).isChecked());
                break;
            case R.id.cb_search_6:
                // Undoes the automatic toggle; the brand box's checked state is changed only
                // through setHadSearch.
                vCbSearch6.setChecked(!vCbSearch6.isChecked());
                mPresenter.chooseBrand();
                return;
            case R.id.tv_cancel:
                // On the result page this button is the more icon set in initView; on the entry
                // page it closes the screen.
                if (isResultPage)
                    showTabMore(view);
                else
                    finishActivity();
                return;
        }
        refresh();
    }

    @SuppressLint("CheckResult")
    @Override
    public void showSearchGoods(List<GoodsBean> data, int page, int pageSize) {
        // Copies the goods into a list of IModule so it can be handed to setData.
        ArrayList<IModule> list = new ArrayList<>(data);
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(list);
        // Page 1 starts a fresh result set, so entries under ActivityTag are removed before new
        // goods info is requested under a key built from the tag and the page.
        if (page == 1)
            GoodsActivityHelp.removeActivity(ActivityTag);
        GoodsUtils.getGoodsInfo(SharedPrefsWriter.join(ActivityTag, page), data, vRecyclerView, getLifecycle());
    }

    @Override
    public void setSearchKey(List<SearchKeyBean> set, List<SearchKeyBean> list, List<GoodsBean> goods) {
        // Builds the idle page from top to bottom: a "搜索历史" section from list, a "更多选择" section
        // from set, then a like header followed by the goods rows. Null or empty inputs drop their
        // section. Goods appear only when the store attribute hide_appRecommend equals "1". The
        // result replaces all list data.
        List<IModule> models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            BaseElementBean model = new BaseElementBean();
            model.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
            model.setExtend(list);
            model.mName = "搜索历史";
            models.add(model);
        }
        if (set != null && set.size() > 0) {
            BaseElementBean model = new BaseElementBean();
            model.mBaseElementId = DataUtils.layoutNameOf(HistorySearchElement.class);
            model.setExtend(set);
            model.mName = "更多选择";
            models.add(model);
        }
        if (goods != null && goods.size() > 0 && AccountDao.getInstance().getStoreAttr("hide_appRecommend").equals("1")) {
            BaseElementBean model = new BaseElementBean();
            model.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
            models.add(model);
            models.addAll(goods);
        }
        mIModuleCommonModuleHelp.getRecycleViewUtil().setData(models);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        // The brand filter box is shown only when visible is true.
        vCbSearch6.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchBanner(List<BannerBean> bannerBeans) {
        // A null list leaves the banner as it was. Otherwise a copy of the list is shown, even
        // when that list is empty.
        if (bannerBeans == null)
            return;
        vBannerView.setVisibility(View.VISIBLE);
        vBannerView.refreshData(new ArrayList<>(bannerBeans));
    }

    @Override
    public void setHadSearch(boolean hadSearch) {
        // Reflects in the brand box whether a brand filter is active.
        vCbSearch6.setChecked(hadSearch);
    }

    @Override
    public void setSearchView(String searchKey) {
        // Puts the given text into the search box without starting a search.
        vEtSeach.setText(searchKey);
    }
}
