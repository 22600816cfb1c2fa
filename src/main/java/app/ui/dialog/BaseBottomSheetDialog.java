/*
 * Base DialogFragment whose subclasses supply content through getView and tune the window by
 * overriding the hook methods. onCreateDialog runs initArgs on the fragment arguments, then
 * initDialog builds a BottomSheetDialog when isTouchQuit returns true, or an AlertDialog
 * otherwise, and sizes and places its window. On the full-height bottom sheet path it keeps a
 * BottomSheetBehavior that onStart expands. show(FragmentActivity) measures the screen into the
 * shared ScreenMetrics fields and delays the fragment transaction by 80 ms through DelayedShowTask
 * when the visible frame ends well above the screen bottom; otherwise it shows at once.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.qualeno.lingyaotong.R;

import app.utils.ScreenMetrics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheetDialog extends DialogFragment {
    private BottomSheetBehavior mBehavior;
    public Dialog mDialog;

    /**
     * createView ignores the returned view, so content only appears if the implementation adds it
     * to container, a new FrameLayout.
     */
    public abstract View getView(LayoutInflater inflater, ViewGroup container);

    public void initArgs(Bundle args) {
    }

    /**
     * Besides choosing the dialog class, this decides whether isHeightMatch stretches the bottom
     * sheet view or the window's own height.
     */
    public boolean isTouchQuit() {
        return false;
    }

    public boolean isTranslucent() {
        return true;
    }

    public int getGravity() {
        return 17;
    }

    /**
     * One value drives cancelable and cancel-on-outside-touch for both the dialog and the
     * fragment, so they always agree.
     */
    public boolean getCanceledOnTouchOutside() {
        return true;
    }

    public boolean isHeightMatch() {
        return false;
    }

    public boolean isWidthMatch() {
        return true;
    }

    /**
     * Returning -1 skips setWindowAnimations and keeps the theme's animation.
     */
    public int getWindowAnimations() {
        return R.style.AnimationDialogMagnify;
    }

    private FrameLayout createView() {
        FrameLayout view = new FrameLayout(getActivity());
        getView(LayoutInflater.from(getActivity()), view);
        return view;
    }

    private void initDialog() {
        if (isTouchQuit()) {
            this.mDialog = new BottomSheetDialog(getActivity(), R.style.Theme_Dialog);
        } else {
            this.mDialog = new AlertDialog.Builder(getActivity(), R.style.Theme_Dialog).create();
        }
        this.mDialog.setCancelable(getCanceledOnTouchOutside());
        this.mDialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        setCancelable(getCanceledOnTouchOutside());
        // The AlertDialog is shown before setContentView, so the content set next replaces its
        // built-in layout; the BottomSheetDialog is left for DialogFragment to show.
        if (!isTouchQuit()) {
            this.mDialog.show();
        }
        FrameLayout frameLayout = createView();
        this.mDialog.setContentView(frameLayout);
        Window window = this.mDialog.getWindow();
        window.clearFlags(131072);
        if (!isTranslucent()) {
            window.setDimAmount(0.0f);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getGravity();
        if (isHeightMatch() && isTouchQuit()) {
            // Needs a view with this id in the BottomSheetDialog's layout, or the next line throws
            // NullPointerException.
            View bottomSheet = this.mDialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = -1;
            bottomSheet.setLayoutParams(layoutParams);
            // BottomSheetBehavior.from throws IllegalArgumentException unless the parent's layout
            // params hold a BottomSheetBehavior; on every other path mBehavior stays null.
            this.mBehavior = BottomSheetBehavior.from((View) frameLayout.getParent());
        } else if (isHeightMatch()) {
            params.height = -1;
        }
        if (isWidthMatch()) {
            params.width = -1;
        }
        if (!isTranslucent()) {
            // A light status bar is set, and Integer.MIN_VALUE lets the window draw the
            // system bar backgrounds; this path always forces full height, whatever isHeightMatch
            // returns.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(Integer.MIN_VALUE);
            params.height = -1;
        }
        if (getWindowAnimations() != -1) {
            window.setWindowAnimations(getWindowAnimations());
        }
        // Changes to params take effect only here, after gravity and size are all decided.
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Before onCreateDialog mDialog is null, and then this does nothing.
     */
    public void cancel() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.cancel();
        }
    }

    public boolean isShowing() {
        return this.mDialog != null && this.mDialog.isShowing();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read first so the hook methods called by initDialog can depend on them.
        initArgs(getArguments());
        initDialog();
        return this.mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanding here opens the full-height sheet completely rather than leaving it at its peek
        // height.
        if (this.mBehavior != null) {
            this.mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void show(final FragmentActivity context) {
        Activity activity = null;
        if (context instanceof Activity) {
            activity = context;
        } else if ((Object) context instanceof ContextThemeWrapper) {
            activity = ((ContextThemeWrapper) (Object) context).getBaseContext() instanceof Activity ? (Activity) ((ContextThemeWrapper) (Object) context).getBaseContext() : null;
        } else if (context instanceof android.view.ContextThemeWrapper) {
            activity = context.getBaseContext() instanceof Activity ? (Activity) context.getBaseContext() : null;
        }
        boolean haveSoftNavi = false;
        if (activity != null) {
            // screenHeight is measured once from the decor view; if the view is not laid out yet
            // this stores 0 and a later call measures again.
            if (ScreenMetrics.screenHeight == 0) {
                ScreenMetrics.screenHeight = activity.getWindow().getDecorView().getHeight();
            }
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Example: a 2000 px screen gives 1600; a visible frame ending at 1400 with a 120 px
            // bar sums to 1520, below 1600, so the show is delayed.
            double threshold = ScreenMetrics.screenHeight * 0.8d;
            int visibleBottom = rect.bottom;
            int tmpNavigationBarheight = ScreenMetrics.navigationBarHeight;
            if (ScreenMetrics.navigationBarHeight == 0) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int usableHeight = metrics.heightPixels;
                activity.getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                int realHeight = metrics.heightPixels;
                // Real height minus usable height, e.g. 2340 minus 2220 gives 120; a 0 result is
                // stored and so recomputed on the next call.
                tmpNavigationBarheight = realHeight > usableHeight ? realHeight - usableHeight : 0;
                ScreenMetrics.navigationBarHeight = tmpNavigationBarheight;
            }
            // The visible frame ends well above the screen bottom.
            if (threshold > visibleBottom + tmpNavigationBarheight) {
                haveSoftNavi = true;
            }
        }
        if (haveSoftNavi) {
            // The Handler is bound to the calling thread's Looper; the delayed show uses the
            // DelayedShowTask class name as tag, not the subclass name.
            ScreenMetrics.init(context);
            new Handler().postDelayed(new DelayedShowTask(context), 80L);
            return;
        }
        // Tagged with the concrete subclass's simple name.
        show(context.getSupportFragmentManager(), BaseBottomSheetDialog.this.getClass().getSimpleName());
    }

    /**
     * Any other kind of context shows nothing.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity) {
            show((FragmentActivity) context);
        }
    }

    private class DelayedShowTask implements Runnable {
        private final FragmentActivity context;

        DelayedShowTask(final FragmentActivity context) {
            this.context = context;
        }

        @Override
        public void run() {
            BaseBottomSheetDialog.this.show(this.context.getSupportFragmentManager(), DelayedShowTask.class.getSimpleName());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
