/*
 * Carries an offset and a limit to and from JSON. Both are ints that are always written and
 * default to 0 when the key is missing or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

@SuppressWarnings("unused")
public class Api_PROMOTION_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;

	public static Api_PROMOTION_PageParameter deserialize (String s) {
		if (s == null || s.length() == 0) return null;
		return deserialize(new JsonParser().parse(s).getAsJsonObject());
	}

	@Override
	public JsonObject serialize () {
		JsonObject jo = new JsonObject();

		// Example: offset 20 and limit 10 serialize to {"offset":20,"limit":10}, and deserializing
		// {} gives 0 and 0.
		jo.addProperty("offset", this.offset);
		jo.addProperty("limit", this.limit);

		return jo;
	}

	public static Api_PROMOTION_PageParameter deserialize (JsonObject jo) {
		if (jo == null || jo.isJsonNull()) return null;

		Api_PROMOTION_PageParameter o = new Api_PROMOTION_PageParameter();
		JsonElement je;
		if ((je = jo.get("offset")) != null && !je.isJsonNull()) o.offset = je.getAsInt();
		if ((je = jo.get("limit")) != null && !je.isJsonNull()) o.limit = je.getAsInt();

		return o;
	}

}
