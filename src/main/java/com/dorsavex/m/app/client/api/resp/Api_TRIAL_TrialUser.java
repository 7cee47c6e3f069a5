/*
 * Describes a reviewing user by int id, nickname, avatar and membership level, and converts these
 * to and from a Gson JsonObject. The string deserializer parses the text and passes the object to
 * the JsonObject deserializer. Api_TRIAL_TrialSpuReviewInfo uses this type's serializer and its
 * JsonObject deserializer for its nested user.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_TRIAL_TrialUser implements JsonSerializable {

    // 用户id
    public int userId;

    // 昵称
    public String name;

    // 头像
    public String avatar;

    // 会员等级
    public String vipLevel;

    public static Api_TRIAL_TrialUser deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // userId is written unconditionally, so an unset user serializes as {"userId":0}. The
        // three strings are left out when null.
        jsonObject.addProperty("userId", userId);
        if (name != null) {
            jsonObject.addProperty("name", name);
        }
        if (avatar != null) {
            jsonObject.addProperty("avatar", avatar);
        }
        if (vipLevel != null) {
            jsonObject.addProperty("vipLevel", vipLevel);
        }
        return jsonObject;
    }

    /**
     * Returns null only for a null or JSON-null object. {} still yields an instance with userId 0
     * and null strings.
     */
    public static Api_TRIAL_TrialUser deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }
        Api_TRIAL_TrialUser ret = new Api_TRIAL_TrialUser();
        JsonElement _userId = jsonObject.get("userId");
        if (_userId != null && !_userId.isJsonNull()) {
            // A value that getAsInt cannot read as a number, such as non-numeric text, throws
            // rather than leaving the default.
            ret.userId = (_userId.getAsInt());
        }
        JsonElement _name = jsonObject.get("name");
        if (_name != null && !_name.isJsonNull()) {
            ret.name = (_name.getAsString());
        }
        JsonElement _avatar = jsonObject.get("avatar");
        if (_avatar != null && !_avatar.isJsonNull()) {
            ret.avatar = (_avatar.getAsString());
        }
        JsonElement _vipLevel = jsonObject.get("vipLevel");
        if (_vipLevel != null && !_vipLevel.isJsonNull()) {
            ret.vipLevel = (_vipLevel.getAsString());
        }
        return ret;
    }
}
