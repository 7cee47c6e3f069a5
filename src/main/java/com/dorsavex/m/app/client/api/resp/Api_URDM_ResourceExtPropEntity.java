/*
 * Carries four optional size values as strings and copies them to and from a flat Gson object.
 * Only non-null fields are written, and reading sets only the keys that are present and not JSON
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_ResourceExtPropEntity implements JsonSerializable {
	/**
	 * Sizes are kept as text. A JSON number such as 375 is read back by getAsString as "375", and
	 * serializing then writes it out as a string.
	 */
	public String width;
	public String height;
	public String iPhoneXWidth;
	public String iPhoneXHeight;

	public static Api_URDM_ResourceExtPropEntity deserialize(String json){
		if (json == null) return null;
        if (json.length() == 0) return null;
		return deserialize(new com.google.gson.JsonParser().parse(json).getAsJsonObject());
	}

    @Override
	public com.google.gson.JsonObject serialize() {
	    com.google.gson.JsonObject __json = new com.google.gson.JsonObject();
		if (this.width != null) __json.addProperty("width", this.width);
		if (this.height != null) __json.addProperty("height", this.height);
		if (this.iPhoneXWidth != null) __json.addProperty("iPhoneXWidth", this.iPhoneXWidth);
		if (this.iPhoneXHeight != null) __json.addProperty("iPhoneXHeight", this.iPhoneXHeight);
		return __json;
	}

	public static Api_URDM_ResourceExtPropEntity deserialize(com.google.gson.JsonObject __json){
		// An object with no members returns null, so a value with all four fields null serializes
		// to {} and reads back as null rather than as an empty instance.
		if (__json == null || __json.isJsonNull() || (__json.size() == 0)) return null;
		Api_URDM_ResourceExtPropEntity __inst = new Api_URDM_ResourceExtPropEntity();
		com.google.gson.JsonElement widthJson = __json.get("width");
		if(widthJson != null && !widthJson.isJsonNull()) {
			__inst.width =  widthJson.getAsString();
		}

		com.google.gson.JsonElement heightJson = __json.get("height");
		if(heightJson != null && !heightJson.isJsonNull()) {
			__inst.height =  heightJson.getAsString();
		}

		com.google.gson.JsonElement iPhoneXWidthJson = __json.get("iPhoneXWidth");
		if(iPhoneXWidthJson != null && !iPhoneXWidthJson.isJsonNull()) {
			__inst.iPhoneXWidth =  iPhoneXWidthJson.getAsString();
		}

		com.google.gson.JsonElement iPhoneXHeightJson = __json.get("iPhoneXHeight");
		if(iPhoneXHeightJson != null && !iPhoneXHeightJson.isJsonNull()) {
			__inst.iPhoneXHeight =  iPhoneXHeightJson.getAsString();
		}

		return __inst;
	}

}
