/*
 * Exposes a static `open(Context)` entry point for this package.
 */
package com.landazo.ui.shopping.cart;

import android.content.Context;

public class GoodsSearchNewActivity {

    public static void open(Context context) {
    }
}
