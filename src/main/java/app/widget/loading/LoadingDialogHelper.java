package app.widget.loading;

import android.app.Dialog;
import android.widget.TextView;

/**
 * Holds the activity's loading dialog and its message view; BaseActivity fills the fields.
 */
public class LoadingDialogHelper {

    /**
     * Whether the back key may close the dialog.
     */
    public boolean canCloseDialog;
    public Dialog dialog;
    public TextView textView;

    /**
     * Shows the dialog with this message, or only updates the message when it already shows.
     */
    public void showMessage(String message) {
        if (textView != null) {
            textView.setText(message);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
