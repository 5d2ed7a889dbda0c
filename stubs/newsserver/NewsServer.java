/*
 * Stand-in for the app's news server (not to be had here; JDK only). It answers on loopback from
 * the tables (first line: field names) and images in its data folder, read at each request.
 */
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public final class NewsServer {
    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("port", 8386), Paths.get(System.getProperty("data", "stubs/newsserver/data")));
        System.out.println("news server on http://127.0.0.1:" + Integer.getInteger("port", 8386) + "/");
    }

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } catch (IOException | RuntimeException e) {
                send(exchange, 404, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            send(exchange, 200, "image/png", Files.readAllBytes(data.resolve(path.substring(1))));
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String json;
        switch (path) {
            case "/ad":
                json = first(rows(data.resolve("ad.tsv"), null), "null");
                break;
            case "/home":
                json = "{\"slide\":" + array(rows(data.resolve("slides.tsv"), null))
                        + ",\"video\":" + array(rows(data.resolve("videos.tsv"), null))
                        + ",\"list\":" + array(page(data, query, null))
                        + ",\"ad\":" + first(rows(data.resolve("ad.tsv"), null), "null") + "}";
                break;
            case "/keyword":
                json = array(page(data, query, query.get("key")));
                break;
            case "/outlinks":
                json = array(rows(data.resolve("outlinks.tsv"), null));
                break;
            case "/bus":
                json = first(rows(data.resolve("bus.tsv"), null), "{}");
                break;
            default:
                throw new IOException("no such page: " + path);
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The channel's items (those whose title holds key, where one is given), num from offset. */
    private static List<String> page(Path data, Map<String, String> query, String key) throws IOException {
        List<String> items = rows(data.resolve("news-" + query.get("channel") + ".tsv"), key);
        int from = Math.min(Integer.parseInt(query.get("offset")), items.size());
        return items.subList(from, Math.min(from + Integer.parseInt(query.get("num")), items.size()));
    }

    /** Each row of a table as a JSON object, keeping those whose title holds key. */
    private static List<String> rows(Path table, String key) throws IOException {
        List<String> lines = Files.readAllLines(table);
        String[] fields = lines.get(0).split("\t");
        int title = Arrays.asList(fields).indexOf("title");
        List<String> objects = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            if (key != null && !cells[title].contains(key)) {
                continue;
            }
            StringJoiner object = new StringJoiner(",", "{", "}");
            for (int i = 0; i < fields.length; i++) {
                object.add(quote(fields[i]) + ":" + quote(cells[i]));
            }
            objects.add(object.toString());
        }
        return objects;
    }

    private static String first(List<String> objects, String none) {
        return objects.isEmpty() ? none : objects.get(0);
    }

    private static String array(List<String> objects) {
        return "[" + String.join(",", objects) + "]";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
