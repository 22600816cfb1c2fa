package com.landazo.ui.order.main;

import com.landazo.net.OrderInfoBean;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

/**
 * Contract between one order-list page (OrderFragment) and OrderMainPresenter.
 */
public interface OrderMainContract {

    interface View extends BaseView {
        int getLayoutId();

        /**
         * Reloads the list from its first page.
         */
        void refresh();

        /**
         * One page of orders. dataList is null when the request failed, and isError then says
         * so (the list shows its error view instead of the empty one); page is the page number.
         */
        void setOrderData(List<OrderInfoBean> dataList, boolean isError, int page);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * type is the tab: 0 all, 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 已取消.
         */
        public abstract void getOrder(int type, int page, int size);
    }
}
