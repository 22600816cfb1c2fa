/*
 * Loads a product's details for the detail screen and handles its cart, favourite and cart-count
 * actions through the view contract. getGoodsInfo(id, activityId) chains two requests, the product
 * and then its attributes, and stores the result in mGoodsBean. Every other action reads
 * mGoodsBean, so that load must succeed before the cart, favourite or no-activity actions run.
 * Network results come back on the main thread before the view is touched, and cart-count changes
 * arrive as EventBus events.
 */
package com.landazo.ui.goods.detail;

import android.annotation.SuppressLint;

import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.landazo.event.MessageEvent;
import com.landazo.module.goods.GoodsAttrBean;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.CouponBean;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;
import com.landazo.utils.StringUtils;

import java.util.List;

import app.common.utils.toast.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {

	/******
	 * 商品信息
	 ******/
	public GoodsBean	mGoodsBean;

	@Override
	public GoodsBean getGoodsInfo() {
		return mGoodsBean;
	}

	@Override
	public boolean enabledEventBus() {
		// setCartCount is an EventBus subscriber, so this presenter must be registered with the
		// bus to receive cart-count events.
		return true;
	}

	@Override
	public void addGoodsToCart(boolean buy) {
		GoodsUtils.addToCart(mView.getContext(), mGoodsBean, buy).subscribe(new NetSingleObserver<Object[]>() {
			@Override
			public void onSuccess(Object[] data) {
				// addToCart emits an array whose first three elements feed getRequest; the second
				// must be an Integer, and a value of 1 makes the third argument of addGoodsToCart
				// true.
				GoodsUtils.addGoodsToCart(mView.getContext(), mGoodsBean.getRequest(data[0], data[1], data[2]), ((Integer) data[1]).intValue() == 1, null);
			}
		});
	}

	@Override
	public void getCoupon() {
		ApiFactory.getApi().getStoreCouponList().compose(RxUtil.io2main())
				.subscribe(new NetSingleObserver<BaseResponse<List<CouponBean>>>() {
					@Override
					public void onSuccess(BaseResponse<List<CouponBean>> t) {
						t.getCode();
					}
				});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setCartCount(MessageEvent<Integer> event) {
		// Only cart-count events are forwarded; other codes carried by this event type are
		// ignored.
		if (event.getCode() == MessageEvent.EventType.Request_SET_CART_COUNT) {
			mView.setCartCount(event.getObject());
		}
	}

	@Override
	public void setNoActivity() {
		// The view gets the bean while its activity info is still set, and only then is that info
		// cleared.
		mView.setGoodsInfoWithNoActivity(mGoodsBean);
		mGoodsBean.setGoodsActivityInfo(null);
	}

	@Override
	public void updateGoodsFavourite() {
		double[] priceArray = mGoodsBean.getPrice();
		double price = 0;
		if (priceArray != null) {
			// Uses the second price when it is positive, else the first: {30.0, 25.0} gives 25.0
			// and {30.0, 0.0} gives 30.0; a null array sends 0.
			price = priceArray[1] > 0 ? priceArray[1] : priceArray[0];
		}

		ApiFactory.getApi().updateGoodsFavourite(mGoodsBean.getGoodsId(), String.valueOf(price), mGoodsBean.getIsFavorite())
				.compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse>() {
			@Override
			public void onError(boolean isNetError) {
				super.onError(isNetError);
				mView.cancelLoading();
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				mView.showLoading();
			}

			@Override
			public void onSuccess(BaseResponse t) {
				mView.cancelLoading();
				// The request carries the current flag; only on code 200 is the local flag changed
				// by setIsFavorite and are the view and toast updated from the new value, so other
				// codes leave the state as it was.
				if (t.getCode() == 200) {
					mGoodsBean.setIsFavorite();
					mView.isFavourIte(mGoodsBean.getIsFavorite() == 1);
					ToastUtil.getInstance().show(mGoodsBean.getIsFavorite() == 1 ? "  收藏成功  " : "  移出收藏  ");
				}
			}
		});
	}

	@Override
	public void getGoodsInfo(String id, String activityId) {
		ApiFactory.getApi().getGoodsInfo(id, activityId, null, System.currentTimeMillis())
				.subscribeOn(Schedulers.io()).flatMap(new Function<BaseResponse<GoodsBean>, Observable<GoodsBean>>() {
			@SuppressLint ("CheckResult")
			@Override
			public Observable<GoodsBean> apply(BaseResponse<GoodsBean> response) throws Exception {
				// A non-200 response is replaced by a fresh GoodsBean, so the chain goes on to the
				// attribute step instead of failing.
				if (response.getCode() == 200) {
					mGoodsBean = response.getData();
					return GoodsUtils.getSingleGoodsInfo(response.getData(), activityId);
				} else {
					GoodsBean goods = new GoodsBean();
					return Observable.just(goods);
				}

			}
		}).flatMap(new Function<GoodsBean, Observable<BaseResponse<GoodsAttrBean>>>() {
			@Override
			public Observable<BaseResponse<GoodsAttrBean>> apply(GoodsBean goodsBean) throws Exception {
				if (StringUtils.isNotNull(goodsBean.getGoodsId())) {
					return ApiFactory.getApi().getGoodsAttr(goodsBean.getGoodsPlatformId()).subscribeOn(Schedulers.io());
				}
				// Code 210 is produced locally rather than by the server; the observer below
				// treats it as an invalid product.
				return Observable.just(new BaseResponse<GoodsAttrBean>().setCode(210));
			}
		}).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<GoodsAttrBean>>() {
			@Override
			public void onError(boolean isNetError) {
				super.onError(isNetError);
				mView.cancelLoading();

			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
				mView.showLoading();
			}

			@Override
			public void onSuccess(BaseResponse<GoodsAttrBean> t) {
				mView.cancelLoading();
				// Any other code only hides the loading indicator.
				if (t.getCode() == 200) {
					mGoodsBean.setGoodsAttr(t.getData());
					mView.showGoodsInfo(mGoodsBean);
				} else if (t.getCode() == 210) {
					mView.showGoodsInvalid();
				}
			}
		});
		// Coupons are requested at once and on their own, not after the detail chain finishes.
		getCoupon();
	}

}
