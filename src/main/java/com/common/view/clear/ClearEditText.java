/*
 * A text field that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when that icon's area is tapped. The constructor hides the icon
 * and adds a ClearTextWatcher built from this view. Focus changes decide again whether the icon
 * shows. onTouchEvent finds the tap from the icon's slot, then calls the optional ClearListener.
 */
package com.common.view.clear;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.qualeno.lingyaotong.R;

import app.ui.clear.ClearTextWatcher;

/**
 * 带清除按钮的输入框：获得焦点且有内容时在右侧显示删除图标，点击图标清空内容并通知ClearListener。
 */
public class ClearEditText extends AppCompatEditText implements ClearTextWatcher.Clearable {

    public interface ClearListener {
        void onClear();
    }

    private final Drawable clearDrawable;
    private ClearListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete);
        // Bounds are required because setCompoundDrawables draws each drawable with its own
        // bounds, unlike the WithIntrinsicBounds variant.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Starts hidden, since a new field has neither focus nor text.
        setClearIconVisible(false);
        addTextChangedListener(new ClearTextWatcher(this, this));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && !TextUtils.isEmpty(getText()));
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the left, top and bottom drawables and puts the clear icon on the right, or removes it.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so slots 0, 1 and 3 are kept and
        // only slot 2 changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checking slot 2 means taps can clear the text only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A tap inside the icon's horizontal span clears the text.
            float x = event.getX();
            // getTotalPaddingRight includes the icon and its drawable padding, so the span runs
            // from the icon's left side to the inner edge of the plain padding; with width 600,
            // total right padding 80 and padding 16, x must lie between 520 and 584.
            if (x >= getWidth() - getTotalPaddingRight() && x <= getWidth() - getPaddingRight()) {
                setText("");
                if (listener != null) {
                    listener.onClear();
                }
                // Consuming the up event skips the normal text-view handling for that tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
