/*
 * Empty interface that SlideBackHelper implements; it declares no methods.
 */
package app.slideback;

public interface SlideBackBase {
	
}
