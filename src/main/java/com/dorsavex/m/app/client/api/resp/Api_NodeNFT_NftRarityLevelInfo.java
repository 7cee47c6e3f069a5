/*
 * Converts a rarity record, a rarityLevel string, a url and integer width and height, to and from
 * a Gson JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject),
 * which sets only the fields whose keys are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftRarityLevelInfo implements JsonSerializable {
    public int height;
    public String rarityLevel;
    public String url;
    public int width;

    public static Api_NodeNFT_NftRarityLevelInfo deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        // Null or empty text returns null; a non-object root throws.
        return deserialize((new JsonParser().parse(str)).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        String rarityLevel = this.rarityLevel;
        if (rarityLevel != null) {
            jsonObject.addProperty("rarityLevel", rarityLevel);
        }
        String url = this.url;
        if (url != null) {
            jsonObject.addProperty("url", url);
        }
        // width and height are always written, so this never yields an empty object, and reading
        // the output back never returns null.
        jsonObject.addProperty("width", Integer.valueOf(this.width));
        jsonObject.addProperty("height", Integer.valueOf(this.height));
        return jsonObject;
    }

    public static Api_NodeNFT_NftRarityLevelInfo deserialize(JsonObject jsonObject) {
        // An empty object gives null. A width given as 12.5 is truncated to 12 by getAsInt.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_NftRarityLevelInfo info = new Api_NodeNFT_NftRarityLevelInfo();
        JsonElement rarityLevelElement = jsonObject.get("rarityLevel");
        if (rarityLevelElement != null && !rarityLevelElement.isJsonNull()) {
            info.rarityLevel = rarityLevelElement.getAsString();
        }
        JsonElement urlElement = jsonObject.get("url");
        if (urlElement != null && !urlElement.isJsonNull()) {
            info.url = urlElement.getAsString();
        }
        JsonElement widthElement = jsonObject.get("width");
        if (widthElement != null && !widthElement.isJsonNull()) {
            info.width = widthElement.getAsInt();
        }
        JsonElement heightElement = jsonObject.get("height");
        if (heightElement != null && !heightElement.isJsonNull()) {
            info.height = heightElement.getAsInt();
        }
        return info;
    }
}
