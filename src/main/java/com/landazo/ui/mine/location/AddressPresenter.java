package com.landazo.ui.mine.location;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

/**
 * Presenter that DataUtils.createPresenterByName hands out for "AddressPresenter". The addresses
 * themselves are loaded by BillPresenter (getAddressList); this one does not use the event bus.
 */
public class AddressPresenter extends BasePresenter<BaseView> {

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
