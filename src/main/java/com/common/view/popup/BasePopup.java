package com.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * The app's popup base, a PopupWindow inside. A subclass sets its context in its constructor,
 * chooses its layout and options in initAttributes(), binds its views in initViews(View); both run
 * once, on the first show. showAtAnchorView places the popup against an anchor view by YGravity and
 * XGravity plus an offset. With the background dim on, the dim view (or the activity's content) is
 * darkened while the popup shows. On dismissal onDismiss() runs, which calls onPopupWindowDismiss().
 *
 * @param <T> the subclass, returned by the chained setters
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> implements PopupWindow.OnDismissListener {

    private static final float DIM_AMOUNT = 0.7f;

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private ViewGroup dimTarget;
    private Drawable dimDrawable;
    private int animationStyle;

    /** Sets the layout and the options; runs once before the first show. */
    public abstract void initAttributes();

    /** Binds the views of the inflated layout; runs once before the first show. */
    public abstract void initViews(View contentView);

    /** Runs after the popup has been dismissed. */
    public void onPopupWindowDismiss() {
    }

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public Context getContext() {
        return context;
    }

    public T setContentView(int layoutId) {
        this.layoutId = layoutId;
        return (T) this;
    }

    /** Focusable, and a touch outside the popup dismisses it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return (T) this;
    }

    public T setWidth(int width) {
        this.width = width;
        return (T) this;
    }

    public T setHeight(int height) {
        this.height = height;
        return (T) this;
    }

    public T setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return (T) this;
    }

    /** The view darkened while the popup shows with the background dim on; by default the activity's. */
    public T setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return (T) this;
    }

    public T setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        if (popupWindow != null) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        return (T) this;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the popup against the anchor: yGravity picks above, below or aligned with the anchor's
     * top, bottom or centre (YGravity), xGravity left of, right of or aligned with its left, right
     * or centre (XGravity); x and y are added to that position in pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        build();
        contentView.measure(makeMeasureSpec(width), makeMeasureSpec(height));
        int popupWidth = width > 0 ? width : width == ViewGroup.LayoutParams.MATCH_PARENT
                ? anchor.getRootView().getWidth() : contentView.getMeasuredWidth();
        int popupHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int offsetX = x + xOffset(anchor, xGravity, popupWidth);
        int offsetY = y + yOffset(anchor, yGravity, popupHeight);
        applyDim();
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, android.view.Gravity.NO_GRAVITY);
    }

    @Override
    public void onDismiss() {
        clearDim();
        onPopupWindowDismiss();
    }

    private void build() {
        if (popupWindow != null) {
            return;
        }
        initAttributes();
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(this);
        initViews(contentView);
    }

    private static int makeMeasureSpec(int size) {
        if (size > 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** Offset from showAsDropDown's spot (below the anchor, left edges aligned). */
    private static int yOffset(View anchor, int yGravity, int popupHeight) {
        int anchorHeight = anchor.getHeight();
        switch (yGravity) {
            case YGravity.ABOVE:
                return -(anchorHeight + popupHeight);
            case YGravity.ALIGN_TOP:
                return -anchorHeight;
            case YGravity.ALIGN_BOTTOM:
                return -popupHeight;
            case YGravity.CENTER:
            case YGravity.ALIGN_CENTER:
                return -(anchorHeight + popupHeight) / 2;
            case YGravity.BELOW:
            default:
                return 0;
        }
    }

    private static int xOffset(View anchor, int xGravity, int popupWidth) {
        int anchorWidth = anchor.getWidth();
        switch (xGravity) {
            case XGravity.LEFT:
                return -popupWidth;
            case XGravity.RIGHT:
                return anchorWidth;
            case XGravity.ALIGN_RIGHT:
                return anchorWidth - popupWidth;
            case XGravity.CENTER:
            case XGravity.ALIGN_CENTER:
                return (anchorWidth - popupWidth) / 2;
            case XGravity.ALIGN_LEFT:
            default:
                return 0;
        }
    }

    private void applyDim() {
        if (!backgroundDimEnable) {
            return;
        }
        ViewGroup target = dimView;
        if (target == null) {
            Activity activity = activityOf(context);
            if (activity == null) {
                return;
            }
            target = (ViewGroup) activity.getWindow().getDecorView();
        }
        clearDim();
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        dimDrawable.setAlpha((int) (255 * DIM_AMOUNT));
        ViewGroupOverlay overlay = target.getOverlay();
        overlay.add(dimDrawable);
        dimTarget = target;
    }

    private void clearDim() {
        if (dimTarget != null && dimDrawable != null) {
            dimTarget.getOverlay().remove(dimDrawable);
        }
        dimTarget = null;
        dimDrawable = null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
