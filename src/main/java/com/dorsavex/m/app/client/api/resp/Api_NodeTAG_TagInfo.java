/*
 * Holds a tag's int id and optional name and maps them to and from a Gson JsonObject. The string
 * deserialize parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTAG_TagInfo implements JsonSerializable {
	/**
	 * 标签id
	 */
	public int id;
	/**
	 * 标签名称
	 */
	public String name;

	public static Api_NodeTAG_TagInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject jo = parser.parse(json).getAsJsonObject();
		
		return deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		final JsonObject jo = new JsonObject();

		// id is written even when it is 0, while a null name is left out, so {"id":0} is the
		// smallest output.
		jo.addProperty("id", this.id);

		if (this.name != null) {
			jo.addProperty("name", this.name);
		}

		return jo;
	}


	public static Api_NodeTAG_TagInfo deserialize(JsonObject jo) {
		// Null or {} returns null rather than a TagInfo with id 0.
		if (jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodeTAG_TagInfo result = new Api_NodeTAG_TagInfo();

		JsonElement je_id = jo.get("id");
		if (je_id != null && !je_id.isJsonNull()) {
			result.id = je_id.getAsInt();
		}

		JsonElement je_name = jo.get("name");
		if (je_name != null && !je_name.isJsonNull()) {
			result.name = je_name.getAsString();
		}

		return result;
	}

}
