/*
 * Pairs the detail screen's view and presenter types. Neither adds members beyond its base class.
 */
package com.landazo.ui.mine.message.detail;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface NotificationDetailContract {

    interface View extends BaseView {
    }

    abstract class Presenter extends BasePresenter<NotificationDetailContract.View> {

    }
}
