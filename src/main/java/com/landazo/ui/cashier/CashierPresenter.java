/*
 * Concrete cashier presenter that only turns off event-bus use.
 */
package com.landazo.ui.cashier;

public class CashierPresenter extends CashierContract.Presenter {

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
