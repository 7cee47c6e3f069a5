/*
 * Pairs a promotion id and name with a nested promotion-info object, and converts all three to and
 * from a Gson JSON tree. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject). The nested value is built and written by Api_PROMOTION_Promotion_Spu's
 * own deserialize and serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PROMOTION_SpuResultInfo implements JsonSerializable {
	
	public int promId;/* 
	推广活动Id */
	
	public String name;/* 
	活动商品名 */
	
	public Api_PROMOTION_Promotion_Spu promotionInfo;/* 
	商品、推广信息 */
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_PROMOTION_SpuResultInfo deserialize(String json) {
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

		// promId is always present in the output and is 0 when never set.
		object.addProperty("promId", this.promId);
	
		if (this.name != null) {
			object.addProperty("name", this.name);
		}
		
		// A null promotionInfo leaves the key out entirely rather than writing JSON null.
		if (this.promotionInfo != null) {
			object.add("promotionInfo", this.promotionInfo.serialize());
		}
		
		return object;
	}

	public static Api_PROMOTION_SpuResultInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_PROMOTION_SpuResultInfo result = new Api_PROMOTION_SpuResultInfo(); 
		
		JsonElement objPromIdElement = object.get("promId");
		if (objPromIdElement!= null && !objPromIdElement.isJsonNull()) {
			result.promId = objPromIdElement.getAsInt();
		}
		
		JsonElement objNameElement = object.get("name");
		if (objNameElement!= null && !objNameElement.isJsonNull()) {
			result.name = objNameElement.getAsString();
		}
		
		JsonElement objPromotionInfoElement = object.get("promotionInfo");
		if (objPromotionInfoElement!= null && !objPromotionInfoElement.isJsonNull()) {
			// A missing or JSON-null promotionInfo leaves the field null. Any other value must be
			// a JSON object.
			result.promotionInfo = Api_PROMOTION_Promotion_Spu.deserialize(objPromotionInfoElement.getAsJsonObject());
		}
		
		return result;
	}
}
