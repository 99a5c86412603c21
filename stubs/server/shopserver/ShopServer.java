/*
 * Stand-in for the shop's backend, which cannot be had: a small HTTP server on this machine that
 * answers the paths of the app's Retrofit interfaces with the app's envelope {code, success, msg,
 * data}, keeps its data in memory (seeded from stubs/server/seed.json and the parts' seed-<part>.json) and computes each answer
 * from the request and that data. Each part of the app registers the endpoints its jobs call.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopServer {
    /** The app's business codes (ErrorModel): success, login again, token expired; and a bad parameter. */
    public static final int SUCCESS = 0;
    public static final int AGAIN_LOGIN = 10010;
    public static final int TOKEN_EXPIRED = 10014;
    public static final int PARAMS_ERROR = 10020;

    /** One endpoint: returns the envelope's data, or throws ApiError for a business error. */
    public interface Endpoint {
        Object answer(Call call);
    }

    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path, query and body parameters, and the member its token belongs to (on /auth/ paths). */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public String memberId;
        /** The request body as sent (an object put to the OSS bucket is a picture). */
        public byte[] bytes;

        Call(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** A query parameter, else a body field as text; null when neither is there. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    public final JsonObject data;
    public final Sessions sessions;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    /** This server's base URL once started (it also stands in for the OSS object store). */
    public String base;

    /** Seeds from stubs/server/seed*.json under the working directory (the project root). */
    public ShopServer() throws IOException {
        data = new JsonObject();
        // seed.json, then each part's own seed-<part>.json: their top-level keys together
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Paths.get("stubs", "server"), "seed*.json")) {
            for (Path seed : seeds) {
                String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
        sessions = new Sessions(data);
        MemberApi.register(this);
        WebApi.register(this);
        StartApi.register(this);
        ShoppingApi.register(this);
        AmapApi.register(this);
        WidgetApi.register(this);
        LoginApi.register(this);
        CommunityApi.register(this);
        FlutterNativeApi.register(this);
        HealthApi.register(this);
        ImApi.register(this);
        MainApi.register(this);
        HomeApi.register(this);
        HomeTabApi.register(this);
        LiveApi.register(this);
        DetailApi.register(this);
        MainShellApi.register(this);
        OcrApi.register(this);
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** The seeded list under key (empty when the seed has none). */
    public JsonArray list(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The first object in list(key) whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** find(key, field, value), else a new object holding only that field, added to list(key). */
    public JsonObject findOrAdd(String key, String field, String value) {
        JsonObject found = find(key, field, value);
        if (found == null) {
            found = new JsonObject();
            found.addProperty(field, value);
            list(key).add(found);
        }
        return found;
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL, ending in "/". */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        onThisServer(data);
        return base;
    }

    /** Seeded addresses of what this server holds are written "{base}path": they get its address once it has one. */
    private void onThisServer(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (here(a.get(i))) a.set(i, new com.google.gson.JsonPrimitive(base + a.get(i).getAsString().substring(6)));
                else onThisServer(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                if (here(f.getValue())) f.setValue(new com.google.gson.JsonPrimitive(base + f.getValue().getAsString().substring(6)));
                else onThisServer(f.getValue());
            }
        }
    }

    private static boolean here(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{base}");
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Endpoint endpoint = routes.get(path);
        // a route ending in "/" answers every path under it (the OSS buckets' object keys)
        if (endpoint == null && path.contains("/")) endpoint = routes.get(path.substring(0, path.indexOf('/') + 1));
        int status = 200;
        JsonObject envelope;
        if (endpoint == null) {
            status = 404;
            envelope = envelope(404, "not found", JsonNull.INSTANCE);
        } else {
            try {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byte[] bytes = readAll(exchange.getRequestBody());
                Call call = new Call(exchange.getRequestMethod(), path, parseForm(exchange.getRequestURI().getRawQuery()),
                        parseBody(new String(bytes, StandardCharsets.UTF_8), type));
                call.bytes = bytes;
                // Paths with an /auth/ segment need a live access token in the "token" header; others may carry one.
                call.memberId = sessions.memberFor(exchange.getRequestHeaders().getFirst("token"));
                if (path.contains("/auth/") && call.memberId == null) throw new ApiError(TOKEN_EXPIRED, "token失效");
                // one call at a time against the data, so that a reader holding this server's lock (a test) sees no call half done
                Object answer;
                synchronized (this) {
                    answer = endpoint.answer(call);
                }
                if (answer instanceof byte[]) { // a picture or video the server holds, sent as it is, typed by its content or name
                    String sent = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream((byte[]) answer));
                    if (sent == null) sent = java.net.URLConnection.guessContentTypeFromName(path);
                    exchange.getResponseHeaders().set("Content-Type", sent != null ? sent : "application/octet-stream");
                    exchange.sendResponseHeaders(200, ((byte[]) answer).length);
                    try (OutputStream os = exchange.getResponseBody()) {
                        os.write((byte[]) answer);
                    }
                    return;
                }
                envelope = envelope(SUCCESS, "成功", gson.toJsonTree(answer));
            } catch (ApiError e) {
                envelope = envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                status = 500;
                envelope = envelope(500, String.valueOf(e), JsonNull.INSTANCE);
            }
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == SUCCESS);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static JsonObject parseBody(String body, String type) {
        // a JSON or form body is read as fields; any other (an object put into the bucket: a picture, a video) is kept as its bytes only
        if (body.trim().isEmpty() || (type != null && !type.contains("json") && !type.contains("form-urlencoded") && !type.startsWith("text/"))) return new JsonObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : parseForm(body).entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }
        JsonElement json = JsonParser.parseString(body);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
