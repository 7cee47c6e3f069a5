/*
 * Holds an spuId, a completeTime, and an operator name and id, and maps them to and from a Gson
 * JsonObject. completeTime travels as yyyy-MM-dd HH:mm:ss text, built with a new SimpleDateFormat
 * each time. The string deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SPU确认状态
 */
public class Api_SPUCOMPLETE_SpuComplete implements JsonSerializable {
    /**
     * spuId
     */
    public int spuId;

    /**
     * 确认时间
     */
    public Date completeTime;

    /**
     * 操作人
     */
    public String operator;

    /**
     * 操作人ID
     */
    public int operatorId;

    public static Api_SPUCOMPLETE_SpuComplete deserialize(String value){
    	if(value==null || value.length()==0){
    		return null;
    	}
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json_t = new JsonObject();
        // spuId and operatorId are always written, and are 0 when unset. operator and completeTime
        // are left out when null.
        json_t.addProperty("spuId", spuId);
        if(completeTime != null){
        	// The pattern carries no milliseconds and no zone. So the text is in the JVM default
        	// time zone, and sub-second precision is lost on a round trip.
        	json_t.addProperty("completeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(completeTime));
        }
        if(operator != null){
        	json_t.addProperty("operator", operator);
        }
        json_t.addProperty("operatorId", operatorId);
        return json_t;
    }

    public static Api_SPUCOMPLETE_SpuComplete deserialize(JsonObject json) {
        // Only a null JsonObject gives null. An empty object yields an instance with zero ids and
        // null fields.
        if(json == null || json.isJsonNull()){
        	return null;
        }
        Api_SPUCOMPLETE_SpuComplete object = new Api_SPUCOMPLETE_SpuComplete();
        JsonElement json_spuId = json.get("spuId");
        if(json_spuId != null && ! json_spuId.isJsonNull()){
        	object.spuId = json_spuId.getAsInt();
        }        
        JsonElement json_completeTime = json.get("completeTime");
        if(json_completeTime != null && !json_completeTime.isJsonNull()){
        	// Text that fails to parse prints a stack trace and leaves completeTime null. operator
        	// and operatorId are still read afterwards.
        	try {
                object.completeTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(json_completeTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }        
        JsonElement json_operator = json.get("operator");
        if(json_operator != null && ! json_operator.isJsonNull()){
        	object.operator = json_operator.getAsString();
        }        
        JsonElement json_operatorId = json.get("operatorId");
        if(json_operatorId != null && ! json_operatorId.isJsonNull()){
        	object.operatorId = json_operatorId.getAsInt();
        }        
        return object;
    }
}
