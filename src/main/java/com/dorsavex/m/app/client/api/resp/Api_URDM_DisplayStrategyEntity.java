/*
 * Carries four int settings for display timing and frequency and converts them to and from a Gson
 * JsonObject. The string deserializer parses the text and hands the object to the JsonObject
 * deserializer, and serialize writes the same four keys. No unit or range is checked here, so
 * values pass through as given.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_DisplayStrategyEntity implements JsonSerializable {

    public int duration;

    public int windowSize;

    public int minInterval;

    public int maxWindowFreq;

    public static Api_URDM_DisplayStrategyEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // All four are primitives and are always written, even as 0. serialize therefore always
        // yields four keys, and its output never reads back as null.
        jsonObject.addProperty("duration", duration);  // 有效期
        jsonObject.addProperty("windowSize", windowSize);  // 弹出窗口时长
        jsonObject.addProperty("minInterval", minInterval);  // 最小间隔
        jsonObject.addProperty("maxWindowFreq", maxWindowFreq);  // 窗口时长内最大可弹出次数
        return jsonObject;
    }

    public static Api_URDM_DisplayStrategyEntity deserialize(JsonObject jsonObject) {
        // An empty object returns null instead of an all-zero instance. This keeps a missing
        // strategy distinct from one whose values are all 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_URDM_DisplayStrategyEntity ret = new Api_URDM_DisplayStrategyEntity();
        JsonElement _duration = jsonObject.get("duration");
        if (_duration != null && !_duration.isJsonNull()) {
            // Each key is read on its own, and a missing one stays 0. For example, {"duration":5}
            // gives duration 5 and the other three 0.
            ret.duration = (_duration.getAsInt());
        }
        JsonElement _windowSize = jsonObject.get("windowSize");
        if (_windowSize != null && !_windowSize.isJsonNull()) {
            ret.windowSize = (_windowSize.getAsInt());
        }
        JsonElement _minInterval = jsonObject.get("minInterval");
        if (_minInterval != null && !_minInterval.isJsonNull()) {
            ret.minInterval = (_minInterval.getAsInt());
        }
        JsonElement _maxWindowFreq = jsonObject.get("maxWindowFreq");
        if (_maxWindowFreq != null && !_maxWindowFreq.isJsonNull()) {
            ret.maxWindowFreq = (_maxWindowFreq.getAsInt());
        }
        return ret;
    }
}
