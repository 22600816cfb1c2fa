/*
 * Stand-in for the button-click listener of the app-update library HomePresenter.kt drives (not
 * served by Maven Central). Returning true means the click is handled and the button's own action
 * is skipped.
 */
package listener;

public interface ClickCallback {
    boolean onClick();
}
