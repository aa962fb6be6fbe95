// Stand-in for the three servers the app calls and that can't be had here: the facility's REST API
// (BaseApiService, under {base}api/), the BPJS API (BpjsApiService, under {base}bpjs/) and Google's
// directions API ({base}maps/api/directions/json), and the pictures that the Firestore seed links to
// ({base}gambar/). One JDK HTTP server on a loopback port; the facility's data lives in FaskesApi,
// seeded from /seed/server.json.
package com.braronia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Assumed road speed for directions: straight-line distance covered at 40 km/h. */
    private static final double KECEPATAN_KM_PER_JAM = 40;

    private static String baseUrl;

    private final JsonObject seed;
    private final FaskesApi faskesApi;
    private final String prefix;

    private StubServer(JsonObject seed, String prefix) {
        this.seed = seed;
        this.faskesApi = new FaskesApi(seed);
        this.prefix = prefix;
    }

    /**
     * Starts the server once per JVM on the loopback port of the system property braronia.server
     * (default http://localhost:8089/) and returns that base URL; later calls return the same URL.
     */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        String base = System.getProperty("braronia.server", "http://localhost:8089/");
        URI uri = URI.create(base);
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/seed/server.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed /seed/server.json", e);
        }
        StubServer stub = new StubServer(seed, uri.getPath());
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("port " + uri.getPort(), e);
        }
        server.createContext(uri.getPath(), stub::handle);
        // The dispatcher thread, which also runs every request one after another, takes its daemon
        // flag from the thread that starts it: started from a daemon thread, it never keeps the
        // JVM alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        baseUrl = base;
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(prefix.length());
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            if (path.startsWith("gambar/")) {
                picture(exchange, path);
                return;
            }
            if (path.startsWith("api/")) {
                if (!seed.get("apiKey").getAsString().equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    throw new Gagal(401, "Authorization has been denied for this request.");
                }
                answer = faskesApi.handle(method, path, query, body.isEmpty() ? null : new JsonParser().parse(body));
            } else if (path.startsWith("bpjs/")) {
                answer = bpjs(exchange, path.substring("bpjs/".length()));
            } else if (path.equals("maps/api/directions/json")) {
                answer = directions(query.get("origin"), query.get("destination"));
            } else {
                throw new Gagal(404, "No HTTP resource was found that matches the request URI.");
            }
        } catch (Gagal g) {
            code = g.code;
            JsonObject error = new JsonObject();
            error.addProperty("Message", g.getMessage());
            error.addProperty("StringErrors", g.getMessage());
            answer = g.body != null ? g.body : error;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The pictures that the Firestore seed links to (gambar/<name>.png, kept beside the seeds):
     * plain placeholders of one colour each.
     */
    private static void picture(HttpExchange exchange, String path) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed/" + path);
             OutputStream out = exchange.getResponseBody()) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            out.write(bytes);
        }
    }

    /**
     * BPJS participant lookup: GET bpjs/Peserta/nokartu/{noKartu}. A request whose X-cons-id is not
     * the seed's, or whose X-signature is not Base64(HMAC-SHA256(secret, consId + "&" + timestamp))
     * for its X-timestamp (or the second after it, as the app signs with its own clock read), is
     * refused with HTTP 401.
     */
    private JsonObject bpjs(HttpExchange exchange, String path) {
        JsonObject bpjs = seed.getAsJsonObject("bpjs");
        String consId = exchange.getRequestHeaders().getFirst("X-cons-id");
        String timestamp = exchange.getRequestHeaders().getFirst("X-timestamp");
        String signature = exchange.getRequestHeaders().getFirst("X-signature");
        if (!bpjs.get("consId").getAsString().equals(consId) || timestamp == null || signature == null
                || !timestamp.matches("\\d+")) {
            throw new Gagal(401, bpjsResponse(401, "Header X-cons-id, X-timestamp dan X-signature harus diisi", null));
        }
        String secret = bpjs.get("secretKey").getAsString();
        long t = Long.parseLong(timestamp);
        if (!signature.equals(sign(secret, consId + "&" + t)) && !signature.equals(sign(secret, consId + "&" + (t + 1)))) {
            throw new Gagal(401, bpjsResponse(401, "Signature tidak valid", null));
        }
        String prefixPeserta = "Peserta/nokartu/";
        if (!path.startsWith(prefixPeserta)) {
            throw new Gagal(404, bpjsResponse(404, "Layanan tidak ditemukan", null));
        }
        String noKartu = path.substring(prefixPeserta.length());
        for (JsonElement peserta : bpjs.getAsJsonArray("peserta")) {
            if (noKartu.equals(peserta.getAsJsonObject().get("noKartu").getAsString())) {
                JsonObject response = new JsonObject();
                response.add("peserta", peserta);
                return bpjsResponse(200, "OK", response);
            }
        }
        return bpjsResponse(201, "Peserta dengan nomor kartu " + noKartu + " tidak ditemukan", null);
    }

    private static JsonObject bpjsResponse(int code, String message, JsonObject response) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("code", code);
        metaData.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("metaData", metaData);
        answer.add("response", response);
        return answer;
    }

    private static String sign(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A route with one leg from origin to destination ("lat,lng" each): the straight-line
     * (great-circle) distance, and the time to cover it at KECEPATAN_KM_PER_JAM, in the shape of
     * Google's directions answer.
     */
    private static JsonObject directions(String origin, String destination) {
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        double[] a = latLng(origin);
        double[] b = latLng(destination);
        if (a == null || b == null) {
            answer.addProperty("status", "NOT_FOUND");
            return answer;
        }
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        long meter = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        long detik = Math.round(meter / (KECEPATAN_KM_PER_JAM * 1000 / 3600));

        JsonObject distance = new JsonObject();
        distance.addProperty("text", String.format(Locale.US, "%.1f km", meter / 1000.0));
        distance.addProperty("value", meter);
        JsonObject duration = new JsonObject();
        long menit = Math.max(1, Math.round(detik / 60.0));
        duration.addProperty("text", menit < 60
                ? menit + (menit == 1 ? " min" : " mins")
                : (menit / 60) + (menit / 60 == 1 ? " hour " : " hours ") + (menit % 60) + (menit % 60 == 1 ? " min" : " mins"));
        duration.addProperty("value", detik);
        JsonObject leg = new JsonObject();
        leg.add("distance", distance);
        leg.add("duration", duration);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        answer.addProperty("status", "OK");
        return answer;
    }

    private static double[] latLng(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** An HTTP error answer: the code, and the message of the error body (or a whole body). */
    static class Gagal extends RuntimeException {
        final int code;
        final JsonObject body;

        Gagal(int code, String message) {
            super(message);
            this.code = code;
            this.body = null;
        }

        Gagal(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }
}
