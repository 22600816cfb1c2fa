/*
 * Adapter module of type Image that holds only a URL, which getName returns; children, id, element
 * id and extend are not stored.
 */
package com.landazo.module;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class ImageAndTextBean implements IModule {
    private String url;
    public ImageAndTextBean(String url){
        this.url = url;
    }

    @Override
    public String getName() {
        return url;
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.Image;
    }

    /**
     * Always null, never an empty list, so callers walking children must check for null.
     */
    @Override
    public List<IModule> getChild() {
        return null;
    }

    /**
     * Ignores the argument, so getChild still returns null afterwards.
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

    @Override
    public Object getId() {
        return null;
    }

    @Override
    public void setExtend(Object value) {

    }

    @Override
    public Object getExtend() {
        return null;
    }
}
