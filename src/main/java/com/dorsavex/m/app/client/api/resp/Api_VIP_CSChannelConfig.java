/*
 * Describes one channel setting, a channel id, a welcome message and two flags, and converts it to
 * and from a Gson JsonObject. The strings are optional in both directions. The two booleans are
 * always written and default to false when absent, so a missing flag and an explicit false read
 * back the same.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_CSChannelConfig implements JsonSerializable{
	/**
	 * 美恰渠道id
	 */
	public String channelId;
	/**
	 * 欢迎语
	 */
	public String welcomeMessage;
	/**
	 * 默认会话是否打开
	 */
	public boolean isActive;
	/**
	 * 是否VIP渠道
	 */
	public boolean isVipChannel;
	public static Api_VIP_CSChannelConfig deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(json);
		return deserialize(element.getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();
		if(this.channelId != null) {
			object.addProperty("channelId", channelId);
		}
		if(this.welcomeMessage != null) {
			object.addProperty("welcomeMessage", welcomeMessage);
		}
		// Primitive flags have no null state, so both keys appear in every serialized object.
		object.addProperty("isActive", isActive);
		object.addProperty("isVipChannel", isVipChannel);
		return object;
	}

	public static Api_VIP_CSChannelConfig deserialize(JsonObject object) {
		if (object == null || object.isJsonNull())
			return null;
		Api_VIP_CSChannelConfig instance = new Api_VIP_CSChannelConfig();
		{
			JsonElement element = object.get("channelId");
			if(element != null && !element.isJsonNull()) {
				instance.channelId = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("welcomeMessage");
			if(element != null && !element.isJsonNull()) {
				instance.welcomeMessage = element.getAsString();
			}
		}
		{
			JsonElement element = object.get("isActive");
			if(element != null && !element.isJsonNull()) {
				// When the value is a JSON string, getAsBoolean parses its text, so "true" in
				// quotes reads as true. Any other text, or a number such as 1, reads as false.
				instance.isActive = element.getAsBoolean();
			}
		}
		{
			JsonElement element = object.get("isVipChannel");
			if(element != null && !element.isJsonNull()) {
				instance.isVipChannel = element.getAsBoolean();
			}
		}
		return instance;
	}

}
