/*
 * Holds the group-buy layer payload, made of two strings and a nested notifyInfo, and converts it
 * to and from a Gson JsonObject. Each key is handled on its own, so a key that is missing or JSON
 * null leaves only its own field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动提醒浮层拼团活动数据
 */
public class Api_NodePRODUCT_ActivityNoticeLayerGroupBuy implements JsonSerializable {
    public Api_NodePRODUCT_ActivityNoticeNotifyInfo notifyInfo;
    public String dailyPriceText;
    public String attendTip;
    
    public static Api_NodePRODUCT_ActivityNoticeLayerGroupBuy deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(dailyPriceText != null) jsonObject.addProperty("dailyPriceText", dailyPriceText);
        if(attendTip != null) jsonObject.addProperty("attendTip", attendTip);
        // The nested object comes from Api_NodePRODUCT_ActivityNoticeNotifyInfo.serialize, which
        // always includes its flag and ids, so the written value is never {}.
        if(notifyInfo != null) jsonObject.add("notifyInfo", notifyInfo.serialize());
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayerGroupBuy deserialize(JsonObject jsonObject) {
        // Returns null for null, JSON null, or an object with no keys; the item class then stores
        // that null as the payload.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayerGroupBuy entity = new Api_NodePRODUCT_ActivityNoticeLayerGroupBuy();
        JsonElement jsonElement = jsonObject.get("dailyPriceText");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.dailyPriceText = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("attendTip");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.attendTip = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("notifyInfo");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // Uses the same guard as the other keys: only a non-null value is converted, and that
            // conversion returns null when the object has no keys.
            entity.notifyInfo = Api_NodePRODUCT_ActivityNoticeNotifyInfo.deserialize(jsonElement.getAsJsonObject());
        }
        return entity;
    }
    
}
