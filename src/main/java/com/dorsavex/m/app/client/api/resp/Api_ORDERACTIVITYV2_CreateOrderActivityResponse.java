/*
 * Holds the result of creating or editing an activity: a success flag, the activity id and an
 * optional reason. Text is parsed into a JsonObject and read key by key into a new instance;
 * serialize always writes the two primitives and writes reason only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 商品展示动销活动新建，编辑响应
*/
public class Api_ORDERACTIVITYV2_CreateOrderActivityResponse implements JsonSerializable{

	/**
	* 成功失败
	*/
	public boolean success;
	/**
	* 活动id
	*/
	public int activityId;
	/**
	* 错误原因
	*/
	public String reason;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_CreateOrderActivityResponse对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_CreateOrderActivityResponse deserialize(String str) {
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
		// Both primitives are written even when unset, so a fresh instance goes out with success
		// false and activityId 0.
		jsonObj.addProperty("success", success);
		jsonObj.addProperty("activityId", activityId);
		if(reason != null){
			jsonObj.addProperty("reason", reason);
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_CreateOrderActivityResponse对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_CreateOrderActivityResponse deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_CreateOrderActivityResponse newObj = new Api_ORDERACTIVITYV2_CreateOrderActivityResponse();
		// A missing success key leaves false, so a reply without it reads as a failure.
		if(jsonObj.get("success") != null && !jsonObj.get("success").isJsonNull()){
		newObj.success = jsonObj.get("success").getAsBoolean();
		}
		// activityId stays 0 when the key is absent or JSON null, which callers cannot tell apart
		// from a real id of 0.
		if(jsonObj.get("activityId") != null && !jsonObj.get("activityId").isJsonNull()){
		newObj.activityId = jsonObj.get("activityId").getAsInt();
		}
		// reason stays null when absent, the usual case alongside success true.
		if(jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()){
		newObj.reason = jsonObj.get("reason").getAsString();
		}
		return newObj;
	}

}
