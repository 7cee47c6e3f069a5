/*
 * Carries a member-type string and a verified flag between public fields and a Gson JsonObject,
 * under the keys "userVipType" and "isVerified". serialize and both deserialize overloads use the
 * same two keys, which also appear as plain fields in Api_NodeSOCIALUSER_UserDetailCell.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALUSER_MySocialUserInfo implements JsonSerializable {
    /**
     * 用户会员类型
     */
    public String userVipType;

    /**
     * 达人是否认证
     */
    public boolean isVerified;

    /**
     * isVerified is always written, as false when unset, so the result always has at least one
     * key. userVipType is left out when null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(userVipType != null) {
            jsonObject.addProperty("userVipType", userVipType);
        }
        jsonObject.addProperty("isVerified", isVerified);
        return jsonObject;
    }

    /**
     * A missing isVerified leaves false, so an absent key and an explicit false read back the
     * same.
     */
    public static Api_NodeSOCIALUSER_MySocialUserInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeSOCIALUSER_MySocialUserInfo object = new Api_NodeSOCIALUSER_MySocialUserInfo();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("userVipType");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.userVipType = jsonElement.getAsString();
        }

        jsonElement = jsonObject.get("isVerified");
        if(jsonElement != null && ! jsonElement.isJsonNull()) {
            object.isVerified = jsonElement.getAsBoolean();
        }

        return object;
    }
/**
 * Null or "" yields null; any other text must hold a top-level JSON object.
 */
public static Api_NodeSOCIALUSER_MySocialUserInfo deserialize(String source) {
        if(source == null || source.length() == 0) {
            return null;
        }
        JsonElement jsonElement = new JsonParser().parse(source);
        return deserialize(jsonElement.getAsJsonObject());
    }
}
