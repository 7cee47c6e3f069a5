/*
 * Holds one logistics entry of the user-center response as public fields and converts it to and
 * from a Gson JsonObject. The String overload of deserialize parses the text and hands the object
 * to the JsonObject overload. That overload copies each present, non-null key into a new model and
 * leaves the rest at Java defaults. serialize writes the fields back in declaration order,
 * skipping null strings but always writing the two numeric fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_UserCenterLogisticsInfo implements JsonSerializable {
    
    /** 物流图片 */
    public String img;
    
    /** 物流标识 */
    public String logisticsCode;
    
    /** 物流文案 */
    public String logisticsText;
    
    /** 物流时间 */
    public String logisticsTime;
    
    /** 物流绝对时间戳 */
    public long logisticsTimeStamp;
    
    /** 物流状态 */
    public String logisticsState;
    
    /** 物流状态code */
    public int logisticsStateCode;
    
    /** 来源标识 */
    public String spm;
    
    /**
     * Null or empty text returns null without parsing. Malformed text makes the Gson parser throw,
     * and text that parses to something other than an object, such as "null" or an array, throws
     * at getAsJsonObject.
     */
    public static Api_NodeUSER_UserCenterLogisticsInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
                
        if (this.img != null) {
            json.addProperty("img",  this.img);
        }
        
        if (this.logisticsCode != null) {
            json.addProperty("logisticsCode",  this.logisticsCode);
        }
        
        if (this.logisticsText != null) {
            json.addProperty("logisticsText",  this.logisticsText);
        }
        
        if (this.logisticsTime != null) {
            json.addProperty("logisticsTime",  this.logisticsTime);
        }
        
        // Written even when it is still 0, so a source object without this key comes back out with
        // "logisticsTimeStamp": 0 after a deserialize-then-serialize round trip.
        json.addProperty("logisticsTimeStamp",  this.logisticsTimeStamp);
        
        if (this.logisticsState != null) {
            json.addProperty("logisticsState",  this.logisticsState);
        }
        
        json.addProperty("logisticsStateCode",  this.logisticsStateCode);
        
        if (this.spm != null) {
            json.addProperty("spm",  this.spm);
        }
        
        return json;
    }

    public static Api_NodeUSER_UserCenterLogisticsInfo deserialize(JsonObject json) {
        // An empty object yields null rather than a blank model; serialize always writes the
        // timestamp and state code, so its own output never hits this case.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeUSER_UserCenterLogisticsInfo model = new Api_NodeUSER_UserCenterLogisticsInfo();
        
        JsonElement img = json.get("img");
        if (img != null && !img.isJsonNull()) {
            model.img = img.getAsString();
        }
        
        JsonElement logisticsCode = json.get("logisticsCode");
        if (logisticsCode != null && !logisticsCode.isJsonNull()) {
            model.logisticsCode = logisticsCode.getAsString();
        }
        
        JsonElement logisticsText = json.get("logisticsText");
        if (logisticsText != null && !logisticsText.isJsonNull()) {
            model.logisticsText = logisticsText.getAsString();
        }
        
        JsonElement logisticsTime = json.get("logisticsTime");
        if (logisticsTime != null && !logisticsTime.isJsonNull()) {
            model.logisticsTime = logisticsTime.getAsString();
        }
        
        JsonElement logisticsTimeStamp = json.get("logisticsTimeStamp");
        if (logisticsTimeStamp != null && !logisticsTimeStamp.isJsonNull()) {
            // Gson's getAsLong also accepts a numeric string, so "42" becomes 42; a non-numeric
            // string throws NumberFormatException and aborts the whole deserialize.
            model.logisticsTimeStamp = logisticsTimeStamp.getAsLong();
        }
        
        JsonElement logisticsState = json.get("logisticsState");
        if (logisticsState != null && !logisticsState.isJsonNull()) {
            model.logisticsState = logisticsState.getAsString();
        }
        
        JsonElement logisticsStateCode = json.get("logisticsStateCode");
        if (logisticsStateCode != null && !logisticsStateCode.isJsonNull()) {
            // A fractional number such as 2.9 is truncated to 2 by Gson's int conversion instead
            // of being rejected.
            model.logisticsStateCode = logisticsStateCode.getAsInt();
        }
        
        JsonElement spm = json.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            model.spm = spm.getAsString();
        }
        
        return model;
    }
}
