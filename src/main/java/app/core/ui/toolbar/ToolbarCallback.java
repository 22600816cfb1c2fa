package app.core.ui.toolbar;

import android.view.View;

/**
 * Receives the clicks of a TopBar's left, middle, right and second right widgets. Every method does
 * nothing here, so a listener overrides only the clicks it handles. BasePresenter extends it, so a
 * presenter can be a screen's toolbar callback.
 */
public abstract class ToolbarCallback {

    public void onLeftClicked(View view) {
    }

    public void onMiddleClicked(View view) {
    }

    public void onRightClicked(View view) {
    }

    public void onRight2Clicked(View view) {
    }
}
