// Stand-in for the course content server: serves tags and resources from a JSON data file, paged.
package stark.common.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentServer {
    private final HttpServer server;

    private ContentServer(HttpServer server) {
        this.server = server;
    }

    public static ContentServer start(int port, String json) throws IOException, JSONException {
        JSONObject content = new JSONObject(json);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/tag/", exchange -> {
            // Path: /api/tag/<getChildTagList|getTagResourceList>/<hash>
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String key = parts.length != 5 ? null
                    : parts[3].equals("getChildTagList") ? "tags"
                    : parts[3].equals("getTagResourceList") ? "resources" : null;
            if (key == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            int page = Math.max(1, Integer.parseInt(query.get("page")));
            int size = Integer.parseInt(query.get("pageSize"));
            JSONObject byHash = content.optJSONObject(key);
            JSONArray all = byHash == null ? null : byHash.optJSONArray(parts[4]);
            JSONArray out = new JSONArray();
            for (int i = (page - 1) * size; all != null && i < Math.min(page * size, all.length()); i++) {
                out.put(all.opt(i));
            }
            byte[] body = ("{\"data\":" + out + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        return new ContentServer(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
