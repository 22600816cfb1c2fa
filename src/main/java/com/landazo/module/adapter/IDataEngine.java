/*
 * Callback contract for a paged list: whether data should load, whether more pages exist, loading
 * a given page, and handling a row click.
 */
package com.landazo.module.adapter;

import android.view.View;

import com.lib.base.module.IModule;

public interface IDataEngine {
    boolean isLoadData();
    /**
     * Defaults to true, so paging continues unless an implementation overrides this.
     */
    default boolean isCanLoadMore(){return true;}
    void loadData(int page, int pageSize);
    void onItemClick(View view,IModule module,int position);
}
