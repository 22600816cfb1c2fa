/*
 * Adds one-time setup from data to the list-element contract, plus metadata: the content kind,
 * whether the element stands alone, and a description.
 */
package com.lib.base.element;

import android.content.Context;

import com.lib.base.module.IModule;

/**
 * @Description 元素View基类
 */
public interface ICommElement<T extends IModule> extends IBaseElement<T> {

    void initElement(Context context, T data);

    /**
     * 获取当前元素的类型
     */
    ElementType getElementType();

    /**
     * 是否为单独元素
     */
    boolean isOnly();

    /**
     * 返回当前元素的描述
     */
    String getRemark();

    /**
     * Content kind of an element; the elements shown here all report SIMPLE.
     */
    enum ElementType {
        SIMPLE, IMAGE, VIDEO
    }
}
