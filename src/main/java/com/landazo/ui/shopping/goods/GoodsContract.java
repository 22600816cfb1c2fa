/*
 * Declares an empty view and presenter pair that only inherit the base contract types.
 */
package com.landazo.ui.shopping.goods;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

public interface GoodsContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {

    }
}
