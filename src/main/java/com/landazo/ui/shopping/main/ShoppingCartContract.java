package com.landazo.ui.shopping.main;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

/**
 * Contract of the goods list presenters under shopping (GoodsPresenter extends its Presenter).
 * Neither side adds members to BaseView and BasePresenter.
 */
public interface ShoppingCartContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
