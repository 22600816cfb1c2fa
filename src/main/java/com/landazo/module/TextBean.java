/*
 * Module that displays one string: getName returns it and getType is always Text. Ids, children
 * and extras are not supported; their getters return null and their setters are no-ops.
 */
package com.landazo.module;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class TextBean implements IModule {

    /**
     * The only state, set once by the constructor; no setter changes it.
     */
    private String s;

    public TextBean(String s) {
        this.s = s;
    }

    @Override
    public String getName() {
        return s;
    }

    @Override
    public AdapterModuleType getType() {
        // Fixed Text type, so the adapter lays out every instance the same way.
        return AdapterModuleType.Text;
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
     * Ignored; getElementId keeps returning null.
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
