/*
 * Reuses the shopping cart contract's presenter base and reports its event bus as disabled.
 */
package com.landazo.ui.shopping.goods;

import com.landazo.ui.shopping.main.ShoppingCartContract;

public class GoodsPresenter extends ShoppingCartContract.Presenter {

    @Override
    public boolean enabledEventBus() {
        return false;
    }
}
