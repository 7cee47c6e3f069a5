/*
 * Pairs a live room entity with a user info object and converts both to and from a Gson JSON tree.
 * Each part is handled by its own class's serialize and static deserialize. A null field is
 * omitted on output, and a missing or JSON-null key leaves the field null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetLiveRoomInfoResponse implements JsonSerializable {
    public Api_NodeLIVEVIDEO_LiveRoomExtentionEntity liveVideoInfo;
    public Api_NodeSOCIAL_UserInfo userInfo;
    /**
     * A null or empty string returns null. A non-object top-level value makes getAsJsonObject
     * throw.
     */
    public static Api_NodeSOCIAL_GetLiveRoomInfoResponse deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json=new JsonObject();
        if (liveVideoInfo != null) {
            json.add("liveVideoInfo",liveVideoInfo.serialize());
        }
        if (userInfo != null) {
            json.add("userInfo",userInfo.serialize());
        }
        return json;
    }

    public static Api_NodeSOCIAL_GetLiveRoomInfoResponse deserialize(JsonObject json) {
        // The empty object {} returns null, so callers must check the response before reading
        // either field.
        if (json == null||json.isJsonNull()||json.size()==0) {
            return null;
        }
        Api_NodeSOCIAL_GetLiveRoomInfoResponse obj=new Api_NodeSOCIAL_GetLiveRoomInfoResponse();
        JsonElement liveVideoInfo_ele= json.get("liveVideoInfo");
        if(liveVideoInfo_ele!=null&&!liveVideoInfo_ele.isJsonNull()) {
            // If the value under "liveVideoInfo" is not an object, getAsJsonObject throws before
            // userInfo is read.
            obj.liveVideoInfo= Api_NodeLIVEVIDEO_LiveRoomExtentionEntity.deserialize(liveVideoInfo_ele.getAsJsonObject());
        }
        JsonElement userInfo_ele= json.get("userInfo");
        if(userInfo_ele!=null&&!userInfo_ele.isJsonNull()) {
            obj.userInfo= Api_NodeSOCIAL_UserInfo.deserialize(userInfo_ele.getAsJsonObject());
        }
        return obj;
    }
}
