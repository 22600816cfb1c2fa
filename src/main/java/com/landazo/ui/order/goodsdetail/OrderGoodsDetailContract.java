/*
 * Defines the view/presenter pair for the order goods detail screen. The activity implements View,
 * so the presenter can push row lists into it. Presenter's single entry point, getOrderDetail,
 * starts loading for one order id.
 */
package com.landazo.ui.order.goodsdetail;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.goods.GoodsBean;

import java.util.List;

public interface OrderGoodsDetailContract {
    interface View extends BaseView {
        RecyclerView getRecyclerView();

        void setOrderGoodsInfo(List<IModule> goodsOwner, List<GoodsBean> goodsRecommend);

        void setLikeData(List<IModule> data);
    }

    abstract class Presenter extends BasePresenter<OrderGoodsDetailContract.View> {
        public abstract void getOrderDetail(String id);
    }
}
