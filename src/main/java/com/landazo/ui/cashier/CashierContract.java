/*
 * Pairs an empty cashier view interface with an abstract presenter typed to that view.
 */
package com.landazo.ui.cashier;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface CashierContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<CashierContract.View> {

    }
}
