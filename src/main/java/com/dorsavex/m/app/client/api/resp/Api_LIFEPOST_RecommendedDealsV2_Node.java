/*
 * Groups a post id, a display style string and two lists of Api_SPU_SpuInfo items, and maps them
 * to and from Gson JSON. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), which fills the fields key by key and builds the list items through
 * Api_SPU_SpuInfo.deserialize. serialize writes them back through each item's serialize. Both
 * lists hold the same element type, but they are read and written under the separate keys
 * recommendSpuInfoList and spuInfoList and are never merged.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_RecommendedDealsV2_Node implements JsonSerializable{
    /**
     * A missing or null postId leaves 0, and serialize always emits it, so 0 is what an absent id
     * looks like in the output.
     */
    public int postId;

    public String showStyle;

    /**
     * 精选推荐
     */
    public  List<Api_SPU_SpuInfo> recommendSpuInfoList;

    public List<Api_SPU_SpuInfo> spuInfoList;

    public static Api_LIFEPOST_RecommendedDealsV2_Node deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    /**
     * 序列化成json
     */
    @Override
    public JsonObject serialize() {
        JsonObject json =new JsonObject();
        json.addProperty("postId", postId);
        if (showStyle != null) {
            json.addProperty("showStyle", showStyle);
        }

        // The two lists are handled independently. Either may be null (the key is omitted), empty
        // (an empty array is written) or filled, whatever the other list holds.
        if (recommendSpuInfoList != null) {
            JsonArray jRecommendSpuInfoList = new JsonArray();
            for (Api_SPU_SpuInfo recommendSpuInfoList_item : recommendSpuInfoList) {
                if (recommendSpuInfoList_item != null) {
                    jRecommendSpuInfoList.add(recommendSpuInfoList_item.serialize());
                }
            }

            json.add("recommendSpuInfoList", jRecommendSpuInfoList);
        }

        if (spuInfoList != null) {
            JsonArray jSpuInfoList = new JsonArray();
            for (Api_SPU_SpuInfo spuInfoList_item : spuInfoList) {
                if (spuInfoList_item != null) {
                    jSpuInfoList.add(spuInfoList_item.serialize());
                }
            }

            json.add("spuInfoList", jSpuInfoList);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_RecommendedDealsV2_Node对象并完成反序列化
     */
    public static Api_LIFEPOST_RecommendedDealsV2_Node deserialize(JsonObject pJson) {
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_RecommendedDealsV2_Node obj = new Api_LIFEPOST_RecommendedDealsV2_Node();
        JsonElement postId = pJson.get("postId");
        if (postId != null && !postId.isJsonNull()) {
            obj.postId = postId.getAsInt();
        }
        JsonElement showStyle = pJson.get("showStyle");
        if (showStyle != null && !showStyle.isJsonNull()) {
            obj.showStyle = showStyle.getAsString();
        }
        JsonElement _recommendSpuInfoList = pJson.get("recommendSpuInfoList");
        if (_recommendSpuInfoList != null && !_recommendSpuInfoList.isJsonNull()) {
            JsonArray a_recommendSpuInfoList = _recommendSpuInfoList.getAsJsonArray();
            int count_recommendSpuInfoList = a_recommendSpuInfoList.size();
            // Capacity is preset to the array size, so adding the items never regrows the list. An
            // empty array gives an empty list, not null.
            obj.recommendSpuInfoList = new ArrayList<Api_SPU_SpuInfo>(count_recommendSpuInfoList);
            for (int i = 0; i < count_recommendSpuInfoList; ++i) {
                // Each element must be a JSON object. Otherwise getAsJsonObject throws and the
                // whole deserialize call fails with no partial result.
                JsonObject recommendSpuInfoList_item = a_recommendSpuInfoList.get(i).getAsJsonObject();
                if (recommendSpuInfoList_item != null && !recommendSpuInfoList_item.isJsonNull()) {
                    obj.recommendSpuInfoList.add(Api_SPU_SpuInfo.deserialize(recommendSpuInfoList_item));
                }
            }
        }
        JsonElement _spuInfoList = pJson.get("spuInfoList");
        if (_spuInfoList != null && !_spuInfoList.isJsonNull()) {
            JsonArray a_spuInfoList = _spuInfoList.getAsJsonArray();
            int count_spuInfoList = a_spuInfoList.size();
            // This key is read after recommendSpuInfoList. A failure in that earlier array stops
            // deserialize before this key is looked at.
            obj.spuInfoList = new ArrayList<Api_SPU_SpuInfo>(count_spuInfoList);
            for (int i = 0; i < count_spuInfoList; ++i) {
                JsonObject spuInfoList_item = a_spuInfoList.get(i).getAsJsonObject();
                if (spuInfoList_item != null && !spuInfoList_item.isJsonNull()) {
                    obj.spuInfoList.add(Api_SPU_SpuInfo.deserialize(spuInfoList_item));
                }
            }
        }

        return obj;
    }
}
