/*
 * Converts an integer id and an optional price text to and from Gson JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetSkusPromotionInfoList implements JsonSerializable {
    
    public int skuId;
    public String estimatedPrice;
    
    public static Api_NodePRODUCT_GetSkusPromotionInfoList deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // The id is always written, so an unset id appears as 0, while a null price is left out.
        json.addProperty("skuId", skuId);
        if (estimatedPrice != null) {
            json.addProperty("estimatedPrice", estimatedPrice);
        }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetSkusPromotionInfoList deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetSkusPromotionInfoList model = new Api_NodePRODUCT_GetSkusPromotionInfoList();
        
        JsonElement skuIdElement = json.get("skuId");
        if (skuIdElement != null && !skuIdElement.isJsonNull()) {
            // getAsInt also accepts numeric text, so "42" reads as 42, while text that is not a
            // number throws.
            model.skuId = skuIdElement.getAsInt();
        }
        JsonElement estimatedPriceElement = json.get("estimatedPrice");
        if (estimatedPriceElement != null && !estimatedPriceElement.isJsonNull()) {
            // The price is kept as text: a JSON number 19.9 is read as "19.9" and written back as
            // a quoted string.
            model.estimatedPrice = estimatedPriceElement.getAsString();
        }
        
        return model;
    }
    
    }
