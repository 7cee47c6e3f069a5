/*
 * Wraps a list of activity prediction groups and converts it to and from a Gson JSON object with
 * the single key activityPredictionGroups. Each element is handed to the ActivityPrediction type's
 * own serialize or deserialize, so the element format is defined there.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回数据：活动
 * <p>
 * Node对应
 */
public class Api_NodeAUCTIONCLIENT_ActivityPredictionResp implements JsonSerializable {
    /**
     * Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction对象列表
     */
    public List<Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction> activityPredictionGroups;


    /**
     * @param json the json
     * @return the api_node auction_ activity prediction resp
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityPredictionResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // A null list omits the key, an empty list writes [], and null entries are dropped from
        // the array.
        if (activityPredictionGroups != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction item : activityPredictionGroups) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("activityPredictionGroups", array);
        }

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auction_ activity prediction resp
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityPredictionResp deserialize(JsonObject object) {
        // {} returns null, whereas {"activityPredictionGroups":[]} has one key and gives an
        // instance with an empty list.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        final Api_NodeAUCTIONCLIENT_ActivityPredictionResp creator = new Api_NodeAUCTIONCLIENT_ActivityPredictionResp();

        JsonElement elementActivityPredictionGroups = object.get("activityPredictionGroups");
        if (elementActivityPredictionGroups != null && !elementActivityPredictionGroups.isJsonNull()) {
            JsonArray array = elementActivityPredictionGroups.getAsJsonArray();
            // Sized to the array length up front, though skipped entries can leave the list
            // shorter.
            creator.activityPredictionGroups = new ArrayList<>(array.size());

            for (int i = 0, size = array.size(); i < size; i++) {
                JsonObject itemObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (itemObject != null && !itemObject.isJsonNull()) {
                    // The element deserializer returns null for an empty object. An entry of {}
                    // therefore adds a null to the list even though JSON null entries are skipped,
                    // and serialize later drops that null again.
                    creator.activityPredictionGroups.add(Api_NodeAUCTIONCLIENT_ActivityPredictionResp_ActivityPrediction.deserialize(itemObject));
                }
            }
        }

        return creator;
    }
}
