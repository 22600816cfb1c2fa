package com.landazo.ui.mine.message;

import com.lib.base.module.BaseElementBean;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

/**
 * Contract of the message centre: the list of message categories.
 */
public interface NotificationContract {

    interface View extends BaseView {
        /**
         * One page of category rows (NotificationElement rows carrying a NotifyBean).
         */
        void setMessageData(List<BaseElementBean> lists);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNotifyInfo(int page, int pageSize);
    }
}
