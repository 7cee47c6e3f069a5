/*
 * Carries a request to change a user's available VIP points and maps it to and from a Gson
 * JsonObject. userId and availableChange are always serialized and default to 0. desc and vfCode
 * are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_OperateVipPointRequest implements JsonSerializable{
	/**
	 * 用户id
	 */
	public long userId;
	/**
	 * 可用变动值
	 */
	public int availableChange;
	/**
	 * 描述
	 */
	public String desc;
	/**
	 * An optional string copied unchanged under the key vfCode.
	 */
	public String vfCode;
	public static Api_VIP_OperateVipPointRequest deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		object.addProperty("userId", userId);
		// A signed int passed through as-is: -20 is written as -20 and read back unchanged. A
		// request that never set it sends a change of 0.
		object.addProperty("availableChange", availableChange);
		if(this.desc != null) {
			object.addProperty("desc", desc);
		}
		if(this.vfCode != null) {
			object.addProperty("vfCode", vfCode);
		}
		return object;
	}

	public static Api_VIP_OperateVipPointRequest deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_OperateVipPointRequest instance = new Api_VIP_OperateVipPointRequest();
		{
			JsonElement element = object.get("userId");
			if(element != null && !element.isJsonNull()) {
				// Read with getAsLong, so ids beyond the int range survive. A JSON string of
				// digits is also accepted and parsed.
				instance.userId = element.getAsLong();
			}
		}
		{
			JsonElement element = object.get("availableChange");
			if(element != null && !element.isJsonNull()) {
				instance.availableChange = element.getAsInt();
			}
		}
		{
			JsonElement element = object.get("desc");
			if(element != null && !element.isJsonNull()) {
				instance.desc = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("vfCode");
			if(element != null && !element.isJsonNull()) {
				instance.vfCode = element.getAsString();
			}
		}
		return instance;
	}

}
