/*
 * Small Android helpers: puts plain text on the clipboard, converts dp to pixels with the display
 * density, takes a path's suffix, and delegates the empty-string check to StringUtils.
 */
package com.landazo.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AndroidUtil {

    /**
     * 复制文本到剪贴板
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service the call does nothing and reports no error.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 文件后缀（最后一个点之后的部分），没有点时返回空串
     */
    public static String getSuffix(String path) {
        if (path == null) {
            return "";
        }
        int index = path.lastIndexOf('.');
        // For "a.tar.gz" only "gz" comes back, and a path ending in a dot gives an empty string.
        return index < 0 ? "" : path.substring(index + 1);
    }

    /**
     * 非null且非空串
     */
    public static boolean isNotNull(String s) {
        return StringUtils.isNotNull(s);
    }
}
