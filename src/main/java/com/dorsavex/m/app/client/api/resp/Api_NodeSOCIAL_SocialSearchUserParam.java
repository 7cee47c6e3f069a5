/*
 * Holds the user part of a search request: a last user id, a user type string and a flag.
 * serialize writes the two primitives every time and the string only when set, while the
 * JsonObject deserialize fills the fields from whichever keys are present. The String overload
 * parses text and delegates.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SocialSearchUserParam implements JsonSerializable {

    /** 上一页最后一个用户ID*/
    public int lastUserId;

    /**
     * userType is the only field serialize can leave out. It is skipped when null.
     */
    public String userType;

    /** 是否忽略已被关注的用户，true是, false否*/
    public boolean excludeFollowed;

    public static Api_NodeSOCIAL_SocialSearchUserParam deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Because the int and the boolean are always written, serialize never yields {}, so its
        // output always deserializes to an instance.
        jsonObject.addProperty("lastUserId", lastUserId);
        if (userType != null) jsonObject.addProperty("userType", userType);
        jsonObject.addProperty("excludeFollowed", excludeFollowed);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SocialSearchUserParam deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_SocialSearchUserParam data = new Api_NodeSOCIAL_SocialSearchUserParam();
        JsonElement _lastUserId = jsonObject.get("lastUserId");
        if (_lastUserId != null && !_lastUserId.isJsonNull()) {
            data.lastUserId = _lastUserId.getAsInt();
        }
        JsonElement _userType = jsonObject.get("userType");
        if (_userType != null && !_userType.isJsonNull()) {
            data.userType = _userType.getAsString();
        }
        JsonElement _excludeFollowed = jsonObject.get("excludeFollowed");
        if (_excludeFollowed != null && !_excludeFollowed.isJsonNull()) {
            // A string value is parsed as a boolean, so "TRUE" gives true while "yes" or "1" gives
            // false.
            data.excludeFollowed = _excludeFollowed.getAsBoolean();
        }
        return data;
    }

}
