/*
 * Carries amActivityId, skuId and the addNotify flag, and converts them to and from Gson JSON. All
 * three fields are primitives that are always written, so serialize() always yields exactly these
 * three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AUCTIONCLIENT_NotifySettingRequest implements JsonSerializable {
    /**
     * 拍卖id
     */
    public int amActivityId;
    /**
     * 拍品id
     */
    public int skuId;
    /**
     * true-加入提醒，false-删除提醒
     */
    public boolean addNotify;

    public static Api_AUCTIONCLIENT_NotifySettingRequest deserialize(String jsonString) {
        if (null != jsonString && jsonString.length() != 0) {
            return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("skuId", skuId);
        json.addProperty("addNotify", addNotify);
        return json;
    }

    /**
     * Missing or null keys keep their defaults. For example, {"skuId":5} gives amActivityId 0,
     * skuId 5 and addNotify false, which the field comment reads as removing the reminder. {}
     * returns null.
     */
    public static Api_AUCTIONCLIENT_NotifySettingRequest deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_NotifySettingRequest ret = new Api_AUCTIONCLIENT_NotifySettingRequest();
        JsonElement amActivityIdElement = json.get("amActivityId");
        if (null != amActivityIdElement && !amActivityIdElement.isJsonNull()) {
            ret.amActivityId = amActivityIdElement.getAsInt();
        }
        JsonElement skuIdElement = json.get("skuId");
        if (null != skuIdElement && !skuIdElement.isJsonNull()) {
            ret.skuId = skuIdElement.getAsInt();
        }
        JsonElement addNotifyElement = json.get("addNotify");
        if (null != addNotifyElement && !addNotifyElement.isJsonNull()) {
            // A quoted "true" in any case reads as true, and any other non-boolean value, such as
            // the number 1, reads as false.
            ret.addNotify = addNotifyElement.getAsBoolean();
        }
        return ret;
    }
}
