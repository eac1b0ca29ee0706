/*
 * Stand-in for the app's API server, which can't be had here. One small HTTP server on loopback
 * that answers the form-encoded POSTs that app.network.ApiService makes, from the records in
 * stubs/data/*.json (sample content made up for it). It filters the records by the posted fields,
 * pages by "row" (20 a page) and keeps what is posted (bookmarks, reports, summaries) in memory.
 * Every answer is computed from the request and the data: there are no fixed replies.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class ApiStub {
    public static final int PAGE_SIZE = 20;
    public static final String DATA_DIR = "stubs/data";

    private final HttpServer server;
    private final Map<String, Function<Form, Object>> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Set<Integer> paidUsers = Collections.synchronizedSet(new HashSet<>());
    /** Every request received, in order: its path and form, for a test to look at. */
    public final List<Form> requests = new CopyOnWriteArrayList<>();

    /** A posted form: the path it came to and its fields. */
    public static class Form {
        public final String path;
        public final Map<String, String> fields;

        public Form(String path, Map<String, String> fields) {
            this.path = path;
            this.fields = fields;
        }

        public String get(String name) {
            return fields.get(name);
        }

        public int getInt(String name) {
            String value = fields.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }
    }

    private ApiStub(int port) throws IOException {
        loadData(new File(DATA_DIR));
        HomeRoutes.register(this);
        PqRoutes.register(this);
        DalmerixRoutes.register(this);
        QnaRoutes.register(this);
        SubjectRoutes.register(this);
        SearchRoutes.register(this);
        CapsuleRoutes.register(this);
        ClassRoutes.register(this);
        SideMenuRoutes.register(this);
        ExamRoutes.register(this);
        PracticeRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on a free loopback port. */
    public static ApiStub start() throws IOException {
        return start(0);
    }

    public static ApiStub start(int port) throws IOException {
        return new ApiStub(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that the app's RetrofitClient takes, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    /** Marks a user paid. Only a test's own call does this: no data or setting can. */
    public void markPaid(int userId) {
        paidUsers.add(userId);
    }

    public boolean isPaid(int userId) {
        return paidUsers.contains(userId);
    }

    /** Answers POSTs to path (below the base URL, e.g. "Question/get_home_data"). */
    public void route(String path, Function<Form, Object> handler) {
        routes.put(path, handler);
    }

    /** The records of one collection from the data files; the list is live and can be added to. */
    public List<JsonObject> records(String collection) {
        return data.computeIfAbsent(collection, k -> new CopyOnWriteArrayList<>());
    }

    /** The records whose given fields equal the posted fields of the same names. */
    public static List<JsonObject> where(List<JsonObject> records, Form form, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            boolean match = true;
            for (String field : fields) {
                match &= equal(record, field, form.get(field));
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    /** True when the record's field, read as text, equals value. */
    public static boolean equal(JsonObject record, String field, String value) {
        JsonElement element = record.get(field);
        String text = element == null || element.isJsonNull() ? null : element.getAsString();
        return value == null ? text == null : value.equals(text);
    }

    /** The page that the posted "row" asks for: row 0 is the first 20 records. */
    public static List<JsonObject> page(List<JsonObject> records, Form form) {
        int from = Math.min(form.getInt("row") * PAGE_SIZE, records.size());
        return new ArrayList<>(records.subList(from, Math.min(from + PAGE_SIZE, records.size())));
    }

    /** A JSON object from alternating names and values. */
    public static JsonObject object(Object... namesAndValues) {
        Gson gson = new Gson();
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    private void loadData(File dir) throws IOException {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no data in " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            JsonObject collections = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : collections.entrySet()) {
                List<JsonObject> list = records(entry.getKey());
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    list.add(element.getAsJsonObject());
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Form form = new Form(path, parse(body));
        requests.add(form);
        Function<Form, Object> handler = routes.get(path);
        int status = 200;
        String answer;
        if (handler == null) {
            status = 404;
            answer = "{}";
        } else {
            try {
                answer = new Gson().toJson(handler.apply(form));
            } catch (RuntimeException e) {
                status = 500;
                answer = new Gson().toJson(object("error", String.valueOf(e)));
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parse(String body) throws UnsupportedEncodingException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            fields.put(name, value);
        }
        return fields;
    }

    /** Runs the stand-in on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        ApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + stub.baseUrl());
    }
}
