/*
 * Wraps one int under the key "value" and converts it to and from a Gson JsonObject.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NumberResp implements JsonSerializable {
    public int value;

    public static Api_NumberResp deserialize(final String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // value is always written, so 0 serializes as {"value":0} and reads back as an instance
        // rather than null.
        jsonObject.addProperty("value", value);
        return jsonObject;
    }

    public static Api_NumberResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NumberResp obj = new Api_NumberResp();
        {
            JsonElement ele = jsonObject.get("value");
            if (ele != null && !ele.isJsonNull()) {
                // A missing or JSON null value yields an instance holding 0, but an empty object
                // {} yields null.
                obj.value = ele.getAsInt();
            }
        }
        return obj;
    }
}
