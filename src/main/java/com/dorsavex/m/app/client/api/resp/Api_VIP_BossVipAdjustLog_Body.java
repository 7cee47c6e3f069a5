/*
 * Holds the four text details of one VIP adjustment and copies them to and from a Gson JsonObject.
 * Api_VIP_BossVipAdjustLog nests it under its body key. Every field is a String, so serialize
 * skips nulls and deserialize leaves missing or JSON-null keys as null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_BossVipAdjustLog_Body implements JsonSerializable{
	/**
	 * 调整项
	 */
	public String AdjustItem;
	/**
	 * 调整前
	 */
	public String before;
	/**
	 * 调整后
	 */
	public String after;
	/**
	 * 操作原因
	 */
	public String AdjustReason;
	public static Api_VIP_BossVipAdjustLog_Body deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.AdjustItem != null) {
			object.addProperty("AdjustItem", AdjustItem);
		}
		if(this.before != null) {
			object.addProperty("before", before);
		}
		if(this.after != null) {
			object.addProperty("after", after);
		}
		if(this.AdjustReason != null) {
			object.addProperty("AdjustReason", AdjustReason);
		}
		return object;
	}

	public static Api_VIP_BossVipAdjustLog_Body deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_BossVipAdjustLog_Body instance = new Api_VIP_BossVipAdjustLog_Body();
		{
			// The JSON key matches the field name exactly, capital A included. Keys are
			// case-sensitive, so adjustItem in the input would not be read.
			JsonElement element = object.get("AdjustItem");
			if(element != null && !element.isJsonNull()) {
				instance.AdjustItem = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("before");
			if(element != null && !element.isJsonNull()) {
				// getAsString also accepts a JSON number or boolean and returns its text, so
				// before and after can arrive as non-string values and still be stored as strings.
				instance.before = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("after");
			if(element != null && !element.isJsonNull()) {
				instance.after = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("AdjustReason");
			if(element != null && !element.isJsonNull()) {
				instance.AdjustReason = element.getAsString();
			}
		}
		return instance;
	}

}
