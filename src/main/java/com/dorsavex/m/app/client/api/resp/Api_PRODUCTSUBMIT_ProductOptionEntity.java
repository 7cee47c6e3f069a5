/*
 * Maps one product option, with its nested list of option values, to and from a Gson JsonObject.
 * Parsing enters through deserialize(String), which turns text into an object and hands it to
 * deserialize(JsonObject). That method reads each key by name and passes every list element to
 * Api_PRODUCTSUBMIT_ProductOptionValueEntity.deserialize. serialize walks the same fields the
 * other way, calling serialize on each nested value, so the key names written and read must stay
 * identical for a round trip to restore the object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_PRODUCTSUBMIT_ProductOptionEntity implements JsonSerializable {

	/**
	 * SPU编号
	 */
	public long spuId;

	/**
	 * 选项名称Id
	 */
	public long optionsItemId;

	/**
	 * 选项名称名称
	 */
	public String optionsItemName;

	/**
	 * 选择值列表
	 */
	public List<Api_PRODUCTSUBMIT_ProductOptionValueEntity> optionValueList;

	/**
	 * 选择值Id
	 */
	public long optionsValuesId;

	/**
	 * 选择值名称
	 */
	public String optionsValuesName;

    /**
     * Null or zero-length text yields null rather than an empty entity. Any other text must parse
     * to a JSON object: the parser throws on malformed text, and getAsJsonObject throws for an
     * array or a primitive.
     */
    public static Api_PRODUCTSUBMIT_ProductOptionEntity deserialize(String jsonString) {
        if(jsonString != null && jsonString.length() != 0) {
			return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
		} else {
			return null;
		}
    }

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		
		// The two long ids are written on every call, so an unset id goes out as 0 and a reader
		// cannot tell it from a real id of 0.
		json.addProperty("spuId", this.spuId);
		
		json.addProperty("optionsItemId", this.optionsItemId);
		
		if(this.optionsItemName != null) {
			json.addProperty("optionsItemName", this.optionsItemName);
		}
		
		// A null list omits the key, while an empty list writes []. Null entries are dropped, so a
		// list [a, null, b] is written, and reads back, with two elements.
		if(this.optionValueList != null) {
			JsonArray arrayJson = new JsonArray();
			for(Api_PRODUCTSUBMIT_ProductOptionValueEntity entity : this.optionValueList) {
				if(entity != null) {
					arrayJson.add(entity.serialize());
				}
			}
			json.add("optionValueList", arrayJson);
		}
		
		json.addProperty("optionsValuesId", this.optionsValuesId);
		
		if(this.optionsValuesName != null) {
			json.addProperty("optionsValuesName", this.optionsValuesName);
		}
		
		return json;
	}
	
	public static Api_PRODUCTSUBMIT_ProductOptionEntity deserialize(JsonObject json) {
	
		// A key that is missing or holds JSON null leaves its field at the default: 0 for the ids,
		// null for the strings and the list.
		if(json == null || json.isJsonNull()) { return null; }
	
		Api_PRODUCTSUBMIT_ProductOptionEntity entity = new Api_PRODUCTSUBMIT_ProductOptionEntity();
		
		JsonElement spuIdJsonElem = json.get("spuId");
		if(spuIdJsonElem != null && !spuIdJsonElem.isJsonNull()) {
			entity.spuId = spuIdJsonElem.getAsLong();
		}
		
		JsonElement optionsItemIdJsonElem = json.get("optionsItemId");
		if(optionsItemIdJsonElem != null && !optionsItemIdJsonElem.isJsonNull()) {
			entity.optionsItemId = optionsItemIdJsonElem.getAsLong();
		}
		
		JsonElement optionsItemNameJsonElem = json.get("optionsItemName");
		if(optionsItemNameJsonElem != null && !optionsItemNameJsonElem.isJsonNull()) {
			entity.optionsItemName = optionsItemNameJsonElem.getAsString();
		}
		
		JsonElement optionValueListJsonElem = json.get("optionValueList");
		if(optionValueListJsonElem != null && !optionValueListJsonElem.isJsonNull()) {
			
			// The value must be a JSON array and each element a JSON object; otherwise
			// getAsJsonArray or getAsJsonObject throws and the whole parse fails. The list is
			// presized to the array length.
			JsonArray optionValueListElementArr = optionValueListJsonElem.getAsJsonArray();
			final int optionValueListElementArrLen = optionValueListElementArr.size();
			entity.optionValueList = new ArrayList<Api_PRODUCTSUBMIT_ProductOptionValueEntity>(optionValueListElementArrLen);
			
			for (int i = 0; i < optionValueListElementArrLen; i++) {
				JsonObject optionValueListElementObj = optionValueListElementArr.get(i).getAsJsonObject();
				
				if(optionValueListElementObj != null && !optionValueListElementObj.isJsonNull()) {
					entity.optionValueList.add(Api_PRODUCTSUBMIT_ProductOptionValueEntity.deserialize(optionValueListElementObj));
				}
			}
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
