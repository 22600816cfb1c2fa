/*
 * Ties the order detail screen to its presenter: the presenter loads an order by number and keeps
 * the loaded bean, while the view receives the goods list, order info and recommendations, exposes
 * its RecyclerView and can be told to refresh.
 */
package com.landazo.ui.order.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.net.OrderInfoBean;

import java.util.List;

public interface OrderDetailContract {

	interface View extends BaseView {

		void setOrderGoodsInfo(List<IModule> goodsList);

		void setOrderInfo(OrderInfoBean orderInfoBean);

		void setLikeData(List<IModule> likeData);

		RecyclerView getRecyclerView();

		void refresh();
	}

	abstract class Presenter extends BasePresenter<View> {

		public abstract void getOrderDetail(String orderNo);

		public abstract OrderInfoBean getOrderInfo();
	}
}
