package com.landazo.ui.order.main;

import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.net.OrderInfoBean;
import com.landazo.net.PageInfoBean;
import com.landazo.utils.RxUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads one tab of the order list page by page, and reloads it when an order changes (Post_Order:
 * paid, cancelled, received).
 */
public class OrderMainPresenter extends OrderMainContract.Presenter {
    /**
     * Order states by tab: all (no filter), 1 待付款, 2 待发货, 3 待收货, 4 已完成, 6 已取消.
     */
    public static final String[] ORDER_STATUS = new String[]{null, "1", "2", "3", "4", "6"};

    /**
     * Goods thumbnails sent along with each order of the list.
     */
    public static final int ITEM_SHOW_NUM = 10;

    @Override
    public void getOrder(int type, final int page, int size) {
        String orderStatus = type >= 0 && type < ORDER_STATUS.length ? ORDER_STATUS[type] : null;
        ApiFactory.getApi().getOrderList(orderStatus, ITEM_SHOW_NUM, page)
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<PageInfoBean<OrderInfoBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageInfoBean<OrderInfoBean>> response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            mView.setOrderData(response.getData().getRecords(), false, page);
                        } else {
                            mView.setOrderData(null, true, page);
                        }
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        super.onError(isNetError);
                        mView.setOrderData(null, isNetError, page);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderChanged(OtherEvent event) {
        if (event.getCode() == MessageEvent.EventType.Post_Order) {
            mView.refresh();
        }
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }
}
