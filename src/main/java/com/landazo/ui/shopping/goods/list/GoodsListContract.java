/*
 * Pairs the goods list screen with its presenter: the view receives goods rows through
 * setGoodsData, and the presenter offers a company search and a recommended list.
 */
package com.landazo.ui.shopping.goods.list;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.goods.GoodsBean;

import java.util.List;

public interface GoodsListContract {



    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodsByCompany(String companyId, CharSequence searchKey, int page, int pageIndex);

        public abstract void getGoodsByRecommend();

    }

    interface View extends BaseView {

        void setGoodsData(List<GoodsBean> records);

    }
}
