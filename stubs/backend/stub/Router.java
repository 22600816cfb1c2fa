/*
 * Stands in for the app's backend (which can't be had): the routing table of the local HTTP
 * stand-in, from an HTTP method and an Api.java path to the code that answers it.
 */
package backend.stub;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Method + path to handler. Paths are Api.java's, without a leading slash
 * ("blade-auth/oauth/captcha"); the query string is not part of the path.
 */
public final class Router {

    /**
     * Answers one request. A handler may throw {@link Reply.Halt} to answer early (no token, bad
     * input).
     */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();

    public Router get(String path, Handler handler) {
        return add("GET", path, handler);
    }

    public Router post(String path, Handler handler) {
        return add("POST", path, handler);
    }

    public Router add(String method, String path, Handler handler) {
        String key = method.toUpperCase() + " " + normalize(path);
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
        return this;
    }

    /**
     * The handler for this method and path, or null.
     */
    public Handler find(String method, String path) {
        return routes.get(method.toUpperCase() + " " + normalize(path));
    }

    public Set<String> routes() {
        return new TreeSet<>(routes.keySet());
    }

    static String normalize(String path) {
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
