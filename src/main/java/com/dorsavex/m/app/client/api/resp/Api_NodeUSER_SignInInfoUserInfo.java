/*
 * Maps a user's avatar link, VIP type and VIP level between a JSON object and three public String
 * fields. deserialize(String) parses the text and hands the object to deserialize(JsonObject),
 * which copies each key that is present and not JSON null. serialize() writes back only the fields
 * that are non-null, so a missing key and a null field turn into each other on a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户信息
 */
public class Api_NodeUSER_SignInInfoUserInfo implements JsonSerializable {
    /**
     * 头像
     */
    public String headImgUrl;
    /**
     * VIP类型
     */
    public String vipType;
    /**
     * VIP级别
     */
    public String vipLevel;

    /**
     * Returns null for null or empty text; text that is not a JSON object makes Gson's parse or
     * getAsJsonObject throw rather than return null.
     */
    public static Api_NodeUSER_SignInInfoUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (headImgUrl != null) {
            jsonObject.addProperty("headImgUrl", headImgUrl);
        }
        if (vipType != null) {
            jsonObject.addProperty("vipType", vipType);
        }
        if (vipLevel != null) {
            jsonObject.addProperty("vipLevel", vipLevel);
        }
        return jsonObject;
    }

    public static Api_NodeUSER_SignInInfoUserInfo deserialize(JsonObject jsonObject) {
        // An empty object yields null, not a blank instance: a fresh instance serializes to {},
        // which reads back as null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInInfoUserInfo obj = new Api_NodeUSER_SignInInfoUserInfo();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("headImgUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.headImgUrl = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("vipType");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.vipType = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("vipLevel");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.vipLevel = jsonElement.getAsString();
        }
        return obj;
    }
}
