/*
 * Process-wide in-memory OkHttp cookie store reached through a single instance. Saving replaces
 * cookies by name, and loading returns the unexpired ones that match the request URL. All access
 * is synchronized on the instance.
 */
package com.lib.base.net.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class LocalCookieJar implements CookieJar {

    private static final LocalCookieJar localCookieJar = new LocalCookieJar();
    /**
     * Keyed by name only, so a cookie from one host replaces a same-named cookie from another.
     */
    private final Map<String, Cookie> cookies = new HashMap<>();

    public static LocalCookieJar getInstance() {
        return localCookieJar;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            this.cookies.remove(cookie.name());
            this.cookies.put(cookie.name(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies.values()) {
            // Expired cookies are skipped but stay in the map until replaced or cleared.
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    public synchronized void clearCookies() {
        cookies.clear();
    }
}
