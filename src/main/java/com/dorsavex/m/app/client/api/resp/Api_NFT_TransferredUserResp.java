/*
 * Holds the outcome of checking a transfer recipient, a success flag, a message and the
 * recipient's brief profile, and converts it to and from a Gson JsonObject. The object deserialize
 * copies present, non-null keys and delegates the profile to the user class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NFT_TransferredUserResp implements JsonSerializable {
	/** TRUE:正常可转增执行;FALSE:不可转增给该用户 **/
	public boolean success;
	/** 操作结果描述信息 **/
	public String msg;
	/** 被转增用户基础信息 **/
	public Api_NFT_UserBrief userBrief;

	/**
	 * 把json字符串解析成Api_NFT_TransferredUserResp对象
	 **/
	public static Api_NFT_TransferredUserResp deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		JsonParser parser = new JsonParser();
		JsonObject jsonObject = parser.parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	/**
	 * 把Api_NFT_TransferredUserResp对象序列化成json对象
	 **/
	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// success is always written, so a default instance serializes as {"success":false} plus
		// any non-null fields.
		jsonObject.addProperty("success", success);
		if (msg != null) jsonObject.addProperty("msg", msg);
		if (userBrief != null) jsonObject.add("userBrief", userBrief.serialize());
		return jsonObject;
	}

	/**
	 * 把json对象转换为Api_NFT_TransferredUserResp对象
	 **/
	public static Api_NFT_TransferredUserResp deserialize(JsonObject jsonObject) {

		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

		Api_NFT_TransferredUserResp object = new Api_NFT_TransferredUserResp();

		JsonElement success = jsonObject.get("success");
		// A missing or null success key leaves false, the same as an explicit false.
		if (success != null && !(success.isJsonNull()))
			object.success = success.getAsBoolean();

		JsonElement msg = jsonObject.get("msg");
		if (msg != null && !(msg.isJsonNull()))
			object.msg = msg.getAsString();

		JsonElement userBrief = jsonObject.get("userBrief");
		if (userBrief != null && !(userBrief.isJsonNull()))
			object.userBrief = Api_NFT_UserBrief.deserialize(userBrief.getAsJsonObject());

		return object;
	}


}
