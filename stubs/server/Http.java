// Stand-in server replacing the app's backend (written from the app's API interfaces in
// app/api, app/*/api, app/network/*, work/api, d/j/a/*): request parsing, routing, replies, paging.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Request wrapper, router, errors and the JSON/paging helpers every handler uses. */
final class Http {
    private Http() {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed request: the app reads the JSON "message" of a non-2xx reply. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** A reply with a chosen status; a handler returning a plain JsonElement means 200, null means 204. */
    static final class Reply {
        final int status; final JsonElement body; final byte[] raw; final String contentType;
        Reply(int status, JsonElement body) { this(status, body, null, null); }
        Reply(int status, JsonElement body, byte[] raw, String contentType) {
            this.status = status; this.body = body; this.raw = raw; this.contentType = contentType;
        }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** One incoming request: path, query, body fields, path variables and the signed-in user. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final byte[] rawBody;
        Map<String, String> vars = Map.of();
        String viewer;          // user id behind the Authorization token, or null

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            this.path = decode(rawPath.replaceAll("/{2,}", "/"));
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            this.rawBody = readAll(ex.getRequestBody());
            this.body = parseBody(rawBody, ex.getRequestHeaders().getFirst("Content-Type"));
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** A field from the path, the body or the query, as text (JSON arrays/objects as their JSON). */
        String p(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }

        /** A field that may carry JSON in a string (the app sends arrays as one string field). */
        JsonElement pj(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull() && !e.isJsonPrimitive()) return e;
            String s = p(name);
            if (s == null || s.isBlank()) return null;
            String t = s.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                try { return JsonParser.parseString(t); } catch (RuntimeException ignored) { }
            }
            return new JsonPrimitive(s);
        }

        String need(String name) {
            String v = p(name);
            if (v == null || v.isBlank()) throw new ApiError(400, "缺少参数：" + name);
            return v;
        }

        int intP(String name, int def) {
            String v = p(name);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "参数格式错误：" + name); }
        }

        boolean boolP(String name) { return "true".equalsIgnoreCase(p(name)); }

        /** The signed-in user; routes that need one are refused with 401 before they run. */
        String user() {
            if (viewer == null) throw new ApiError(401, "未登录或登录已过期");
            return viewer;
        }
    }

    /** Verb + path template routing; "{name}" matches one path segment, "{name*}" the rest of the path. */
    static final class Router {
        private static final class Route {
            final String method; final Pattern pattern; final List<String> names; final boolean auth; final Handler handler;
            Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
                this.method = method; this.pattern = pattern; this.names = names; this.auth = auth; this.handler = handler;
            }
        }
        private final List<Route> routes = new ArrayList<>();

        void add(String method, String template, boolean auth, Handler h) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{([a-zA-Z_]+)(\\*?)}").matcher(template);
            StringBuilder re = new StringBuilder("^");
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(last, m.start()))).append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(template.substring(last))).append("/?$");
            routes.add(new Route(method, Pattern.compile(re.toString()), names, auth, h));
        }
        void get(String t, boolean auth, Handler h) { add("GET", t, auth, h); }
        void post(String t, boolean auth, Handler h) { add("POST", t, auth, h); }
        void put(String t, boolean auth, Handler h) { add("PUT", t, auth, h); }
        void patch(String t, boolean auth, Handler h) { add("PATCH", t, auth, h); }
        void delete(String t, boolean auth, Handler h) { add("DELETE", t, auth, h); }

        /** Returns the handler result; throws ApiError 404/405/401. */
        Object dispatch(Req r) throws Exception {
            boolean pathMatched = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathMatched = true;
                if (!route.method.equals(r.method)) continue;
                Map<String, String> vars = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) vars.put(route.names.get(i), m.group(i + 1));
                r.vars = vars;
                if (route.auth) r.user();
                return route.handler.handle(r);
            }
            throw pathMatched ? new ApiError(405, "Method Not Allowed") : new ApiError(404, "Not Found: " + r.path);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) a.add(json(o));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) { String s = str(o, k); return s == null ? def : s; }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject child(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString()); }
        else for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
        return out;
    }

    // ---------------------------------------------------------------- paging

    /**
     * A ListDataResp page: {data, links{next, prev}, total_count}. Pages are chosen by "page"
     * (1-based) and "size"; links.next is this path with the next page, which the app follows.
     */
    static <T> JsonObject page(Req r, List<T> items, Function<T, JsonElement> view, int defaultSize) {
        int size = Math.max(1, Math.min(100, r.intP("size", defaultSize)));
        int page = Math.max(1, r.intP("page", 1));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray data = new JsonArray();
        for (T t : items.subList(from, to)) data.add(view.apply(t));
        return obj("data", data,
                "links", obj("next", to < items.size() ? link(r, page + 1, size) : null,
                             "prev", page > 1 ? link(r, page - 1, size) : null),
                "total_count", items.size());
    }

    static String link(Req r, int page, int size) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.put("size", String.valueOf(size));
        q.put("page", String.valueOf(page));
        StringBuilder sb = new StringBuilder(r.path).append('?');
        q.forEach((k, v) -> sb.append(enc(k)).append('=').append(enc(v)).append('&'));
        return sb.substring(0, sb.length() - 1);
    }

    // ---------------------------------------------------------------- low level

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String decode(String s) {
        try { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { return s; }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(formDecode(k), formDecode(v));
        }
        return q;
    }

    private static String formDecode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static JsonObject parseBody(byte[] raw, String contentType) {
        JsonObject o = new JsonObject();
        if (raw.length == 0) return o;
        String text = new String(raw, StandardCharsets.UTF_8);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("image/") || ct.startsWith("audio/") || ct.startsWith("video/") || ct.contains("octet-stream")) return o;
        if (ct.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) { }
        }
        if (ct.contains("form") || ct.isEmpty() || text.contains("=")) {
            parseQuery(text).forEach(o::addProperty);
        }
        return o;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
