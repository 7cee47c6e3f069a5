/*
 * Holds the nickname, avatar address and two VIP flags of a user shown in a collect-thumb detail,
 * and converts them to and from a Gson JsonObject. The detail response's deserialize hands this
 * type its userInfo sub-object. serialize omits null strings but always writes both booleans;
 * deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo implements JsonSerializable {
    /** 用户昵称 */
    public String nickName;

    /** 用户头像 */
    public String headImageUrl;

    /** 是否vip用户 */
    public boolean isVip;

    /** 是否svip用户 */
    public boolean isSvip;

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (nickName != null) {
            obj.addProperty("nickName", nickName);
        }
        if (headImageUrl != null) {
            obj.addProperty("headImageUrl", headImageUrl);
        }
        // Both flags are written even when false, so serializing a default instance gives
        // {"isVip":false,"isSvip":false}.
        obj.addProperty("isVip", isVip);
        obj.addProperty("isSvip", isSvip);
        return obj;
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            JsonParser parser = new JsonParser();
            // Null or empty text gives null, but malformed text or a non-object top level makes
            // Gson throw.
            return deserialize(parser.parse(json).getAsJsonObject());
        }
    }

    public static Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo deserialize(JsonObject jo) {
        if (jo == null || jo.isJsonNull()) {
            return null;
        } else {
            Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo ret = new Api_COLLECTTHUMB_GetUserCollectThumbDetailResponse_CollectThumbDetailUserInfo();
            JsonElement je4 = jo.get("nickName");
            if (je4 != null && !je4.isJsonNull()) {
                ret.nickName = je4.getAsString();
            }
            je4 = jo.get("headImageUrl");
            if (je4 != null && !je4.isJsonNull()) {
                ret.headImageUrl = je4.getAsString();
            }
            je4 = jo.get("isVip");
            // An absent or null flag leaves the field false, so after reading a missing key cannot
            // be told apart from an explicit false.
            if (je4 != null && !je4.isJsonNull()) {
                ret.isVip = je4.getAsBoolean();
            }
            je4 = jo.get("isSvip");
            if (je4 != null && !je4.isJsonNull()) {
                ret.isSvip = je4.getAsBoolean();
            }
            return ret;
        }
    }
}
