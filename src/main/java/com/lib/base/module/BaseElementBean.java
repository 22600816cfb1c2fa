/*
 * List-row model holding an optional click listener, an element id, a name, a display value, a
 * height and a free extension object, exposed through the module contract as a common module with
 * no children.
 */
package com.lib.base.module;

import android.view.View;

import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public class BaseElementBean implements IModule{
    public View.OnClickListener mClickListener;
    public String mBaseElementId;

    public Object extend;
    public String mName;
    public CharSequence mValue;
    /**
     * Positive values are a minimum height in dp, -1 hides the row, and anything else leaves the
     * row without a minimum.
     */
    public int mHeight;

    @Override
    public String getElementId() {
        return mBaseElementId;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public CharSequence getValue() {
        return mValue;
    }

    @Override
    public <T extends IModule> void setChild(List<T> child) {
    }

    @Override
    public List<IModule> getChild() {
        return null;
    }

    @Override
    public AdapterModuleType getType() {
        return AdapterModuleType.ComModule;
    }

    @Override
    public void setElementId(String elementId) {
        mBaseElementId = elementId;
    }

    @Override
    public void setValue(CharSequence value) {
        mValue = value;
    }

    @Override
    public void setExtend(Object extend) {
        this.extend = extend;
    }

    @Override
    public Object getExtend() {
        // Never returns null: an unset extension reads back as an empty String.
        return extend == null ? "" : extend;
    }

    @Override
    public Object getId() {
        // Returns null; the row identity is held in mBaseElementId instead.
        return null;
    }

    public BaseElementBean() {
    }

    public BaseElementBean(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
    }

    public BaseElementBean(String itemId) {
        this.mBaseElementId = itemId;
    }
}
