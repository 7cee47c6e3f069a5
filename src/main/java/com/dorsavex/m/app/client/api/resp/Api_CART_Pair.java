/*
 * Converts a two-string pair stored under the short keys k and v to and from Gson JSON;
 * deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_Pair implements JsonSerializable {

    public String k;
    public String v;

    public static Api_CART_Pair deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Null members are left out, so a pair with both null serializes to {}, which deserialize
        // then turns into null rather than an empty pair.
        if (this.k != null) {
            jsonObject.addProperty("k", this.k);
        }
        if (this.v != null) {
            jsonObject.addProperty("v", this.v);
        }
        return jsonObject;
    }

    public static Api_CART_Pair deserialize(JsonObject jsonObj) {
        // Unlike Api_CART_KeyValuePairV2, this returns null for an empty {}, so a pair with both
        // members absent never comes back as an instance.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_Pair object = new Api_CART_Pair();
            JsonElement jsonEle;

            jsonEle = jsonObj.get("k");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.k = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("v");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.v = jsonEle.getAsString();
            }
            return object;
        }

        return null;
    }
}
