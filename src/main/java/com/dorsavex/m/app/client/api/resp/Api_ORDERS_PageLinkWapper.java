/*
 * Maps a single optional url string to and from a Gson JsonObject. The string overload parses the
 * text and hands the result to the object overload. serialize leaves out a null url, so an
 * instance with no url becomes {}, and {} deserializes back to null rather than to an empty
 * instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PageLinkWapper implements JsonSerializable {
	public String url;

	
	public static Api_ORDERS_PageLinkWapper deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		if (url!=null) {
			out.addProperty("url", url);
		}
		return out;
	}
	public static Api_ORDERS_PageLinkWapper deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_ORDERS_PageLinkWapper out = new Api_ORDERS_PageLinkWapper();
		JsonElement e;
		e = json.get("url");
		if (e != null && !e.isJsonNull()) {
			out.url = e.getAsString();
		}
		return out;
	}
}
