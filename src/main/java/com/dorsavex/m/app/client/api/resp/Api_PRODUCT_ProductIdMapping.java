/*
 * Converts a pairing of an int spuId and a string bdProductCode to and from a Gson JsonObject.
 * deserialize(String) parses the text and hands the object to deserialize(JsonObject), which fills
 * a fresh instance key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCT_ProductIdMapping implements JsonSerializable {

	/**
	 * Because this is an int, serialize always writes it, and a missing or JSON null key reads
	 * back as 0.
	 */
	public int spuId;

	public String bdProductCode;

	/**
	 * Null or empty text returns null. Any other text must parse to a JSON object, or the call
	 * throws.
	 */
	public static Api_PRODUCT_ProductIdMapping deserialize(String json) {
		if(json==null || json.length()==0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("spuId", spuId);
        if(bdProductCode!=null) jsonObject.addProperty("bdProductCode", bdProductCode);
        return jsonObject;
    }

    public static Api_PRODUCT_ProductIdMapping deserialize(JsonObject jsonObject) {
    	if(jsonObject==null || jsonObject.isJsonNull()) return null;
        Api_PRODUCT_ProductIdMapping result = new Api_PRODUCT_ProductIdMapping();
        JsonElement jsonElement_spuId = jsonObject.get("spuId");
        if(jsonElement_spuId!=null && !jsonElement_spuId.isJsonNull()){
        	
            result.spuId = jsonElement_spuId.getAsInt();
        }
        JsonElement jsonElement_bdProductCode = jsonObject.get("bdProductCode");
        if(jsonElement_bdProductCode!=null && !jsonElement_bdProductCode.isJsonNull()){
        	
            result.bdProductCode = jsonElement_bdProductCode.getAsString();
        }
        return result;
    }

}
