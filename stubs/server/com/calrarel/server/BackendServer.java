// Stand-in for the school's backend: a small HTTP server (the JDK's HttpServer and Gson) that
// answers every call of com.calrarel.networking.ApiInterface from the data set in school.json.
// Dates in the data set are days before the day the server starts.
package com.calrarel.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

public class BackendServer {
    public static final String SUCCESS = "OWCE00";
    public static final String NO_CONTENT = "OWCE10";
    public static final String REFUSED = "OWCE02";
    private static final String BASE_PATH = "/app_mobile/";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final LocalDate today = LocalDate.now();
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Map<Integer, String> sessions = new HashMap<>();
    private HttpServer server;

    public BackendServer() throws IOException {
        this(Paths.get("stubs/server/school.json"));
    }

    public BackendServer(Path dataSet) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataSet), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("login", this::login);
        routes.put("logout", this::logout);
        routes.put("master_data", this::masterData);
    }

    /** Starts on 127.0.0.1 at a free port and returns the base URL the app is to use. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            params.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        Function<Map<String, String>, Object> route = routes.get(name);
        byte[] body = route == null ? new byte[0] : gson.toJson(route.apply(params)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.getOrDefault(name, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject school() {
        return data.getAsJsonObject("school");
    }

    private JsonObject user(int id) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == id) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject answer(String error, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("message", message);
        return answer;
    }

    private Object login(Map<String, String> params) {
        String email = params.getOrDefault("email", "");
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email)
                    && user.get("password").getAsString().equals(params.get("password"))) {
                sessions.put(user.get("id").getAsInt(), params.getOrDefault("device_id", ""));
                JsonObject information = new JsonObject();
                information.addProperty("id", user.get("id").getAsInt());
                information.addProperty("username", user.get("username").getAsString());
                information.addProperty("email", user.get("email").getAsString());
                information.addProperty("role_id", user.get("role_id").getAsInt());
                information.addProperty("device_id", params.get("device_id"));
                information.addProperty("platform", params.get("platform"));
                information.addProperty("app_version", intParam(params, "app_version"));
                information.addProperty("school_id", school().get("school_id").getAsInt());
                information.addProperty("school_name", school().get("school_name").getAsString());
                information.addProperty("school_status_active", school().get("school_status_active").getAsString());
                JsonObject answer = answer(SUCCESS, "Login successful");
                answer.addProperty("status", "1");
                answer.add("information", information);
                return answer;
            }
        }
        return answer(REFUSED, "Invalid email or password");
    }

    private Object logout(Map<String, String> params) {
        int userId = intParam(params, "user_id");
        JsonObject answer = new JsonObject();
        boolean known = user(userId) != null;
        sessions.remove(userId);
        answer.addProperty("error", known ? SUCCESS : REFUSED);
        answer.addProperty("information", known ? "Logged out" : "Unknown user");
        return answer;
    }

    private Object masterData(Map<String, String> params) {
        if (intParam(params, "school_id") != school().get("school_id").getAsInt()) {
            return answer(NO_CONTENT, "No master data for this school");
        }
        JsonObject lists = data.getAsJsonObject("master").deepCopy();
        TreeSet<Integer> years = new TreeSet<>();
        years.add(today.getYear());
        for (JsonElement referral : data.getAsJsonArray("referrals")) {
            years.add(date(referral.getAsJsonObject()).getYear());
        }
        JsonArray masterYear = new JsonArray();
        for (int year : years.descendingSet()) {
            JsonObject row = new JsonObject();
            row.addProperty("year", year);
            masterYear.add(row);
        }
        lists.add("master_year", masterYear);
        JsonObject answer = new JsonObject();
        answer.addProperty("error", SUCCESS);
        answer.add("data", lists);
        return answer;
    }

    private LocalDate date(JsonObject row) {
        return today.minusDays(row.get("days_ago").getAsInt());
    }
}
