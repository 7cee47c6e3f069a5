/*
 * Converts a price record of four int values and one string between a Gson JsonObject and public
 * fields. The string overload of deserialize parses text into an object for the JsonObject
 * overload. serialize always writes the four ints and adds guidancePrice only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_Node_priceInfo implements JsonSerializable {
    /**
     * Kept as a string, unlike the four int prices, so whatever text the JSON holds passes through
     * unchanged.
     */
    public String guidancePrice;
    public int maxDailyPrice;
    public int maxPrice;
    public int minDailyPrice;
    public int minPrice;

    /**
     * Null or empty text returns null instead of being parsed.
     */
    public static Api_Node_priceInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // These four keys are always present, so serialize never yields an empty object, and the
        // JsonObject overload of deserialize never returns null for its output.
        jsonObject.addProperty("minPrice", Integer.valueOf(this.minPrice));
        jsonObject.addProperty("maxPrice", Integer.valueOf(this.maxPrice));
        jsonObject.addProperty("minDailyPrice", Integer.valueOf(this.minDailyPrice));
        jsonObject.addProperty("maxDailyPrice", Integer.valueOf(this.maxDailyPrice));
        if (this.guidancePrice != null) {
            jsonObject.addProperty("guidancePrice", this.guidancePrice);
        }
        return jsonObject;
    }

    public static Api_Node_priceInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_Node_priceInfo api_Node_priceInfo = new Api_Node_priceInfo();
        // A missing or JSON null price leaves the field at 0, which reads the same as an explicit
        // 0.
        JsonElement jsonElement = jsonObject.get("minPrice");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            api_Node_priceInfo.minPrice = jsonElement.getAsInt();
        }
        JsonElement jsonElement2 = jsonObject.get("maxPrice");
        if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
            api_Node_priceInfo.maxPrice = jsonElement2.getAsInt();
        }
        JsonElement jsonElement3 = jsonObject.get("minDailyPrice");
        if (jsonElement3 != null && !jsonElement3.isJsonNull()) {
            api_Node_priceInfo.minDailyPrice = jsonElement3.getAsInt();
        }
        JsonElement jsonElement4 = jsonObject.get("maxDailyPrice");
        if (jsonElement4 != null && !jsonElement4.isJsonNull()) {
            api_Node_priceInfo.maxDailyPrice = jsonElement4.getAsInt();
        }
        JsonElement jsonElement5 = jsonObject.get("guidancePrice");
        if (jsonElement5 != null && !jsonElement5.isJsonNull()) {
            api_Node_priceInfo.guidancePrice = jsonElement5.getAsString();
        }
        return api_Node_priceInfo;
    }
}
