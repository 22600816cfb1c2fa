package com.landazo.ui.mine.message;

import com.landazo.element.NotificationElement;
import com.landazo.event.MessageEvent;
import com.landazo.event.OtherEvent;
import com.landazo.module.imp.NotifyBean;
import com.lib.base.module.BaseElementBean;
import com.qualeno.lingyaotong.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds the message categories. Each is a NotifyBean whose name NotifyListFragment routes by
 * (订单通知 → order detail, 优惠促销 → promotion, 到货提醒 → goods detail) and whose msgType selects
 * its messages in getOrderMsg / readMsg.
 */
public class NotificationPresenter extends NotificationContract.Presenter {
    public static final String MSG_TYPE_ARRIVAL = "1";
    public static final String MSG_TYPE_ORDER = "2";
    public static final String MSG_TYPE_PROMOTION = "3";

    /**
     * The categories fit on the first page; later pages are empty.
     */
    @Override
    public void getNotifyInfo(int page, int pageSize) {
        List<BaseElementBean> list = new ArrayList<>();
        if (page <= 1) {
            list.add(category(new NotifyBean(R.mipmap.ic_order_wait_pay, 0, "订单状态的变化", "订单通知", MSG_TYPE_ORDER)));
            list.add(category(new NotifyBean(R.mipmap.ic_coupon, 0, "促销活动与优惠", "优惠促销", MSG_TYPE_PROMOTION)));
            list.add(category(new NotifyBean(R.mipmap.ic_order_goods_wait, 0, "关注的商品已到货", "到货提醒", MSG_TYPE_ARRIVAL)));
        }
        mView.setMessageData(list);
    }

    private BaseElementBean category(NotifyBean notifyBean) {
        BaseElementBean elementBean = new BaseElementBean();
        elementBean.mBaseElementId = DataUtils.layoutNameOf(NotificationElement.class);
        elementBean.setExtend(notifyBean);
        return elementBean;
    }

    /**
     * A message was read (NotifyListFragment): the home screen asks for its unread count again, so
     * the message button's badge follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRead(OtherEvent event) {
        if (event.getCode() == MessageEvent.EventType.Post_Refresh_Message) {
            EventBus.getDefault().post(new OtherEvent(MessageEvent.EventType.Post_MsgCount));
        }
    }

    @Override
    public boolean enabledEventBus() {
        return true;
    }
}
