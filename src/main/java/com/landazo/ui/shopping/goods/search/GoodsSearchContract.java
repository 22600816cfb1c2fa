/*
 * Declares the search screen's view callbacks and the presenter operations behind them. The
 * presenter drives the view with keys, banners, goods pages and flags. onAddSearchKey and
 * setCartCount have empty defaults, so implementers may leave them out.
 */
package com.landazo.ui.shopping.goods.search;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.BannerBean;
import com.landazo.net.SearchKeyBean;

import java.util.List;

public interface GoodsSearchContract {

    interface View extends BaseView {

        void search(boolean history, CharSequence key);

        void refresh();

        RecyclerView getRecycleView();

        default void onAddSearchKey(List<SearchKeyBean> data) {
        }

        default void setCartCount(Integer cartCount) {
        }

        void setFilterVisible(boolean show);

        void setSearchView(String keyname);

        void setSearchBanner(List<BannerBean> data);

        /**
         * GoodsSearchActivity reads data for the key section and list for the goods section; it
         * does not read history.
         */
        void setSearchKey(List<SearchKeyBean> data, List<SearchKeyBean> history, List<GoodsBean> list);

        void showSearchGoods(List<GoodsBean> data, int page, int pageSize);

        void setHadSearch(boolean hadSearch);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void init(String str);

        public abstract void getSearchGoods(int pageNo, int pageSize);

        public abstract void getSearchKey();

        public abstract void setSearchKey(boolean history, CharSequence charSequence);


        /**
         * The selected flag is passed straight from the caller; the ordering it triggers is left
         * to the implementing presenter.
         */
        public abstract void setSalenum(boolean selected);

        public abstract void chooseBrand();

        public abstract SearchKeyBean getSearchKeyByPosition(int searchKeyElementPosition);

        public abstract void getSearchBanner();

    }
}
