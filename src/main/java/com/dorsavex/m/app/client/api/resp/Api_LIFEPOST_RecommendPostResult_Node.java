/*
 * Holds a result made of a total count and a list of Api_LIFEPOST_RecommendPost_Node items, and
 * converts it to and from Gson JSON objects. The string form of deserialize parses the text and
 * passes the object to the JsonObject form, which builds each list item through the item class's
 * own deserialize. serialize reverses this through each item's serialize. The code never compares
 * total with the list's length, so the two can disagree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_RecommendPostResult_Node implements JsonSerializable{
    public int total;

    public List<Api_LIFEPOST_RecommendPost_Node> recommendPostList;

    public static Api_LIFEPOST_RecommendPostResult_Node deserialize(String pJsonString) {
        // Null or empty text yields null rather than an exception. Other input that is not a JSON
        // object, such as the text null or an array, makes getAsJsonObject throw.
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
        json.addProperty("total", total);
        // A null list omits the key, while an empty list writes an empty array, so the two stay
        // distinct after a round trip. Null items are skipped, so a list of [item, null] is
        // written as a one-element array.
        if (recommendPostList != null) {
            JsonArray jRecommendPostList = new JsonArray();
            for (Api_LIFEPOST_RecommendPost_Node recommendPostList_item : recommendPostList) {
                if (recommendPostList_item != null) {
                    jRecommendPostList.add(recommendPostList_item.serialize());
                }
            }

            json.add("recommendPostList", jRecommendPostList);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_RecommendPostResult_Node对象并完成反序列化
     */
    public static Api_LIFEPOST_RecommendPostResult_Node deserialize(JsonObject pJson) {
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_RecommendPostResult_Node obj = new Api_LIFEPOST_RecommendPostResult_Node();
        JsonElement total = pJson.get("total");
        if (total != null && !total.isJsonNull()) {
            obj.total = total.getAsInt();
        }
        JsonElement _recommendPostList = pJson.get("recommendPostList");
        if (_recommendPostList != null && !_recommendPostList.isJsonNull()) {
            JsonArray a_recommendPostList = _recommendPostList.getAsJsonArray();
            int count_recommendPostList = a_recommendPostList.size();
            obj.recommendPostList = new ArrayList<Api_LIFEPOST_RecommendPost_Node>(count_recommendPostList);
            for (int i = 0; i < count_recommendPostList; ++i) {
                // Each array element must be a JSON object. getAsJsonObject throws on a number, a
                // string or a nested array, and the whole call fails.
                JsonObject recommendPostList_item = a_recommendPostList.get(i).getAsJsonObject();
                if (recommendPostList_item != null && !recommendPostList_item.isJsonNull()) {
                    obj.recommendPostList.add(Api_LIFEPOST_RecommendPost_Node.deserialize(recommendPostList_item));
                }
            }
        }

        return obj;
    }
}
