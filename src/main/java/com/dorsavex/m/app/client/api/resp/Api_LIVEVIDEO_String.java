/*
 * Gives a JSON-serializable type with no fields: serialize returns a new empty object on each
 * call, and deserialize only chooses between null and a fresh instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_String implements JsonSerializable {
    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_String deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_String deserialize(JsonObject source) {
        // Only a non-empty object yields an instance; {} yields null, so the output of serialize
        // never reads back as an instance.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_String object = new Api_LIVEVIDEO_String();
        return object;
    }
}
