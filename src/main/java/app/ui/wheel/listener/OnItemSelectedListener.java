/*
 * Single-method callback that receives an int index on item selection.
 */
package app.ui.wheel.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
