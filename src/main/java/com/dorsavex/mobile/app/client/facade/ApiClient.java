package com.dorsavex.mobile.app.client.facade;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.Api_CallState;
import com.dorsavex.m.app.client.api.Api_Response;
import com.dorsavex.m.app.client.api.request.User_RecordUserProfileWindowsPopTime;
import com.dorsavex.m.app.client.api.request.User_UpdateUserProfileWithUserInfo;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserProfileWithUserInfoResp;
import com.dorsavex.m.app.client.facade.cache.ApiCache;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.dorsavex.mobile.app.client.util.HttpClientHolder;
import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends ApiRequests to the gateway. A call is one form POST to the gateway address plus "/" and
 * the request's origin: "_mt" the method, "_st" the security type, "_aid" the app, "_did" the
 * device, "_tm" the time, "_tk" the user token (whenever a user is signed in), the request's parameters,
 * and "_sig", the MD5 of all other fields sorted by name as name=value, followed by the secret
 * (the user token when one is sent, else the app secret). The answer is an Api_Response: code (the
 * gateway's own, 0 when it ran the call), stateList[0] (the call's code and message) and data (a
 * JSON array holding the call's content); a newUserToken in it is kept as the user's token.
 *
 * The async forms run the call on a background thread and report to the callback on the main
 * thread; the others block and leave the answer in the request.
 */
public class ApiClient {
    private static final String TAG = "ApiClient";
    /** The answer could not be had: no connection, or an HTTP error. */
    public static final int NETWORK_ERROR = 1010;
    /** The answer could not be read. */
    public static final int PARSE_ERROR = 1030;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "api-client");
        t.setDaemon(true);
        return t;
    });
    private static Handler mainHandler;

    // ---- async calls: the callback hears onStart, onFinish, onSuccess or onFailure (and onNetError),
    // then onComplete/onEnd/onFinally.

    public static <T> void request(final ApiRequest<T> request, final ApiCallback<? super T> callback) {
        if (callback != null) {
            runOnMain(callback::onStart);
            final T kept = request.isStorageCache() ? request.resultOf(ApiCache.getInstance().get(request)) : null;
            if (kept != null) {
                runOnMain(() -> {
                    if (!request.isCancel()) {
                        callback.onCache(kept);
                    }
                });
            }
        }
        EXECUTOR.execute(() -> {
            perform(request, null);
            if (callback != null) {
                runOnMain(() -> {
                    if (!request.isCancel()) {
                        deliver(request, callback);
                    }
                });
            }
        });
    }

    public static <T> void send(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void call(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void execute(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void sendRequest(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void callAsync(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void asyncRequest(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    /** Follows or unfollows (a SocialFollow_FollowEntity request). */
    public static <T> void follow(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    public static <T> void followEntity(ApiRequest<T> request, ApiCallback<? super T> callback) {
        request(request, callback);
    }

    /** Saves the user's profile answers; only the given ones (non-empty gender, tags, birthday) are sent. */
    public static void updateUserProfile(ApiCallback<? super Api_USER_UpdateUserProfileWithUserInfoResp> callback,
                                         String gender, int[] tagIds, Date birthday) {
        User_UpdateUserProfileWithUserInfo request = new User_UpdateUserProfileWithUserInfo();
        if (gender != null && gender.length() > 0) {
            request.setGender(gender);
        }
        if (tagIds != null) {
            request.setTagList(tagIds);
        }
        if (birthday != null) {
            request.setBirthday(birthday);
        }
        request(request, callback);
    }

    /** Tells the gateway that the profile page was shown. */
    public static void notifyProfileEntered(ApiCallback<? super Api_BoolResp> callback) {
        request(new User_RecordUserProfileWindowsPopTime(), callback);
    }

    /** Runs the task off the main thread; its result goes to onSuccess, an exception to onFailure. */
    public static <T> void executeAsync(final ApiTask<T> task, final ApiCallback<? super T> callback) {
        if (callback != null) {
            runOnMain(callback::onStart);
        }
        EXECUTOR.execute(() -> {
            T result = null;
            SimpleMsg error = null;
            try {
                result = task.execute();
            } catch (Exception e) {
                Log.w(TAG, "task failed", e);
                // Checked ones are failed calls or downloads (the facades rethrow a failed call's message).
                int code = e instanceof LocalException ? ((LocalException) e).getCode()
                        : e instanceof RuntimeException ? PARSE_ERROR : NETWORK_ERROR;
                error = new SimpleMsg(code, String.valueOf(e.getMessage()));
            }
            if (callback == null) {
                return;
            }
            final T value = result;
            final SimpleMsg failure = error;
            runOnMain(() -> finish(callback, value, failure));
        });
    }

    // ---- blocking calls: the answer is left in each request (getReturnCode, getResponse).

    public static void execute(ApiRequest<?>... requests) {
        execute((String) null, requests);
    }

    /** pageUrl names the page that makes the calls; it goes out as the "_pu" field when given. */
    public static void execute(String pageUrl, ApiRequest<?>... requests) {
        for (ApiRequest<?> request : requests) {
            perform(request, pageUrl);
        }
    }

    public static void executeSync(ApiRequest<?> request) {
        perform(request, null);
    }

    public static void callSync(String pageUrl, ApiRequest<?> request) {
        perform(request, pageUrl);
    }

    /** Reports a failed call that has no callback. */
    public static void handleError(SimpleMsg msg) {
        Log.w(TAG, "gateway error " + msg.getType() + ": " + msg.getContent());
    }

    // ---- the wire

    static void perform(ApiRequest<?> request, String pageUrl) {
        Map<String, String> fields;
        try {
            fields = fields(request, pageUrl);
        } catch (RuntimeException e) {
            Log.w(TAG, request.getMethodName() + " not sent", e);
            request.fillResponse(NETWORK_ERROR, "请求参数错误", null);
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request http = new Request.Builder()
                .url(UrlConfig.getGatewayUrl() + "/" + request.getOrigin())
                .post(form.build())
                .build();
        String text;
        try (Response response = HttpClientHolder.getOkHttpClient().newCall(http).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                request.fillResponse(NETWORK_ERROR, "网络异常，请稍后再试（" + response.code() + "）", null);
                return;
            }
            text = body.string();
        } catch (IOException e) {
            Log.w(TAG, request.getMethodName() + " failed", e);
            request.fillResponse(NETWORK_ERROR, "网络异常，请稍后再试", null);
            return;
        }
        readAnswer(request, text, fields.get("_tk"));
    }

    /** The form fields of a call, "_sig" included. */
    static Map<String, String> fields(ApiRequest<?> request, String pageUrl) {
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            if (e.getValue() != null) {
                fields.put(e.getKey(), e.getValue());
            }
        }
        fields.put("_mt", request.getMethodName());
        fields.put("_st", String.valueOf(request.getSecurityType()));
        fields.put("_aid", ClientConfig.appId);
        fields.put("_did", ClientConfig.deviceId);
        fields.put("_tm", String.valueOf(System.currentTimeMillis()));
        if (pageUrl != null && pageUrl.length() > 0) {
            fields.put("_pu", pageUrl);
        }
        String secret = ClientConfig.appSecret;
        // A signed-in user's token goes with every call (calls of type 0 such as
        // auctionClient.getMyAuctionAccount answer for the current user); type 1 requires it.
        if (ClientConfig.hasUserToken()) {
            fields.put("_tk", ClientConfig.getUserToken());
            secret = ClientConfig.getUserToken();
        }
        fields.put("_sig", sign(fields, secret));
        return fields;
    }

    /** MD5 (lower-case hex) of name=value for every field but "_sig", in name order, then the secret. */
    public static String sign(Map<String, String> fields, String secret) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!"_sig".equals(e.getKey())) {
                text.append(e.getKey()).append('=').append(e.getValue());
            }
        }
        text.append(secret);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fills the request from the gateway's answer text; token is the user token the call carried (null: none). */
    static void readAnswer(ApiRequest<?> request, String text, String token) {
        Api_Response answer;
        JsonElement content = null;
        try {
            answer = Api_Response.deserialize(text);
            if (answer != null && answer.data != null && answer.data.length() > 0) {
                JsonArray data = JsonParser.parseString(answer.data).getAsJsonArray();
                content = data.size() > 0 ? data.get(0) : null;
            }
        } catch (RuntimeException e) {
            Log.w(TAG, request.getMethodName() + ": unreadable answer", e);
            answer = null;
        }
        if (answer == null) {
            request.fillResponse(PARSE_ERROR, "数据异常，请稍后再试", null);
            return;
        }
        if (answer.newUserToken != null && answer.newUserToken.length() > 0) {
            ClientConfig.setUserToken(answer.newUserToken);
        }
        if (answer.stateList == null || answer.stateList.isEmpty()) {
            // Without the call's state only a gateway error code says anything.
            request.fillResponse(answer.code != 0 ? answer.code : PARSE_ERROR, "数据异常，请稍后再试", null);
            return;
        }
        Api_CallState state = answer.stateList.get(0);
        int code = answer.code != 0 ? answer.code : state.code;
        JsonObject result = code == 0 && content != null && content.isJsonObject() ? content.getAsJsonObject() : null;
        request.fillResponse(code, state.msg, result);
        if (result != null && request.isStorageCache()) {
            ApiCache.getInstance().put(request, token, result);
        }
    }

    private static <T> void deliver(ApiRequest<T> request, ApiCallback<? super T> callback) {
        if (request.getReturnCode() == 0) {
            finish(callback, request.getResponse(), null);
        } else {
            finish(callback, null, new SimpleMsg(request.getReturnCode(), request.getReturnMessage()));
        }
    }

    private static <T> void finish(ApiCallback<? super T> callback, T result, SimpleMsg failure) {
        callback.onFinish();
        if (failure == null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(failure);
            if (failure.getType() == NETWORK_ERROR) {
                callback.onNetError();
            }
        }
        callback.onComplete();
        callback.onEnd();
        callback.onFinally();
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
            return;
        }
        synchronized (ApiClient.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }
}
