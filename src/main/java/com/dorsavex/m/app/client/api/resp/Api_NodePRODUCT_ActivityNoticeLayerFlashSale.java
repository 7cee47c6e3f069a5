/*
 * Holds the flash-sale layer payload, made of two strings and a nested notifyInfo, and converts it
 * to and from a Gson JsonObject. The strings are written only when non-null. The nested object is
 * converted by Api_NodePRODUCT_ActivityNoticeNotifyInfo in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 活动提醒浮层闪购类型数据
 */
public class Api_NodePRODUCT_ActivityNoticeLayerFlashSale implements JsonSerializable {
    public String conflictDesc;
    public String vipPersuadeBuyText;
    public Api_NodePRODUCT_ActivityNoticeNotifyInfo notifyInfo;
    
    public static Api_NodePRODUCT_ActivityNoticeLayerFlashSale deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(conflictDesc != null) jsonObject.addProperty("conflictDesc", conflictDesc);
        if(vipPersuadeBuyText != null) jsonObject.addProperty("vipPersuadeBuyText", vipPersuadeBuyText);
        // notifyInfo always writes its boolean and int fields, so a non-null notifyInfo here is
        // never written as an empty object.
        if(notifyInfo != null) jsonObject.add("notifyInfo", notifyInfo.serialize());
        return jsonObject;
    }

    public static Api_NodePRODUCT_ActivityNoticeLayerFlashSale deserialize(JsonObject jsonObject) {
        // Null, JSON null, or an object with no keys yields null; keys missing from a non-empty
        // object leave their fields null.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_ActivityNoticeLayerFlashSale entity = new Api_NodePRODUCT_ActivityNoticeLayerFlashSale();
        JsonElement jsonElement = jsonObject.get("conflictDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.conflictDesc = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("vipPersuadeBuyText");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            entity.vipPersuadeBuyText = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("notifyInfo");
        if(jsonElement != null && !jsonElement.isJsonNull()) {
            // A value that is present but not a JSON object makes getAsJsonObject throw; an empty
            // object yields a null notifyInfo.
            entity.notifyInfo = Api_NodePRODUCT_ActivityNoticeNotifyInfo.deserialize(jsonElement.getAsJsonObject());
        }
        return entity;
    }
    
}
