/*
 * Converts a facet entry between a Gson JsonObject and public fields: a type string, an attribute
 * id and name, a list of attribute values, a display flag and two spm strings. Each element of
 * attributeValues is passed to Api_NodeSEARCH_FacetItemValue, which follows the same rules as this
 * class. Absent or null keys keep Java defaults, null strings and lists are omitted on output, and
 * primitives are always written.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSEARCH_FacetItem implements JsonSerializable {
	public String type;
	public int attributeId;
	public String attributeName;
	public List<Api_NodeSEARCH_FacetItemValue> attributeValues;
	public boolean isShowOut;
	public String outSpm;
	public String sideSpm;
	public static Api_NodeSEARCH_FacetItem deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (type != null)
			jsonObject.addProperty("type", type);
		// attributeId and isShowOut are written unconditionally, so an item built with only a type
		// still serializes them as 0 and false.
		jsonObject.addProperty("attributeId", attributeId);
		if (attributeName != null)
			jsonObject.addProperty("attributeName", attributeName);
		// A null attributeValues omits the key, while an empty list writes [], so a reader can
		// tell no values apart from zero values.
		if (attributeValues != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeSEARCH_FacetItemValue item : attributeValues) {
				if (item != null) {
					array.add(item.serialize());
				}
			}
			jsonObject.add("attributeValues", array);
		}
		jsonObject.addProperty("isShowOut", isShowOut);
		if (outSpm != null)
			jsonObject.addProperty("outSpm", outSpm);
		if (sideSpm != null)
			jsonObject.addProperty("sideSpm", sideSpm);
		return jsonObject;
	}

	public static Api_NodeSEARCH_FacetItem deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_FacetItem result = new Api_NodeSEARCH_FacetItem();
		JsonElement $type = jsonObject.get("type");
		if ($type != null && !$type.isJsonNull()) {
			result.type = $type.getAsString();
		}

		JsonElement $attributeId = jsonObject.get("attributeId");
		if ($attributeId != null && !$attributeId.isJsonNull()) {
			result.attributeId = $attributeId.getAsInt();
		}

		JsonElement $attributeName = jsonObject.get("attributeName");
		if ($attributeName != null && !$attributeName.isJsonNull()) {
			result.attributeName = $attributeName.getAsString();
		}

		JsonElement $attributeValues = jsonObject.get("attributeValues");
		if ($attributeValues != null && !$attributeValues.isJsonNull()) {
			JsonArray array = $attributeValues.getAsJsonArray();
			int size = array.size();

			result.attributeValues = new ArrayList<Api_NodeSEARCH_FacetItemValue>(size);
			for (int i = 0; i < size; i++) {
				// A JSON null element is dropped, but a {} element is kept as a null entry, since
				// the nested deserialize returns null for empty objects.
				JsonObject obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (obj == null || obj.isJsonNull())
					continue;

				result.attributeValues.add(Api_NodeSEARCH_FacetItemValue.deserialize(obj));
			}
		}

		JsonElement $isShowOut = jsonObject.get("isShowOut");
		if ($isShowOut != null && !$isShowOut.isJsonNull()) {
			// A string value such as "1" becomes false, because getAsBoolean parses text as a
			// Boolean and only "true", in any letter case, counts as true.
			result.isShowOut = $isShowOut.getAsBoolean();
		}

		JsonElement $outSpm = jsonObject.get("outSpm");
		if ($outSpm != null && !$outSpm.isJsonNull()) {
			result.outSpm = $outSpm.getAsString();
		}

		JsonElement $sideSpm = jsonObject.get("sideSpm");
		if ($sideSpm != null && !$sideSpm.isJsonNull()) {
			result.sideSpm = $sideSpm.getAsString();
		}

		return result;
	}
}
