/*
 * Distinct int codes 0 to 5 for vertical placement; they are plain ints, so nothing restricts a
 * value to this set.
 */
package com.common.view.popup;

public class YGravity {
    public static final int CENTER      = 0;
    public static final int ABOVE       = 1;
    public static final int BELOW       = 2;
    public static final int ALIGN_TOP   = 3;
    public static final int ALIGN_BOTTOM= 4;
    public static final int ALIGN_CENTER= 5;
}
