/*
 * Holds the outcome of an operation, a success flag and an optional reason, and converts it
 * between JSON and fields. Text is parsed into a JsonObject and read key by key; serialize always
 * writes success and writes reason only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
* 商品展示动销活动添加，编辑，结束，复制操作响应
*/
public class Api_ORDERACTIVITYV2_BaseOperateResponse implements JsonSerializable{

	/**
	* 成功失败
	*/
	public boolean success;
	/**
	* 错误原因
	*/
	public String reason;

	/**
	* 从给定的字符串生成解析出Api_ORDERACTIVITYV2_BaseOperateResponse对象,如果字符串为空，那么返回null。
	*/
	public static Api_ORDERACTIVITYV2_BaseOperateResponse deserialize(String str) {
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
		// A primitive boolean has no unset state, so a fresh instance is written with success
		// false.
		jsonObj.addProperty("success", success);
		if(reason != null){
			jsonObj.addProperty("reason", reason);
		}
		return jsonObj;
	}

	/**
	* 通过JsonObject对象生成一个Api_ORDERACTIVITYV2_BaseOperateResponse对象反序列化来自于deserialize(String)方法。
	*/
	public static Api_ORDERACTIVITYV2_BaseOperateResponse deserialize(JsonObject jsonObj) {
		if(jsonObj == null || jsonObj.isJsonNull()) return null;
		Api_ORDERACTIVITYV2_BaseOperateResponse newObj = new Api_ORDERACTIVITYV2_BaseOperateResponse();
		// A missing key leaves success false; a string value goes through Boolean.parseBoolean, so
		// "true" gives true and "yes" gives false.
		if(jsonObj.get("success") != null && !jsonObj.get("success").isJsonNull()){
		newObj.success = jsonObj.get("success").getAsBoolean();
		}
		// reason stays null when absent or JSON null.
		if(jsonObj.get("reason") != null && !jsonObj.get("reason").isJsonNull()){
		newObj.reason = jsonObj.get("reason").getAsString();
		}
		return newObj;
	}

}
