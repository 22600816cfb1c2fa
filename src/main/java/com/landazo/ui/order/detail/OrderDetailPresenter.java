/*
 * Loads one order for the detail screen and turns it into a list of display elements.
 * getOrderDetail fetches the order's details and its items in parallel and merges the items into
 * the detail bean. It stores that bean for getOrderInfo, then pushes a spacer, summary, title and
 * items list, plus the bean itself, to the view. Only after that success does it request
 * recommended goods for a second list. A Post_Order event makes the view refresh.
 */
package com.landazo.ui.order.detail;

import android.view.View;

import com.qualeno.lingyaotong.R;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.element.LikeElement;
import com.landazo.element.OrderSimpleInfoElement;
import com.landazo.element.SpaceElement;
import com.landazo.element.TextTitleElement;
import com.landazo.element.TopSpaceElement;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.OrderInfoBean;
import com.landazo.net.PageInfoBean;
import com.landazo.utils.AndroidUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {

	/**
	 * Null until the first successful load; replaced on each later one.
	 */
	public OrderInfoBean orderInfoBean;

	private void getLikeGoods() {
		ApiFactory.getApi().getAppRecommendGoodsList(System.currentTimeMillis())
				.compose(RxUtil.io2main())
				.subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
					 @Override
					 public void onSuccess(BaseResponse<List<GoodsBean>> response) {
						 // Any other code leaves the recommendation list unset, with no error
						 // shown here.
						 if (response.getCode() == 200) {

							 List<IModule> likeList = new ArrayList<>();

							 // Header element placed ahead of the goods, so n recommended goods
							 // become n + 1 list entries.
							 BaseElementBean bean = new BaseElementBean();
							 bean.mBaseElementId = DataUtils.layoutNameOf(LikeElement.class);
							 likeList.add(bean);

							 likeList.addAll(response.getData());

							 mView.setLikeData(likeList);

							 GoodsUtils.getGoodsInfo("bill_like_result", response.getData(), mView.getRecyclerView(), null);
						 }
					 }
				 });
	}

	@Override
	public void getOrderDetail(String orderNo) {

		// zip emits only once both requests have answered, pairing the detail with the item page;
		// if either fails there is no combined result and onSuccess is not reached.
		Observable.zip(ApiFactory.getApi().getOrderDetail(orderNo).compose(RxUtil.io2main()),
				ApiFactory.getApi().getOrderItems(orderNo, 1000).compose(RxUtil.io2main()),
				new BiFunction<BaseResponse<OrderInfoBean>, BaseResponse<PageInfoBean<OrderInfoBean.ItemsListDTO>>, BaseResponse<OrderInfoBean>>() {
					 @Override
					 public BaseResponse<OrderInfoBean> apply(BaseResponse<OrderInfoBean> infoBeanBaseResponse, BaseResponse<PageInfoBean<OrderInfoBean.ItemsListDTO>> itemBeanBaseResponse) throws Exception {
						 // Copies the item page's records into the detail bean so the rest of the
						 // chain sees one bean carrying both.
						 infoBeanBaseResponse.getData().setItemsList(itemBeanBaseResponse.getData().getRecords());

						 return infoBeanBaseResponse;
					 }
				 })
				.compose(RxUtil.io2main())
				.subscribe(new NetSingleObserver<BaseResponse<OrderInfoBean>>() {
					 @Override
					 public void onSuccess(BaseResponse<OrderInfoBean> response) {
						 if (response.getCode() == 200) {

							 // Stored before the view callbacks run, so getOrderInfo already
							 // returns it inside them.
							 OrderDetailPresenter.this.orderInfoBean = response.getData();

							 List<IModule> goodsList = new ArrayList<>();

							 BaseElementBean bean = new BaseElementBean();
							 bean.mBaseElementId = DataUtils.layoutNameOf(SpaceElement.class);

							 BaseElementBean orderBean = new BaseElementBean();
							 orderBean.setExtend(response.getData());
							 // The summary element gets the copy listener defined below.
							 orderBean.mClickListener = onClickListener;
							 orderBean.mBaseElementId = DataUtils.layoutNameOf(OrderSimpleInfoElement.class);

							 BaseElementBean bean1 = new BaseElementBean();
							 bean1.mBaseElementId = DataUtils.layoutNameOf(TopSpaceElement.class);

							 BaseElementBean titleBean = new BaseElementBean();
							 // The title carries the item count; for example, three items put 3
							 // inside the title's parentheses.
							 titleBean.setValue("订单商品（" + response.getData().getItemsList().size() + "）");
							 titleBean.mBaseElementId = DataUtils.layoutNameOf(TextTitleElement.class);

							 // Resulting order: spacer, summary, the same spacer instance again,
							 // top spacer, title, then the items, so three items make eight
							 // entries.
							 goodsList.add(bean);
							 goodsList.add(orderBean);
							 goodsList.add(bean);
							 goodsList.add(bean1);
							 goodsList.add(titleBean);
							 goodsList.addAll(response.getData().getItemsList());

							 mView.setOrderGoodsInfo(goodsList);
							 mView.setOrderInfo(response.getData());
							 // Recommendations are requested only after a successful detail load.
							 getLikeGoods();
						 }
					 }
				 });
	}

	@Override
	public OrderInfoBean getOrderInfo() {
		return orderInfoBean;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void uploadCartCount(OtherEvent event) {
		// Other event codes are ignored.
		if (event.getCode() == MessageEvent.EventType.Post_Order) {
			mView.refresh();
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Copies the tapped view's tag as text, so a null tag becomes the text null; clicks on
			// any other id do nothing.
			if (v.getId() == R.id.tv_order_no_copy) {
				AndroidUtil.copy(mView.getContext(), String.valueOf(v.getTag()));
			}
		}
	};

	@Override
	public boolean enabledEventBus() {
		return true;
	}
}
