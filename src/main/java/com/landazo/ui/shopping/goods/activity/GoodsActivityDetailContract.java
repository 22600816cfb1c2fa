/*
 * Defines the contract for the activity detail screen. The view exposes its list, accepts the
 * combined header and goods rows, and shows the countdown. The presenter must be able to start and
 * pause that countdown.
 */
package com.landazo.ui.shopping.goods.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

public interface GoodsActivityDetailContract {

    interface View extends BaseView {

        RecyclerView getRecyclerView();

        void setData(List<IModule> data);

        /**
         * beats holds four strings, read by the activity as day, hour, minute and second.
         */
        void setActivityTime(long activityCountTime, String[] beats);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void startActivityTime();

        public abstract void pauseActivityTime();
    }
}
