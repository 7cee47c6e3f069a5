/*
 * Maps a label made of two strings, a type and its color, to and from Gson JSON trees; the string
 * deserialize parses text and hands the object to the tree-based one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERSLADDERGROUP_SkuLabel implements JsonSerializable {
    public String skuType;
    public String skuTypeColor;

    /**
     * Null or empty text returns null. Malformed JSON or a non-object top level throws from Gson.
     */
    public static Api_ORDERSLADDERGROUP_SkuLabel deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    /**
     * Null strings are left out, so an instance with both fields null serializes to {}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (skuType != null)
            jsonObject.addProperty("skuType", skuType);
        if (skuTypeColor != null)
            jsonObject.addProperty("skuTypeColor", skuTypeColor);
        return jsonObject;
    }

    /**
     * A non-null object always yields a new instance, even {}, with absent or JSON-null keys left
     * null.
     */
    public static Api_ORDERSLADDERGROUP_SkuLabel deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull())
            return null;
        Api_ORDERSLADDERGROUP_SkuLabel model = new Api_ORDERSLADDERGROUP_SkuLabel();
        JsonElement skuTypeElement = jsonObject.get("skuType");
        if (skuTypeElement != null && !skuTypeElement.isJsonNull()) {
            model.skuType = skuTypeElement.getAsString();
        }
        JsonElement skuTypeColorElement = jsonObject.get("skuTypeColor");
        if (skuTypeColorElement != null && !skuTypeColorElement.isJsonNull()) {
            model.skuTypeColor = skuTypeColorElement.getAsString();
        }
        return model;
    }
}
