/*
 * Contract for list modules: name, element id, child modules, adapter type and an extension
 * object. Name, value and activity time are optional, with getters returning null and setters
 * doing nothing by default, so implementers override only what they store.
 */
package com.lib.base.module;

import com.landazo.module.IActivityTime;
import com.landazo.module.adapter.AdapterModuleType;

import java.util.List;

public interface IModule extends IBean {
    String getName();

    default void setName(String name) {
    }

    default IActivityTime getActivityTime() {
        return null;
    }

    default CharSequence getValue() {
        return null;
    }

    default void setValue(CharSequence content) {
    }

    String getElementId();

    <T extends IModule> void setChild(List<T> child);

    List<IModule> getChild();

    AdapterModuleType getType();

    void setElementId(String elementId);

    void setExtend(Object extend);

    Object getExtend();
}
