/*
 * Holds a tag's label, color and effective flag and converts them to and from Gson trees; the
 * string deserialize parses text and delegates to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ProductTag implements JsonSerializable {
	//标签名称
	public String label;	//标签名称
	//色值
	public String color;	//色值
	//是否生效
	public boolean isEffective;	//是否生效

	public static Api_CMS_ProductTag deserialize(String json) {
		if (json == null || json.length() == 0) {
			return null;
		}
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();

		// label and color are omitted when null, while isEffective is always written, so the
		// serialized object is never empty.
		if (this.label != null) {
			jsonObject.addProperty("label", this.label);
		}
		if (this.color != null) {
			jsonObject.addProperty("color", this.color);
		}
		jsonObject.addProperty("isEffective", this.isEffective);
		return jsonObject;
	}

	/**
	 * Returns null for {}, and a missing isEffective leaves false, so a tag read from {"label":
	 * "new"} counts as not effective.
	 */
	public static Api_CMS_ProductTag deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_CMS_ProductTag object = new Api_CMS_ProductTag();

		JsonElement label = jsonObject.get("label");
		if (label != null && !label.isJsonNull()) {
			object.label = label.getAsString();
		}
		JsonElement color = jsonObject.get("color");
		if (color != null && !color.isJsonNull()) {
			object.color = color.getAsString();
		}
		JsonElement isEffective = jsonObject.get("isEffective");
		if (isEffective != null && !isEffective.isJsonNull()) {
			object.isEffective = isEffective.getAsBoolean();
		}
		return object;
	}
}
