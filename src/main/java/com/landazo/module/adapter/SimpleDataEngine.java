/*
 * No-op data engine: it always reports that data should load, and it ignores load requests and
 * clicks.
 */
package com.landazo.module.adapter;

import android.view.View;

import com.lib.base.module.IModule;

public class SimpleDataEngine implements IDataEngine {

    @Override
    public boolean isLoadData() {
        return true;
    }

    /**
     * Loads nothing, so a list driven by this engine receives no rows from it.
     */
    @Override
    public void loadData(int page, int pageSize) {

    }

    /**
     * Clicks are ignored.
     */
    @Override
    public void onItemClick(View view, IModule module, int position) {

    }
}
