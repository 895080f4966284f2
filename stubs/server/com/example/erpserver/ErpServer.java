/*
 * Stand-in for the app's server, which can't be had: a small program on this machine's loopback
 * that answers the app's methods (api.php?method=System.X.y, index.php/wap/..., api/common/...)
 * with the {code, message, data} envelope, doing the work on in-memory state seeded from
 * data.json. It also stands in for the OSS bucket that uploads go to, and serves the images that
 * the data names.
 *
 * Start: java com.example.erpserver.ErpServer [port]  (port 0 or none: a free port; prints the URL)
 */
package com.example.erpserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ErpServer {
    /** A server method: computes data from the request and the state, or throws ApiException. */
    public interface Handler {
        Object handle(Req req) throws ApiException;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<Class<?>, Object> modules = new LinkedHashMap<>();
    /** Seed data: categories, shops, goods, articles, rules... (data.json beside this file). */
    public final JsonObject data;
    /** Accounts, tokens and SMS codes. */
    public final Accounts accounts = new Accounts();
    /** What users can pay for, by out_trade_no. */
    public final Payments payments = new Payments();
    /** Objects put into the OSS stand-in, by key "bucket/object". */
    public final Map<String, byte[]> objects = new HashMap<>();

    public ErpServer(int port) throws IOException {
        try (InputStream in = ErpServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        Modules.registerAll(this);
    }

    public static ErpServer start(int port) throws IOException {
        ErpServer server = new ErpServer(port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app takes (its erp.baseUrl setting), ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Registers a method under its full name, e.g. "System.Member.userPersonalInfo" or "api/common/oss_base". */
    public void on(String method, Handler handler) {
        handlers.put(method, handler);
    }

    public void addModule(Object module) {
        modules.put(module.getClass(), module);
    }

    @SuppressWarnings("unchecked")
    public <T> T module(Class<T> type) {
        return (T) modules.get(type);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (ex.getRequestMethod().equals("PUT")) {
                objects.put(path, body);
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD")) {
                byte[] bytes = Files.get(this, path, ex.getRequestURI().getRawQuery());
                if (bytes == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, Files.contentType(path), bytes);
                }
                return;
            }
            String method = path;
            if (path.equals("api.php")) {
                method = query(ex.getRequestURI().getRawQuery()).getOrDefault("method", "");
            } else if (path.startsWith("index.php/")) {
                method = path.substring("index.php/".length());
            }
            JsonObject json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                json = JsonParser.parseString(text).getAsJsonObject();
            }
            Req req = new Req(this, method, json, ex.getRequestHeaders().getFirst("token"));
            Handler handler = handlers.get(method);
            JsonObject reply = new JsonObject();
            if (handler == null) {
                reply.addProperty("code", -1);
                reply.addProperty("message", "未知接口 " + method);
                reply.add("data", null);
            } else {
                try {
                    Object out = handler.handle(req);
                    if (out instanceof Raw) {
                        reply = ((Raw) out).json;
                    } else {
                        reply.addProperty("code", 0);
                        reply.addProperty("message", req.message);
                        reply.add("data", GSON.toJsonTree(out));
                    }
                } catch (ApiException e) {
                    reply.addProperty("code", e.code);
                    reply.addProperty("message", e.getMessage());
                    reply.add("data", null);
                }
            }
            log(method + " " + json + " -> " + reply);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A reply that is not in the usual envelope (the OSS signer answers {errcode, errmsg, data}). */
    public static class Raw {
        final JsonObject json;

        public Raw(JsonObject json) {
            this.json = json;
        }
    }

    static void log(String line) {
        System.out.println("[erp-server] " + line);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ErpServer server = start(port);
        System.out.println("erp-server listening on " + server.baseUrl());
    }
}
