/*
 * Declares the two sides of the shopping cart screen. `View` is implemented by
 * `ShoppingCartFragment` to show goods, totals, activity rules and error states. `Presenter` is an
 * abstract `BasePresenter` bound to that `View`; it declares loading the cart and recommendations,
 * removing, cleaning or moving goods, computing prices and choosing or changing store activities.
 * The fragment calls the presenter from its click handler, for example `calculatePrice(null)`
 * after select-all and `makeBill()` from the checkout button.
 */
package com.landazo.ui.shopping.cart;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.adapter.BaseCommAdapter;
import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.net.CartListInfo;
import com.landazo.net.GoodsCartBean;
import com.landazo.net.StoreActivity;

import java.math.BigDecimal;
import java.util.List;

public interface ShoppingCartContract {

    interface View extends BaseView {

        /**
         * 设置商品数据
         *
         * @param datas
         */
        void setGoodsData(List<IModule> datas);


        /**
         * 更新数据
         */
        void refreshData();

        /**
         * 获取RecycleView
         */
        RecyclerView getRecyclerView();

        /**
         * 获取适配器
         */
        BaseCommAdapter<IModule> getAdapter();

        /**
         * Takes an adapter position. The fragment posts `notifyItemChanged` for it to the UI
         * thread, so callers may be on another thread.
         */
        void notifyView(int indexOf);

        void finisRefresh();

        /**
         * Receives the total, the saved amount and a cashback amount. The fragment shows the
         * cashback part only when `back` is above zero.
         */
        void setAllPrice(double goodsPriceAll, double zxPrice, double back);

        /**
         * 追加智能匹配的商品
         *
         * @param datas
         */
        void setIntelligentGoodsList(List<IModule> datas);

        /**
         * 设置购物活动
         *
         * @param ruleTitle
         * @param ruleNeedWin
         */
        void setStoreActivity(String ruleTitle, String ruleNeedWin, double havePrice);


        /**
         * 网络异常
         */
        void setNetError();


        /**
         * 无法获取数据
         *
         * @param isTip     是否提示错误信息
         */
        void setError(boolean isTip);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getGoodsRecommend();

        public abstract void getCartList();

        public abstract void removeGoods(String cartId);

        /**
         * The fragment passes null after select-all, when no single package is involved.
         */
        public abstract void calculatePrice(CartListInfo.CartActivityListBean checkGoodsId);

        /**
         * The fragment passes either a single cart item or a type 20 package, with `isActivity`
         * true, after a check box changes.
         */
        public abstract void calculatePriceAndNotifyActivity(IModule iModule , boolean isActivity);

        public abstract void getWillBuyGoodsPrice();


        /**
         * 获取本车 满足的活动
         */
        public abstract List<StoreActivity> getStoreActivities();

        public abstract void moveToFavourite();

        /**
         * The fragment passes true from the remove button and false from the clean button.
         */
        public abstract void cleanCartGoodsWithInvalid(boolean isWithInvalid);


        /**
         * 处理活动
         */
        public abstract double handleStoreActivity(BigDecimal goodsPrice);

        /**
         * 购物车更换 活动
         *
         * @param goodsCartBean
         */
        public abstract void changeGoodsActivity(GoodsCartBean goodsCartBean);


        /**
         * 根据商品，查出当前所在的活动
         *
         * @param goodsCartBean
         */
        public abstract CartListInfo.CartActivityListBean getCartActivityPositionByGoods(GoodsCartBean goodsCartBean);


        /**
         * 选择活动
         */
        public abstract void chooseActivity();


        /**
         * 购物车凑单
         */
        public abstract void makeBill(boolean autoChoose);


        /**
         * This no-argument form is the one the fragment's checkout button calls.
         */
        public abstract void makeBill();

        /**
         * 获取当前列表数据
         */
        public abstract List<IModule> getData();

    }

}
