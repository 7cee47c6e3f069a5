/*
 * Describes one VIP privilege, an integer id plus name, picture and label strings, and converts it
 * to and from Gson JSON. The String overload parses and delegates to the JsonObject overload,
 * which reads only keys that are present and non-null and leaves the others at null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIP_VipEquities implements JsonSerializable {
	public int id;

	/** 特权名称 */
	public String equitiesName;

	/** 特权图片 */
	public String picture;

	/** 标识 */
	public String label;

	public static Api_NodeVIP_VipEquities deserialize(String json) {
		if (json == null || json.length() == 0) return null;

		JsonParser parser = new JsonParser();
		JsonObject elem = parser.parse(json).getAsJsonObject();

		return deserialize(elem);
	}

	@Override
	public JsonObject serialize() {
		JsonObject obj = new JsonObject();

		// id is a primitive, so it is written even when unset; an instance holding only id 0
		// serializes to {"id":0} and deserializes back to an instance, not to null.
		obj.addProperty("id", this.id);
		if(this.equitiesName != null) obj.addProperty("equitiesName", this.equitiesName);
		if(this.picture != null) obj.addProperty("picture", this.picture);
		if(this.label != null) obj.addProperty("label", this.label);

		return obj;
	}

	public static Api_NodeVIP_VipEquities deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeVIP_VipEquities obj = new Api_NodeVIP_VipEquities();
		JsonElement elem;

		elem = json.get("id");
		if (elem != null && !elem.isJsonNull()) obj.id = elem.getAsInt();

		elem = json.get("equitiesName");
		if (elem != null && !elem.isJsonNull()) obj.equitiesName = elem.getAsString();

		elem = json.get("picture");
		if (elem != null && !elem.isJsonNull()) obj.picture = elem.getAsString();

		elem = json.get("label");
		if (elem != null && !elem.isJsonNull()) obj.label = elem.getAsString();

		return obj;
	}
}
