/*
 * Models one VIP adjustment log entry and maps it to and from a Gson JsonObject, with the
 * adjustment details nested as an Api_VIP_BossVipAdjustLog_Body. Parsing runs from text to
 * JsonObject and then reads each field in turn. Absent or JSON-null keys leave Java defaults,
 * which are 0 for userId and null for the rest. serialize omits null references but always writes
 * userId.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_VIP_BossVipAdjustLog implements JsonSerializable{
	/**
	 * 调整会员ID
	 */
	public long userId;
	/**
	 * 调整时间
	 */
	public Date createTime;
	/**
	 * 操作人邮箱
	 */
	public String operator;
	/**
	 * Serialized under the key body as a nested object through Api_VIP_BossVipAdjustLog_Body, and
	 * null when that key is missing or JSON null.
	 */
	public Api_VIP_BossVipAdjustLog_Body body;
	public static Api_VIP_BossVipAdjustLog deserialize(String json) {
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
		if(this.createTime != null) {
			// Uses the same pattern the parser below expects, in the JVM default time zone, so
			// serialize followed by deserialize restores the value to the second. Milliseconds are
			// dropped because the pattern has no field for them.
			object.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
		}
		if(this.operator != null) {
			object.addProperty("operator", operator);
		}
		if(this.body != null) {
			object.add("body", body.serialize());
		}
		return object;
	}

	public static Api_VIP_BossVipAdjustLog deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_BossVipAdjustLog instance = new Api_VIP_BossVipAdjustLog();
		{
			JsonElement element = object.get("userId");
			if(element != null && !element.isJsonNull()) {
				instance.userId = element.getAsLong();
			}
		}
		{
			JsonElement element = object.get("createTime");
			if(element != null && !element.isJsonNull()) {
				try {
					SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
					instance.createTime = format.parse(element.getAsString());
				} catch (ParseException e) {
					// A malformed timestamp is only logged: createTime stays null, and operator
					// and body are still read afterwards.
					e.printStackTrace();
				}
			}
		}
		{
			JsonElement element = object.get("operator");
			if(element != null && !element.isJsonNull()) {
				instance.operator = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("body");
			if(element != null && !element.isJsonNull()) {
				// getAsJsonObject requires body to be a JSON object. A string or number there
				// throws IllegalStateException instead of being skipped.
				instance.body = Api_VIP_BossVipAdjustLog_Body.deserialize(element.getAsJsonObject());
			}
		}
		return instance;
	}

}
