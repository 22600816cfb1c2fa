/*
 * Pairs a view interface of display callbacks with an abstract presenter typed to that view, so a
 * presenter implementation drives the goods detail screen by calling these View methods.
 */
package com.landazo.ui.goods.detail;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.CartCouponBean;

import java.util.List;

public interface GoodsDetailContract {

    public interface View extends BaseView {

        void showGoodsInfo(GoodsBean goodsInfo);

        void setGoodsInfoWithNoActivity(GoodsBean mGoodsInfo);

        void showCoupon(List<CartCouponBean> couponlist);

        void isFavourIte(boolean isFavor);

        void setCartCount(Integer count);

        void showGoodsInvalid();

    }

    public abstract class Presenter extends BasePresenter<GoodsDetailContract.View> {

        /**
         * Overloaded with the no-argument getGoodsInfo. This form returns nothing, so any result
         * has to reach the screen through the View callbacks.
         */
        public abstract void getGoodsInfo(String goodsId, String shopId);

        public abstract GoodsBean getGoodsInfo();

        public abstract void getCoupon();

        public abstract void setNoActivity();

        public abstract void updateGoodsFavourite();

        public abstract void addGoodsToCart(boolean needShowGetCoupon);
    }
}
