/*
 * Stand-in for the shop's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's routes from a JSON data file. Each route in the file names its rows and how it
 * answers: "one" (the first matching row), "all" (every matching row), or a key ("list", "datas")
 * under which the page that page and size ask for is given. A row matches when each request
 * parameter other than page and size equals the row's field of that name. Every answer comes in the
 * envelope {code, message, data}; code 0 is success.
 * Run: java backend.ShopBackend <port> <data file>
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopBackend {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Shop backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer(data, exchange.getRequestURI()).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static JsonObject answer(JsonObject data, URI uri) {
        JsonObject route = data.getAsJsonObject(uri.getPath().substring(1));
        if (route == null) {
            return envelope(404, "unknown route " + uri.getPath(), null);
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonArray matches = new JsonArray();
        for (JsonElement row : route.getAsJsonArray("rows")) {
            if (matches(row.getAsJsonObject(), query)) {
                matches.add(row);
            }
        }
        String answer = route.get("answer").getAsString();
        if (answer.equals("one")) {
            return matches.size() == 0 ? envelope(1, "not found", null) : envelope(0, "ok", matches.get(0));
        }
        if (answer.equals("all")) {
            return envelope(0, "ok", matches);
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "10"));
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(matches.size(), page * size); i++) {
            slice.add(matches.get(i));
        }
        JsonObject result = new JsonObject();
        result.add(answer, slice);
        return envelope(0, "ok", result);
    }

    private static boolean matches(JsonObject row, Map<String, String> query) {
        for (Map.Entry<String, String> param : query.entrySet()) {
            if (param.getKey().equals("page") || param.getKey().equals("size")) {
                continue;
            }
            JsonElement field = row.get(param.getKey());
            if (field == null || !field.isJsonPrimitive() || !field.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data);
        return envelope;
    }
}
