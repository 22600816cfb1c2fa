/*
 * Contract for any bean that exposes an identifier of unspecified type.
 */
package com.lib.base.module;

public interface IBean {
    Object getId();
}
