/*
 * Indexed item source for a wheel: a count plus lookup by index.
 */
package app.ui.wheel.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
