/*
 * Maps an activity query response made of a list of activity cards, a global flag and a group
 * header, and delegates each card and the header to that type's own serialize and deserialize.
 * Reading walks the activityList array entry by entry, and writing rebuilds an array from the
 * list. The flag is always written because a boolean has no null state.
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
 * 返回数据：活动信息
 * <p>
 * Node对应
 */
public class Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp implements JsonSerializable {
    /**
     * Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3对象列表
     */
    public List<Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3> activityList;

    /**
     * 是否全局活动
     */
    public boolean globalActivity;

    /**
     * Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader对象
     */
    public Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader header;


    /**
     * @param json the json
     * @return the api_node auction_ activity info query resp
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        // Null list entries are skipped, so the output array can be shorter than the list. An
        // empty list still writes [], while a null list omits the key.
        if (activityList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 item : activityList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("activityList", array);
        }

        // Written even when never set, so a response that lacked globalActivity is sent back out
        // as false.
        object.addProperty("globalActivity", globalActivity);

        if (header != null) {
            object.add("header", header.serialize());
        }

        return object;
    }

    /**
     * @param object the object
     * @return the api_node auction_ activity info query resp
     * @description 反序列化方法
     */
    public static Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp deserialize(JsonObject object) {
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        final Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp creator = new Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp();

        JsonElement elementActivityList = object.get("activityList");
        if (elementActivityList != null && !elementActivityList.isJsonNull()) {
            JsonArray array = elementActivityList.getAsJsonArray();
            // An empty JSON array gives an empty list rather than null, so callers can tell an
            // empty result from a missing key.
            creator.activityList = new ArrayList<>(array.size());

            for (int i = 0, size = array.size(); i < size; i++) {
                // A null array entry is skipped, so the list can be shorter than the array; for
                // example, [{...}, null, {...}] yields two cards. An entry that is a number or
                // string makes getAsJsonObject throw IllegalStateException and aborts the whole
                // read.
                JsonObject itemObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                if (itemObject != null && !itemObject.isJsonNull()) {
                    creator.activityList.add(Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3.deserialize(itemObject));
                }
            }
        }

        JsonElement elementGlobalActivity = object.get("globalActivity");
        if (elementGlobalActivity != null && !elementGlobalActivity.isJsonNull()) {
            // getAsBoolean parses string values with Boolean.parseBoolean, so "true" gives true
            // while "yes" or "1" give false.
            creator.globalActivity = elementGlobalActivity.getAsBoolean();
        }

        JsonElement elementHeader = object.get("header");
        if (elementHeader != null && !elementHeader.isJsonNull()) {
            // A header that is not a JSON object makes getAsJsonObject throw
            // IllegalStateException. What an empty {} header becomes is decided by the header
            // type's deserialize.
            creator.header = Api_NodeAUCTIONCLIENT_AuctionChannelAuctionActivityGroupHeader.deserialize(elementHeader.getAsJsonObject());
        }

        return creator;
    }
}
