/*
 * Wraps a list of category tree nodes under the key value, so that a top-level array can travel as
 * a JSON object. Deserializing requires the text to be an object and decodes each element through
 * Api_ORDERACTIVITYV2_ActivitySkuCategory, which in turn decodes each node's subtree. Serializing
 * writes the list back under the same key, skipping null items.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

/**
* 商品展示动销活动sku品类等级分级树
*/
public class Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp implements JsonSerializable{

	/**
	* 响应value
	*/
	public java.util.List<Api_ORDERACTIVITYV2_ActivitySkuCategory> value;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp deserialize(String str) {
		// The text must be an object such as {"value":[...]}; a bare array makes getAsJsonObject
		// throw.
		if(str == null || str.length() == 0) return null;
		JsonObject json = new JsonParser().parse(str).getAsJsonObject();
		return deserialize(json);
	}

	/**
	* 序列化成JsonObject。
	*/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObj = new JsonObject();
		// A null list leaves the value key out entirely, while an empty list writes an empty
		// array.
		if(value != null){
			JsonArray array = new JsonArray();
			for(Api_ORDERACTIVITYV2_ActivitySkuCategory item : value){
				if(item != null){
					array.add(item.serialize());
				}
			}
			jsonObj.add("value", array);
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp newObj = new Api_ORDERACTIVITYV2_ActivitySkuCategory_ArrayResp();
		// The value entry must be an array of objects; each element is decoded in array order, so
		// the list order matches the input.
		if(jsonObj.get("value") != null && !jsonObj.get("value").isJsonNull()){
		JsonArray jsonArr = jsonObj.get("value").getAsJsonArray();
		int valueSize = jsonArr.size();
		newObj.value = new ArrayList<Api_ORDERACTIVITYV2_ActivitySkuCategory>(valueSize);
		for(int i = 0; i < valueSize; i++){
			JsonObject json = jsonArr.get(i).getAsJsonObject();
			if(json != null && !json.isJsonNull()){
				newObj.value.add(Api_ORDERACTIVITYV2_ActivitySkuCategory.deserialize(json));
			}
		}
		}
		return newObj;
	}

}
