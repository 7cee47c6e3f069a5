/*
 * Maps the basic details of an activity between JSON and fields: text becomes a JsonObject, each
 * present non-null key is copied into a new instance, and serialize writes the fields back. The
 * start and end times are plain strings here, unlike the Date fields elsewhere, so their text is
 * neither checked nor reformatted. warmUpDay is a primitive int and is written even when never
 * set, while every string field is written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 商品展示动销活动新建，编辑请求
*/
public class Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest implements JsonSerializable{

	/**
	* 活动名称
	*/
	public String name;
	/**
	* 活动描述
	*/
	public String typeDesc;
	/**
	* 活动开始时间
	*/
	public String startTime;
	/**
	* 活动结束时间
	*/
	public String endTime;
	/**
	* 活动预热天数
	*/
	public int warmUpDay;
	/**
	* 活动备注
	*/
	public String note;
	/**
	* 活动商城列表页url
	*/
	public String url;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest deserialize(String str) {
		// Returns null for null or empty text; any other text must be a JSON object at the top
		// level.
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
		if(name != null){
			jsonObj.addProperty("name", name);
		}
		if(typeDesc != null){
			jsonObj.addProperty("typeDesc", typeDesc);
		}
		// Passed through as given, so any time format the other side sends or expects travels
		// unchanged.
		if(startTime != null){
			jsonObj.addProperty("startTime", startTime);
		}
		if(endTime != null){
			jsonObj.addProperty("endTime", endTime);
		}
		// Goes out as 0 when unset, since an int cannot be null and this key is never skipped.
		jsonObj.addProperty("warmUpDay", warmUpDay);
		if(note != null){
			jsonObj.addProperty("note", note);
		}
		if(url != null){
			jsonObj.addProperty("url", url);
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest newObj = new Api_ORDERACTIVITYV2_CreateOrderActivityBasicInfoRequest();
		if(jsonObj.get("name") != null && !jsonObj.get("name").isJsonNull()){
		newObj.name = jsonObj.get("name").getAsString();
		}
		if(jsonObj.get("typeDesc") != null && !jsonObj.get("typeDesc").isJsonNull()){
		newObj.typeDesc = jsonObj.get("typeDesc").getAsString();
		}
		// getAsString also accepts a JSON number, so a numeric time arrives as its decimal text.
		if(jsonObj.get("startTime") != null && !jsonObj.get("startTime").isJsonNull()){
		newObj.startTime = jsonObj.get("startTime").getAsString();
		}
		if(jsonObj.get("endTime") != null && !jsonObj.get("endTime").isJsonNull()){
		newObj.endTime = jsonObj.get("endTime").getAsString();
		}
		// A missing or JSON-null key leaves warmUpDay at 0; a fractional number is truncated by
		// getAsInt, so 2.5 becomes 2.
		if(jsonObj.get("warmUpDay") != null && !jsonObj.get("warmUpDay").isJsonNull()){
		newObj.warmUpDay = jsonObj.get("warmUpDay").getAsInt();
		}
		if(jsonObj.get("note") != null && !jsonObj.get("note").isJsonNull()){
		newObj.note = jsonObj.get("note").getAsString();
		}
		if(jsonObj.get("url") != null && !jsonObj.get("url").isJsonNull()){
		newObj.url = jsonObj.get("url").getAsString();
		}
		// Keys not listed above are ignored, and string fields without a key remain null.
		return newObj;
	}

}
