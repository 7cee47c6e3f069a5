package com.dorsavex.m.app.client.facade.cache;

import android.content.Context;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.mobile.app.client.util.ClientConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The gateway answers kept for calls that ask for it (ApiRequest.setStorageCache), by the user token
 * the call carried (another user or a guest gets none of them), method and parameters, for the
 * process's life; and the app's cache folder "api-cache". The settings
 * screen's "clear cache" empties both.
 */
public class ApiCache {
    private static final ApiCache INSTANCE = new ApiCache();

    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public static ApiCache getInstance() {
        return INSTANCE;
    }

    public File dir(Context context) {
        return new File(context.getCacheDir(), "api-cache");
    }

    /** The content of the answer kept for the call, or null. */
    public JsonObject get(ApiRequest<?> request) {
        String text = answers.get(key(ClientConfig.getUserToken(), request));
        return text == null ? null : JsonParser.parseString(text).getAsJsonObject();
    }

    /** Keeps a call's answer content for the user token the call carried (null: none). */
    public void put(ApiRequest<?> request, String token, JsonObject content) {
        answers.put(key(token, request), content.toString());
    }

    private static String key(String token, ApiRequest<?> request) {
        return token + request.getMethodName() + new TreeMap<>(request.getParams());
    }

    /** Deletes every cached answer. */
    public synchronized void clear(Context context) {
        answers.clear();
        delete(dir(context));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
