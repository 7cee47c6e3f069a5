/*
 * Carries one device record, an int app id, a long device id and a bound flag, to and from a Gson
 * JsonObject. All three fields are primitives, so serialize always writes all three keys, and
 * deserialize leaves any missing or null key at 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_FullUserInfo_DeviceInfo implements JsonSerializable {
    public int appId;
    public long deviceId;
    public boolean hasBind;

    public static Api_USER_FullUserInfo_DeviceInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("appId", this.appId);
        obj.addProperty("deviceId", this.deviceId);
        obj.addProperty("hasBind", this.hasBind);
        return obj;
    }

    public static Api_USER_FullUserInfo_DeviceInfo deserialize(JsonObject obj) {
        // No size check, so {} returns a record with appId 0, deviceId 0 and hasBind false rather
        // than null, which is why each object entry in the full user device list adds exactly one
        // item.
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_USER_FullUserInfo_DeviceInfo result = new Api_USER_FullUserInfo_DeviceInfo();
        JsonElement appIdElement = obj.get("appId");
        if (appIdElement != null && !appIdElement.isJsonNull()) {
            result.appId = appIdElement.getAsInt();
        }
        JsonElement deviceIdElement = obj.get("deviceId");
        if (deviceIdElement != null && !deviceIdElement.isJsonNull()) {
            result.deviceId = deviceIdElement.getAsLong();
        }
        JsonElement hasBindElement = obj.get("hasBind");
        if (hasBindElement != null && !hasBindElement.isJsonNull()) {
            result.hasBind = hasBindElement.getAsBoolean();
        }
        return result;
    }
}
