/*
 * Holds one option value, made up of two optional strings and an int stock count, and converts it
 * to and from a Gson JsonObject. The String deserialize overload parses the text and forwards to
 * the JsonObject one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT2_Product_SKUInfo_Option_Value implements JsonSerializable {
    public String name;

    public String imageUrl;

    public int storeStock;

    public static Api_NodePRODUCT2_Product_SKUInfo_Option_Value deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement elem = new JsonParser().parse(json);
        return deserialize(elem.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (name != null)
            json.addProperty("name", name);

        if (imageUrl != null)
            json.addProperty("imageUrl", imageUrl);

        // Written even when 0, so serialized output always holds at least this key and never
        // deserializes back to null.
        json.addProperty("storeStock", storeStock);

        return json;
    }

    public static Api_NodePRODUCT2_Product_SKUInfo_Option_Value deserialize(JsonObject json) {
        // An empty object returns null; missing or JSON-null keys leave name and imageUrl null and
        // storeStock 0.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodePRODUCT2_Product_SKUInfo_Option_Value obj = new Api_NodePRODUCT2_Product_SKUInfo_Option_Value();
        JsonElement el0 = json.get("name");
        if (el0 != null && !el0.isJsonNull())
            obj.name = el0.getAsString();

        JsonElement el1 = json.get("imageUrl");
        if (el1 != null && !el1.isJsonNull())
            obj.imageUrl = el1.getAsString();

        JsonElement el2 = json.get("storeStock");
        if (el2 != null && !el2.isJsonNull())
            obj.storeStock = el2.getAsInt();

        return obj;
    }
}
