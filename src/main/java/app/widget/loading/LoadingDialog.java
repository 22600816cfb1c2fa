package app.widget.loading;

import android.app.Dialog;

import com.lib.base.ui.BaseActivity;

/**
 * The loading dialog of a BaseActivity. It is not shown once the activity is finishing or
 * destroyed, which would leak its window.
 */
public class LoadingDialog extends Dialog {

    public final LoadingDialogHelper helper;
    public final BaseActivity activity;

    public LoadingDialog(LoadingDialogHelper helper, BaseActivity activity, int themeResId) {
        super(activity, themeResId);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void show() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
    }
}
