// Stand-in for the item-click listener of the list helper library (org.items.adapter.listener), which no
// registry serves: hands a row click on to the data engine with the clicked row's bean.
package org.items.adapter.listener;

import android.view.View;

import com.landazo.module.adapter.IDataEngine;
import com.lib.base.adapter.BaseCommAdapter;

import app.adapter.OnItemClickListener;

public class ModuleItemClickListener implements OnItemClickListener {
    private final IDataEngine dataEngine;
    private final BaseCommAdapter<?> adapter;

    public ModuleItemClickListener(IDataEngine dataEngine, BaseCommAdapter<?> adapter) {
        this.dataEngine = dataEngine;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (dataEngine != null && position >= 0 && position < adapter.getData().size()) {
            dataEngine.onItemClick(view, adapter.getData().get(position), position);
        }
    }
}
