import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's update service, which can't be had here. Start it with
 * java stubs/updateserver/UpdateServer.java <port> <latest version> <download address>
 * It answers POST /checkAppVersion, a form with app_name, app_version and app_channel: code 1000
 * with app_channel_status "2" and a title and description naming the latest version when
 * app_version is older; status "1" when it is not; code 1001 when a field is missing.
 */
public class UpdateServer {
    public static void main(String[] args) throws Exception {
        String latest = args[1];
        String download = args[2];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/checkAppVersion", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String answer;
            if (!"POST".equals(exchange.getRequestMethod()) || !form.keySet().containsAll(java.util.List.of("app_name", "app_version", "app_channel"))) {
                answer = "{\"code\":1001,\"data\":null}";
            } else {
                boolean older = compare(form.get("app_version"), latest) < 0;
                answer = "{\"code\":1000,\"data\":{\"title\":" + quote(older ? "发现新版本 " + latest : "已是最新版本")
                        + ",\"description\":" + quote(older ? form.get("app_name") + " " + latest + " 已发布，当前版本 " + form.get("app_version") : "")
                        + ",\"app_download_url\":" + quote(older ? download : "")
                        + ",\"app_channel_status\":\"" + (older ? "2" : "1") + "\"}}";
            }
            System.out.println(form + " -> " + answer);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("update service on http://127.0.0.1:" + args[0] + "/checkAppVersion, latest " + latest);
    }

    /** Compares dotted versions part by part, as numbers; a part that is no number counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
