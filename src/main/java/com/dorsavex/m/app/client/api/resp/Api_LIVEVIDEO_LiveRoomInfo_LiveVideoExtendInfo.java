/*
 * Converts two optional text fields, type and extendInfo, between a plain object and a Gson
 * JsonObject, using the same key names in both directions. serialize skips null fields, and
 * deserialize leaves missing or JSON-null keys as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIVEVIDEO_LiveRoomInfo_LiveVideoExtendInfo implements JsonSerializable {
    public String type;

    public String extendInfo;

    /**
     * Empty text returns null; otherwise the parsed value must be a JSON object.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveVideoExtendInfo deserialize(String data) {
        if(data == null || data.length() == 0)
          return null;
         JsonElement element= new JsonParser().parse(data);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if(type != null) {
            result.addProperty("type", type);
        }

        if(extendInfo != null) {
            result.addProperty("extendInfo", extendInfo);
        }

        return result;
    }

    /**
     * An object with other members but neither of these keys still yields a non-null instance with
     * both fields null; only null or {} input yields null.
     */
    public static Api_LIVEVIDEO_LiveRoomInfo_LiveVideoExtendInfo deserialize(JsonObject arr) {
        if(arr == null || arr.isJsonNull() || arr.size() == 0)
            return null;
        Api_LIVEVIDEO_LiveRoomInfo_LiveVideoExtendInfo result = new Api_LIVEVIDEO_LiveRoomInfo_LiveVideoExtendInfo();
        if(arr.get("type") != null && !arr.get("type").isJsonNull()) {
            result.type = arr.get("type").getAsString();
        }

        if(arr.get("extendInfo") != null && !arr.get("extendInfo").isJsonNull()) {
            result.extendInfo = arr.get("extendInfo").getAsString();
        }

        return result;
    }
}
