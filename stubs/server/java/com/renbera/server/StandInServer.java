/*
 * Part of the stand-in backend for this app's tests and start command: HTTP, routing, the reply
 * envelope, the sign check of logged-in calls, multipart parsing, file serving and the test hooks.
 */
package com.renbera.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend the app talks to, in memory: {@code start(port)} serves a fresh copy of the seed. */
public final class StandInServer {
    interface Handler {
        Object on(Req r);
    }

    /** A refusal: the reply carries this code and message instead of data. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("400", msg);
    }

    /** One call: the payload t (or the multipart text parts), the caller, and uploaded files. */
    static final class Req {
        final Store st;
        final long now;
        final String ip;
        Store.User u;
        JsonObject t = new JsonObject();
        final List<byte[]> files = new ArrayList<>();

        Req(Store st, long now, String ip) {
            this.st = st;
            this.now = now;
            this.ip = ip;
        }

        String s(String k) {
            JsonElement e = t.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        BigDecimal money(String k) {
            try {
                return new BigDecimal(s(k));
            } catch (NumberFormatException e) {
                throw fail("请输入正确的金额");
            }
        }

        /** The page asked for by page (1-based) and pagesize, each element made a row. */
        <T> List<Object> page(List<T> all, Function<T, Object> row) {
            int size = i("pagesize") > 0 ? i("pagesize") : 18, from = (Math.max(1, i("page")) - 1) * size;
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).stream().map(row)
                    .collect(Collectors.toList());
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?<!file)name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> anonymous = new HashSet<>();
    private final int port;
    private HttpServer http;
    final Store store;

    private StandInServer(int port) throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        store = new Store("http://127.0.0.1:" + port + "/", GSON.fromJson(seed, Store.Seed.class), System.currentTimeMillis());
        Shop.routes(this);
        Orders.routes(this);
        Account.routes(this);
        this.port = port;
        listen();
    }

    /** Starts a server on the port with state fresh from stubs/server/seed.json. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the port, as a lost connection would; listen() opens it again with the same state. */
    public void stop() {
        http.stop(0);
    }

    public void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** The last code "sent" by SMS to the phone, as its owner would read it; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.sms.get(phone);
        }
    }

    /** The version the server offers; the download URL follows it. */
    public void setVersion(String version) {
        synchronized (store) {
            store.version = version;
        }
    }

    /** The wait between a goods' sell-out and its draw, in seconds. */
    public void setDrawWait(long seconds) {
        synchronized (store) {
            store.wait = seconds;
        }
    }

    /** The payment service's notice that it was paid for the order; false if none is unpaid. */
    public boolean notifyPaid(String ordernumber) {
        synchronized (store) {
            Store.Order o = Store.find(store.orders, x -> x.code.equals(ordernumber) && !x.paid);
            if (o != null) {
                store.settle(o, System.currentTimeMillis(), "127.0.0.1");
            }
            return o != null;
        }
    }

    /** Adds an endpoint; a non-anonymous one needs a logged-in caller. */
    void on(String path, boolean anon, Handler h) {
        routes.put(path, h);
        if (anon) {
            anonymous.add(path);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = read(ex.getRequestBody());
        synchronized (store) {
            byte[] file = store.file(path);
            Handler h = routes.get(path);
            if (file != null) {
                String type = path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : path.endsWith(".png") ? "image/png" : "image/jpeg";
                send(ex, 200, type, file);
                return;
            }
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                long now = System.currentTimeMillis();
                Req r = new Req(store, now, ex.getRemoteAddress().getAddress().getHostAddress());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject w;
                if (type != null && type.startsWith("multipart/")) {
                    w = r.t = multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r.files);
                } else {
                    w = GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    if (w.get("t") != null && w.get("t").isJsonObject()) {
                        r.t = w.getAsJsonObject("t");
                    }
                }
                store.drawDue(now);
                r.u = caller(path, str(w, "uid"), str(w, "time"), str(w, "sign"));
                Object data = h.on(r);
                reply.put("code", "200");
                reply.put("msg", "成功");
                reply.put("data", data);
            } catch (Fail f) {
                reply.clear();
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The logged-in user whose token signs the call, null for anonymous calls (uid "0"). */
    private Store.User caller(String path, String uid, String time, String sign) {
        Store.User u = store.users.get(uid);
        if ("0".equals(uid) && anonymous.contains(path)) {
            return null;
        }
        if (u == null || u.token == null || !Store.md5(path + time + uid + u.token).equals(sign)) {
            throw new Fail("001", "请先登录");
        }
        return u;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * The text parts (JSON-quoted values unquoted) as an object; file parts go to files in the
     * order of the index in their names (image0, image1, ...), not the order they arrive in.
     */
    private static JsonObject multipart(byte[] body, String boundary, List<byte[]> files) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject text = new JsonObject();
        TreeMap<Integer, byte[]> byIndex = new TreeMap<>();
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int next = indexOf(body, sep, at + sep.length);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            String h = new String(body, at, head - at, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, head + 4, next - 2);
            Matcher name = NAME.matcher(h);
            boolean named = name.find();
            if (named && FILENAME.matcher(h).find()) {
                byIndex.put(Integer.valueOf(name.group(1).replaceAll("\\D", "")), data);
            } else if (named) {
                String v = new String(data, StandardCharsets.UTF_8);
                text.addProperty(name.group(1), v.startsWith("\"") ? GSON.fromJson(v, String.class) : v);
            }
            at = next;
        }
        files.addAll(byIndex.values());
        return text;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
