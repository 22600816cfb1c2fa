/*
 * Dismissal callback whose argument is typed Object, so implementers must cast it themselves.
 */
package com.common.view.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
