/*
 * Carries two int counts, readTaskAmount and likeTaskAmount, and maps them to and from a JSON
 * object; serialize always writes both keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALPOST_ReadAndLikeTaskAmount implements JsonSerializable{
    public int readTaskAmount;
    public int likeTaskAmount;

    public static Api_SOCIALPOST_ReadAndLikeTaskAmount deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_ReadAndLikeTaskAmount.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        // Both counts are written even when they are 0, so the output is never {} and therefore
        // never deserializes back to null.
        result.addProperty("readTaskAmount", this.readTaskAmount);

        result.addProperty("likeTaskAmount", this.likeTaskAmount);

        return result;
    }

    public static Api_SOCIALPOST_ReadAndLikeTaskAmount deserialize(JsonObject jsonObject) {

        // Input "{}" gives null. Input with only one key gives an instance with the other count
        // left at 0, so {"readTaskAmount": 3} reads as 3 and 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_ReadAndLikeTaskAmount result = new Api_SOCIALPOST_ReadAndLikeTaskAmount();
        JsonElement jsonReadTaskAmount = jsonObject.get("readTaskAmount");
        if (jsonReadTaskAmount != null && !jsonReadTaskAmount.isJsonNull()) {
            result.readTaskAmount = jsonReadTaskAmount.getAsInt();
        }

        JsonElement jsonLikeTaskAmount = jsonObject.get("likeTaskAmount");
        if (jsonLikeTaskAmount != null && !jsonLikeTaskAmount.isJsonNull()) {
            result.likeTaskAmount = jsonLikeTaskAmount.getAsInt();
        }

        return result;
    }
}
