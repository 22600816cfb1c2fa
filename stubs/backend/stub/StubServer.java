/*
 * Stands in for the app's backend (which can't be had): a small HTTP server on 127.0.0.1 that
 * answers Api.java's paths from an in-memory store seeded from stubs/backend/seed.json. It runs in
 * the JVM that runs Robolectric (tests start it in-process) or on its own through main().
 */
package backend.stub;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in. Settings (system properties): stub.host (default 127.0.0.1), stub.port
 * (default 8089, the port of the app's default base URL; 0 picks a free one), stub.seed (default
 * stubs/backend/seed.json, relative to the working directory), stub.log=true to log every
 * request.
 * <pre>
 *   StubServer server = StubServer.start();
 *   ... server.store().smsCode("13800000001") ...
 *   server.stop();
 * </pre>
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Router router = new Router();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        AuthApi.register(router, store);
        UserApi.register(router, store);
        BaseApi.register(router, store);
        CartApi.register(router, store);
        OrderApi.register(router, store);
        PayApi.register(router, store);
        AccountApi.register(router, store);
        MineApi.register(router, store);
        MessageApi.register(router, store);
        AppVersionApi.register(router, store);
        HomeApi.register(router, store);
        GoodsApi.register(router, store);
        http = HttpServer.create(new InetSocketAddress(System.getProperty("stub.host", "127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts on the port and seed of the settings.
     */
    public static StubServer start() throws IOException {
        return start(Integer.getInteger("stub.port", DEFAULT_PORT),
                Paths.get(System.getProperty("stub.seed", DEFAULT_SEED)));
    }

    /**
     * Starts on a port (0 = any free port) with a fresh store read from the seed file.
     */
    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, Store.load(seed));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL the app's Retrofit services use, ending with "/".
     */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/";
    }

    /**
     * The image host the app's pictures load from (its setting app.imageHost), ending with "/".
     */
    public String imageHost() {
        return baseUrl() + Pictures.FOLDER;
    }

    /**
     * The data, for tests (e.g. the pending captcha or SMS code).
     */
    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String what = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        if (what.startsWith("GET /" + Pictures.FOLDER)) {
            Pictures.send(ex, store, Router.normalize(what.substring(("GET /" + Pictures.FOLDER).length())));
            return;
        }
        try {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), ex.getRequestBody());
            Router.Handler h = router.find(req.method, req.path);
            if (h == null) {
                log("no stand-in for " + what);
                reply = Reply.notFound(what);
            } else {
                reply = h.handle(req);
            }
        } catch (Reply.Halt halt) {
            reply = halt.reply;
        } catch (JsonParseException | IllegalArgumentException e) {
            reply = Reply.envelope(400, 400, "bad request: " + e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, 500, "stand-in error: " + e, null);
        }
        if (reply.body == null) {
            ex.sendResponseHeaders(reply.status, -1);
            ex.close();
            return;
        }
        byte[] bytes = Json.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (Boolean.getBoolean("stub.log")) {
            log(what + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /**
     * Runs the stand-in until the process ends.
     */
    public static void main(String[] args) throws Exception {
        final StubServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        log("backend stand-in on " + server.baseUrl() + " (" + server.router().routes().size() + " routes)");
        new CountDownLatch(1).await();
    }
}
