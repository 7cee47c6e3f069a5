/*
 * Holds one filter, a type key and its list of string values, and serializes it to and from a Gson
 * JsonObject. Parsing fills only present, non-null keys, and serialization writes the list as a
 * JSON array of primitives in list order.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NFT_NftFilterValue implements JsonSerializable {
	/** 筛选类型键值 **/
	public String type;
	/** 筛选类型的值集合 **/
	public List<String> values;

	/**
	 * 把json字符串解析成Api_NFT_NftFilterValue对象
	 **/
	public static Api_NFT_NftFilterValue deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_NftFilterValue对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// With both fields null the result is {}, and feeding that back to deserialize yields null
		// rather than an empty filter.
		if (type != null) jsonObject.addProperty("type", type);
		if (values != null) {
			JsonArray jsonArray = new JsonArray();
			for(String element:values){
				jsonArray.add(new JsonPrimitive(element));
			}
			jsonObject.add("values", jsonArray);
		}
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_NftFilterValue对象
	 **/
	public static Api_NFT_NftFilterValue deserialize(JsonObject jsonObject) {

		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_NftFilterValue object = new Api_NFT_NftFilterValue();

		JsonElement type = jsonObject.get("type");
		if (type != null && !(type.isJsonNull()))
			object.type = type.getAsString();

		JsonElement values = jsonObject.get("values");
		if (values != null && !(values.isJsonNull())) {
			JsonArray array = values.getAsJsonArray();
			object.values = new ArrayList<>(array.size());
			for(int index = 0; index < array.size(); index ++){
				// Null slots are kept rather than skipped, so positions match the JSON array.
				if(!(array.get(index).isJsonNull())) {
					object.values.add(array.get(index).getAsString());
				}else{
					// The list already holds index elements at this point, so inserting at index
					// appends; ["a", null, "b"] becomes ["a", null, "b"] with size 3.
					object.values.add(index, null);
				}
			}
		}

		return object;
	}


}
