/*
 * Carries a promotion event id and an action string, and converts them to and from a Gson JSON
 * object whose keys match the field names.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_QUARTZ_PromotionEventExecutionJobData implements JsonSerializable {
	
	public int promotionEventId;
	
	public String action;
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_QUARTZ_PromotionEventExecutionJobData deserialize(String json) {
		// Null or empty text gives null. Non-empty text must parse to a JSON object.
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject object = parser.parse(json).getAsJsonObject();
		return deserialize(object);
	}

	/**
	 * 序列化为Json对象
	 */
	@Override
	public JsonObject serialize() {
		JsonObject object = new JsonObject();

		// The id is always written, so an unset id appears as "promotionEventId": 0.
		object.addProperty("promotionEventId", this.promotionEventId);
	
		// action is left out of the output when null, so null and a missing key look the same.
		if (this.action != null) {
			object.addProperty("action", this.action);
		}
		
		return object;
	}

	public static Api_QUARTZ_PromotionEventExecutionJobData deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_QUARTZ_PromotionEventExecutionJobData result = new Api_QUARTZ_PromotionEventExecutionJobData(); 
		
		JsonElement objPromotionEventIdElement = object.get("promotionEventId");
		if (objPromotionEventIdElement!= null && !objPromotionEventIdElement.isJsonNull()) {
			// An absent or null promotionEventId keeps the default 0.
			result.promotionEventId = objPromotionEventIdElement.getAsInt();
		}
		
		JsonElement objActionElement = object.get("action");
		if (objActionElement!= null && !objActionElement.isJsonNull()) {
			result.action = objActionElement.getAsString();
		}
		
		return result;
	}
}
