package app.core.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The base of the app's toolbars (TopBar). It keeps a layout config (fit system windows and the
 * paddings), made on demand by ensureConfig() and applied when the bar is attached, and declares the
 * left-image setters a toolbar fills in.
 */
public abstract class BaseToolbar extends Toolbar {

    /** How the bar lays itself out; applied in onAttachedToWindow. */
    public static class Config {
        public boolean fitSystemWindows;
        public int paddingLeft;
        public int paddingTop;
        public int paddingRight;
        public int paddingBottom;
    }

    public Config config;

    public BaseToolbar(Context context) {
        super(context);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes the config from the bar's current state if there is none yet. */
    public void ensureConfig() {
        if (config == null) {
            config = new Config();
            config.fitSystemWindows = getFitsSystemWindows();
            config.paddingLeft = getPaddingLeft();
            config.paddingTop = getPaddingTop();
            config.paddingRight = getPaddingRight();
            config.paddingBottom = getPaddingBottom();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (config != null) {
            setFitsSystemWindows(config.fitSystemWindows);
            setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom);
        }
    }

    /** A round image at the left, from a resource. */
    public abstract void setLeftCircleImage(int res);

    /** A round image at the left, from an address. */
    public abstract void setLeftCircleImage(String url);

    public abstract void setLeftImage(String url);

    public abstract void setLeftImage(int res);

    /** A plain image at the left (the navigation icon), from an address. */
    public abstract void setLeftResImage(String url);

    /** A plain image at the left (the navigation icon), from a resource. */
    public abstract void setLeftResImage(int res);
}
