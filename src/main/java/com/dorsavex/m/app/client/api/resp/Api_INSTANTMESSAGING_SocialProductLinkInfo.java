/*
 * Converts a reduced product record (id, name, price range and thumbnail link) between Gson's
 * JsonObject and public fields. Its keys are a subset of those used by
 * Api_INSTANTMESSAGING_Message_SocialProductLink and carry the same names. The string overload
 * parses the text and forwards it to the JsonObject overload, which fills a new instance key by
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_INSTANTMESSAGING_SocialProductLinkInfo implements JsonSerializable {
    public static Api_INSTANTMESSAGING_SocialProductLinkInfo deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    public int spuId;
    public String name;
    public int minPrice;
    public int maxPrice;
    public String thumbnailUrl;

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // The three int fields are written even when zero, while name and thumbnailUrl are left
        // out when null. A fresh instance therefore serializes to
        // {"spuId":0,"minPrice":0,"maxPrice":0}.
        jsonObject.addProperty("spuId", spuId);
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        jsonObject.addProperty("minPrice", minPrice);
        jsonObject.addProperty("maxPrice", maxPrice);
        if (thumbnailUrl != null) {
            jsonObject.addProperty("thumbnailUrl", thumbnailUrl);
        }
        return jsonObject;
    }

    public static Api_INSTANTMESSAGING_SocialProductLinkInfo deserialize(JsonObject jsonObject) {
        // An object with no keys gives null. Keys other than the five read below are ignored.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_INSTANTMESSAGING_SocialProductLinkInfo object = new Api_INSTANTMESSAGING_SocialProductLinkInfo();
        JsonElement jsonElement977 = jsonObject.get("spuId");
        if (jsonElement977 != null && !jsonElement977.isJsonNull()) {
            // A missing or JSON-null spuId leaves 0. A non-numeric string throws
            // NumberFormatException and the whole result is abandoned.
            object.spuId = jsonElement977.getAsInt();
        }
        JsonElement jsonElement978 = jsonObject.get("name");
        if (jsonElement978 != null && !jsonElement978.isJsonNull()) {
            object.name = jsonElement978.getAsString();
        }
        JsonElement jsonElement979 = jsonObject.get("minPrice");
        if (jsonElement979 != null && !jsonElement979.isJsonNull()) {
            object.minPrice = jsonElement979.getAsInt();
        }
        JsonElement jsonElement980 = jsonObject.get("maxPrice");
        if (jsonElement980 != null && !jsonElement980.isJsonNull()) {
            object.maxPrice = jsonElement980.getAsInt();
        }
        JsonElement jsonElement981 = jsonObject.get("thumbnailUrl");
        if (jsonElement981 != null && !jsonElement981.isJsonNull()) {
            object.thumbnailUrl = jsonElement981.getAsString();
        }
        return object;
    }
}
