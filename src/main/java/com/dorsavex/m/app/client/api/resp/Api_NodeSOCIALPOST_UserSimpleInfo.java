/*
 * Carries a user's id, nickname and type and maps them to and from a Gson JsonObject keyed by the
 * field names. deserialize(String) parses the text and delegates to deserialize(JsonObject), and
 * serialize() is the inverse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户信息
 */
public class Api_NodeSOCIALPOST_UserSimpleInfo implements JsonSerializable{
    /**
     * 用户ID
     */
    public long id;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 用户类型
     */
    public String userType;

    public static Api_NodeSOCIALPOST_UserSimpleInfo deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        // id is always written, so the output is never empty and reads back as an instance rather
        // than null. The two strings are omitted when they are null.
        p.addProperty("id", id);
        if (nickname != null)  p.addProperty("nickname", nickname);
        if (userType != null)  p.addProperty("userType", userType);
        return p;
    }

    public static Api_NodeSOCIALPOST_UserSimpleInfo deserialize(JsonObject p) {
        // An empty object returns null. A missing or JSON-null key leaves id at 0 and the strings
        // at null.
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALPOST_UserSimpleInfo r = new Api_NodeSOCIALPOST_UserSimpleInfo();
        JsonElement id = p.get("id");
        if (id != null && !id.isJsonNull()) r.id = id.getAsLong();
        JsonElement nickname = p.get("nickname");
        if (nickname != null && !nickname.isJsonNull())  r.nickname = nickname.getAsString();
        JsonElement userType = p.get("userType");
        if (userType != null && !userType.isJsonNull())  r.userType = userType.getAsString();
        return r;
    }
}
