/*
 * Converts a product attribute record to and from Gson JSON: a numeric id plus name, code, type,
 * value type and default value strings. Text input is parsed into an object and passed to the
 * object overload, which copies each present, non-null key into a new instance; serialize mirrors
 * it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_MIXER_Attribute implements JsonSerializable {
	public int id;
	
	// 属性名称
	public String name;
	
	// 属性编码
	public String code;
	
	// 属性类型
	public String type;
	
	// 值类型
	public String valueType;
	
	// 默认值
	public String defaultValue;
	
	public static Api_MIXER_Attribute deserialize(String json) {
		// Empty or null text returns null; malformed text makes the Gson parser throw.
		if (json == null || json.length() == 0) return null;
		JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(obj);
	}
	
	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();
		// id is always written, so an attribute read from JSON lacking "id" is written back with
		// "id": 0.
		obj.addProperty("id", id);
		
		// String fields are emitted only when set, so a null field round-trips as an absent key
		// rather than a JSON null.
		if (name != null) obj.addProperty("name", name);
		
		if (code != null) obj.addProperty("code", code);
		
		if (type != null) obj.addProperty("type", type);
		
		if (valueType != null) obj.addProperty("valueType", valueType);
		
		if (defaultValue != null) obj.addProperty("defaultValue", defaultValue);
		
		return obj;
	}
	
	public static Api_MIXER_Attribute deserialize(JsonObject obj) {
		// Missing keys and JSON nulls leave fields at their defaults, null for strings and 0 for
		// id.
		if (obj == null || obj.isJsonNull()) return null;
		Api_MIXER_Attribute optinal = new Api_MIXER_Attribute();
		JsonElement e;
		
		e = obj.get("id");
		
		if (e != null && !e.isJsonNull())
			optinal.id = e.getAsInt();
		
		e = obj.get("name");
		
		if (e != null && !e.isJsonNull())
			optinal.name = e.getAsString();
		
		e = obj.get("code");
		
		if (e != null && !e.isJsonNull())
			optinal.code = e.getAsString();
		
		e = obj.get("type");
		
		if (e != null && !e.isJsonNull())
			optinal.type = e.getAsString();
		
		e = obj.get("valueType");
		
		if (e != null && !e.isJsonNull())
			optinal.valueType = e.getAsString();
		
		e = obj.get("defaultValue");
		
		if (e != null && !e.isJsonNull())
			optinal.defaultValue = e.getAsString();
		
		return optinal;
	}
}
