/*
 * Key-value bean contract with an extra payload, an element id, and initialized and modified
 * flags.
 */
package com.lib.base.module;

public interface ICommBean extends IBean {
    String key();

    String value();

    Object getExtra();

    void setExtra(Object extra);

    boolean isInit();

    void setElementId(String elementId);

    boolean isModify();

    String getElementId();
}
