/*
 * A list fragment subclass tied to the goods detail presenter and GoodsBean items. Its overrides
 * do nothing: setup, page loading and item clicks are empty, and isLoadData returns false.
 */
package com.landazo.ui.goods.detail;

import android.view.View;

import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.module.goods.GoodsBean;

public class GoodsDetailFragment extends BaseRecycleViewFragment<GoodsDetailPresenter, GoodsBean> {
    @Override
    public void initView() {

    }

    @Override
    public void loadData(int pageIndex, int pageSize) {

    }

    @Override
    public boolean isLoadData() {
        return false;
    }

    @Override
    public void onItemClick(View v, IModule data, int position) {

    }
}
