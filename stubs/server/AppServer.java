/*
 * Stand-in for the app's own server (Network/ApiService), which can't be had here: a small HTTP
 * server on this machine serving the endpoints that the app calls, from the settings file it is
 * started with (prices, version) and from what the app sends it. Link parsing fetches the shared
 * page and lists its images. No payment can reach it, so every order stays unpaid, and as a
 * licence server stand-in its activation-code check always refuses.
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.AppServer -Dexec.args="8080 stubs/server/app-server.properties"
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request under /api-spider/ by the end of its path in handle, and wraps every answer
 * as a JSON object of code, msg and data sent with HTTP status 200, so success is read from code;
 * an unknown path gets a bare 404 with no body. analysisUrl stores an empty image list under a new
 * session id and fills it from a background thread, so heartbeatUpdate can return an empty list
 * until the page is read, or for good if the fetch fails. Sessions, orders and feedback live only
 * in memory while the process runs.
 */
public class AppServer {
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>]+");
    private static final Pattern IMG = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private final Properties settings;
    private final Gson gson = new Gson();
    private final Map<String, List<String>> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    public final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public AppServer(Properties settings) {
        this.settings = settings;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (FileReader reader = new FileReader(args.length > 1 ? args[1] : "stubs/server/app-server.properties", StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        int port = new AppServer(settings).start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server stand-in on http://localhost:" + port + "/ (run the app with -Dvideoswitch.api=http://localhost:" + port + "/)");
    }

    /** Starts on the port (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api-spider/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, Object> answer;
        if (path.endsWith("/heartbeatUpdate")) {
            List<String> images = sessions.get(String.valueOf(query.get("sessionId")));
            answer = images == null ? reply(404, "未知会话", null) : reply(200, "ok", Map.of("imgList", images));
        } else if (path.endsWith("/analysisUrl")) {
            answer = analysisUrl(String.valueOf(query.get("shareStr")));
        } else if (path.endsWith("/submitFeedback")) {
            JsonObject json = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
            if (!json.has("content") || json.get("content").getAsString().trim().isEmpty()) {
                answer = reply(400, "反馈内容为空", null);
            } else {
                feedback.add(body);
                answer = reply(200, "ok", null);
            }
        } else if (path.endsWith("/pay")) {
            String price = settings.getProperty("price." + query.get("vipType"));
            if (price == null) {
                answer = reply(400, "未知会员类型", null);
            } else {
                String outTradeNo = UUID.randomUUID().toString().replace("-", "");
                orders.put(outTradeNo, price);
                answer = reply(200, "ok", Map.of("outTradeNo", outTradeNo,
                        "orderStr", "out_trade_no=" + outTradeNo + "&total_amount=" + price + "&vipType=" + query.get("vipType")));
            }
        } else if (path.endsWith("/queryOrder")) {
            answer = orders.containsKey(String.valueOf(query.get("out_trade_no")))
                    ? reply(201, "未支付", null) : reply(404, "订单不存在", null);
        } else if (path.endsWith("/verificationCode")) {
            answer = reply(403, "激活码无效", null);
        } else if (path.endsWith("/checkUpdate")) {
            answer = reply(200, "ok", Map.of("versionCode", settings.getProperty("version.code", "1"),
                    "url", settings.getProperty("version.url", ""), "updateDesc", settings.getProperty("version.desc", "")));
        } else if (path.endsWith("/getPrice")) {
            List<Map<String, Object>> prices = new ArrayList<>();
            // Prices are read as price.1, price.2 and so on, stopping at the first missing number:
            // with price.1 and price.3 but no price.2, only vipType 1 is listed.
            for (int vipType = 1; settings.getProperty("price." + vipType) != null; vipType++) {
                prices.add(Map.of("vipType", vipType, "totalPrice", settings.getProperty("price." + vipType)));
            }
            answer = reply(200, "ok", Map.of("prices", prices));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Opens a session for the first link in the text; its images are listed once the page is read. */
    private Map<String, Object> analysisUrl(String shareStr) {
        Matcher link = LINK.matcher(shareStr);
        if (!link.find()) {
            return reply(400, "未找到链接", null);
        }
        String url = link.group();
        String sessionId = UUID.randomUUID().toString();
        List<String> images = Collections.synchronizedList(new ArrayList<>());
        sessions.put(sessionId, images);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Matcher img = IMG.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<String> found = new ArrayList<>();
                while (img.find()) {
                    found.add(URI.create(url).resolve(img.group(1)).toString());
                }
                images.addAll(found);
            } catch (Exception e) {
                System.err.println("analysisUrl " + url + ": " + e);
            }
        }).start();
        return reply(200, "ok", Map.of("shareStr", url, "sessionId", sessionId));
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
