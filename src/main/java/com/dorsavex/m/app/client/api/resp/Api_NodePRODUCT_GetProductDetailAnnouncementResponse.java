/*
 * Carries two nested parts and converts them both ways through Gson, passing each part to its own
 * type's serialize and deserialize. A part that is missing stays null in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetProductDetailAnnouncementResponse implements JsonSerializable {
    
    public Api_NodePRODUCT_AnnouncementInfo announcementInformation;
    public Api_NodePRODUCT_DeliveryDelayInfo deliveryDelayInfo;// 发货延迟提示
    
    /**
     * Parses the text and delegates to the JsonObject overload, so the same null rules apply; a
     * JSON array or scalar at the top level makes getAsJsonObject throw.
     */
    public static Api_NodePRODUCT_GetProductDetailAnnouncementResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        if (announcementInformation != null) {
            json.add("announcementInformation", announcementInformation.serialize());
            }
        if (deliveryDelayInfo != null) {
            json.add("deliveryDelayInfo", deliveryDelayInfo.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetProductDetailAnnouncementResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetProductDetailAnnouncementResponse model = new Api_NodePRODUCT_GetProductDetailAnnouncementResponse();
        
        JsonElement announcementInformationElement = json.get("announcementInformation");
        // A missing key or an explicit JSON null leaves the field null; a present value that is
        // not an object, such as a string, makes getAsJsonObject throw rather than being skipped.
        if (announcementInformationElement != null && !announcementInformationElement.isJsonNull()) {
            model.announcementInformation = Api_NodePRODUCT_AnnouncementInfo.deserialize(announcementInformationElement.getAsJsonObject());
            }
        JsonElement deliveryDelayInfoElement = json.get("deliveryDelayInfo");
        if (deliveryDelayInfoElement != null && !deliveryDelayInfoElement.isJsonNull()) {
            model.deliveryDelayInfo = Api_NodePRODUCT_DeliveryDelayInfo.deserialize(deliveryDelayInfoElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
