/*
 * Maps a JSON object with the two string keys pageLink and trackInfo to and from this class using
 * Gson. The String overload parses the text and hands the resulting object to the JsonObject
 * overload, which reads each field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SHARE_LivingRoomInfo implements JsonSerializable {
    /**
     * 直播页面链接
     */
    public String pageLink;
    /**
     * 埋点信息
     */
    public String trackInfo;



    public static Api_SHARE_LivingRoomInfo deserialize(String json){
        // Null or zero-length text yields null instead of throwing; any other text must parse to a
        // JSON object, or Gson throws.
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }


    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // Null fields are left out rather than written as JSON null, so an all-null instance
        // serializes to {}.
        if(pageLink != null) object.addProperty("pageLink",pageLink);
        if(trackInfo != null) object.addProperty("trackInfo",trackInfo);
        return object;
    }

    public static Api_SHARE_LivingRoomInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_SHARE_LivingRoomInfo instance = new Api_SHARE_LivingRoomInfo();
        JsonElement jsonElement_pageLink = json.get("pageLink");
        if (jsonElement_pageLink != null && !jsonElement_pageLink.isJsonNull()) {
            instance.pageLink = jsonElement_pageLink.getAsString();
        }
        JsonElement jsonElement_trackInfo = json.get("trackInfo");
        if (jsonElement_trackInfo != null && !jsonElement_trackInfo.isJsonNull()) {
            instance.trackInfo = jsonElement_trackInfo.getAsString();
        }
        return instance;
    }

}
