/*
 * Maps a message-user detail entry between a Gson JsonObject and public fields, including a nested
 * user cell that uses its own deserialize and serialize. The string overload parses the text and
 * passes the object to the JsonObject overload, which builds the instance field by field;
 * serialize goes the other way.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_GetMsgUserDetailEntity implements JsonSerializable {
    public String imUid;
    public int unreadCount;
    public String msgText;
    public long time;
    public Api_NodeSOCIALUSER_UserDetailCell userInfo;

    public static Api_NodeSOCIAL_GetMsgUserDetailEntity deserialize(String json) {
        // Null or empty text yields null before any parsing; non-empty text whose root is not a
        // JSON object makes getAsJsonObject throw rather than return null.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (imUid != null) {
            jsonObject.addProperty("imUid", imUid);
        }
        // unreadCount and time are primitives, so they are always written, even when zero; only
        // null references are left out.
        jsonObject.addProperty("unreadCount", unreadCount);
        if (msgText != null) {
            jsonObject.addProperty("msgText", msgText);
        }
        jsonObject.addProperty("time", time);
        if (userInfo != null) {
            jsonObject.add("userInfo", userInfo.serialize());
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_GetMsgUserDetailEntity deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance with defaults; keys that are
        // absent or JSON null leave their field at null or 0.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeSOCIAL_GetMsgUserDetailEntity item = new Api_NodeSOCIAL_GetMsgUserDetailEntity();
        JsonElement tmp;
        tmp = jsonObject.get("imUid");
        if (tmp != null && !tmp.isJsonNull()) {
            item.imUid = tmp.getAsString();
        }
        tmp = jsonObject.get("unreadCount");
        if (tmp != null && !tmp.isJsonNull()) {
            item.unreadCount = tmp.getAsInt();
        }
        tmp = jsonObject.get("msgText");
        if (tmp != null && !tmp.isJsonNull()) {
            item.msgText = tmp.getAsString();
        }
        tmp = jsonObject.get("time");
        if (tmp != null && !tmp.isJsonNull()) {
            item.time = tmp.getAsLong();
        }
        tmp = jsonObject.get("userInfo");
        if (tmp != null && !tmp.isJsonNull()) {
            item.userInfo = Api_NodeSOCIALUSER_UserDetailCell.deserialize(tmp.getAsJsonObject());
        }

        return item;
    }
}
