/*
 * Pairs the mine screen's view and presenter: the presenter builds the list rows, fetches their
 * counts and sign-in state, and pushes them to the view through setData, notifyItem, sign and
 * setRecommendGoods.
 */
package com.landazo.ui.mine.main;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.module.IModule;
import com.lib.base.ui.BasePresenter;
import com.lib.base.ui.BaseView;

import java.util.List;

public interface MineContract {
    interface View extends BaseView {

        void setData(List<IModule> reqResponse);

        void notifyItem(int index);

        void sign(boolean sign);

        RecyclerView getRecyclerView();

        void setRecommendGoods(List<IModule> goods);

        void setSaveMsgCount(Integer telCount, Integer memberCount, Integer serviceCount, Integer orderCount);
    }

    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getMineData();

        public abstract void sign();
    }
}
