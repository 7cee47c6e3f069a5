// Stand-in for the app's API gateway (tests and the local start only): one call as it came in.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/** A call's method, parameters and caller; the parameter getters answer PARAMETER_ERROR when a required one is missing. */
public class GatewayCall {
    public final String method;
    public final Map<String, String> params;
    /** The signed-in user's id, or null when the call carries no valid user token. */
    public final Long userId;
    public final StubServer server;
    String newUserToken;

    GatewayCall(StubServer server, String method, Map<String, String> params, Long userId) {
        this.server = server;
        this.method = method;
        this.params = params;
        this.userId = userId;
    }

    public String string(String name) {
        String v = params.get(name);
        if (v == null) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "缺少参数 " + name);
        }
        return v;
    }

    public String string(String name, String fallback) {
        String v = params.get(name);
        return v == null ? fallback : v;
    }

    public long number(String name) {
        try {
            return Long.parseLong(string(name).trim());
        } catch (NumberFormatException e) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "参数错误 " + name);
        }
    }

    public long number(String name, long fallback) {
        return params.containsKey(name) ? number(name) : fallback;
    }

    public boolean bool(String name, boolean fallback) {
        String v = params.get(name);
        return v == null ? fallback : Boolean.parseBoolean(v);
    }

    /** A parameter sent as JSON text (an entity's serialize().toString()). */
    public JsonElement json(String name) {
        try {
            return JsonParser.parseString(string(name));
        } catch (RuntimeException e) {
            throw new GatewayError(GatewayError.PARAMETER_ERROR, "参数错误 " + name);
        }
    }

    /** The caller's user id; the call fails with USER_TOKEN_ERROR when nobody is signed in. */
    public long requireUser() {
        if (userId == null) {
            throw new GatewayError(GatewayError.USER_TOKEN_ERROR, "请先登录");
        }
        return userId;
    }

    /** Signs a user in: the answer hands the client a new token for this user. */
    public String signIn(long userId) {
        newUserToken = server.issueToken(userId);
        return newUserToken;
    }

    /** Wraps a plain value as the primitive responses (Api_BoolResp, Api_StringResp, ...) read it. */
    public static JsonObject value(Object v) {
        JsonObject o = new JsonObject();
        if (v instanceof Boolean) o.addProperty("value", (Boolean) v);
        else if (v instanceof Number) o.addProperty("value", (Number) v);
        else if (v instanceof JsonElement) o.add("value", (JsonElement) v);
        else if (v != null) o.addProperty("value", v.toString());
        return o;
    }
}
