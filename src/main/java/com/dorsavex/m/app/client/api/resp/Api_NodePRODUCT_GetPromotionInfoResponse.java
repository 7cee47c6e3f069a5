/*
 * Converts a promotion response with a single nested coupon part to and from Gson JSON under the
 * key "couponInfo", passing the part to its own type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GetPromotionInfoResponse implements JsonSerializable {
    
    public Api_NodePRODUCT_CouponInfo couponInfo;
    
    public static Api_NodePRODUCT_GetPromotionInfoResponse deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        // With couponInfo null the result is {}, which deserialize below turns back into null
        // rather than an empty response.
        JsonObject json = new JsonObject();
        
        if (couponInfo != null) {
            json.add("couponInfo", couponInfo.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetPromotionInfoResponse deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetPromotionInfoResponse model = new Api_NodePRODUCT_GetPromotionInfoResponse();
        
        JsonElement couponInfoElement = json.get("couponInfo");
        // A missing key or JSON null leaves couponInfo null; a present value that is not an object
        // makes getAsJsonObject throw.
        if (couponInfoElement != null && !couponInfoElement.isJsonNull()) {
            model.couponInfo = Api_NodePRODUCT_CouponInfo.deserialize(couponInfoElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
