package com.almevel.WallpaperCollection;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

/**
 * Stand-in for the app's backend, for runs and tests. POST /api/v1/hello?pkg=..&cc=.. answers the
 * configuration kept for that package in stubs/backend/hello.json, read at the start (an unknown or missing package
 * gets 404); GET /wallpapers/NAME serves the PNG files of stubs/backend/wallpapers. It listens on
 * a loopback port and points the JVM's http.proxyHost/http.proxyPort at itself, so that the app's
 * requests to its endpoint reach it. As a test rule it stops after each test.
 */
public class BackendServer extends ExternalResource {
    private static final Path HOME = Paths.get("stubs/backend");
    private final HttpServer server;
    /** The configurations of hello.json by package; a test may change them. */
    final JsonObject configs;
    /** The Cookie header of the last hello, null when it had none. */
    volatile String lastCookie;

    public BackendServer() {
        try {
            configs = new JsonParser().parse(new String(Files.readAllBytes(HOME.resolve("hello.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/v1/hello", this::hello);
        server.createContext("/wallpapers/", this::wallpaper);
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void hello(HttpExchange exchange) throws IOException {
        lastCookie = exchange.getRequestHeaders().getFirst("Cookie");
        String pkg = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("pkg=")) {
                pkg = URLDecoder.decode(pair.substring(4), "UTF-8");
            }
        }
        JsonElement config = pkg == null ? null : configs.get(pkg);
        if (config == null) {
            respond(exchange, 404, "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, config.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void wallpaper(HttpExchange exchange) throws IOException {
        Path file = HOME.resolve("wallpapers").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
        if (Files.isRegularFile(file)) {
            respond(exchange, 200, Files.readAllBytes(file));
        } else {
            respond(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    protected void after() {
        stop();
    }
}
