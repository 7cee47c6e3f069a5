/*
 * Carries a list of logistics records plus one time value between JSON and Java fields.
 * Deserializing parses text into a JsonObject, builds each list element through
 * Api_OPTLOGISTICS_RepeatedlyLogisticsEntity.deserialize, then reads the time with the pattern
 * yyyy-MM-dd HH:mm:ss in the default time zone. Serializing does the reverse, delegating each
 * element to its own serialize and leaving out null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
* 物流详情列表
*/
public class Api_OPTLOGISTICS_RepeatedlyLogisticsResult implements JsonSerializable{

	/**
	* 物流列表详情
	*/
	public java.util.List<Api_OPTLOGISTICS_RepeatedlyLogisticsEntity> entities;
	/**
	 * Written and read as yyyy-MM-dd HH:mm:ss text, the same pattern the nested records use for
	 * their times; it stays null when missing or unparsable.
	 */
	public java.util.Date allowedRejectedTime;

	/**
	* 从给定的字符串生成解析出Api_OPTLOGISTICS_RepeatedlyLogisticsResult对象,如果字符串为空，那么返回null。
	*/
	public static Api_OPTLOGISTICS_RepeatedlyLogisticsResult deserialize(String str) {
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
		// Null items are dropped from the output array, so its length can be smaller than the list
		// size.
		if(entities != null){
			JsonArray array = new JsonArray();
			for(Api_OPTLOGISTICS_RepeatedlyLogisticsEntity item : entities){
				if(item != null){
					array.add(item.serialize());
				}
			}
			jsonObj.add("entities", array);
		}
		if(allowedRejectedTime != null){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
			jsonObj.addProperty("allowedRejectedTime", sdf.format(allowedRejectedTime));
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_OPTLOGISTICS_RepeatedlyLogisticsResult对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_OPTLOGISTICS_RepeatedlyLogisticsResult deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_OPTLOGISTICS_RepeatedlyLogisticsResult newObj = new Api_OPTLOGISTICS_RepeatedlyLogisticsResult();
		// Every array element must be a JSON object, as getAsJsonObject throws otherwise; the list
		// keeps the array's order.
		if(jsonObj.get("entities") != null && !jsonObj.get("entities").isJsonNull()){
		JsonArray jsonArr = jsonObj.get("entities").getAsJsonArray();
		int entitiesSize = jsonArr.size();
		newObj.entities = new ArrayList<Api_OPTLOGISTICS_RepeatedlyLogisticsEntity>(entitiesSize);
		for(int i = 0; i < entitiesSize; i++){
			JsonObject json = jsonArr.get(i).getAsJsonObject();
			if(json != null && !json.isJsonNull()){
				newObj.entities.add(Api_OPTLOGISTICS_RepeatedlyLogisticsEntity.deserialize(json));
			}
		}
		}
		// A fresh formatter per call keeps this safe to run on several threads at once, as
		// SimpleDateFormat holds parse state.
		if(jsonObj.get("allowedRejectedTime") != null && !jsonObj.get("allowedRejectedTime").isJsonNull()){
		try {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
		newObj.allowedRejectedTime = sdf.parse(jsonObj.get("allowedRejectedTime").getAsString());
		}catch (java.text.ParseException pe){
		pe.printStackTrace();
		}
		}
		return newObj;
	}

}
