/*
 * Defines the contract between the home screen and its presenter. The presenter loads cart and
 * message counts, store details, version information and bottom buttons, and the view receives
 * counts, tab switches, fragment visibility flags and the middle button's data.
 */
package com.landazo.ui.home;

import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.module.GoodsActivityTypeBean;

public interface HomeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCartCounts();

        public abstract void getMessageInfo();

        public abstract void getStoreDetail();

        public abstract void checkVersion();

        public abstract void getBottomBtn();
    }

    interface View extends BaseView {
        void setCartCount(Integer purchaseUnitCount);

        void setMsgCount(Integer bodyBean);

        void changeTab(Integer index);

        void showFragments(boolean isLyt, boolean isControl, boolean isMsg, boolean isMine);

        void showMiddleBtn(GoodsActivityTypeBean goodsActivityTypeBean);
        void setBottomBtn();
    }
}
