/*
 * Holds a display text and a font colour string and maps them to and from a flat JSON object whose
 * keys match the field names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSLADDERGROUP_ActivityLabel implements JsonSerializable {

    public String text;

    public String fontColor;


    public static Api_ORDERSLADDERGROUP_ActivityLabel deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null fields are left out rather than written as JSON null, so serializing a fresh
        // instance gives {}.
        if (text != null) {
            jsonObject.addProperty("text", text);
        }
        if (fontColor != null) {
            jsonObject.addProperty("fontColor", fontColor);
        }
        return jsonObject;
    }

    public static Api_ORDERSLADDERGROUP_ActivityLabel deserialize(JsonObject jsonObject) {
        // An empty object still produces an instance with both fields null; an absent key and an
        // explicit JSON null are read the same way.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_ORDERSLADDERGROUP_ActivityLabel obj = new Api_ORDERSLADDERGROUP_ActivityLabel();
        JsonElement element = jsonObject.get("text");
        if (element != null && !element.isJsonNull()) {
            obj.text = element.getAsString();
        }
        element = jsonObject.get("fontColor");
        if (element != null && !element.isJsonNull()) {
            obj.fontColor = element.getAsString();
        }
        return obj;
    }

}
