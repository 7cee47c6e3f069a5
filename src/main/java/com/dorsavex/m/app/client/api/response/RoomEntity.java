/*
 * Maps a room's nested data to and from JSON, GSON building RoomData and BaseInfo in one pass; the
 * room id sits at roomData.baseInfo.roomId.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A live room's data. */
public class RoomEntity implements JsonSerializable {
    public RoomData roomData;

    public static class RoomData {
        public BaseInfo baseInfo;
    }

    public static class BaseInfo {
        /**
         * A string id; each link of that chain is null when its key is absent.
         */
        public String roomId;
        public String title;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RoomEntity deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RoomEntity.class);
    }
}
