/*
 * Describes one error by two int identifiers and a reason string and converts it to and from a
 * Gson JsonObject. The string overload of deserialize returns null for null or empty text, and
 * otherwise parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERACTIVITYV2_PromotionError implements JsonSerializable  {
    public int spuId;
    public int skuId;
    public String reason;

    public static Api_ORDERACTIVITYV2_PromotionError deserialize(String json){
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize(){
        JsonObject json = new JsonObject();
        // Both ids are primitives and are always written, so an unset id goes out as 0 and cannot
        // be told apart from a real 0. reason is left out when null.
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        if(reason != null) json.addProperty("reason", reason);
        return json;
    }

    public static Api_ORDERACTIVITYV2_PromotionError deserialize(JsonObject json){
        if(json == null || json.isJsonNull()) return null;
        Api_ORDERACTIVITYV2_PromotionError instance = new Api_ORDERACTIVITYV2_PromotionError();
        JsonElement jsonElement;

        jsonElement = json.get("spuId");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.spuId = jsonElement.getAsInt();
        jsonElement = json.get("skuId");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.skuId = jsonElement.getAsInt();
        jsonElement = json.get("reason");
        if(jsonElement != null && !jsonElement.isJsonNull()) instance.reason = jsonElement.getAsString();

        return instance;
    }
}
