/*
 * Carries the list of daily recommended artworks and converts it to and from a Gson JSON tree.
 * Each element is handled by its own type's serialize and deserialize. The string overload only
 * parses the text and forwards it. The JsonObject overload is where missing, null and empty input
 * is decided.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData
        implements JsonSerializable {
    //每日推荐作品列表
    public java.util.List<com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtProductInfo> spuList;

    /**
     * Null or empty text returns null. Any other text that is not a JSON object, including blank
     * text, makes the parse or getAsJsonObject throw.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list writes {}, which the JsonObject overload later turns back into null. An
        // empty list writes {"spuList":[]} instead, which reads back as an instance holding an
        // empty list.
        if (spuList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo item : spuList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("spuList", array);
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData deserialize(JsonObject object) {

        // Both a missing object and {} give null, so callers must null-check even well-formed
        // input.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_DailyRecommendationSpuData();

        JsonElement jsonElementspuList = object.get("spuList");
        if (jsonElementspuList != null && !jsonElementspuList.isJsonNull()) {
            JsonArray jsonArray = jsonElementspuList.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.spuList) {
                item.spuList = new ArrayList<Api_NodeSOCIAL_ArtProductInfo>(count);
            }
            for (int i = 0; i < count; ++i) {
                // Null entries are dropped, so the list can be shorter than the JSON array. Any
                // entry that is not an object throws.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.spuList.add(Api_NodeSOCIAL_ArtProductInfo.deserialize(jsonObject));
                }
            }
        }

        return item;
    }
}
