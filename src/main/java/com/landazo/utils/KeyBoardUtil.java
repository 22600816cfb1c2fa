/*
 * Soft-keyboard helpers: hiding the keyboard for an EditText, and watching the decor view's layout
 * passes to report the keyboard showing or hiding. They also hook an EditText's send, done and
 * search actions to hide the keyboard and run a callback. observeSoftKeyboard returns the listener
 * it registers, and that listener must be passed to removeSoftKeyboardObserver to stop watching.
 */
package com.landazo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class KeyBoardUtil {

    /**
     * Taken from the first context passed to keyboardOff and reused for all later calls.
     */
    private static InputMethodManager inputMethodManager;

    /**
     * 关闭键盘
     */
    public static void keyboardOff(Context context, EditText v) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        try {
            if (inputMethodManager != null) {
                // A null view throws here, and the catch only prints the exception.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用viewTree 方式监听软键盘的显示与隐藏
     *
     */
    public static ViewTreeObserver.OnGlobalLayoutListener observeSoftKeyboard(Activity activity, KeyBoardUtil.OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousKeyboardHeight = -1;
            private Rect rect = new Rect();
            private boolean lastVisibleState = false;

            @Override
            public void onGlobalLayout() {
                rect.setEmpty();
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                // Measured from the top of the visible frame to the bottom of the decor view; the
                // part below the visible frame counts as keyboard height.
                int height = decorView.getHeight() - rect.top;
                int keyboardHeight = height - displayHeight;
                if (previousKeyboardHeight != keyboardHeight) {
                    // Example: height 2000 and visible 1200 give 0.6, so nowVisible is false and
                    // the listener gets (800, true); any ratio above 0.8 reports the keyboard as
                    // hidden.
                    boolean nowVisible = ((double) displayHeight / height) > 0.8;
                    // The listener fires only when the state flips; because lastVisibleState
                    // starts false, the first pass with a ratio above 0.8 reports (keyboard
                    // height, false).
                    if (nowVisible != lastVisibleState) {
                        listener.onSoftKeyBoardChange(keyboardHeight, !nowVisible);
                        lastVisibleState = nowVisible;
                    }
                }
                previousKeyboardHeight = height;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        return onGlobalLayoutListener;
    }

    public static void removeSoftKeyboardObserver(Activity activity, ViewTreeObserver.OnGlobalLayoutListener observerListener) {
        if (observerListener == null) return;
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(observerListener);
    }

    /**
     * 监听键盘click事件，如果没有要求可以不调用
     *
     */
    public static void setEdieTextKeyEvent(EditText editText, KeyEventCallBack keyEventCallBack) {
    	// Single-line mode makes Enter raise an editor action instead of inserting a newline.
    	editText.setSingleLine();
    	editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_SEND:
				case EditorInfo.IME_ACTION_DONE:
				case EditorInfo.IME_ACTION_SEARCH:
					keyboardOff(editText.getContext(), editText);
					if (keyEventCallBack != null) {
						keyEventCallBack.onKeyEventCallBack(editText);
					}
					break;

				default:
					break;
				}
				// Returning false leaves the action to the default handling after the keyboard is
				// hidden.
				return false;
			}
		});
    }
    
    /**
     * 键盘动作回调
     */
    public interface KeyEventCallBack {
    	void onKeyEventCallBack(EditText editText);
    }
    
    @SuppressWarnings("unused")
	public interface OnSoftKeyboardChangeListener {
        /**
         * The second argument is true when the keyboard is judged to be shown.
         */
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
}
