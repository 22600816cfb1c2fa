/*
 * Any object that can report its own text label as a String.
 */
package app.ui.wheel.label;

public interface WheelLabelProvider {
    String getLabel();
}
