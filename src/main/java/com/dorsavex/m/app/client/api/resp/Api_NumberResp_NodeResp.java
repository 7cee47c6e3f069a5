/*
 * Wraps one integer as a JSON object with a single "value" key and reads it back; the String
 * overload parses text and hands the object to the JsonObject overload, which does the field
 * mapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 节点resp
 * @className:Api_NumberResp_NodeResp
 */
public class Api_NumberResp_NodeResp implements JsonSerializable {

    /**
     * Always written by serialize, so zero goes out as "value": 0; a missing or null key on input
     * leaves 0, and a quoted number such as "7" is parsed to 7.
     */
    public int value;

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("value", value);

        return json;
    }

    public static Api_NumberResp_NodeResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    public static Api_NumberResp_NodeResp deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;

        Api_NumberResp_NodeResp model = new Api_NumberResp_NodeResp();
        JsonElement jsonValue = json.get("value");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            model.value = jsonValue.getAsInt();
        }

        return model;
    }

}
