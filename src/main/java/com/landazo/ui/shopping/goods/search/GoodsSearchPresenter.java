/*
 * Presenter for the goods search screen: it keeps the search history, the sort and filter state
 * set by the view, and a cache of hot keywords, recommended goods and the banner. History is read
 * from shared preferences under "searchHistoryList" in onAttached, and only its first 10 entries
 * are written back in onDetached. getSearchGoods builds the request map from the current keyword
 * and filters and passes the page of records to the view. With no keyword it shows hot keywords
 * and recommendations instead. EventBus handlers pass cart counts and posted keywords on to the
 * view.
 */
package com.landazo.ui.shopping.goods.search;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.MySingleObserver;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.dialog.FilterSearchDialog;
import com.landazo.event.MessageEvent;
import com.landazo.event.StringEvent;
import com.landazo.module.TemplatesStoreInfo;
import com.landazo.module.goods.GoodsBean;
import com.landazo.module.goods.GoodsPageInfo;
import com.landazo.net.BannerBean;
import com.landazo.net.SearchKeyBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.GsonUtil;
import com.landazo.utils.RxUtil;
import com.landazo.utils.SpOtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * @Function 商品搜索页
 */


public class GoodsSearchPresenter extends GoodsSearchContract.Presenter {
    /**
     * Sent as-is in every search request; empty strings mean no sort, and only setSalenum and
     * setSort change these two fields.
     */
    private String sortOrder = "";//排序升降 ASC升 DESC降
    private String sortField = "";//排序字段
    private String key;//搜索关键词
    /**
     * Two slots returned by the filter dialog: index 0 is the chosen brand and index 1 the chosen
     * dosage form, and either slot may be null.
     */
    public GoodsPageInfo.BrandBean[] brandBeans;
    /**
     * Newest entry first, because addSearchHistory inserts at index 0; it may grow past 10 in
     * memory, but only the first 10 are shown or saved.
     */
    public List<SearchKeyBean> searchList = new ArrayList<>();
    /**
     * Filter options taken from the first search response for the current keyword; setSearchKey
     * sets them back to null so a new keyword refills them.
     */
    public List<GoodsPageInfo.BrandBean> brandList;
    public List<GoodsPageInfo.BrandBean> dosageBeans;
    public List<BannerBean> mBannerBeans;
    /**
     * Stays null until a hot-keyword response with code 200 arrives, so getSearchKey uses it as
     * its "already loaded" flag.
     */
    private List<SearchKeyBean> searchKeyBeans;
    public List<GoodsBean> goodsRecommend;
    public List<GoodsBean> goodsSearchResult;
    private String gcIdPath;// 搜索的分类ID
    private int dosageForm;//剂型
    private String brand;//品牌
    private boolean salenum;
    private boolean hasStorage;// 是否有现货
    private boolean hasActivity;// 是否营销活动商品
    private boolean isHistory;

    @Override
    public void onAttached() {
        super.onAttached();
        // An empty default means nothing was ever saved, and the empty list built at the field
        // declaration is kept.
        String history = SpOtherUtils.get(mView.getContext(), "searchHistoryList", "");
        if (!StringUtils.isEmpty(history))
            searchList = GsonUtil.jsonToArrayList(history, SearchKeyBean[].class);
    }

    @Override
    public void onDetached() {
        super.onDetached();
        // Example: with 14 entries, indices 0 to 9 are saved, so the 4 oldest searches are
        // dropped.
        SpOtherUtils.put(mView.getContext(), "searchHistoryList", GsonUtil.toGsonString(searchList.size() > 10 ? searchList.subList(0, 10) : searchList));
    }

    @Override
    public void setSalenum(boolean salenum) {
        // Only a true value sets a sort; false leaves the current sortOrder and sortField as they
        // are.
        if (salenum) {
            sortOrder = "DESC";
            sortField = "salenum";
        }
    }

    @Override
    public void setSearchKey(boolean history, CharSequence value) {
        // A null key makes getSearchGoods load hot keywords instead of results.
        if (value == null) {
            this.key = null;
            return;
        }
        // The same keyword returns early, so the cached filter options survive; a different
        // keyword clears them so the next response can supply its own.
        if (key != null && key.contentEquals(value)) {
            return;
        }
        this.key = value.toString();
        brandList = null;
        dosageBeans = null;
    }

    @Override
    public void chooseBrand() {
        // The dialog gets the current options and the previous selection, and its result replaces
        // brandBeans before the view is told to refresh.
        FilterSearchDialog.create(brandList, dosageBeans, brandBeans).showRx(mView.getContext()).subscribe(new MySingleObserver<GoodsPageInfo.BrandBean[]>() {
            @Override
            public void onSingleNext(GoodsPageInfo.BrandBean[] brandBeans) {
                GoodsSearchPresenter.this.brandBeans = brandBeans;
                mView.setHadSearch(brandBeans[0] != null || brandBeans[1] != null);
                mView.refresh();
            }
        });
    }



    public void setSort(CharSequence content) {
        // Matches on the displayed menu text; any other text, such as a default option, clears
        // both sort fields.
        if ("价格从高到低".contentEquals(content)) {
            sortOrder = "DESC";
            sortField = "goodsPrice";
        } else if ("价格从低到高".contentEquals(content)) {
            sortOrder = "ASC";
            sortField = "goodsPrice";
        } else {
            sortOrder = "";
            sortField = "";
        }

    }

    /**
     * 获取banner
     */
    @Override
    public void getSearchBanner() {
        // Fetched at most once per presenter; mBannerBeans is set only on code 200, so a failed
        // response lets the next call try again.
        if (mBannerBeans != null)
            return;
        ApiFactory.getApi().getSearchCommonBanner().compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TemplatesStoreInfo.TemplateStorePartsVOListBean> baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            mView.setSearchBanner(mBannerBeans=baseResponse.getData().getAdvVos());
                        }
                    }
                });
    }


    /**
     * 获取搜索热词和推荐商品
     */
    @Override
    public void getSearchKey() {
        if (searchKeyBeans == null) {
            // zip waits for both requests and stores each result only if its own code is 200; the
            // returned Object carries no data, which travels through the fields.
            Observable.zip(ApiFactory.getApi().getSearchKey().compose(RxUtil.io2main()),
                    ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis()).compose(RxUtil.io2main()),
                    new BiFunction<BaseResponse<List<SearchKeyBean>>, BaseResponse<List<GoodsBean>>, Object>() {
                        @Override
                        public Object apply(BaseResponse<List<SearchKeyBean>> response, BaseResponse<List<GoodsBean>> listBaseResponse) throws Exception {
                            if (listBaseResponse.getCode() == 200)
                                goodsRecommend = listBaseResponse.getData();
                            if (response.getCode() == 200) {
                                searchKeyBeans = response.getData();
                            }
                            return new Object();
                        }
                    }).subscribe(new NetSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    GoodsUtils.getGoodsInfo("GoodsSearchActivity_recommend", goodsRecommend, mView.getRecycleView(), mView.getLifecycle());
                    // If the hot-keyword response was not 200, searchKeyBeans stays null and the
                    // next call fetches both lists again.
                    mView.setSearchKey(searchKeyBeans, searchList.size() > 10 ? searchList.subList(0, 10) : searchList, goodsRecommend);
                }
            });
        } else {
            // Cached path: no network call, and the history passed is the current first 10
            // entries.
            mView.setSearchKey(searchKeyBeans, searchList.size() > 10 ? searchList.subList(0, 10) : searchList, goodsRecommend);
        }

    }

    /**
     * 获取搜索的商品
     *
     * @param page 页码
     */
    @Override
    public void getSearchGoods(int page, int size) {
        if (key == null) {
            getSearchKey();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            // The page size sent is always 12 records, and the page number goes under "current".
            map.put("size", 12);
            map.put("current", page);
            map.put("keyword", key);
            map.put("sortField", sortField);
            map.put("sortOrder", sortOrder);
            // A brand or dosage filter is added only when its slot in the dialog result is
            // non-null.
            if (brandBeans != null) {
                // The chosen bean's key (the brand or dosage form name) is the value sent.
                if (brandBeans[0] != null) {
                    map.put("brand", brandBeans[0].getKey());
                }
                if (brandBeans[1] != null) {
                    map.put("dosageForm", brandBeans[1].getKey());
                }
            }
            // Each flag is added as 1 only when true; when false the key is left out of the map.
            if (isHistory)
                map.put("isHistory", 1);
            if (hasActivity)
                map.put("hasActivity", 1);
            if (hasStorage)
                map.put("hasStorage", 1);
            if (!TextUtils.isEmpty(gcIdPath)) {
                map.put("gcIdpath", gcIdPath);
            }
            ApiFactory.getApi().searchGoods(map).compose(RxUtil.io2main())
                    .subscribe(new NetSingleObserver<BaseResponse<GoodsPageInfo>>() {
                        @Override
                        public void onSuccess(BaseResponse<GoodsPageInfo> baseResponse) {
                            // The filter lists are taken only while null, so later pages of the
                            // same keyword do not overwrite them.
                            if (brandList == null)
                                brandList = baseResponse.getData().getBrandList();
                            if (dosageBeans == null)
                                dosageBeans = baseResponse.getData().getDosageFormList();
                            // The filter entry is shown when either the brand list or the dosage
                            // list has at least one item.
                            mView.setFilterVisible((brandList != null && brandList.size() > 0) || (dosageBeans != null && dosageBeans.size() > 0));
                            int pages = baseResponse.getData().getGoodsList().getPages();
                            mView.showSearchGoods(baseResponse.getData().getGoodsList().getRecords(), page, pages);
                        }
                    });
        }
    }

    public void addSearchHistory(CharSequence keyword) {
        // Entries are not compared, so searching the same keyword again adds a second copy at the
        // front.
        searchList.add(0,new SearchKeyBean(keyword.toString()));
        mView.onAddSearchKey(searchList);
    }

    /**
     * Runs on the main thread and reacts only to Request_SET_CART_COUNT, passing the integer
     * payload to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCartCount(MessageEvent<Integer> event) {
        if (event.getCode() == MessageEvent.EventType.Request_SET_CART_COUNT) {
            mView.setCartCount(event.getObject());
        }
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postSearchKey(StringEvent event) {
        // A posted keyword starts a search in the view and also fills the search box with it.
        if (event.getCode() == MessageEvent.EventType.Post_Search_Key) {
            mView.search(false, event.getObject());
            mView.setSearchView(event.getObject());
        }
    }

    @Override
    public SearchKeyBean getSearchKeyByPosition(int position) {
        // Setting key as a side effect makes the next getSearchGoods search for this hot keyword;
        // position must index the loaded searchKeyBeans list.
        key = searchKeyBeans.get(position).getKeyword();
        return searchKeyBeans.get(position);
    }

    @Override
    public void init(String gcIdPath) {
        // Category path, sent as "gcIdpath" only when it is not empty.
        this.gcIdPath = gcIdPath;
    }

    public void setHasStorage(boolean hasStorage) {
        this.hasStorage = hasStorage;
    }

    public void setHasActivity(boolean hasActivity) {
        this.hasActivity = hasActivity;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }
}
