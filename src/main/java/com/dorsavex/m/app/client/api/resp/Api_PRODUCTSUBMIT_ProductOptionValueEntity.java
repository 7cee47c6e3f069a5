/*
 * Converts one option value, made of an option id, a value id and a value name, between this
 * object and a Gson JsonObject. deserialize(String) parses the text and passes the object to
 * deserialize(JsonObject), and serialize writes the same three keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_ProductOptionValueEntity implements JsonSerializable {

	/**
	 * 选项名称Id
	 */
	public long optionId;

	/**
	 * 选择值Id
	 */
	public long optionsValuesId;

	/**
	 * 选择值名称
	 */
	public String optionsValuesName;

    /**
     * Null or empty text gives null. Text that is not a JSON object makes the parser or
     * getAsJsonObject throw.
     */
    public static Api_PRODUCTSUBMIT_ProductOptionValueEntity deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// Both ids are written on every call, so 0 stands for both an unset id and an id of zero.
		// The name is written only when it is non-null.
		json.addProperty("optionId", this.optionId);
		
		json.addProperty("optionsValuesId", this.optionsValuesId);
		
		if(this.optionsValuesName != null) {
			json.addProperty("optionsValuesName", this.optionsValuesName);
		}
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductOptionValueEntity deserialize(JsonObject json) {
	
		// A missing or JSON-null key leaves its field at 0 or null. An id sent as non-numeric text
		// makes getAsLong throw NumberFormatException.
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductOptionValueEntity entity = new Api_PRODUCTSUBMIT_ProductOptionValueEntity();
		
		JsonElement optionIdJsonElem = json.get("optionId");
		if(optionIdJsonElem != null && !optionIdJsonElem.isJsonNull()) {
			entity.optionId = optionIdJsonElem.getAsLong();
		}
		
		JsonElement optionsValuesIdJsonElem = json.get("optionsValuesId");
		if(optionsValuesIdJsonElem != null && !optionsValuesIdJsonElem.isJsonNull()) {
			entity.optionsValuesId = optionsValuesIdJsonElem.getAsLong();
		}
		
		JsonElement optionsValuesNameJsonElem = json.get("optionsValuesName");
		if(optionsValuesNameJsonElem != null && !optionsValuesNameJsonElem.isJsonNull()) {
			entity.optionsValuesName = optionsValuesNameJsonElem.getAsString();
		}
		
		return entity;
	}
}
