/*
 * Converts a long user id and two string settings to and from a Gson JsonObject. The String
 * deserialize parses text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_SetVipRequest implements JsonSerializable {

    public  long userId;
    public String sVipType;
    public String vipLevel;

    public Api_VIP_SetVipRequest() {
    }

    public static Api_VIP_SetVipRequest deserialize(String jsonData) {
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // userId is a primitive and is always written, as 0 when unset. The two strings are
        // written only when non-null.
        json.addProperty("userId", userId);
        if (sVipType != null) {
            json.addProperty("sVipType", sVipType);
        }
        if (vipLevel != null) {
            json.addProperty("vipLevel", vipLevel);
        }
        return json;
    }

    public static Api_VIP_SetVipRequest deserialize(JsonObject json) {
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_SetVipRequest obj = new Api_VIP_SetVipRequest();

        JsonElement userId = json.get("userId");
        if (userId != null && !userId.isJsonNull()) {
            // Without a userId key the field keeps its default 0. getAsLong on a quoted value such
            // as "42" parses it as 42.
            obj.userId = userId.getAsLong();
        }
        JsonElement sVipType = json.get("sVipType");
        if (sVipType != null && !sVipType.isJsonNull()) {
            // Key lookup is case-sensitive, so the JSON must spell sVipType exactly as written
            // here.
            obj.sVipType = sVipType.getAsString();
        }
        JsonElement vipLevel = json.get("vipLevel");
        if (vipLevel != null && !vipLevel.isJsonNull()) {
            obj.vipLevel = vipLevel.getAsString();
        }
        return obj;
    }
}
