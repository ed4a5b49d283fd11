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
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
    private HttpServer server;

    public BackendServer() throws IOException {
        this(Paths.get("stubs/server/school.json"));
    }

    public BackendServer(Path dataSet) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataSet), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("login", this::login);
        routes.put("logout", this::logout);
        routes.put("master_data", this::masterData);
        routes.put("average_referral", this::averageReferral);
        routes.put("location_referral", p -> frequencies(p, "location_detials", "rloc_id", "rloc_name", "location",
                "location", "location_refferals"));
        routes.put("behavior_referral", p -> frequencies(p, "problem_beg_details", "rpb_id", "rpb_name", "problem",
                "behavior", "behavior_refferals"));
        routes.put("day_week_referral", this::dayWeekReferral);
        routes.put("student_referral", this::studentReferral);
        routes.put("grade_referral", this::gradeReferral);
        routes.put("risk_index", this::riskIndex);
        routes.put("risk_ratio", this::riskRatio);
        routes.put("risk_ethnicity", this::riskEthnicity);
        routes.put("suspension_no_individual", this::suspensionByType);
        routes.put("suspension_individual", this::suspensionByStudent);
        routes.put("latest_referral", this::latestReferral);
        routes.put("students", this::students);
        routes.put("staff", this::staff);
        routes.put("add_referral", this::addReferral);
        routes.put("contact_us", this::contactUs);
        routes.put("user_profile", this::userProfile);
        routes.put("site/about_us", p -> page("About", school().get("school_name").getAsString()
                + " uses this app to record and report its discipline referrals."));
        routes.put("site/support_us", p -> page("Help", "Write to us from Contact Us in the app, or call "
                + school().get("phone").getAsString() + "."));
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
        Object answer = route == null ? null : route.apply(params);
        byte[] body = answer == null ? new byte[0]
                : (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof String ? "text/html" : "application/json")
                + "; charset=utf-8");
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

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim(), DateTimeFormatter.ofPattern("M/d/yyyy"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The referrals of the given type (0: every type) dated from..to, both included. */
    private List<JsonObject> referrals(int type, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("referrals")) {
            JsonObject row = element.getAsJsonObject();
            LocalDate date = date(row);
            if ((type == 0 || row.get("type").getAsInt() == type) && !date.isBefore(from) && !date.isAfter(to)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The referrals a report asks for by referral type and date range, or null if it can't be read.
     * The report names the school by its own id or by its user's.
     */
    private List<JsonObject> rangeReferrals(Map<String, String> params) {
        LocalDate from = parseDate(params.get("start_date"));
        LocalDate to = parseDate(params.get("end_date"));
        boolean school = params.containsKey("school_id") ? intParam(params, "school_id") == school().get("school_id").getAsInt()
                : user(intParam(params, "user_id")) != null;
        if (!school || from == null || to == null) {
            return null;
        }
        return referrals(intParam(params, "referral_type"), from, to);
    }

    private static String percent(int part, int whole) {
        return String.format(Locale.US, "%.2f%%", whole == 0 ? 0.0 : 100.0 * part / whole);
    }

    private JsonObject noReferrals(List<JsonObject> rows) {
        return rows == null ? answer(REFUSED, "The report could not be read") : answer(NO_CONTENT, "No referrals found for this choice");
    }

    /**
     * A frequency table: per name, in the given order, the referrals counted and their share, with
     * the totals; and the chart, one bar per name.
     */
    private JsonObject frequencyReport(List<String> order, Map<String, Integer> counts, String nameKey, String prefix) {
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray information = new JsonArray();
        JsonArray chart = new JsonArray();
        for (String name : order) {
            Integer count = counts.get(name);
            if (count == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty(nameKey, name);
            row.addProperty("frequecy", count);
            row.addProperty("proportion", percent(count, total));
            information.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", name);
            bar.addProperty("y", count);
            chart.add(bar);
        }
        return frequencyAnswer(prefix, information, chart, total);
    }

    /** A report's answer: its table of rows with the total frequency, and its chart. */
    private static JsonObject frequencyAnswer(String prefix, JsonArray information, JsonArray chart, int total) {
        JsonObject totals = new JsonObject();
        totals.addProperty("total_frequency", total);
        totals.addProperty("total_proportion", "100%");
        JsonObject table = new JsonObject();
        table.add("total", totals);
        table.add("information", information);
        JsonObject answer = answer(SUCCESS, "Referrals found");
        answer.add(prefix + "_table", table);
        answer.add(prefix + "_chart", chart);
        return answer;
    }

    /** Counts the referrals by a master list (locations, problem behaviours), in the list's order. */
    private Object frequencies(Map<String, String> params, String list, String idKey, String nameKey, String field,
                               String rowKey, String prefix) {
        List<JsonObject> rows = rangeReferrals(params);
        if (rows == null || rows.isEmpty()) {
            return noReferrals(rows);
        }
        Map<Integer, String> names = new LinkedHashMap<>();
        for (JsonElement item : data.getAsJsonObject("master").getAsJsonArray(list)) {
            names.put(item.getAsJsonObject().get(idKey).getAsInt(), item.getAsJsonObject().get(nameKey).getAsString());
        }
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject row : rows) {
            counts.merge(names.get(row.get(field).getAsInt()), 1, Integer::sum);
        }
        return frequencyReport(new ArrayList<>(names.values()), counts, rowKey, prefix);
    }

    /** Referrals per grade, in the order of the grade list. */
    private Object gradeReferral(Map<String, String> params) {
        List<JsonObject> rows = rangeReferrals(params);
        if (rows == null || rows.isEmpty()) {
            return noReferrals(rows);
        }
        List<String> grades = new ArrayList<>();
        for (JsonElement grade : data.getAsJsonObject("master").getAsJsonArray("grade_details")) {
            grades.add(grade.getAsJsonObject().get("grade_name").getAsString());
        }
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject row : rows) {
            counts.merge(student(row.get("student_id").getAsInt()).get("grade").getAsString(), 1, Integer::sum);
        }
        return frequencyReport(grades, counts, "grade", "grade_refferals");
    }

    /** One ethnic group of the school in a year: its enrolment, students with referrals, referrals. */
    private static final class Group {
        int enrolled;
        int withReferrals;
        int referrals;
    }

    /**
     * The school's groups for the year and referral type asked for, by ethnicity, or null when the
     * school is unknown or the year has no such referrals.
     */
    private Map<String, Group> groups(Map<String, String> params) {
        int year = intParam(params, "year");
        if (intParam(params, "school_id") != school().get("school_id").getAsInt() || year == 0) {
            return null;
        }
        List<JsonObject> rows = referrals(intParam(params, "referral_type"), LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Group> groups = new java.util.TreeMap<>();
        for (JsonElement element : data.getAsJsonArray("students")) {
            JsonObject student = element.getAsJsonObject();
            Group group = groups.computeIfAbsent(student.get("ethnicity").getAsString(), k -> new Group());
            group.enrolled++;
            int id = student.get("student_id").getAsInt();
            long referrals = rows.stream().filter(r -> r.get("student_id").getAsInt() == id).count();
            group.referrals += referrals;
            group.withReferrals += referrals > 0 ? 1 : 0;
        }
        return groups;
    }

    private static float round(double value) {
        return Math.round(value * 10000) / 10000f;
    }

    /** A school-equity answer: its chart, its table, and its totals in a list of one. */
    private static JsonObject equityAnswer(String message, String prefix, JsonArray chart, JsonArray table, String totalsKey,
                                           JsonObject total) {
        JsonArray totals = new JsonArray();
        totals.add(total);
        JsonObject answer = answer(SUCCESS, message);
        answer.add(prefix + "_chart", chart);
        answer.add(prefix + "_table", table);
        answer.add(totalsKey, totals);
        return answer;
    }

    /** Each group's risk index: the share of its students with referrals. */
    private Object riskIndex(Map<String, String> params) {
        Map<String, Group> groups = groups(params);
        if (groups == null) {
            return answer(NO_CONTENT, "No referrals found for " + params.get("year"));
        }
        JsonArray table = new JsonArray();
        JsonArray chart = new JsonArray();
        int enrolled = 0;
        int withReferrals = 0;
        for (Map.Entry<String, Group> entry : groups.entrySet()) {
            Group group = entry.getValue();
            float risk = round((double) group.withReferrals / group.enrolled);
            JsonObject row = new JsonObject();
            row.addProperty("ethinicity", entry.getKey());
            row.addProperty("enrolled_students", group.enrolled);
            row.addProperty("students_with_referrals", group.withReferrals);
            row.addProperty("percentage_students_within_etchinicity_with_referrals", round(100.0 * risk));
            row.addProperty("risk_index", risk);
            table.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", entry.getKey());
            bar.addProperty("y", risk);
            bar.addProperty("z", round(100.0 * risk));
            chart.add(bar);
            enrolled += group.enrolled;
            withReferrals += group.withReferrals;
        }
        JsonObject total = new JsonObject();
        total.addProperty("enrolled_students_total", enrolled);
        total.addProperty("students_within_etchinicity_with_referrals_total", withReferrals);
        return equityAnswer("Risk index found", "risk_index", chart, table, "total", total);
    }

    /** Each group's risk index against that of all other students (the comparison), and their ratio. */
    private Object riskRatio(Map<String, String> params) {
        Map<String, Group> groups = groups(params);
        if (groups == null) {
            return answer(NO_CONTENT, "No referrals found for " + params.get("year"));
        }
        int enrolled = groups.values().stream().mapToInt(g -> g.enrolled).sum();
        int withReferrals = groups.values().stream().mapToInt(g -> g.withReferrals).sum();
        JsonArray table = new JsonArray();
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, Group> entry : groups.entrySet()) {
            Group group = entry.getValue();
            double risk = (double) group.withReferrals / group.enrolled;
            int others = enrolled - group.enrolled;
            double comparison = others == 0 ? 0 : (double) (withReferrals - group.withReferrals) / others;
            float ratio = comparison == 0 ? 0 : round(risk / comparison);
            JsonObject row = new JsonObject();
            row.addProperty("ethinicity", entry.getKey());
            row.addProperty("enrolled_students", group.enrolled);
            row.addProperty("risk_index", round(risk));
            row.addProperty("comp_risk_index", round(comparison));
            row.addProperty("risk_ratio", ratio);
            table.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", entry.getKey());
            bar.addProperty("y", ratio);
            bar.addProperty("y1", round(risk));
            bar.addProperty("z", round(comparison));
            chart.add(bar);
        }
        JsonObject total = new JsonObject();
        total.addProperty("enrolled_students_total", enrolled);
        return equityAnswer("Risk ratio found", "risk_ratio", chart, table, "totals", total);
    }

    /** Each group's share of the enrolment and of the referrals, with its risk index. */
    private Object riskEthnicity(Map<String, String> params) {
        Map<String, Group> groups = groups(params);
        if (groups == null) {
            return answer(NO_CONTENT, "No referrals found for " + params.get("year"));
        }
        int enrolled = groups.values().stream().mapToInt(g -> g.enrolled).sum();
        int withReferrals = groups.values().stream().mapToInt(g -> g.withReferrals).sum();
        int referrals = groups.values().stream().mapToInt(g -> g.referrals).sum();
        JsonArray table = new JsonArray();
        JsonArray chart = new JsonArray();
        for (Map.Entry<String, Group> entry : groups.entrySet()) {
            Group group = entry.getValue();
            JsonObject row = new JsonObject();
            row.addProperty("ethinicity", entry.getKey());
            row.addProperty("enrolled_students", group.enrolled);
            row.addProperty("enrolled_students_with_referrals", group.withReferrals);
            row.addProperty("percentage_enrolled_students", percent(group.enrolled, enrolled));
            row.addProperty("percentage_enrolled_students_with_referrals", percent(group.referrals, referrals));
            row.addProperty("riskindex", round((double) group.withReferrals / group.enrolled));
            table.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", entry.getKey());
            bar.addProperty("y", round(100.0 * group.enrolled / enrolled));
            bar.addProperty("y1", round(100.0 * group.referrals / referrals));
            chart.add(bar);
        }
        JsonObject total = new JsonObject();
        total.addProperty("total_enrolled_students", enrolled);
        total.addProperty("total_enrolled_students_with_referral", withReferrals);
        total.addProperty("total_percentage_enrolled_students", "100%");
        total.addProperty("total_percentage_enrolled_students_with_referral", "100%");
        total.addProperty("total_riskindex", round((double) withReferrals / enrolled));
        return equityAnswer("Ethnicity found", "student_ethnicity", chart, table, "totals", total);
    }

    private static final String[] SUSPENSION_KINDS = {"in_school", "out_school", "expulsion"};

    /** The suspensions and expulsions dated from..to, or null if the dates can't be read. */
    private List<JsonObject> suspensions(Map<String, String> params) {
        LocalDate from = parseDate(params.get("start_date"));
        LocalDate to = parseDate(params.get("end_date"));
        if (from == null || to == null) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("suspensions")) {
            LocalDate date = date(element.getAsJsonObject());
            if (!date.isBefore(from) && !date.isAfter(to)) {
                rows.add(element.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Per kind of suspension: its days, its events and the students it touched, with the totals. */
    private Object suspensionByType(Map<String, String> params) {
        List<JsonObject> rows = user(intParam(params, "user_id")) == null ? null : suspensions(params);
        if (rows == null || rows.isEmpty()) {
            return rows == null ? answer(REFUSED, "The report could not be read")
                    : answer(NO_CONTENT, "No suspensions or expulsions found for these dates");
        }
        String[] names = {"In-School Suspension", "Out-of-School Suspension", "Expulsion"};
        JsonArray information = new JsonArray();
        int days = 0;
        for (int kind = 0; kind < SUSPENSION_KINDS.length; kind++) {
            String name = SUSPENSION_KINDS[kind];
            List<JsonObject> ofKind = rows.stream().filter(r -> r.get("kind").getAsString().equals(name)).collect(java.util.stream.Collectors.toList());
            int kindDays = ofKind.stream().mapToInt(r -> r.get("days").getAsInt()).sum();
            JsonObject row = new JsonObject();
            row.addProperty("name", names[kind]);
            row.addProperty("day", kindDays);
            row.addProperty("event", ofKind.size());
            row.addProperty("student_contribution", ofKind.stream().map(r -> r.get("student_id").getAsInt()).distinct().count());
            information.add(row);
            days += kindDays;
        }
        JsonObject total = new JsonObject();
        total.addProperty("total_days", days);
        total.addProperty("total_events", rows.size());
        total.addProperty("total_student_contribution", rows.stream().map(r -> r.get("student_id").getAsInt()).distinct().count());
        JsonArray totals = new JsonArray();
        totals.add(total);
        JsonObject answer = answer(SUCCESS, "Suspensions found");
        answer.add("information", information);
        answer.add("totals", totals);
        return answer;
    }

    /** Per student with suspensions, narrowed by IEP (1 with, 2 without): events and days of each kind. */
    private Object suspensionByStudent(Map<String, String> params) {
        List<JsonObject> rows = intParam(params, "school_id") == school().get("school_id").getAsInt() ? suspensions(params) : null;
        if (rows == null) {
            return answer(REFUSED, "The report could not be read");
        }
        int iep = intParam(params, "iep");
        Map<Integer, int[]> students = new java.util.TreeMap<>();
        for (JsonObject row : rows) {
            JsonObject student = student(row.get("student_id").getAsInt());
            if (iep == 0 || student.get("iep").getAsString().equals(iep == 1 ? "Yes" : "No")) {
                int[] counts = students.computeIfAbsent(row.get("student_id").getAsInt(), k -> new int[6]);
                int kind = java.util.Arrays.asList(SUSPENSION_KINDS).indexOf(row.get("kind").getAsString());
                counts[2 * kind]++;
                counts[2 * kind + 1] += row.get("days").getAsInt();
            }
        }
        if (students.isEmpty()) {
            return answer(NO_CONTENT, "No suspensions or expulsions found for these students");
        }
        String[] keys = {"in_school_suspension_events", "in_school_suspension_days", "out_school_suspension_events",
                "out_school_suspension_days", "explusion_events", "explusion_days"};
        String[] totalKeys = {"total_inschool_events", "total_inschool_days", "total_outschool_events",
                "total_outschool_days", "total_expulsion_events", "total_expulsion_days"};
        int[] sums = new int[6];
        JsonArray information = new JsonArray();
        for (Map.Entry<Integer, int[]> entry : students.entrySet()) {
            JsonObject student = student(entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("student_id", entry.getKey());
            row.addProperty("student_name", name(student));
            row.addProperty("gender", student.get("gender").getAsString());
            row.addProperty("ethnicity", student.get("ethnicity").getAsString());
            row.addProperty("IEP", student.get("iep").getAsString());
            for (int i = 0; i < keys.length; i++) {
                row.addProperty(keys[i], entry.getValue()[i]);
                sums[i] += entry.getValue()[i];
            }
            information.add(row);
        }
        JsonObject total = new JsonObject();
        for (int i = 0; i < totalKeys.length; i++) {
            total.addProperty(totalKeys[i], sums[i]);
        }
        JsonArray totals = new JsonArray();
        totals.add(total);
        JsonObject answer = answer(SUCCESS, "Suspensions found");
        answer.add("information", information);
        answer.add("totals", totals);
        return answer;
    }

    private static String page(String title, String text) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    /** The profile of the school and the user. */
    private Object userProfile(Map<String, String> params) {
        JsonObject user = user(intParam(params, "user_id"));
        if (user == null || intParam(params, "school_id") != school().get("school_id").getAsInt()) {
            return answer(NO_CONTENT, "No profile found");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", user.get("id").getAsInt());
        row.addProperty("first_name", user.get("first_name").getAsString());
        row.addProperty("last_name", user.get("last_name").getAsString());
        row.addProperty("email_id", user.get("email").getAsString());
        row.addProperty("school_username", user.get("username").getAsString());
        row.addProperty("role_id", user.get("role_id").getAsInt());
        row.addProperty("school_ids", school().get("school_id").getAsInt());
        row.addProperty("school_name", school().get("school_name").getAsString());
        row.addProperty("parent_school_name", school().get("school_name").getAsString());
        for (String field : new String[]{"city", "state", "zipcode", "phone", "location"}) {
            row.addProperty("school_" + field, school().get(field).getAsString());
        }
        JsonArray information = new JsonArray();
        information.add(row);
        JsonObject answer = answer(SUCCESS, "Profile found");
        answer.add("information", information);
        return answer;
    }

    /** The name of the entry of a master list with the given id, or "" for none. */
    private String masterName(String list, String idKey, String nameKey, JsonElement id) {
        for (JsonElement item : data.getAsJsonObject("master").getAsJsonArray(list)) {
            if (id != null && !id.isJsonNull() && item.getAsJsonObject().get(idKey).getAsInt() == id.getAsInt()) {
                return item.getAsJsonObject().get(nameKey).getAsString();
            }
        }
        return "";
    }

    /** The school's referrals, newest first (the later added first on one day), ten a page. */
    private Object latestReferral(Map<String, String> params) {
        if (intParam(params, "school_id") != school().get("school_id").getAsInt()) {
            return answer(REFUSED, "Unknown school");
        }
        JsonArray referrals = data.getAsJsonArray("referrals");
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < referrals.size(); i++) {
            order.add(i);
        }
        order.sort(java.util.Comparator.comparingInt((Integer i) -> referrals.get(i).getAsJsonObject().get("days_ago").getAsInt())
                .thenComparing(java.util.Comparator.reverseOrder()));
        int page = intParam(params, "page");
        JsonArray rows = new JsonArray();
        for (int i = page * 10; i < Math.min(order.size(), page * 10 + 10); i++) {
            JsonObject referral = referrals.get(order.get(i)).getAsJsonObject();
            JsonObject student = student(referral.get("student_id").getAsInt());
            JsonObject staff = null;
            for (JsonElement member : data.getAsJsonArray("staff")) {
                if (member.getAsJsonObject().get("staff_id").getAsInt() == referral.get("staff_id").getAsInt()) {
                    staff = member.getAsJsonObject();
                }
            }
            JsonArray actions = referral.getAsJsonArray("actions");
            JsonObject row = new JsonObject();
            row.addProperty("Refferal_id", order.get(i) + 1);
            row.addProperty("Referral_Type", masterName("refferal_type", "rt_id", "rt_name", referral.get("type")));
            row.addProperty("Student", name(student));
            row.addProperty("Student_District_Id", student.get("district_id").getAsString());
            row.addProperty("Staff", name(staff));
            row.addProperty("Staff_District_Id", staff.get("district_id").getAsString());
            row.addProperty("Grade", student.get("grade").getAsString());
            row.addProperty("IEP", student.get("iep").getAsString());
            row.addProperty("Location", masterName("location_detials", "rloc_id", "rloc_name", referral.get("location")));
            row.addProperty("Problem_Behavior", masterName("problem_beg_details", "rpb_id", "rpb_name", referral.get("problem")));
            for (int a = 0; a < 3; a++) {
                row.addProperty("Action_Taken_" + (a + 1), masterName("master_action_taken", "ract_id", "ract_name",
                        a < actions.size() ? actions.get(a) : null));
            }
            row.addProperty("Perceived_Motivation", masterName("perceived_motivation", "rpm_id", "rpm_name", referral.get("perceived")));
            row.addProperty("Others_Involved", masterName("master_other_involved", "roi_id", "roi_name", referral.get("others")));
            row.addProperty("Seclusion_Restraint", masterName("master_seclusion_restraint", "msr_id", "msr_name", referral.get("seclusion")));
            row.addProperty("Date", date(referral).format(DateTimeFormatter.ofPattern("M/d/yyyy")));
            row.addProperty("Time", referral.get("time").getAsString());
            row.addProperty("Notes", referral.get("notes").getAsString());
            row.addProperty("require_imm_assistance", referral.get("assistance").getAsString());
            row.addProperty("assistance_content", referral.get("assistance_content").getAsString());
            rows.add(row);
        }
        JsonObject information = new JsonObject();
        information.add("data", rows);
        JsonObject answer = answer(SUCCESS, rows.size() == 0 ? "No more referrals" : "Referrals found");
        answer.add("information", information);
        return answer;
    }

    /** The school's students or staff, as their lists are sent: data.<listKey> of rows. */
    private Object people(Map<String, String> params, String list, String prefix, String listKey, boolean staff) {
        if (intParam(params, "school_id") != school().get("school_id").getAsInt()) {
            return answer(NO_CONTENT, "Unknown school");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject person = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty(prefix + "_id", person.get(prefix + "_id").getAsInt());
            if (staff) {
                row.addProperty("school_id", school().get("school_id").getAsInt());
            }
            row.addProperty(prefix + "_firstname", person.get("first").getAsString());
            row.addProperty(prefix + "_lastname", person.get("last").getAsString());
            row.addProperty(prefix + "_district_id", person.get("district_id").getAsLong());
            row.addProperty(prefix + "_status", 1);
            rows.add(row);
        }
        JsonObject lists = new JsonObject();
        lists.add(listKey, rows);
        JsonObject answer = new JsonObject();
        answer.addProperty("error", SUCCESS);
        answer.add("data", lists);
        return answer;
    }

    private Object students(Map<String, String> params) {
        return people(params, "students", "student", "student_details", false);
    }

    private Object staff(Map<String, String> params) {
        return people(params, "staff", "staff", "staff_details", true);
    }

    /**
     * Stores a new referral, so that the reports and the latest list count it. Its fields come
     * under the app's keys; type, student, staff, date, time, location, problem and first action
     * are required.
     */
    private Object addReferral(Map<String, String> params) {
        LocalDate date = parseDate(params.get("date"));
        int studentId = intParam(params, "student_name");
        int staffId = intParam(params, "staff_name");
        boolean staffKnown = false;
        for (JsonElement member : data.getAsJsonArray("staff")) {
            staffKnown |= member.getAsJsonObject().get("staff_id").getAsInt() == staffId;
        }
        if (intParam(params, "schoolid") != school().get("school_id").getAsInt() || date == null || date.isAfter(today)
                || student(studentId) == null || !staffKnown || params.getOrDefault("time", "").isEmpty()) {
            return answer(REFUSED, "The referral is incomplete");
        }
        for (String required : new String[]{"referral_type", "location", "problem", "action_taken_1"}) {
            if (intParam(params, required) == 0) {
                return answer(REFUSED, "The referral is incomplete");
            }
        }
        JsonObject referral = new JsonObject();
        referral.addProperty("days_ago", java.time.temporal.ChronoUnit.DAYS.between(date, today));
        referral.addProperty("time", params.get("time"));
        referral.addProperty("student_id", studentId);
        referral.addProperty("staff_id", staffId);
        referral.addProperty("type", intParam(params, "referral_type"));
        referral.addProperty("location", intParam(params, "location"));
        referral.addProperty("problem", intParam(params, "problem"));
        referral.addProperty("problem_sub", intParam(params, "problem_sub"));
        JsonArray actions = new JsonArray();
        for (int a = 1; a <= 3; a++) {
            if (intParam(params, "action_taken_" + a) != 0) {
                actions.add(intParam(params, "action_taken_" + a));
            }
        }
        referral.add("actions", actions);
        referral.addProperty("perceived", intParam(params, "perceived_motivation"));
        referral.addProperty("others", intParam(params, "others_involved"));
        referral.addProperty("seclusion", intParam(params, "seclusion_restraint"));
        referral.addProperty("notes", params.getOrDefault("notes", ""));
        referral.addProperty("assistance", "1".equals(params.get("require_imm_assistance")) ? "1" : "0");
        referral.addProperty("assistance_content", params.getOrDefault("assistance_content", ""));
        data.getAsJsonArray("referrals").add(referral);
        return answer(SUCCESS, "The referral has been added");
    }

    /** Keeps a message to the school's support. */
    private Object contactUs(Map<String, String> params) {
        String name = params.getOrDefault("name", "").trim();
        String email = params.getOrDefault("email", "").trim();
        String message = params.getOrDefault("message", "").trim();
        if (name.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || message.isEmpty()) {
            return answer(REFUSED, "Name, email and message are needed");
        }
        if (!data.has("messages")) {
            data.add("messages", new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("email", email);
        row.addProperty("message", message);
        data.getAsJsonArray("messages").add(row);
        return answer(SUCCESS, "Thank you, " + name + ". Your message has been sent.");
    }

    private Object dayWeekReferral(Map<String, String> params) {
        List<JsonObject> rows = rangeReferrals(params);
        if (rows == null || rows.isEmpty()) {
            return noReferrals(rows);
        }
        List<String> days = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            days.add(day.getDisplayName(TextStyle.FULL, Locale.US));
        }
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject row : rows) {
            counts.merge(date(row).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US), 1, Integer::sum);
        }
        return frequencyReport(days, counts, "day", "day_week_referrals");
    }

    /** Referrals per month of the year, up to this month in the current year. */
    private Object averageReferral(Map<String, String> params) {
        int year = intParam(params, "year");
        if (user(intParam(params, "user_id")) == null || year == 0) {
            return noReferrals(null);
        }
        List<JsonObject> rows = referrals(intParam(params, "referral_type"), LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31));
        if (rows.isEmpty()) {
            return answer(NO_CONTENT, "No referrals found for " + year);
        }
        int months = year == today.getYear() ? today.getMonthValue() : 12;
        int[] counts = new int[months + 1];
        for (JsonObject row : rows) {
            counts[date(row).getMonthValue()]++;
        }
        JsonArray information = new JsonArray();
        JsonArray chart = new JsonArray();
        for (int month = 1; month <= months; month++) {
            String name = java.time.Month.of(month).getDisplayName(TextStyle.SHORT, Locale.US);
            JsonObject row = new JsonObject();
            row.addProperty("year", year);
            row.addProperty("month", name);
            row.addProperty("referral_count", counts[month]);
            information.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", name);
            bar.addProperty("y", counts[month]);
            chart.add(bar);
        }
        JsonObject total = new JsonObject();
        total.addProperty("total_referral_count", rows.size());
        JsonObject table = new JsonObject();
        table.add("information", information);
        table.add("total", total);
        JsonObject answer = answer(SUCCESS, "Referrals found");
        answer.add("average_refferals_table", table);
        answer.add("average_refferals_chart", chart);
        return answer;
    }

    private JsonObject student(int id) {
        for (JsonElement student : data.getAsJsonArray("students")) {
            if (student.getAsJsonObject().get("student_id").getAsInt() == id) {
                return student.getAsJsonObject();
            }
        }
        return null;
    }

    private static String name(JsonObject person) {
        return person.get("first").getAsString() + " " + person.get("last").getAsString();
    }

    /** Referrals per student, for the students whose count lies in min_referral..max_referral. */
    private Object studentReferral(Map<String, String> params) {
        List<JsonObject> rows = rangeReferrals(params);
        if (rows == null) {
            return noReferrals(null);
        }
        Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject row : rows) {
            counts.merge(row.get("student_id").getAsInt(), 1, Integer::sum);
        }
        counts.values().removeIf(n -> n < intParam(params, "min_referral") || n > intParam(params, "max_referral"));
        if (counts.isEmpty()) {
            return noReferrals(rows);
        }
        int total = counts.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray information = new JsonArray();
        JsonArray chart = new JsonArray();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("student_id", entry.getKey());
            row.addProperty("student_names", name(student(entry.getKey())));
            row.addProperty("frequecy", entry.getValue());
            row.addProperty("proportion", percent(entry.getValue(), total));
            information.add(row);
            JsonObject bar = new JsonObject();
            bar.addProperty("x", entry.getKey());
            bar.addProperty("y", name(student(entry.getKey())));
            bar.addProperty("z", entry.getValue());
            chart.add(bar);
        }
        return frequencyAnswer("student_refferals", information, chart, total);
    }
}
