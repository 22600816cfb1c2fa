/*
 * Declares an empty marker interface with no methods.
 */
package com.landazo.ui.shopping;

public interface IComElement {
}
