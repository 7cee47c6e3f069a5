// Stand-in for the app's API gateway (tests and the local start only). Not the real gateway: a
// small HTTP server on 127.0.0.1 that answers the client's calls from the parts' data files.
package stubs.server;

import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Answers the gateway calls as ApiClient sends them (a form POST to /api-gateway or /node:
 * "_mt" method, "_st" security type, "_tk" user token, "_sig" signature, parameters) with the
 * envelope ApiClient reads (code, stateList[0] code and msg, data = "[content]", newUserToken).
 * Each part registers its methods in its own MethodSet (see METHOD_SETS and stubs/README.md).
 * A call whose signature does not check out, a user call without a valid token and an unknown
 * method get the gateway's error answers.
 */
public class StubServer {
    /** The parts' method sets; a class that does not exist (yet) is skipped. */
    static final String[] METHOD_SETS = {
            "stubs.server.methods.BaseMethods",
            "stubs.server.methods.ShellMethods",
            "stubs.server.methods.ProductMethods",
            "stubs.server.methods.AuctionMethods",
            "stubs.server.methods.MineMethods",
            "stubs.server.methods.CartMethods",
            "stubs.server.methods.SocialMethods",
            "stubs.server.methods.ApiMethods",
    };
    public static final String APP_SECRET = System.getProperty("app.secret", "shop-app-secret");

    private static StubServer forApp;

    private final HttpServer http;
    private final Map<String, GatewayMethod> methods = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-gateway");
            t.setDaemon(true);
            return t;
        }));
        for (String name : METHOD_SETS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((MethodSet) type.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("can't start method set " + name, e);
            }
        }
    }

    /** Starts the app's stand-in gateway once, on a free port, and points the app's gateway setting at it. */
    public static synchronized StubServer startForApp() {
        if (forApp == null) {
            try {
                forApp = new StubServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            forApp.start();
        }
        UrlConfig.setGatewayUrl(forApp.url());
        return forApp;
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Answers the method with the handler; returns the handler that it replaces, if any. */
    public GatewayMethod register(String method, GatewayMethod handler) {
        return methods.put(method, handler);
    }

    /** Serves the page (HTML) at the path of this server, as the answers link to it (a rules page); answers its address. */
    public String page(String path, String html) {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        http.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        return url() + path;
    }

    /** Runs another part's method in-process, as the given user (null: signed out). */
    public JsonObject invoke(String method, Map<String, String> params, Long userId) throws Exception {
        return methods.get(method).call(new GatewayCall(this, method, params, userId));
    }

    /** A new token for the user; calls that carry it act as this user. */
    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            answer = answer(parseForm(readAll(exchange.getRequestBody())));
        } catch (RuntimeException e) {
            answer = envelope(GatewayError.UNKNOWN_ERROR, String.valueOf(e.getMessage()), null, null);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject answer(Map<String, String> form) {
        String method = form.get("_mt");
        int securityType = parseInt(form.get("_st"));
        String token = form.get("_tk");
        String secret = token != null ? token : APP_SECRET;
        if (!ApiClient.sign(form, secret).equals(form.get("_sig"))) {
            int code = token != null ? GatewayError.USER_TOKEN_SIGNATURE_ERROR : GatewayError.UNKNOWN_SIGNATURE_ERROR;
            return envelope(code, "签名错误", null, null);
        }
        Long userId = token == null ? null : tokens.get(token);
        if ((securityType & 1) != 0 && userId == null) {
            return envelope(GatewayError.USER_TOKEN_ERROR, "请先登录", null, null);
        }
        GatewayMethod handler = method == null ? null : methods.get(method);
        if (handler == null) {
            return envelope(GatewayError.UNKNOWN_METHOD, "未知的接口 " + method, null, null);
        }
        Map<String, String> params = new TreeMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                params.put(e.getKey(), e.getValue());
            }
        }
        GatewayCall call = new GatewayCall(this, method, params, userId);
        try {
            JsonObject content = handler.call(call);
            return envelope(0, null, content == null ? new JsonObject() : content, call.newUserToken);
        } catch (GatewayError e) {
            JsonObject out = envelope(0, null, null, call.newUserToken);
            JsonObject state = out.getAsJsonArray("stateList").get(0).getAsJsonObject();
            state.addProperty("code", e.code);
            state.addProperty("msg", e.getMessage());
            return out;
        } catch (Exception e) {
            return envelope(GatewayError.UNKNOWN_ERROR, "服务异常 " + e, null, null);
        }
    }

    /** The answer: the gateway's code (non-zero when it did not run the call), the call's state and its content. */
    static JsonObject envelope(int code, String msg, JsonObject content, String newUserToken) {
        JsonObject o = new JsonObject();
        o.addProperty("systime", System.currentTimeMillis());
        o.addProperty("code", code);
        JsonObject state = new JsonObject();
        state.addProperty("code", code);
        if (msg != null) state.addProperty("msg", msg);
        JsonArray data = new JsonArray();
        if (content != null) data.add(content);
        String text = data.toString();
        state.addProperty("length", content == null ? 0 : content.toString().length());
        JsonArray states = new JsonArray();
        states.add(state);
        o.add("stateList", states);
        o.addProperty("data", text);
        if (newUserToken != null) o.addProperty("newUserToken", newUserToken);
        return o;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new TreeMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int parseInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Runs the stand-in on its own: java stubs.server.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("stub gateway at " + server.url());
    }
}
