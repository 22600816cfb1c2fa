package app.ui.resources;

import com.qualeno.lingyaotong.R;

/**
 * Attribute id arrays used for styled attribute lookups.
 */
public final class ThemeAttrs {
    /**
     * Each array's order is its contract: a styled-attribute lookup returns values by position in
     * the array, so inserting, removing or reordering an id shifts the index of every entry after
     * it.
     */
    public static final int[] commonAttrs = {2130968639, 2130968646, 2130968647, 2130968810, 2130968811, 2130968812, 2130968813,
            2130968814, 2130968815, 2130968851, 2130968867, 2130968868, 2130968910, 2130968996, 2130969004, 2130969010,
            2130969011, 2130969014, 2130969024, 2130969043, 2130969157, 2130969220, 2130969267, 2130969274, 2130969275,
            2130969371, 2130969374, 2130969516, 2130969526};

    /**
     * Single-id arrays: index 0 is the only valid position in the result.
     */
    public static final int[] tabAttrs = {2130969184};

    public static final int[] iconAttrs = {2130969347};

    /** SettingView's attributes (res/values/attrs.xml declares them in the order it reads them). */
    public static final int[] pickerAttrs = R.styleable.SettingView;

    public static final int[] sliderAttrs = {2130969030, 2130969136, 2130969400};

    public static final int[] buttonAttrs = {2130968631, 2130968674, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419,
            2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969429,
            2130969430, 2130969431, 2130969559, 2130969560};

    /**
     * The 168xxxxx ids come before the 213xxxxx ones, keeping this array in ascending order like
     * the others.
     */
    public static final int[] androidAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130968974, 2130968983, 2130969469, 2130969497};

    /**
     * Several ids here also appear in commonAttrs; each array is indexed independently, so the
     * same id can sit at different positions.
     */
    public static final int[] dialogAttrs = {16842927, 16843072, 2130968697, 2130968775, 2130968776, 2130968810, 2130968811,
            2130968812, 2130968813, 2130968814, 2130968815, 2130969157, 2130969158, 2130969182, 2130969191, 2130969218,
            2130969219, 2130969267, 2130969371, 2130969372, 2130969373, 2130969516, 2130969518, 2130969519, 2130969520,
            2130969521, 2130969522, 2130969523, 2130969524, 2130969525};

    public static final int[] bottomSheetAttrs = {2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447,
            2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456,
            2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465};

    /** TopBar's attributes (res/values/attrs.xml declares them in the order it reads them). */
    public static final int[] toolbarAttrs = R.styleable.TopBar;
}
