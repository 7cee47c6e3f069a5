package com.dorsavex.m.app.client;

import android.util.Log;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One gateway call: its method name (e.g. "cart.getCartTotalQty"), its security type, the origin
 * that serves it ("api-gateway" or "node") and its parameters, all sent as text. After the call
 * the client fills in the answer: getReturnCode() (0 is success), getReturnMessage() and
 * getResponse(), the typed result that the subclass builds in getResult.
 *
 * Security types: 0 needs nothing, 1 a signed-in user, 8 a registered device, 64 a store device.
 */
public abstract class ApiRequest<T> {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_USER = 1;
    public static final int SECURITY_DEVICE = 8;
    public static final int SECURITY_STORE = 64;

    protected static final Logger logger = new Logger();

    protected final Map<String, String> params = new LinkedHashMap<>();
    /** The call's state as the gateway answered it; null until the call is answered. */
    protected State response;

    private final String methodName;
    private final int securityType;
    private String origin = "api-gateway";
    private T result;
    private volatile boolean cancel;
    private boolean storageCache;

    public ApiRequest(String methodName, int securityType) {
        this.methodName = methodName;
        this.securityType = securityType;
    }

    /** Builds the typed result from the call's content; the subclasses know their response class. */
    protected abstract T getResult(JsonObject content);

    /** Paths of the result that the gateway may fill from other services; none unless a subclass says. */
    protected String[] getExportParams() {
        return null;
    }

    public String getMethodName() {
        return methodName;
    }

    public int getSecurityType() {
        return securityType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    /** A cancelled call reports nothing more to its callback. */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }

    /**
     * Asks the client to keep this call's answer (ApiCache) and to hand the answer kept by an
     * earlier such call to ApiCallback.onCache before the network answers.
     */
    public void setStorageCache(boolean storageCache) {
        this.storageCache = storageCache;
    }

    public boolean isStorageCache() {
        return storageCache;
    }

    /** The typed result of an answer's content (a kept one); null where it can't be read. */
    public T resultOf(JsonObject content) {
        return content == null ? null : getResult(content);
    }

    public int getReturnCode() {
        return response == null ? -1 : response.code;
    }

    public String getReturnMessage() {
        return response == null ? null : response.msg;
    }

    public T getResponse() {
        return result;
    }

    /**
     * Takes the gateway's answer for this call: on code 0 the content becomes the typed result
     * (null where it can't be read); any other code leaves the result null.
     */
    public void fillResponse(int code, String msg, JsonObject content) {
        State state = new State();
        state.code = code;
        state.errorCode = code;
        state.msg = msg;
        state.length = content == null ? 0 : content.toString().length();
        this.response = state;
        this.result = code == 0 ? resultOf(content) : null;
    }

    /** The state of one answered call. */
    public static class State {
        public int code;
        public int errorCode;
        public String msg;
        public int length;
    }

    /** Writes the client's messages to the Android log. */
    public static class Logger {
        private static final String TAG = "ApiRequest";

        public void error(String message, Throwable e) {
            Log.e(TAG, message, e);
        }

        public void error(String message) {
            Log.e(TAG, message);
        }

        public void warn(String message) {
            Log.w(TAG, message);
        }

        public void info(String message) {
            Log.i(TAG, message);
        }
    }
}
