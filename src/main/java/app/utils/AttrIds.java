/*
 * Holds four constant arrays of integer identifiers under separate names, each listing ascending
 * consecutive values. The array references are final, but their elements can still be overwritten
 * by any caller.
 */
package app.utils;

public final class AttrIds {
    public static final int[] attrIdsA = new int[]{
        2130968669,
        2130968670,
        2130968671
    };


    public static final int[] attrIdsB = new int[]{
        2130969284
    };

    public static final int[] attrIdsC = new int[]{
        2130969276,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283
    };


    public static final int[] attrIdsD = new int[]{
        2130969434,
        2130969435,
        2130969436,
        2130969437,
        2130969438,
        2130969439,
        2130969440
    };

}
