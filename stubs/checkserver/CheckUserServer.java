// Stand-in for the channel's login-check server, on a free 127.0.0.1 port: GET /v2/checkUserInfo
// answers "1" when token, uid and product_code are all non-empty, "0" otherwise.
package checkserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CheckUserServer {
    /** Starts the server; stop it with stop(0). Its URL is url(server). */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/checkUserInfo", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            boolean valid = !query.getOrDefault("token", "").isEmpty()
                    && !query.getOrDefault("uid", "").isEmpty()
                    && !query.getOrDefault("product_code", "").isEmpty();
            byte[] body = (valid ? "1" : "0").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The check URL that AppActivity.checkUserUrl is pointed at. */
    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/checkUserInfo";
    }
}
