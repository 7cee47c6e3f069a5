/*
 * Builds the appointment request body from three int ids and reads it back from JSON. All three
 * ids are primitives, so serialize always writes them and deserialize leaves any missing or
 * JSON-null id at 0; a caller that never sets spuId sends 0 rather than omitting the key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 预约接口请求参数
 */
public class Api_COLLECTTHUMB_CollectThumbAppointRequest implements JsonSerializable {
    public int collectThumbId;
    public int roundId;
    public int spuId;

    public static Api_COLLECTTHUMB_CollectThumbAppointRequest deserialize(String json) {
        // Null or empty text returns null; other text must be a JSON object or Gson throws.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbAppointRequest.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("collectThumbId", collectThumbId);
        obj.addProperty("roundId", roundId);
        obj.addProperty("spuId", spuId);
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbAppointRequest deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbAppointRequest model = new Api_COLLECTTHUMB_CollectThumbAppointRequest();
        JsonElement collectThumbIdEl = obj.get("collectThumbId");
        if (collectThumbIdEl != null && !collectThumbIdEl.isJsonNull()) {
            // A non-numeric string makes getAsInt throw NumberFormatException, ending the whole
            // deserialize.
            model.collectThumbId = collectThumbIdEl.getAsInt();
        }
        JsonElement roundIdEl = obj.get("roundId");
        if (roundIdEl != null && !roundIdEl.isJsonNull()) {
            model.roundId = roundIdEl.getAsInt();
        }
        JsonElement spuIdEl = obj.get("spuId");
        if (spuIdEl != null && !spuIdEl.isJsonNull()) {
            model.spuId = spuIdEl.getAsInt();
        }
        return model;
    }

}
