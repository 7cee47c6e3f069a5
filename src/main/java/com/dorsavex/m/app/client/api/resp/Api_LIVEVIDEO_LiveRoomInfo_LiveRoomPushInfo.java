/*
 * Carries a live room's push settings, six optional text fields, to and from Gson JSON trees. The
 * string deserialize parses text and passes the resulting object on to the JsonObject deserialize.
 * serialize goes the other way, and the base-info type calls it for its nested liveRoomPushInfo
 * key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo implements JsonSerializable {
    public String targetUserType;

    public String targetUserTypeCollection;

    public String importUserFiles;

    public String userTemplates;

    public String title;

    public String content;

    /**
     * Empty or null text gives null without parsing; text that parses to anything other than a
     * JSON object makes getAsJsonObject throw.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo deserialize(String data) {
        if(data == null || data.length() == 0)
          return null;
         JsonElement element= new JsonParser().parse(data);
        return deserialize(element.getAsJsonObject());
    }

    /**
     * Writes only non-null fields. An instance with every field null therefore yields {}, which
     * deserialize turns into null rather than an empty instance, so that round trip does not give
     * back an object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(targetUserType != null) {
            result.addProperty("targetUserType", targetUserType);
        }

        if(targetUserTypeCollection != null) {
            result.addProperty("targetUserTypeCollection", targetUserTypeCollection);
        }

        if(importUserFiles != null) {
            result.addProperty("importUserFiles", importUserFiles);
        }

        if(userTemplates != null) {
            result.addProperty("userTemplates", userTemplates);
        }

        if(title != null) {
            result.addProperty("title", title);
        }

        if(content != null) {
            result.addProperty("content", content);
        }

        return result;
    }

    /**
     * Returns null for null or {} input. Otherwise each present, non-null key is read with
     * getAsString: a numeric or boolean value is kept as its text, while an object or array value
     * throws.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo deserialize(JsonObject arr) {
        if(arr == null || arr.isJsonNull() || arr.size() == 0)
            return null;
        Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo result = new Api_LIVEVIDEO_LiveRoomInfo_LiveRoomPushInfo();
        if(arr.get("targetUserType") != null && !arr.get("targetUserType").isJsonNull()) {
            result.targetUserType = arr.get("targetUserType").getAsString();
        }

        if(arr.get("targetUserTypeCollection") != null && !arr.get("targetUserTypeCollection").isJsonNull()) {
            result.targetUserTypeCollection = arr.get("targetUserTypeCollection").getAsString();
        }

        if(arr.get("importUserFiles") != null && !arr.get("importUserFiles").isJsonNull()) {
            result.importUserFiles = arr.get("importUserFiles").getAsString();
        }

        if(arr.get("userTemplates") != null && !arr.get("userTemplates").isJsonNull()) {
            result.userTemplates = arr.get("userTemplates").getAsString();
        }

        if(arr.get("title") != null && !arr.get("title").isJsonNull()) {
            result.title = arr.get("title").getAsString();
        }

        if(arr.get("content") != null && !arr.get("content").isJsonNull()) {
            result.content = arr.get("content").getAsString();
        }

        return result;
    }
}
