/*
 * Models one selectable SPU option: an attribute id, its label, its position and the list of
 * values it can take. The values are Api_FULLSPU_Product_Option_Value objects, and both directions
 * delegate to that class for each element, so a whole option with its values converts in one call.
 * The string deserialize parses the text and passes the object to the JsonObject deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * SPU选项、属性
 */
public class Api_FULLSPU_Product_Option implements JsonSerializable {
	/**
	 * 属性id
	 */
	public int attributeId;

	/**
	 * 显示名称
	 */
	public String label;

	/**
	 * 选项位置顺序
	 */
	public int position;

	/**
	 * 属性可选值
	 */
	public java.util.List<Api_FULLSPU_Product_Option_Value> values;

	public static Api_FULLSPU_Product_Option deserialize(String jsonString) {
		if(jsonString == null || jsonString.length() == 0) {
			return null;
		}
		final JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
		final Api_FULLSPU_Product_Option model = deserialize(jsonObject);
		return model;
	}

	@Override
	public JsonObject serialize() {
		final JsonObject json = new JsonObject();

		// attributeId and position are always written, so an option read from {"label":"Color"} is
		// written back with both set to 0.
		json.addProperty("attributeId", Integer.valueOf(attributeId));

		if(label != null) {
			json.addProperty("label", label);
		}

		json.addProperty("position", Integer.valueOf(position));

		// Null elements are skipped, so the output array can be shorter than values. A null list
		// leaves out the key.
		if(values != null) {
			final JsonArray array = new JsonArray();
			for(Api_FULLSPU_Product_Option_Value value : values) {
				if(value != null) {
					array.add(value.serialize());
				}
			}
			json.add("values", array);
		}

		return json;
	}

	public static Api_FULLSPU_Product_Option deserialize(JsonObject json) {
		if(json == null || json.isJsonNull()) {
			return null;
		}
		final Api_FULLSPU_Product_Option model = new Api_FULLSPU_Product_Option();

		{
			final JsonElement value = json.get("attributeId");
			if(value != null && !value.isJsonNull()) {
				model.attributeId = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("label");
			if(value != null && !value.isJsonNull()) {
				model.label = value.getAsString();
			}
		}

		{
			final JsonElement value = json.get("position");
			if(value != null && !value.isJsonNull()) {
				model.position = value.getAsInt();
			}
		}

		{
			final JsonElement value = json.get("values");
			if(value != null && !value.isJsonNull()) {
				final JsonArray array = value.getAsJsonArray();
				final int size = array.size();
				// Each array element must be a JSON object for getAsJsonObject to succeed. values
				// keeps the order of the JSON array, which is separate from each value's own
				// position field.
				model.values = new java.util.ArrayList<Api_FULLSPU_Product_Option_Value>(size);
				for(int i = 0; i < size; i++) {
					final JsonObject item = array.get(i).getAsJsonObject();
					if(item != null && !item.isJsonNull()) {
						model.values.add(Api_FULLSPU_Product_Option_Value.deserialize(item));
					}
				}
			}
		}

		return model;
	}
}
