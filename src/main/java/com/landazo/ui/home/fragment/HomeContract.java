/*
 * Pairs the home tab fragment, which implements View, with its presenter. The fragment starts
 * loading through getTempStore and refreshes through sendUpdate, and the view side takes module
 * lists, a header image, content views, the goods tabs and the refresh spinner state.
 */
package com.landazo.ui.home.fragment;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

public interface HomeContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTempStore();

        public abstract void sendUpdate(boolean showDialog);

        public abstract void checkVersion();
    }

    interface View extends BaseView {



        void setGoodsFloorBeans(List<IModule> goodsFloorBeans, boolean isTemp);

        void setHeadBg(String url);

        void setView(List<android.view.View> views, boolean isTemp);
        void setGoodsArea(boolean isFirst);

        void swipeRefreshing(boolean show);
    }
}
