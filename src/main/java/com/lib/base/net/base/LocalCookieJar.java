package com.lib.base.net.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t.m_2;
import t.o_2;
import t.w_2;

public class LocalCookieJar implements o_2 {

    private static final LocalCookieJar localCookieJar = new LocalCookieJar();
    private final Map<String, m_2> cookies = new HashMap<>();

    public static LocalCookieJar getInstance() {
        return localCookieJar;
    }

    @Override
    public void saveFromResponse(w_2 url, List<m_2> cookies) {
        for (m_2 cookie : cookies) {
            this.cookies.remove(cookie.f);
            this.cookies.put(cookie.f, cookie);
        }
    }

    @Override
    public List<m_2> loadForRequest(w_2 url) {
        return new ArrayList<>(cookies.values());
    }

    public void clearCookies() {
        cookies.clear();
    }
}
