/*
 * Generic module that carries only an adapter layout type. It lets a list insert a spacer or
 * fixed-layout row that needs no data. Apart from the type, every getter returns null and every
 * setter ignores its input.
 */
package com.landazo.module;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class SimpleModule implements IModule {
    /**
     * Public and reassignable, so changing it after construction changes what getType returns.
     */
    public AdapterModuleType mAdapterModuleType;

    public SimpleModule(AdapterModuleType typeModule) {
        mAdapterModuleType = typeModule;
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Returns the type passed to the constructor, or null if null was passed.
     */
    @Override
    public AdapterModuleType getType() {
        return mAdapterModuleType;
    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public String getElementId() {
        return null;
    }

    /**
     * setElementId, setChild and setExtend do nothing, so element ids, children and extras are
     * never kept.
     */
    @Override
    public void setElementId(String c) {

    }

    @Override
    public List<IModule> getChild() {
        return null;
    }

    @Override
    public <T extends IModule> void setChild(List<T> child) {

    }

    @Override
    public void setExtend(Object object) {

    }

    @Override
    public Object getExtend() {
        return null;
    }
}
