package com.milania.config;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Maps a config key to the name of its cached file (loaded from the mapping file, a JSON object). */
class ConfigKeyMapping {
    private static final Map<String, String> MAP = new ConcurrentHashMap<>();

    static void load(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject o = new JSONObject(json);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                String v = o.optString(k);
                if (!TextUtils.isEmpty(v)) MAP.put(k, v);
            }
        } catch (Exception ignored) {
        }
    }

    static String get(String key) {
        return key == null ? null : MAP.get(key);
    }

    static void put(String key, String value) {
        if (key != null && value != null) MAP.put(key, value);
    }
}
