/*
 * Empty view and abstract presenter pair for the message screen, linked through BasePresenter's
 * type parameter.
 */
package com.landazo.ui.message.main;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface MessageContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<MessageContract.View> {

    }
}
