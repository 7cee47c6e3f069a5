/*
 * Wraps the list of brief room records returned for a next-rooms query and converts it to and from
 * Gson JSON. serialize and the JsonObject deserialize each walk the list, handing every element to
 * Api_LIVEVIDEO_LiveRoomSimpleInfo, and the string deserialize only parses and forwards. The JSON
 * key nextliveRoomList has a lowercase l, and both directions must use that exact spelling.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIVEVIDEO_QueryNextLiveRoomsResp implements JsonSerializable {
    /**
     * 列表
     */
    public List<Api_LIVEVIDEO_LiveRoomSimpleInfo> nextliveRoomList;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_QueryNextLiveRoomsResp deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (nextliveRoomList != null) {
            JsonArray array = new JsonArray();
            for (Api_LIVEVIDEO_LiveRoomSimpleInfo o : nextliveRoomList) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (o != null) { array.add(o.serialize()); }
            }
            object.add("nextliveRoomList", array);
        }
        // With a null list the result is {}, which deserialize turns back into null, not into an
        // instance with a null list.
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_QueryNextLiveRoomsResp deserialize(JsonObject source) {
        // An empty object means null here, while {"nextliveRoomList":[]} gives an instance with an
        // empty, non-null list.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_QueryNextLiveRoomsResp object = new Api_LIVEVIDEO_QueryNextLiveRoomsResp();
        {
            JsonElement field = source.get("nextliveRoomList");
            if (field != null && !field.isJsonNull()) {
                JsonArray array = field.getAsJsonArray();
                int size = array.size();
                object.nextliveRoomList = new ArrayList<>(size);
                for (int i = 0; i<size; i+=1) {
                    // A JSON null element is skipped; any other non-object element, such as a bare
                    // string, makes getAsJsonObject throw.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject != null && !jsonObject.isJsonNull()) {
                        object.nextliveRoomList.add(Api_LIVEVIDEO_LiveRoomSimpleInfo.deserialize(jsonObject));
                    }
                }
            }
        }
        return object;
    }
}
