/*
 * Holds one shared instance that carries the price color, parsed once when the instance is
 * created, plus string keys used for preference entries.
 */
package com.landazo.constant;

import android.graphics.Color;

public class Globals {
    public static final Globals global = new Globals();
    public final int Color_Price = Color.parseColor("#FA1E01");

    private Globals() {
    }

    public static Globals getInstance() {
        return global;
    }

    public static class SPKey {
        public static String AGREEMENT_USER = "agreement_user";
        public static String JPUSH_TAGS = "jpush_tags";
    }
}
