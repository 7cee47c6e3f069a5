/*
 * Carries a single text field for the discount-type layer payload and converts it to and from a
 * Gson JsonObject, writing the field only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动提醒浮层特卖活动数据
 */
public class Api_NodePRODUCT_ActivityNoticeLayerDiscount implements JsonSerializable {
    public String dailyPriceText;
    
    public static Api_NodePRODUCT_ActivityNoticeLayerDiscount deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(dailyPriceText != null) jsonObject.addProperty("dailyPriceText", dailyPriceText);
        // With dailyPriceText null this returns {}, which deserialize reads back as null.
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayerDiscount deserialize(JsonObject jsonObject) {
        // Any object with at least one key yields an instance, even when dailyPriceText is absent
        // from it.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayerDiscount entity = new Api_NodePRODUCT_ActivityNoticeLayerDiscount();
        JsonElement jsonElement = jsonObject.get("dailyPriceText");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.dailyPriceText = jsonElement.getAsString();
        }
        return entity;
    }
    
}
