package com.landazo.ui.mine.message.child;

import com.landazo.module.INotifyBean;
import com.landazo.module.imp.NotifyBean;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

/**
 * Contract of one message list (NotifyListFragment): the messages of one category, unread or
 * read.
 */
public interface NotificationContract {

    interface View extends BaseView {
        int getLayoutId();

        /**
         * Reloads the list from its first page.
         */
        void refreshData();

        /**
         * One page of messages; data is null when the request failed, and isError then says
         * whether to show the error view instead of the empty one.
         */
        void setData(List<INotifyBean> data, boolean isError);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * tab 0 lists the unread messages, 1 the read ones.
         */
        public abstract void getNotifyInfo(NotifyBean notifyBean, int page, int pageSize, int tab);
    }
}
