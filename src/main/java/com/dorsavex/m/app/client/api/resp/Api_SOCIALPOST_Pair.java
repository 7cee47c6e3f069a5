/*
 * Carries one k/v string pair and maps it to and from a JSON object with optional "k" and "v"
 * keys. The two keys are handled independently, so a pair can hold only a key or only a value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_Pair implements JsonSerializable{
    public String k;
    public String v;

    public static Api_SOCIALPOST_Pair deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_Pair.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        // With both fields null the result is {}, and the JsonObject deserialize turns that back
        // into null, not an empty pair.
        if (this.k != null) {
            result.addProperty("k", this.k);
        }

        if (this.v != null) {
            result.addProperty("v", this.v);
        }

        return result;
    }

    public static Api_SOCIALPOST_Pair deserialize(JsonObject jsonObject) {

        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_Pair result = new Api_SOCIALPOST_Pair();
        JsonElement jsonK = jsonObject.get("k");
        if (jsonK != null && !jsonK.isJsonNull()) {
            // getAsString also accepts JSON numbers and booleans, so {"k": 5} reads as the string
            // "5".
            result.k = jsonK.getAsString();
        }

        JsonElement jsonV = jsonObject.get("v");
        if (jsonV != null && !jsonV.isJsonNull()) {
            result.v = jsonV.getAsString();
        }

        return result;
    }
}
