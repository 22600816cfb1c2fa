/*
 * Loads one category's messages for one tab. getNotifyInfo requests a page by the category's
 * msgType and the tab, then passes the records, or null on failure, to the view's setData. When
 * Post_Refresh_Message arrives on the event bus, onMessageRead makes the view reload from its
 * first page, so a read message leaves the unread tab.
 */
package com.landazo.ui.mine.message.child;

import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.INotifyBean;
import com.landazo.module.imp.NotifyBean;
import com.landazo.net.GoodsNotifyBean;
import com.landazo.net.PageInfoBean;
import com.landazo.utils.RxUtil;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Loads the messages of one category (its msgType) with read status = the tab (0 unread, 1 read),
 * and reloads when a message was read (Post_Refresh_Message), so it moves from one tab to the
 * other.
 */
public class NotificationChildPresenter extends NotificationContract.Presenter {

    @Override
    public void getNotifyInfo(NotifyBean notifyBean, int page, int pageSize, int tab) {
        ApiFactory.getApi().getOrderMsg(page, pageSize, notifyBean.getMsgType(), tab, System.currentTimeMillis())
                .compose(RxUtil.io2main())
                .subscribe(new NetSingleObserver<BaseResponse<PageInfoBean<GoodsNotifyBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageInfoBean<GoodsNotifyBean>> response) {
                        // A reply counts only when the code is 200 and both data and records are
                        // present. Otherwise the view gets null with isError true and shows its
                        // error view.
                        if (response.getCode() == 200 && response.getData() != null && response.getData().getRecords() != null) {
                            mView.setData(new ArrayList<INotifyBean>(response.getData().getRecords()), false);
                        } else {
                            mView.setData(null, true);
                        }
                    }

                    @Override
                    public void onError(boolean isNetError) {
                        super.onError(isNetError);
                        // A network failure shows the error view; any other failure passes false,
                        // so the empty view shows instead.
                        mView.setData(null, isNetError);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRead(OtherEvent event) {
        if (event.getCode() == MessageEvent.EventType.Post_Refresh_Message) {
            mView.refreshData();
        }
    }

    @Override
    public boolean enabledEventBus() {
        // Returning true is what lets onMessageRead receive events.
        return true;
    }
}
