/*
 * Wraps a single optional string, vipLevel, for conversion to and from a Gson JsonObject;
 * deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_UserVipInfo implements JsonSerializable {

    public String vipLevel;

    public static Api_NodeSOCIAL_UserVipInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        // A null vipLevel makes this return {}, which deserialize maps to null, so a nested
        // userVipInfo written this way reads back as null.
        if (vipLevel != null) {
            obj.addProperty("vipLevel", vipLevel);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_UserVipInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_UserVipInfo value = new Api_NodeSOCIAL_UserVipInfo();

        {
            JsonElement fieldVal = obj.get("vipLevel");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.vipLevel = fieldVal.getAsString();
            }
        }
            
        return value;
    }
}
