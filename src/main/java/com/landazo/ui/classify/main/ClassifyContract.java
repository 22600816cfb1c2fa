/*
 * Contract for the classify screen. The abstract presenter declares fetches for the banner, the
 * goods types and the right-side data. The view declares a setter for each of those results. The
 * presenter is typed to this View, so it can call these setters.
 */
package com.landazo.ui.classify.main;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;
import com.landazo.net.BannerBean;

import java.util.List;

public interface ClassifyContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBanner(IModule iModule);
        public abstract void getRightData(IModule iModule);
        public abstract void getGoodsType();
    }

    interface View extends BaseView {
        void setBanner(BannerBean bannerBean);
        void setLeftData(List<IModule> goodsTypeBeanList, boolean callSelected);
        void setRightData(List<IModule> iModuleList);
    }
}
