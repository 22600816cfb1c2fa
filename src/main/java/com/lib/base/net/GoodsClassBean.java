package com.lib.base.net;

import com.landazo.module.adapter.AdapterModuleType;
import com.lib.base.module.IModule;

import java.util.List;

/**
 * A goods category. gcParentId is "0" for a top category; gcIdpath is the comma-separated id path
 * from the top (search results are restricted by it). The id is gcId, the name gcName. elementId
 * is set by the list ("title" rows) and is not part of the reply.
 */
public class GoodsClassBean implements IModule {
    private String gcId;
    private String gcName;
    private String gcParentId;
    private String gcIdpath;
    private String gcPic;
    private boolean gcShow;
    private int gcSort;
    private transient String elementId;

    @Override
    public Object getId() {
        return gcId;
    }

    @Override
    public String getName() {
        return gcName;
    }

    public String getGcParentId() {
        return gcParentId;
    }

    public String getGcIdpath() {
        return gcIdpath;
    }

    public String getGcPic() {
        return gcPic;
    }

    public boolean getGcShow() {
        return gcShow;
    }

    public int getGcSort() {
        return gcSort;
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.GoodsClass;
    }

    @Override
    public String getElementId() {
        return elementId;
    }

    @Override
    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    @Override
    public <T extends IModule> void setChild(List<T> child) {
    }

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
}
