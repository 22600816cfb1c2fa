/*
 * Single string check: true only for a non-null, non-empty string, so a lone space still counts.
 */
package com.landazo.utils;

public class StringUtils {

    /**
     * 非null且非空串
     */
    public static boolean isNotNull(String s) {
        return s != null && s.length() > 0;
    }
}
