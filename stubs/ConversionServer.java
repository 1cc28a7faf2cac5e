/*
 * Stand-in for the conversion (attribution) server that the browser polls; the real one can't be
 * had here. Run: java stubs/ConversionServer.java PORT FILE
 * GET /app/data?google_id=...&pack=... answers "true" when FILE, read again for each request, has
 * a line "PACK GOOGLE_ID" for that install, else "false". It listens on 127.0.0.1 only.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversionServer {
    public static void main(String[] args) throws IOException {
        Path file = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/app/data", exchange -> answer(exchange, converted(file, query(exchange))));
        server.start();
        System.out.println("conversion server on 127.0.0.1:" + args[0] + ", converted installs in " + file);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static boolean converted(Path file, Map<String, String> query) throws IOException {
        String install = query.get("pack") + " " + query.get("google_id");
        List<String> lines = Files.exists(file) ? Files.readAllLines(file) : List.of();
        return lines.stream().anyMatch(line -> line.trim().replaceAll("\\s+", " ").equals(install));
    }

    private static void answer(HttpExchange exchange, boolean converted) throws IOException {
        byte[] body = Boolean.toString(converted).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
