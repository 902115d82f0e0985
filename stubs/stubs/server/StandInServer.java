package stubs.server;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import user.prefs.UserPreferences;

/**
 * Stands for the app's REST back end (main service app.api.SoccerPrisatiaApiService and token
 * service api.AuthApiService): an in-memory HTTP server on 127.0.0.1 at a port chosen at start.
 * It issues a bearer token for the configured login on POST auth/local and checks that token and
 * the gateway header on every other call (401 otherwise). What the app never creates comes from a
 * seed file: its "auth" object holds the login and gateway values, every array is a collection.
 * In the file, "{today}" stands for today's date and "{today HH:mm}" for today's epoch seconds.
 */
public final class StandInServer {
    public static final String DEFAULT_SEED = "stubs/stubs/server/seed.json";
    private static final Pattern TODAY = Pattern.compile("\\{today(?: (\\d\\d:\\d\\d))?\\}");
    private static final Pattern USER_PATH = Pattern.compile("users/(unique/)?([^/]+)");
    private static StandInServer current;

    private final HttpServer server;
    private final Store store = new Store();
    private final Gson gson = new Gson();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final JsonObject auth;

    private StandInServer(JsonObject seed) throws IOException {
        auth = seed.getAsJsonObject("auth");
        store.load(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in with the seed file's data; returns "http://127.0.0.1:PORT/". */
    public static synchronized String start(File seedFile) throws IOException {
        stop();
        String text = new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8);
        Matcher matcher = TODAY.matcher(text);
        StringBuilder filled = new StringBuilder();
        while (matcher.find()) {
            String value = matcher.group(1) == null ? LocalDate.now().toString()
                    : String.valueOf(LocalDate.now().atTime(LocalTime.parse(matcher.group(1)))
                    .atZone(ZoneId.systemDefault()).toEpochSecond());
            matcher.appendReplacement(filled, value);
        }
        matcher.appendTail(filled);
        current = new StandInServer(JsonParser.parseString(filled.toString()).getAsJsonObject());
        return baseUrl();
    }

    public static synchronized String start() throws IOException {
        return start(new File(DEFAULT_SEED));
    }

    public static synchronized void stop() {
        if (current != null) {
            current.server.stop(0);
            current = null;
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + current.server.getAddress().getPort() + "/";
    }

    /** How many tokens the stand-in has issued since it started. */
    public static synchronized int tokensIssued() {
        return current.tokens.size();
    }

    /**
     * Writes what the network stack reads into the app's encrypted settings: the stand-in's base
     * URL, the API login and the gateway header name and value.
     */
    public static synchronized void seedSettings(Context context) {
        SharedPreferences.Editor editor = new UserPreferences(context).getEncryptedPrefs().edit();
        editor.putString("server_api_base_url", baseUrl());
        editor.putString("server_api_user_name", current.auth.get("user_name").getAsString());
        editor.putString("server_api_auth_password", current.auth.get("password").getAsString());
        editor.putString("api_gateway_header_value", current.auth.get("gateway_header").getAsString());
        editor.putString("api_gateway_authentication_token", current.auth.get("gateway_token").getAsString());
        editor.commit();
    }

    /** For tests: the records of [collection] whose [field] is [value], as the app would list them. */
    public static synchronized List<JsonObject> records(String collection, String field, String value) {
        return current.store.query(collection, Map.of(field, List.of(value)));
    }

    /** For tests: sets [field] of the user [id] to [value], e.g. the coins a test gives its user. */
    public static synchronized void updateUser(String id, String field, String value) throws Exception {
        JsonObject change = new JsonObject();
        change.addProperty(field, value);
        current.store.updateUser("id", id, change);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            reply = route(exchange);
        } catch (Store.Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", refusal.getMessage());
            reply = error;
        } catch (RuntimeException badRequest) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("error", String.valueOf(badRequest));
            reply = error;
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange exchange) throws Store.Refusal {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String gatewayToken = auth.get("gateway_token").getAsString();
        if (path.equals("auth/local") && method.equals("POST")) {
            JsonObject login = body(exchange);
            if (!gatewayToken.equals(exchange.getRequestHeaders().getFirst("X-Gateway-Token"))
                    || !auth.get("user_name").getAsString().equals(login.get("identifier").getAsString())
                    || !auth.get("password").getAsString().equals(login.get("password").getAsString())) {
                throw new Store.Refusal(401, "wrong login or gateway token");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject jwt = new JsonObject();
            jwt.addProperty("jwt", token);
            return jwt;
        }
        String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (!gatewayToken.equals(exchange.getRequestHeaders().getFirst(auth.get("gateway_header").getAsString()))
                || !bearer.startsWith("Bearer ") || !tokens.contains(bearer.substring(7))) {
            throw new Store.Refusal(401, "missing or unknown token");
        }
        Matcher user = USER_PATH.matcher(path);
        if (method.equals("PUT") && user.matches()) {
            return store.updateUser(user.group(1) == null ? "id" : "user_unique_id", user.group(2), body(exchange));
        }
        if (method.equals("POST") && !path.contains("/")) {
            return store.create(path, body(exchange));
        }
        if (method.equals("GET") && !path.contains("/")) {
            return store.query(path, params(exchange.getRequestURI().getRawQuery()));
        }
        if (method.equals("DELETE") && path.matches("[^/]+/[^/]+")) {
            return store.delete(path.substring(0, path.indexOf('/')), path.substring(path.indexOf('/') + 1));
        }
        throw new Store.Refusal(404, method + " " + path + " is not served");
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static Map<String, List<String>> params(String rawQuery) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
