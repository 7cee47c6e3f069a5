/*
 * Links an option id to an SPU and an SKU, and converts the three long ids to and from a Gson
 * JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject), and
 * serialize writes the same three keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_ProductSkuOptionsEntity implements JsonSerializable {

	/**
	 * 选项值Id
	 */
	public long optionsId;

	/**
	 * SPU编号
	 */
	public long spuId;

	/**
	 * SKU编号
	 */
	public long skuId;

    /**
     * Null or zero-length text gives null instead of an entity with zeroed ids.
     */
    public static Api_PRODUCTSUBMIT_ProductSkuOptionsEntity deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// All three ids are written on every call. As primitives they have no null case, so an
		// unset id goes out as 0.
		json.addProperty("optionsId", this.optionsId);
		
		json.addProperty("spuId", this.spuId);
		
		json.addProperty("skuId", this.skuId);
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductSkuOptionsEntity deserialize(JsonObject json) {
	
		// A JSON object with none of the keys still yields an entity, with every id left at 0.
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductSkuOptionsEntity entity = new Api_PRODUCTSUBMIT_ProductSkuOptionsEntity();
		
		JsonElement optionsIdJsonElem = json.get("optionsId");
		if(optionsIdJsonElem != null && !optionsIdJsonElem.isJsonNull()) {
			entity.optionsId = optionsIdJsonElem.getAsLong();
		}
		
		JsonElement spuIdJsonElem = json.get("spuId");
		if(spuIdJsonElem != null && !spuIdJsonElem.isJsonNull()) {
			entity.spuId = spuIdJsonElem.getAsLong();
		}
		
		JsonElement skuIdJsonElem = json.get("skuId");
		if(skuIdJsonElem != null && !skuIdJsonElem.isJsonNull()) {
			entity.skuId = skuIdJsonElem.getAsLong();
		}
		
		return entity;
	}
}
