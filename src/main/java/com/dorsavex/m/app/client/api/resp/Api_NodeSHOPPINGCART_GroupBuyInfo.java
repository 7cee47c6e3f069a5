/*
 * Converts a price integer and a url string to and from Gson JSON. The primitive price has no null
 * state, so serialize always writes it and deserialize leaves it at 0 when the key is missing or
 * JSON null. The url is written and read only when present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_GroupBuyInfo implements JsonSerializable {
    public static Api_NodeSHOPPINGCART_GroupBuyInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public int price;
    public String url;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        // Price is always written, so serialize never produces an empty object and its output
        // never deserializes to null.
        json_object_obj.addProperty("price", price);
        if (url != null) {
            json_object_obj.addProperty("url", url);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_GroupBuyInfo deserialize(JsonObject json_object) {
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_GroupBuyInfo obj = new Api_NodeSHOPPINGCART_GroupBuyInfo();
        JsonElement json_object_price = json_object.get("price");
        if (json_object_price != null && !json_object_price.isJsonNull()) {
            // A string such as "12" is parsed to 12, but text that is not a number throws
            // NumberFormatException.
            obj.price = json_object_price.getAsInt();
        }
        JsonElement json_object_url = json_object.get("url");
        if (json_object_url != null && !json_object_url.isJsonNull()) {
            obj.url = json_object_url.getAsString();
        }
        return obj;
    }
}
