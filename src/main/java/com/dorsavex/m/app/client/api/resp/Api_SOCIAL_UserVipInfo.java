/*
 * Converts a user's VIP information, held as a single vipLevel string, to and from a Gson
 * JsonObject. The string deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户的VIP信息
 */
public class Api_SOCIAL_UserVipInfo implements JsonSerializable {
    /**
     * VIP级别
     */
    public String vipLevel;

    /**
     * Null or empty text gives null without parsing. Any other text must hold a JSON object,
     * because getAsJsonObject throws otherwise.
     */
    public static Api_SOCIAL_UserVipInfo deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        if(vipLevel != null){
        	json_t.addProperty("vipLevel", vipLevel);
        }
        return json_t;
    }

    public static Api_SOCIAL_UserVipInfo deserialize(JsonObject json) {
        // An empty object also gives null. So an instance whose vipLevel is null serializes as {},
        // and reading that back returns null rather than an empty instance.
        if(json == null || json.isJsonNull() || json.size()==0){
        	return null;
        }
        Api_SOCIAL_UserVipInfo object = new Api_SOCIAL_UserVipInfo();
        JsonElement json_vipLevel = json.get("vipLevel");
        if(json_vipLevel != null && ! json_vipLevel.isJsonNull()){
        	object.vipLevel = json_vipLevel.getAsString();
        }        
        return object;
    }
}
