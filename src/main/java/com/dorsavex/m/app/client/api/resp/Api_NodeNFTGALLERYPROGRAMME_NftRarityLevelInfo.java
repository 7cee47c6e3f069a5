/*
 * Carries a rarity label with an image URL and its pixel size, and maps it to and from Gson
 * objects. deserialize(String) parses text and defers to deserialize(JsonObject), which copies
 * each present non-null key, while serialize() writes the strings only when set and always writes
 * width and height.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo implements JsonSerializable {
 //稀有
public String rarityLevel;
 //图片url
public String url;
 //图片宽
public int width;
 //图片高
public int height;

    public
 static Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (rarityLevel != null) {
            result.addProperty("rarityLevel", rarityLevel);
         }
        if (url != null) {
            result.addProperty("url", url);
         }
        // Written even when 0, so the output never lacks the size keys.
        result.addProperty("width", width);
        result.addProperty("height", height);
        return result;
    }

    /**
     * Null or empty {} input returns null; width and height stay 0 when missing, so a round trip
     * of {"url":"u"} yields {"url":"u","width":0,"height":0}.
     */
    public static Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo result = new Api_NodeNFTGALLERYPROGRAMME_NftRarityLevelInfo();
        JsonElement jo_rarityLevel = jo.get("rarityLevel");
        if (jo_rarityLevel != null && !jo_rarityLevel.isJsonNull()) {
            result.rarityLevel = jo_rarityLevel.getAsString();
         }
        JsonElement jo_url = jo.get("url");
        if (jo_url != null && !jo_url.isJsonNull()) {
            result.url = jo_url.getAsString();
         }
        JsonElement jo_width = jo.get("width");
        if (jo_width != null && !jo_width.isJsonNull()) {
            result.width = jo_width.getAsInt();
         }
        JsonElement jo_height = jo.get("height");
        if (jo_height != null && !jo_height.isJsonNull()) {
            result.height = jo_height.getAsInt();
         }

        return result;
    }

}
