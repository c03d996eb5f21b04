// Part of the backend stand-in for the app's unavailable server: loopback gateway, method registry,
// sessions and in-memory state (seeded from backend/seed.json). backend/download/ holds files served
// under /download/; yyd-2.apk there is a few-byte text placeholder, not a real APK.
package backend;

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
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Gateway {
    public interface Method {
        JsonElement call(Call c) throws Fail;
    }

    /** Thrown by a method to answer an error result. */
    public static class Fail extends Exception {
        public final String code;

        public Fail(String message) { this("1000", message); }

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Method> METHODS = new HashMap<>();
    private static final Set<String> NEED_SESSION = new HashSet<>();
    private static final Map<String, String> SESSIONS = new HashMap<>();
    public static JsonObject state;
    static String url;
    private static int seq;

    /** One line per app area: its class's static register(). */
    private static final Runnable[] AREAS = {
            AppMethods::register,
            AccountMethods::register,
            AutographMethods::register,
            MedicMethods::register,
            DiagnosisMethods::register,
            PrescribeMethods::register,
            RecipeMethods::register,
    };

    static {
        for (Runnable area : AREAS) area.run();
    }

    public static synchronized void register(String name, boolean needsSession, Method m) {
        if (METHODS.put(name, m) != null) {
            throw new IllegalStateException("registered twice: " + name);
        }
        if (needsSession) NEED_SESSION.add(name);
    }

    public static synchronized String start() {
        if (url == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        Integer.getInteger("yyd.port", 0)), 0);
                server.createContext("/openapi/gateway", Gateway::gateway);
                server.createContext("/download/", Gateway::download);
                server.createContext("/patient/", PrescribeMethods::patientPage);
                server.createContext("/pay/", RecipeMethods::payPage);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("yyd.server", url);
            if (state == null) reset();
        }
        return url;
    }

    public static synchronized void reset() {
        state = JsonParser.parseString(new String(read(Gateway.class.getResourceAsStream("/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        SESSIONS.clear();
        seq = 10000;
    }

    // ---- sessions

    public static synchronized String newSession(String account) {
        String id = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(id, account);
        return id;
    }

    /** The account logged in with the call's session, or null. */
    public static synchronized String account(Call c) {
        return c.session == null ? null : SESSIONS.get(c.session);
    }

    // ---- state helpers (seed ids stay below 10000)

    public static synchronized String newId() {
        return String.valueOf(++seq);
    }

    /** The array of one kind of data, created empty if absent. */
    public static JsonArray rows(String kind) {
        JsonArray a = state.getAsJsonArray(kind);
        if (a == null) state.add(kind, a = new JsonArray());
        return a;
    }

    public static JsonObject byId(String kind, String id) {
        return byField(kind, "id", id);
    }

    /** The row of the array with this id, or null. */
    public static JsonObject byId(JsonArray rows, String id) {
        for (JsonElement e : rows) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    /** Rows not soft-deleted (enable_flag "0"). */
    public static JsonArray active(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) if (!"0".equals(str(e.getAsJsonObject(), "enable_flag"))) out.add(e);
        return out;
    }

    /** The first row of a kind whose field equals value, or null. */
    public static JsonObject byField(String kind, String field, String value) {
        JsonArray a = where(kind, field, value);
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    /** Rows of a kind whose field equals value. */
    public static JsonArray where(String kind, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows(kind)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) out.add(e);
        }
        return out;
    }

    /** Rows where any of the fields contains query; all rows for an empty query. */
    public static JsonArray search(JsonArray rows, String query, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            boolean hit = query.isEmpty();
            for (String f : fields) {
                String v = str(e.getAsJsonObject(), f);
                hit |= v != null && v.contains(query);
            }
            if (hit) out.add(e);
        }
        return out;
    }

    /** A field as a string; null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number in a string; def when it is none. */
    public static double num(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static final class Call {
        public final JsonElement body;
        public final String session;

        Call(JsonElement body, String session) {
            this.body = body;
            this.session = session;
        }

        /** The body as an object (empty if it is not one). */
        public JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The body as an array (empty if it is not one). */
        public JsonArray arr() {
            return body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        }

        /** A field of the body as an array (empty if it is not one). */
        public JsonArray arr(String field) {
            JsonElement e = obj().get(field);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        public boolean has(String field) {
            return obj().has(field);
        }

        public String str(String field) {
            return Gateway.str(obj(), field);
        }

        public String str(String field, String def) {
            String s = str(field);
            return s == null ? def : s;
        }

        public int num(String field, int def) {
            return (int) Gateway.num(str(field), def);
        }

        /** {page_info:{total,page_num,page_size}, list:[...]} by page_num/page_size; all rows without page_size. */
        public JsonObject page(JsonArray rows) {
            int size = num("page_size", 0);
            int pageNum = Math.max(num("page_num", 1), 1);
            JsonArray list = new JsonArray();
            for (int i = size > 0 ? (pageNum - 1) * size : 0; i < rows.size() && (size <= 0 || list.size() < size); i++) list.add(rows.get(i));
            JsonObject info = new JsonObject();
            info.addProperty("total", rows.size());
            info.addProperty("page_num", pageNum);
            info.addProperty("page_size", size > 0 ? size : rows.size());
            JsonObject out = new JsonObject();
            out.add("page_info", info);
            out.add("list", list);
            return out;
        }
    }

    // ---- http

    private static synchronized JsonObject answer(String method, String session, String data) {
        JsonObject out = new JsonObject();
        out.addProperty("result_code", "0");
        out.addProperty("result_message", "成功");
        try {
            Method m = METHODS.get(method);
            if (m == null) throw new Fail("1002", "接口不存在：" + method);
            if (NEED_SESSION.contains(method) && (session == null || !SESSIONS.containsKey(session)))
                throw new Fail("1001", "登录已失效，请重新登录");
            JsonElement body;
            try {
                body = data == null ? JsonNull.INSTANCE : JsonParser.parseString(new String(Base64.getUrlDecoder().decode(data),
                        StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail("1003", "请求数据格式错误");
            }
            out.add("result", m.call(new Call(body, session)));
        } catch (Fail e) {
            out.addProperty("result_code", e.code);
            out.addProperty("result_message", e.getMessage());
            out.add("result", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.addProperty("result_code", "9999");
            out.addProperty("result_message", "服务器内部错误");
            out.add("result", JsonNull.INSTANCE);
        }
        return out;
    }

    private static void gateway(HttpExchange ex) throws IOException {
        Map<String, String> form = form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject out = answer(form.get("method"), form.get("sessionid"), form.get("data"));
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The fields of a URL-encoded form ("a=1&b=2"). */
    static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return form;
    }

    /** Answers a plain html page (the stand-in's pages for the patient's and the payer's side). */
    static void page(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void download(HttpExchange ex) throws IOException {
        InputStream in = Gateway.class.getResourceAsStream("/backend" + ex.getRequestURI().getPath());
        if (in == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "application/octet-stream", read(in));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static byte[] read(InputStream in) {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
