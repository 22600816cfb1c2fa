/*
 * Adapter module of type NameAndValue holding a name and a value that are set once in the
 * constructor; no other state is kept.
 */
package com.landazo.module;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class NameAndValueBean implements IModule{
    private String name;
    private String value;

    public NameAndValueBean(String name,String value){
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.NameAndValue;
    }

    /**
     * Always null, because this bean has no children.
     */
    @Override
    public List<IModule> getChild() {

        return null;
    }


    /**
     * No-op: children, element id and id are not stored.
     */
    @Override
    public <T extends IModule> void setChild(List<T> child) {

    }

    @Override
    public void setElementId(String id) {

    }

    @Override
    public String getElementId() {

        return null;
    }

    /**
     * Always null, so instances cannot be told apart by id.
     */
    @Override
    public Object getId() {

        return null;
    }

    @Override
    public void setExtend(Object value) {

    }

    /**
     * getExtend returns value. setExtend(Object) ignores its argument, so value
     * never changes.
     */
    @Override
    public String getExtend() {
        return value;
    }
}
