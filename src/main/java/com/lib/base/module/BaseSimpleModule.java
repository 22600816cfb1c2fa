/*
 * Module that reports the Banner adapter type. Every other getter returns null and every setter
 * discards its argument, including the inherited name and value defaults, so the type is the only
 * information it carries.
 */
package com.lib.base.module;

import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class BaseSimpleModule implements IModule {

    public BaseSimpleModule() {
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.Banner;
    }

    @Override
    public String getElementId() {
        return null;
    }

    @Override
    public <T extends IModule> void setChild(List<T> child) {

    }

    /**
     * Always null, even after setChild.
     */
    @Override
    public List<IModule> getChild() {
        return null;
    }

    @Override
    public void setExtend(Object extend) {

    }

    @Override
    public Object getExtend() {
        return null;
    }

    @Override
    public void setElementId(String elementId) {

    }

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }
}
