/*
 * Maps a floating-layer card result (title, description, received flag) to and from Gson JSON
 * objects. The String overload parses raw text and hands the resulting object to the JsonObject
 * overload, which fills a fresh instance key by key; serialize writes the fields back under the
 * same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *
 * 浮层对象
 */
public class Api_COUPON_ReceiveActivityCardResult implements JsonSerializable {
    
    public String title;

    public String desc;

    public boolean received;

    /**
     * Null or empty text yields null; any other text must parse to a JSON object or the Gson
     * parser throws.
     */
    public static Api_COUPON_ReceiveActivityCardResult deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject __json = new JsonObject();
        if (title != null) {
            __json.addProperty("title", title);
        }
        if (desc != null) {
            __json.addProperty("desc", desc);
        }
        // The boolean is written even when false, while null strings above get no key, so after a
        // round trip received is always present but title and desc may not be.
        __json.addProperty("received", received);
        return __json;
    }

    public static Api_COUPON_ReceiveActivityCardResult deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_COUPON_ReceiveActivityCardResult __value = new Api_COUPON_ReceiveActivityCardResult();

        JsonElement __tmp_title = json.get("title");
        if (__tmp_title != null && !__tmp_title.isJsonNull()) {
            __value.title = __tmp_title.getAsString();
        }
        JsonElement __tmp_desc = json.get("desc");
        if (__tmp_desc != null && !__tmp_desc.isJsonNull()) {
            __value.desc = __tmp_desc.getAsString();
        }
        JsonElement __tmp_received = json.get("received");
        if (__tmp_received != null && !__tmp_received.isJsonNull()) {
            __value.received = __tmp_received.getAsBoolean();
        }
        return __value;
    }
}
