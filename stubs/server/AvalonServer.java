// Stand-in server replacing the app's backend, which can't be had. Written from the app's API
// interfaces (app/api, app/auth/api, app/home/api, app/live/api, app/message/api, app/network/*,
// app/publish/api, app/society/api, work/api, d/j/a/api, d/j/a/wallet/WalletApi) and the model
// classes they parse. Loopback only; state lives in memory, seeded from stubs/server/seed.json
// (read from the working directory, the checkout root, where Maven runs the tests and exec:java).
//
// Start:  java -cp <classes>:gson-2.10.1.jar server.AvalonServer [port]      (default 8848)
// Tests:  AvalonServer s = AvalonServer.start(0); s.baseUrl(); s.lastSmsCode(phone); s.stop();
// Settings (system properties): avalon.securityKey (device-login HMAC key; default: seed
// settings.securityKey).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class AvalonServer {
    static final Logger LOG = Logger.getLogger("avalon.server");
    public static final int DEFAULT_PORT = 8848;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Http.Router router = new Http.Router();
    private final String baseUrl;

    private AvalonServer(int port, JsonObject seed) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        // The seed's media name a host that can't be had; they are served from here instead (placeholders).
        this.store = new Store(JsonParser.parseString(seed.toString()
                .replace("https://static.media-assets.example/", baseUrl + "files/seed/")).getAsJsonObject());
        AccountHandlers.register(router, store);
        WorkHandlers.register(router, store);
        SocietyHandlers.register(router, store);
        LiveHandlers.register(router, store);
        MessageHandlers.register(router, store);
        AssetHandlers.register(router, store);
        WalletHandlers.register(router, store);
        store.baseUrl = baseUrl;
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        LOG.info("Avalon stand-in server listening on " + baseUrl);
    }

    /** Starts a server on the loopback interface; port 0 picks any free port. */
    public static AvalonServer start(int port) throws IOException { return new AvalonServer(port, loadSeed()); }

    /** "http://127.0.0.1:<port>/", the app's apiUrl (it must end with "/"). */
    public String baseUrl() { return baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (the SMS gateway stand-in only logs it), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            JsonObject c = store.smsCodes.get(phone);
            return c == null ? null : Http.str(c, "code");
        }
    }

    /** Puts a user into A/B tests (a JSON array of tests), as the backend's experiment console does. */
    public void assignAbTests(String userId, String tests) {
        synchronized (store) {
            store.users.get(userId).add("ab_test", com.google.gson.JsonParser.parseString(tests));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        AvalonServer s = start(port);
        System.out.println(s.baseUrl());
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Http.Req r = new Http.Req(ex);
            Object result;
            synchronized (store) {
                r.viewer = store.userForAuthorization(r.header("Authorization"));
                result = router.dispatch(r);
            }
            if (result == null) { status = 204; out = new byte[0]; }
            else if (result instanceof Http.Reply) {
                Http.Reply reply = (Http.Reply) result;
                status = reply.status;
                if (reply.raw != null) { out = reply.raw; type = reply.contentType; }
                else out = reply.body == null ? new byte[0] : Http.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                out = Http.GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http.ApiError e) {
            status = e.status;
            out = Http.GSON.toJson(Http.obj("code", e.status, "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            LOG.log(java.util.logging.Level.WARNING, "request failed: " + ex.getRequestURI(), e);
            status = 500;
            out = Http.GSON.toJson(Http.obj("code", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        LOG.fine(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        if (status == 204 || out.length == 0) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
        ex.close();
    }

    // ------------------------------------------------------------------ seed

    static JsonObject loadSeed() throws IOException {
        return JsonParser.parseString(Files.readString(Path.of("stubs/server/seed.json"))).getAsJsonObject();
    }
}
