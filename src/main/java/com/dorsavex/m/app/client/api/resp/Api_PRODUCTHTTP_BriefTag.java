/*
 * Carries two optional strings and maps them to and from a JsonObject with the same key names.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize writes
 * only the fields that are not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTHTTP_BriefTag implements JsonSerializable {
    public String label; // 标签名称
    public String color; // 标签颜色

    public static Api_PRODUCTHTTP_BriefTag deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        final JsonObject _jsonObject = new JsonObject();
        if (label != null) _jsonObject.addProperty("label", label);
        if (color != null) _jsonObject.addProperty("color", color);
        return _jsonObject;
    }

    public static Api_PRODUCTHTTP_BriefTag deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) return null;

        Api_PRODUCTHTTP_BriefTag result = new Api_PRODUCTHTTP_BriefTag();

        // An absent or JSON null key leaves the field null, which matches serialize omitting null
        // fields, so a round trip rebuilds the same values.
        JsonElement labelElement = jsonObject.get("label");
        if (labelElement != null && !labelElement.isJsonNull())
            result.label = labelElement.getAsString();

        JsonElement colorElement = jsonObject.get("color");
        if (colorElement != null && !colorElement.isJsonNull())
            result.color = colorElement.getAsString();

        return result;
    }

}
