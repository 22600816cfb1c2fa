/*
 * Placeholder module for the shopping cart. Every getter returns null and every setter discards
 * its argument, so nothing stored through it can be read back.
 */
package com.landazo.module;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class ShoppingCartBean implements IModule {

    @Override
    public String getName() {
        return null;
    }

    @Override
    public AdapterModuleType getType() {
        // Null type: code that switches on the module's type cannot route this object by type.
        return null;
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
     * These three setters are no-ops.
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
