/*
 * Declares a single-method contract for objects that report an integer size.
 */
package app.listener;

public interface SizeProvider {
    int size();
}
