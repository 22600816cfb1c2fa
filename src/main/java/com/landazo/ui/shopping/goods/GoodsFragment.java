/*
 * A recycler-list fragment for GoodsBean items whose click, setup and load hooks are all empty, so
 * it fetches and shows nothing by itself.
 */
package com.landazo.ui.shopping.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.module.IModule;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.module.goods.GoodsBean;

public class GoodsFragment extends BaseRecycleViewFragment<GoodsPresenter, GoodsBean> {

    public RecyclerView vRecyclerView;

    @Override
    public void onItemClick(View v, IModule entity, int position) {

    }

    @Override
    public void initView() {

    }

    /**
     * The page number and page size are ignored, and no request is made.
     */
    @Override
    public void loadData(int loadPage, int mPageSize) {

    }
}
