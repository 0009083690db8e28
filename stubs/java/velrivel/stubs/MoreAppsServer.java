// Stand-in for the more-apps server (an ad service, not rebuilt): answers GET ?link=<package> on
// loopback with {"AdActivity":[...]}, the list that its JSON data file keeps for that package, or an
// empty list for a package it does not know.
package velrivel.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MoreAppsServer {
    private final HttpServer server;

    /** Serves dataFile's lists on the given loopback port (0 picks a free one). */
    public MoreAppsServer(int port, Path dataFile) throws IOException {
        JsonObject lists = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String link = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("link=")) {
                    link = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("AdActivity", lists.has(link) ? lists.get(link) : new JsonArray());
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
