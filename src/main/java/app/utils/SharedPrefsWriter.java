package app.utils;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small shared helpers the app reaches under this one name (it was also imported as
 * app.helper.common.text, helper.base.app.text, outline.builder.common.text and
 * vendor.common.util.helper SharedPrefsWriter): string joining, layout inflation and a preference
 * write.
 */
public class SharedPrefsWriter {

    /** A StringBuilder that starts with the text, for chained appends. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /** Same as start. */
    public static StringBuilder stringBuilderOf(String text) {
        return new StringBuilder(text);
    }

    /** The text followed by the number, e.g. ("tag", 2) gives "tag2". */
    public static String join(String text, int number) {
        return text + number;
    }

    /** Same as join. */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** Appends the separator and the part to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String separator, String part) {
        return builder.append(separator).append(part).toString();
    }

    /** Inflates the layout with the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Stores the value under the key; a null value removes the key. */
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
