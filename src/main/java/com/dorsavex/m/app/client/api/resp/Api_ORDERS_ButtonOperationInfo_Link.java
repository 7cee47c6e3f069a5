/*
 * Holds the two target addresses for a button link, h5 and xcx, as optional strings. serialize
 * writes only the non-null ones, and deserialize reads them back; the String overload parses and
 * delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_ButtonOperationInfo_Link implements JsonSerializable {
    public String h5;
    public String xcx;

    public static Api_ORDERS_ButtonOperationInfo_Link deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;

        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (h5 != null)
            json.addProperty("h5", h5);
        if (xcx != null)
            json.addProperty("xcx", xcx);

        return json;
    }

    public static Api_ORDERS_ButtonOperationInfo_Link deserialize(JsonObject json) {
        // Returns null for {}, but an object such as {"h5": null} has one key and yields an
        // instance with both fields null.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;

        Api_ORDERS_ButtonOperationInfo_Link result = new Api_ORDERS_ButtonOperationInfo_Link();

        JsonElement h5 = json.get("h5");
        if (h5 != null && !h5.isJsonNull())
        result.h5 = h5.getAsString();
        JsonElement xcx = json.get("xcx");
        if (xcx != null && !xcx.isJsonNull())
        result.xcx = xcx.getAsString();

        return result;
    }

}
