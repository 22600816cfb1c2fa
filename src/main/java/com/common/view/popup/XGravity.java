package com.common.view.popup;

/**
 * Horizontal placement modes for a popup against its anchor; callers pass these plain ints.
 */
public class XGravity {
    public static final int CENTER      = 0;
    public static final int LEFT        = 1;
    public static final int RIGHT       = 2;
    public static final int ALIGN_LEFT  = 3;
    public static final int ALIGN_RIGHT = 4;
    public static final int ALIGN_CENTER= 5;
}
