/*
 * Represents a product as an id plus three optional nested sections (basic, text and image info),
 * and converts it to and from a Gson JSON tree. Each section is converted by its own type's
 * serialize and deserialize, so this class only decides which keys appear. On output a null
 * section is left out, and on input an absent or JSON-null key leaves that section null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_QUARTZ_SpuOnSaleInfo_Product implements JsonSerializable {
	
	public int id;
	
	public Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo basicInfo;
	
	public Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo textInfo;/* 
	文本信息 */
	
	public Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo imageInfo;/* 
	图片信息 */
	

	/**
	 * 从字符串反序列化
	 */
	public static Api_QUARTZ_SpuOnSaleInfo_Product deserialize(String json) {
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

		// id is always written, so an unset id appears as 0.
		object.addProperty("id", this.id);
	
		if (this.basicInfo != null) {
			object.add("basicInfo", this.basicInfo.serialize());
		}
		
		if (this.textInfo != null) {
			object.add("textInfo", this.textInfo.serialize());
		}
		
		if (this.imageInfo != null) {
			object.add("imageInfo", this.imageInfo.serialize());
		}
		
		return object;
	}

	public static Api_QUARTZ_SpuOnSaleInfo_Product deserialize(JsonObject object) {
		// A null argument or a JSON null yields null rather than an empty product.
		if (object == null || object.isJsonNull()) return null;


		Api_QUARTZ_SpuOnSaleInfo_Product result = new Api_QUARTZ_SpuOnSaleInfo_Product(); 
		
		JsonElement objIdElement = object.get("id");
		if (objIdElement!= null && !objIdElement.isJsonNull()) {
			result.id = objIdElement.getAsInt();
		}
		
		JsonElement objBasicInfoElement = object.get("basicInfo");
		if (objBasicInfoElement!= null && !objBasicInfoElement.isJsonNull()) {
			// Each section value must be a JSON object, because getAsJsonObject throws for other
			// element kinds.
			result.basicInfo = Api_QUARTZ_SpuOnSaleInfo_Product_BasicInfo.deserialize(objBasicInfoElement.getAsJsonObject());
		}
		
		JsonElement objTextInfoElement = object.get("textInfo");
		if (objTextInfoElement!= null && !objTextInfoElement.isJsonNull()) {
			result.textInfo = Api_QUARTZ_SpuOnSaleInfo_Product_TextInfo.deserialize(objTextInfoElement.getAsJsonObject());
		}
		
		JsonElement objImageInfoElement = object.get("imageInfo");
		if (objImageInfoElement!= null && !objImageInfoElement.isJsonNull()) {
			result.imageInfo = Api_QUARTZ_SpuOnSaleInfo_Product_ImageInfo.deserialize(objImageInfoElement.getAsJsonObject());
		}
		
		return result;
	}
}
