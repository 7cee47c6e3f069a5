/*
 * Converts a tag filter, made of a type string, a numeric id and a text, to and from a Gson
 * JsonObject; the string overload parses and then defers to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_GeneralTagFilter implements JsonSerializable {
	public String tagType;
	public int tagId;
	public String tagText;
	public static Api_NodeSEARCH_GeneralTagFilter deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
		return deserialize(jsonObject);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		if (tagType != null)
			jsonObject.addProperty("tagType", tagType);
		// tagId is always written, even as 0, so the output is never {} and is never read back as
		// null.
		jsonObject.addProperty("tagId", tagId);
		if (tagText != null)
			jsonObject.addProperty("tagText", tagText);
		return jsonObject;
	}

	public static Api_NodeSEARCH_GeneralTagFilter deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

		Api_NodeSEARCH_GeneralTagFilter result = new Api_NodeSEARCH_GeneralTagFilter();
		JsonElement $tagType = jsonObject.get("tagType");
		if ($tagType != null && !$tagType.isJsonNull()) {
			result.tagType = $tagType.getAsString();
		}

		JsonElement $tagId = jsonObject.get("tagId");
		// A missing or JSON null tagId leaves 0, which a reader cannot tell apart from a real id
		// of 0.
		if ($tagId != null && !$tagId.isJsonNull()) {
			result.tagId = $tagId.getAsInt();
		}

		JsonElement $tagText = jsonObject.get("tagText");
		if ($tagText != null && !$tagText.isJsonNull()) {
			result.tagText = $tagText.getAsString();
		}

		return result;
	}
}
