/*
 * Converts a slide block, a height plus a list of slide entries, between public fields and a Gson
 * JsonObject. deserialize(String) parses text and passes the object to deserialize(JsonObject),
 * which sets each field only when its key is present and not JSON null. Each list element is
 * handed to Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo.deserialize, and serialize
 * calls each element's serialize in the other direction.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData implements JsonSerializable {

    /**
     * Primitive, so serialize always writes it, even when it is 0, and it stays 0 when the key is
     * absent.
     */
    public int height;

    /**
     * Null means the key was absent or JSON null, and serialize then omits the key, while an empty
     * list is written as "slideImageInfoList":[].
     */
    public List<Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo> slideImageInfoList;

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData deserialize(String jsonString) {
        // Null or "" returns null without parsing, but malformed text or a top-level value that is
        // not an object makes Gson throw.
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonResult = new JsonObject();
        jsonResult.addProperty("height", height);
        if (slideImageInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo item : slideImageInfoList) {
                // Null entries are dropped, so a list of 3 with one null serializes to an array of
                // 2.
                if (item == null) continue;
                jsonArray.add(item.serialize());
            }
            jsonResult.add("slideImageInfoList", jsonArray);
        }

        return jsonResult;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData deserialize(JsonObject jsonObject) {
        // An empty object {} also returns null rather than an instance with default values.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData result = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageData();
        if (jsonObject.get("height") != null && !jsonObject.get("height").isJsonNull()) {
            result.height = jsonObject.get("height").getAsInt();
        }
        if (jsonObject.get("slideImageInfoList") != null && !jsonObject.get("slideImageInfoList").isJsonNull()) {
            com.google.gson.JsonArray jsonArray = jsonObject.get("slideImageInfoList").getAsJsonArray();
            result.slideImageInfoList = new ArrayList<Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo>(jsonArray.size());
            for(int i=0;i<jsonArray.size();i++) {
                // A JSON null element is skipped, and an element that is not an object makes
                // getAsJsonObject throw.
                JsonObject itemObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if(itemObject == null || itemObject.isJsonNull()) continue;
                // An element {} deserializes to null and is still added, so the list can hold
                // nulls, which serialize later drops.
                result.slideImageInfoList.add(Api_NodeARTCONFIG_ArtHomePageConfigInfo_SlideImageInfo.deserialize(itemObject));
            }
        }
        return result;
    }
}
