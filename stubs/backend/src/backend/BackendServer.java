// Stand-in for the app's REST backend (BaseApi), which cannot be had here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's REST backend, which cannot be had here. A small HTTP server on 127.0.0.1
 * serving every BaseApi path under /api/, uploaded avatars and placeholder images under /files/ and
 * the PayPal stand-in page under /paypal/page. Its data is held in memory, loaded at start from the
 * seed file (system property backend.seed, default stubs/backend/seed.json).
 */
public class BackendServer {
    // 16x10 green PNG returned for the seed's images (files/*.png|jpg that were not uploaded).
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAKCAIAAAAy3EnLAAAAE0lEQVR42mPQqzUiCTGMahiaGgA3xooh8XsIuwAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(System.getProperty("backend.seed", "stubs/backend/seed.json"), root());
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on the port, or on a free one when port is 0. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL the app's NetworkClient takes as its base, e.g. "http://127.0.0.1:8080/api/". */
    public String baseUrl() {
        return root() + "api/";
    }

    private String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- for tests only

    /**
     * The purchase records ("userId:examId") that is_purchased and exam/get read. Nothing here
     * or over HTTP adds to them: as a billing stand-in it answers unpaid, and only test code may
     * record a purchase.
     */
    public Set<String> purchases() {
        return store.purchases;
    }

    /** API paths (e.g. "get_cities", "exams/4/1") that are answered 500 with no body. */
    public Set<String> failing() {
        return failing;
    }

    /** The push token last sent by updateToken for the user, or null. */
    public String tokenOf(int userId) {
        synchronized (store) {
            return store.tokens.get(userId);
        }
    }

    /** The contact_us messages received, each with name, phone, subject, message and created_at. */
    public List<Map<String, String>> contactMessages() {
        synchronized (store) {
            return new ArrayList<>(store.messages);
        }
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Request r = new Request(ex, path.substring("/api/".length()).replaceAll("/+$", ""));
                if (failing.contains(r.path)) {
                    send(ex, 500, "text/plain", new byte[0]);
                    return;
                }
                JsonElement answer;
                synchronized (store) {
                    answer = store.handle(r);
                }
                if (answer == null) send(ex, 404, "application/json", "{\"status\":\"failed\",\"msg\":\"not found\"}");
                else if (answer.isJsonNull()) send(ex, 204, "text/plain", new byte[0]);
                else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
            } else if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
            } else if (path.equals("/paypal/page")) {
                Request r = new Request(ex, "paypal/page");
                send(ex, 200, "text/html; charset=utf-8", paypalPage(r.query.get("exam_id")));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(name);
        }
        String lower = name.toLowerCase();
        if (bytes == null && (lower.endsWith(".png") || lower.endsWith(".jpg"))) bytes = PLACEHOLDER_PNG;
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        send(ex, 200, png ? "image/png" : "image/jpeg", bytes);
    }

    /**
     * PaypalActivity reads the element "msg" when the page has loaded: "payment_canceled" closes
     * it, "exam_purchased" and "invalid_payment_info" show its dialogs. The billing stand-in
     * never takes a payment, so the page always reports the payment as cancelled.
     */
    private String paypalPage(String examId) {
        return "<!DOCTYPE html><html lang=\"ar\" dir=\"rtl\"><head><meta charset=\"utf-8\"><title>PayPal</title></head><body>"
                + "<h3>الدفع عبر PayPal (بديل تجريبي)</h3><p>الاختبار رقم " + Request.toInt(examId, 0) + "</p>"
                + "<p id=\"status\">cancelled</p><p id=\"msg\">payment_canceled</p>"
                + "<p>تم إلغاء عملية الدفع</p></body></html>";
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in alone: port from the first argument, 8080 by default. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.baseUrl());
    }
}
