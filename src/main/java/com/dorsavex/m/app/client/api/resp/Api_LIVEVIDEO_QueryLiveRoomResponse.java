/*
 * Holds one page of live-room query results, a list of room entities plus a total count, and
 * converts it to and from Gson JSON. serialize hands each list element to that element's own
 * serialize and always writes total. The JsonObject deserialize rebuilds the list by passing each
 * non-null array element to Api_LIVEVIDEO_LiveRoomEntity.deserialize, and the string overload only
 * parses text and forwards.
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
 * 查询直播间
 */
public class Api_LIVEVIDEO_QueryLiveRoomResponse implements JsonSerializable {
    /**
     * 直播间集合
     */
    public List<Api_LIVEVIDEO_LiveRoomEntity> roomEntityList;
    /**
     * 总数量
     */
    public int total;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LIVEVIDEO_QueryLiveRoomResponse deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (roomEntityList != null) {
            JsonArray array = new JsonArray();
            for (Api_LIVEVIDEO_LiveRoomEntity o : roomEntityList) {
                // Null entries are dropped, so a three-entry list with one null serializes to a
                // two-element array and later indexes shift down.
                if (o != null) { array.add(o.serialize()); }
            }
            object.add("roomEntityList", array);
        }
        // total is a primitive and is always written, 0 included, so a serialized response is
        // never {} and never reads back as null.
        object.addProperty("total", total);
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LIVEVIDEO_QueryLiveRoomResponse deserialize(JsonObject source) {
        // Only a wholly empty object gives null; a payload holding just "total" still produces an
        // instance whose list stays null.
        if (source == null || source.isJsonNull() || source.size() == 0) return null;
        Api_LIVEVIDEO_QueryLiveRoomResponse object = new Api_LIVEVIDEO_QueryLiveRoomResponse();
        {
            JsonElement field = source.get("roomEntityList");
            if (field != null && !field.isJsonNull()) {
                JsonArray array = field.getAsJsonArray();
                int size = array.size();
                object.roomEntityList = new ArrayList<>(size);
                for (int i = 0; i < size; i += 1) {
                    // JSON null elements are skipped, not stored, so [{…}, null, {…}] yields a
                    // list of size 2 even though its capacity was sized for 3.
                    JsonObject jsonObject = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (jsonObject != null && !jsonObject.isJsonNull()) {
                        object.roomEntityList.add(Api_LIVEVIDEO_LiveRoomEntity.deserialize(jsonObject));
                    }
                }
            }
        }
        {
            JsonElement field = source.get("total");
            if (field != null && !field.isJsonNull()) {
                // An absent or null total leaves the field at its default 0, which looks the same
                // as a real count of zero.
                object.total = field.getAsInt();
            }
        }
        return object;
    }
}
