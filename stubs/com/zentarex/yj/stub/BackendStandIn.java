package com.zentarex.yj.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of the app's backend (which can't be had): a plain HTTP server on loopback.
 *
 * <p>It answers each request from the JSON that the run or test hands it for that path: one set
 * with {@link #answer(String, String)}, else the file {@code <dataDir>/<path>.json} (for
 * {@code POST /platform/msg/list} that is {@code platform/msg/list.json}). Where it has none it
 * answers the app's usual empty success, the envelope that BaseEntity / BaseRes read with retn 0
 * ({@link #EMPTY_SUCCESS}). It records what it received (method, path, query, body) for a test to
 * read through {@link #received()}.
 *
 * <p>Start it from a run with {@code BackendStandIn [port] [dataDir]} (defaults 8080 and
 * stubs/sample-data) and point the app at {@link #url()} with the setting yj.baseUrl.
 */
public class BackendStandIn {

    /** The app's usual empty success: retn 0 (success for BaseEntity and BaseRes), no msg. */
    public static final String EMPTY_SUCCESS = "{\"retn\":0,\"desc\":\"\"}";

    /** One request as the stand-in received it. */
    public static class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Received(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final HttpServer server;
    private final Path dataDir;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Received> received = new ArrayList<>();

    /** A stand-in on a free loopback port that answers only what {@link #answer} sets. */
    public BackendStandIn() throws IOException {
        this(0, null);
    }

    public BackendStandIn(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BackendStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (NetworkModule.baseUrl / yj.baseUrl). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers requests to path (with or without the leading slash) with json. */
    public BackendStandIn answer(String path, String json) {
        answers.put(strip(path), json);
        return this;
    }

    /** What the stand-in has received so far, oldest first. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** The last request received for path, or null. */
    public synchronized Received last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(strip(path))) return received.get(i);
        }
        return null;
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = strip(exchange.getRequestURI().getPath());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        synchronized (this) {
            received.add(new Received(exchange.getRequestMethod(), path,
                    exchange.getRequestURI().getRawQuery(), body));
        }
        byte[] out = answerFor(path).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String answerFor(String path) throws IOException {
        String json = answers.get(path);
        if (json != null) return json;
        if (dataDir != null && !path.contains("..")) {
            Path file = dataDir.resolve(path + ".json");
            if (Files.isRegularFile(file)) return Files.readString(file);
        }
        return EMPTY_SUCCESS;
    }

    /** Arguments: [port (default 8080)] [data folder (default stubs/sample-data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/sample-data");
        BackendStandIn standIn = new BackendStandIn(port, dir).start();
        System.out.println("Backend stand-in at " + standIn.url() + " answering from " + dir.toAbsolutePath());
    }
}
