/*
 * Converts a device id, a status string and a currencyInput flag to and from a Gson JsonObject
 * keyed by field name. Unlike the other types here, deserialize(JsonObject) also returns null for
 * an empty object, so callers get null for {} as well as for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 设备操作的返回值
 */
public class Api_STOREDEVICE_StoreDeviceOperateResp implements JsonSerializable {

    public String deviceId;
    /**
     * Kept as free text; no set of status values is checked here.
     */
    public String storeDeviceStatusType;
    public boolean currencyInput;

    public static Api_STOREDEVICE_StoreDeviceOperateResp deserialize(String json) {
        if (json != null && json.length() != 0) {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (deviceId != null) {
            json.addProperty("deviceId", deviceId);
        }
        if (storeDeviceStatusType != null) {
            json.addProperty("storeDeviceStatusType", storeDeviceStatusType);
        }
        // Always written, so false is sent explicitly; on read, a missing key also gives false.
        json.addProperty("currencyInput", currencyInput);
        return json;
    }

    public static Api_STOREDEVICE_StoreDeviceOperateResp deserialize(JsonObject json) {
        // An empty object {} returns null rather than an all-default instance, so the String
        // overload also returns null for the text {}.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_STOREDEVICE_StoreDeviceOperateResp data = new Api_STOREDEVICE_StoreDeviceOperateResp();
        JsonElement field = json.get("deviceId");
        if (field != null && !field.isJsonNull()) {
            data.deviceId = field.getAsString();
        }
        field = json.get("storeDeviceStatusType");
        if (field != null && !field.isJsonNull()) {
            data.storeDeviceStatusType = field.getAsString();
        }
        field = json.get("currencyInput");
        if (field != null && !field.isJsonNull()) {
            data.currencyInput = field.getAsBoolean();
        }
        return data;
    }

}
