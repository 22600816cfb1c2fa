/*
 * Stands in for the app's backend (which can't be had): the JSON settings of the local HTTP
 * stand-in.
 */
package backend.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One Gson for reading the seed and request bodies and for writing replies. Nulls are written, as
 * a backend writes them ("data":null).
 */
public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }
}
