/*
 * Holds a product's name, original description and promotion text within one promotion, and
 * converts them to and from a Gson JSON tree. deserialize(String) parses the text and passes the
 * root object to deserialize(JsonObject), which reads each key only when it is present and not
 * JSON null. The nested originProductDesc is built by Api_PROMOTION_Media.deserialize, and
 * serialize() writes it back through that object's own serialize().
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PROMOTION_SpuOriginInfo implements JsonSerializable {
	
	public int spuId;/* 
	商品Id */
	
	public int promId;/* 
	活动Id */
	
	public String name;/* 
	活动商品名 */
	
	public Api_PROMOTION_Media originProductDesc;/* 
	原始描述 */
	
	public String originPromotionDesc;/* 
	推广语 */
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_PROMOTION_SpuOriginInfo deserialize(String json) {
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

		// Both ids are written unconditionally, so an instance with no ids set serializes with
		// spuId and promId as 0.
		object.addProperty("spuId", this.spuId);
	
		object.addProperty("promId", this.promId);
	
		if (this.name != null) {
			object.addProperty("name", this.name);
		}
		
		// The nested description is written as a sub-object under "originProductDesc" only when it
		// is set. Otherwise the key is left out rather than written as JSON null.
		if (this.originProductDesc != null) {
			object.add("originProductDesc", this.originProductDesc.serialize());
		}
		
		if (this.originPromotionDesc != null) {
			object.addProperty("originPromotionDesc", this.originPromotionDesc);
		}
		
		return object;
	}

	public static Api_PROMOTION_SpuOriginInfo deserialize(JsonObject object) {
		if (object == null || object.isJsonNull()) return null;


		Api_PROMOTION_SpuOriginInfo result = new Api_PROMOTION_SpuOriginInfo(); 
		
		JsonElement objSpuIdElement = object.get("spuId");
		if (objSpuIdElement!= null && !objSpuIdElement.isJsonNull()) {
			// A missing or null spuId leaves the field at its default 0, which looks the same as
			// an explicit 0.
			result.spuId = objSpuIdElement.getAsInt();
		}
		
		JsonElement objPromIdElement = object.get("promId");
		if (objPromIdElement!= null && !objPromIdElement.isJsonNull()) {
			result.promId = objPromIdElement.getAsInt();
		}
		
		JsonElement objNameElement = object.get("name");
		if (objNameElement!= null && !objNameElement.isJsonNull()) {
			result.name = objNameElement.getAsString();
		}
		
		JsonElement objOriginProductDescElement = object.get("originProductDesc");
		if (objOriginProductDescElement!= null && !objOriginProductDescElement.isJsonNull()) {
			// The value under this key must be a JSON object, because getAsJsonObject throws for a
			// string or number.
			result.originProductDesc = Api_PROMOTION_Media.deserialize(objOriginProductDescElement.getAsJsonObject());
		}
		
		JsonElement objOriginPromotionDescElement = object.get("originPromotionDesc");
		if (objOriginPromotionDescElement!= null && !objOriginPromotionDescElement.isJsonNull()) {
			result.originPromotionDesc = objOriginPromotionDescElement.getAsString();
		}
		
		return result;
	}
}
