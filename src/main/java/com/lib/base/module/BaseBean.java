/*
 * Abstract bean holding a numeric _id; subclasses still implement getId.
 */
package com.lib.base.module;

public abstract class BaseBean implements IBean{
    public long _id;
}
