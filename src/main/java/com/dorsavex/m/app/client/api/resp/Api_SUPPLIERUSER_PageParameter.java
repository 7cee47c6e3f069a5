/*
 * Holds an offset and limit pair for paging and maps it to and from a two-key JSON object. Both
 * fields are primitives, so both are always written, and any key missing on input stays 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERUSER_PageParameter implements JsonSerializable { 
    /**
     * 分页开始位置索引
     */
    public int offset;	
	/**
     * 每页数量限制
     */
    public int limit;	
	
	
	public Api_SUPPLIERUSER_PageParameter(){
	    
	}
	
	public static Api_SUPPLIERUSER_PageParameter deserialize(String data) {
		if (data == null || data.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonObject jsonObj = parser.parse(data).getAsJsonObject();
		return deserialize(jsonObj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject result = new JsonObject();
		// No range check is made. For example, offset 20 and limit 10 produce
		// {"offset":20,"limit":10}, and negative values pass through unchanged.
		result.addProperty("offset", offset);
		result.addProperty("limit", limit);
		return result;
	}

	public static Api_SUPPLIERUSER_PageParameter deserialize(JsonObject data) {
		if (data == null || data.isJsonNull()) return null;
		Api_SUPPLIERUSER_PageParameter obj = new Api_SUPPLIERUSER_PageParameter();
		JsonElement data_offset = data.get("offset");
		// Each value is read with getAsInt and must fit in an int; {"limit":10} alone yields
		// offset 0.
		if (data_offset != null && !data_offset.isJsonNull()) {
			obj.offset = data_offset.getAsInt();
		}
		JsonElement data_limit = data.get("limit");
		if (data_limit != null && !data_limit.isJsonNull()) {
			obj.limit = data_limit.getAsInt();
		}
		return obj;
	}
}
