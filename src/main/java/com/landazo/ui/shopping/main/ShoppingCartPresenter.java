package com.landazo.ui.shopping.main;

/**
 * Presenter that DataUtils.createPresenterByName hands out for "ShoppingCartPresenter". It does
 * not use the event bus.
 */
public class ShoppingCartPresenter extends ShoppingCartContract.Presenter {

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
