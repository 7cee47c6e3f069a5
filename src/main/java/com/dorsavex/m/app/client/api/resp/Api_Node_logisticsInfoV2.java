/*
 * Converts a logistics node holding two text fields, an address text and a freight text, between
 * JSON and a plain object. A field is copied only when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_logisticsInfoV2 implements JsonSerializable {
    public String addressText;
    public String freightText;

    public static Api_Node_logisticsInfoV2 deserialize(JsonObject json) {
        // A null, JSON-null or empty object returns null. An object with unrelated keys still
        // yields an instance whose two fields are null.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_Node_logisticsInfoV2 instance = new Api_Node_logisticsInfoV2();
        JsonElement addressTextJsonElement = json.get("addressText");
        if (addressTextJsonElement != null && !addressTextJsonElement.isJsonNull()) {
            // getAsString also accepts numbers and booleans, storing their text form. An object or
            // array value makes it throw.
            instance.addressText = addressTextJsonElement.getAsString();
        }
        JsonElement freightTextJsonElement = json.get("freightText");
        if (freightTextJsonElement != null && !freightTextJsonElement.isJsonNull()) {
            instance.freightText = freightTextJsonElement.getAsString();
        }
        return instance;
    }

    /**
     * Null or empty text returns null. Other text must parse to a JSON object, or the parser or
     * getAsJsonObject throws.
     */
    public static Api_Node_logisticsInfoV2 deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Each text is written only when non-null, so a field that was missing or JSON null on
        // input is omitted, not written as null.
        if (this.addressText != null) {
            jsonObject.addProperty("addressText", this.addressText);
        }
        if (this.freightText != null) {
            jsonObject.addProperty("freightText", this.freightText);
        }
        return jsonObject;
    }
}
