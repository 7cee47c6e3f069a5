/*
 * Holds one option value with two ids, a position and a label, and maps it to and from a flat JSON
 * object with the keys id, valueId, position and label. The string deserialize parses the text and
 * calls the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 选项的可选值
 */
public class Api_FULLSPU_Product_Option_Value implements JsonSerializable {
	/**
	 * 关联id
	 */
	public int id;

	public int valueId;

	/**
	 * 位置顺序
	 */
	public int position;

	/**
	 * 显示名称
	 */
	public String label;

	public static Api_FULLSPU_Product_Option_Value deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_Option_Value model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// The three int fields are always written and label only when it is non-null, so
		// {"valueId":3,"label":"Red"} round-trips to
		// {"id":0,"valueId":3,"position":0,"label":"Red"}.
		json.addProperty("id", Integer.valueOf(id));

		json.addProperty("valueId", Integer.valueOf(valueId));

		json.addProperty("position", Integer.valueOf(position));

		if(label != null) {
			json.addProperty("label", label);
		}

		return json;
	}

	public static Api_FULLSPU_Product_Option_Value deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_Option_Value model = new Api_FULLSPU_Product_Option_Value();

		{
			final JsonElement value = json.get("id");
			if(value != null && !value.isJsonNull()) {
				// Gson's getAsInt also accepts a numeric string such as "5" and truncates a
				// decimal such as 5.7 to 5. A non-numeric value throws.
				model.id = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("valueId");
			if(value != null && !value.isJsonNull()) {
				model.valueId = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("position");
			if(value != null && !value.isJsonNull()) {
				model.position = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("label");
			if(value != null && !value.isJsonNull()) {
				model.label = value.getAsString();
			}
		}

		return model;
	}
}
