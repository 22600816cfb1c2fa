/*
 * Fragment for search results on the shared BaseRecycleViewFragment, typed with
 * GoodsSearchPresenter and GoodsBean rows. Its three overrides are empty, so view setup, paging
 * and item taps do nothing here.
 */
package com.landazo.ui.shopping.goods.search;

import android.view.View;

import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.module.goods.GoodsBean;

public class GoodsSearchFragment extends BaseRecycleViewFragment<GoodsSearchPresenter, GoodsBean> {


    @Override
    public void initView() {

    }

    @Override
    public void loadData(int pageNo, int pageSize) {

    }

    @Override
    public void onItemClick(View view, IModule item, int position) {

    }
}
