/*
 * Stands in for the app's backend (which can't be had): one request to the local HTTP stand-in,
 * with its query, form fields, JSON body and headers parsed.
 */
package backend.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parsed request. Query values and form fields keep the first value of a repeated name.
 */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final byte[] body;
    private final Headers headers;

    Req(String method, String path, String rawQuery, Headers headers, InputStream in) throws IOException {
        this.method = method.toUpperCase();
        this.path = Router.normalize(path);
        this.headers = headers;
        this.query = parseUrlEncoded(rawQuery);
        this.body = readAll(in);
        String type = header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            form = parseUrlEncoded(text());
        } else {
            form = Collections.emptyMap();
        }
    }

    /**
     * A query value, else a form field of that name, else null.
     */
    public String param(String name) {
        String v = query.get(name);
        return v != null ? v : form.get(name);
    }

    /**
     * The value, or "" when it is absent.
     */
    public String str(String name) {
        String v = param(name);
        return v == null ? "" : v;
    }

    /**
     * An int value; absent, empty or not a number gives the fallback.
     */
    public int integer(String name, int fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /**
     * The access token the app sends as "Blade-Auth: bearer &lt;token&gt;" (also taken from
     * "Authorization: Bearer &lt;token&gt;" or an access_token parameter), or null.
     */
    public String token() {
        String v = header("Blade-Auth");
        if (v == null) {
            v = header("Authorization");
        }
        if (v == null) {
            v = param("access_token");
        }
        if (v == null) {
            return null;
        }
        v = v.trim();
        if (v.toLowerCase().startsWith("bearer ")) {
            v = v.substring(7).trim();
        }
        return v.isEmpty() ? null : v;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /**
     * The JSON body, or JsonNull when there is none.
     */
    public JsonElement json() {
        String t = text().trim();
        return t.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(t);
    }

    public <T> T json(Type type) {
        return Json.GSON.fromJson(text(), type);
    }

    private static Map<String, String> parseUrlEncoded(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            m.putIfAbsent(k, v);
        }
        return m;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
