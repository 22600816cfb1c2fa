package app.widget.loading;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lib.base.ui.BaseActivity;

/**
 * Back key on the loading dialog: when the helper allows it, the dialog closes and the activity's
 * loading count starts again from 0; otherwise the key is ignored. Other keys pass on.
 */
public class LoadingKeyListener implements DialogInterface.OnKeyListener {

    public final LoadingDialogHelper helper;
    public final BaseActivity activity;

    public LoadingKeyListener(LoadingDialogHelper helper, BaseActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP && helper.canCloseDialog) {
            dialog.dismiss();
            activity.showLoadingCount = 0;
        }
        return true;
    }
}
