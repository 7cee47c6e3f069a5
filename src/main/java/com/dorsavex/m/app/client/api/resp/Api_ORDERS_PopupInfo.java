/*
 * Converts a popup flag, title and content to and from JSON. serialize always emits isPopup, so
 * even a default instance gives {"isPopup":false}, and that deserializes back to a non-null
 * instance. title and content are written only when non-null. deserialize returns null for null
 * input or an object with no keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_PopupInfo implements JsonSerializable {
	public boolean isPopup;
	public String title;
	public String content;

	
	public static Api_ORDERS_PopupInfo deserialize(String text) {
		if (text != null && text.length() != 0)
			return deserialize(new JsonParser().parse(text).getAsJsonObject());
		return null;
	}
	@Override
	public JsonObject serialize() {
		JsonObject out = new JsonObject();
		out.addProperty("isPopup", isPopup);
		if (title!=null) {
			out.addProperty("title", title);
		}
		if (content!=null) {
			out.addProperty("content", content);
		}
		return out;
	}
	public static Api_ORDERS_PopupInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_ORDERS_PopupInfo out = new Api_ORDERS_PopupInfo();
		JsonElement e;
		e = json.get("isPopup");
		if (e != null && !e.isJsonNull()) {
			// A missing isPopup stays false. getAsBoolean also reads a string element, and only
			// the text "true" gives true.
			out.isPopup = e.getAsBoolean();
		}
		e = json.get("title");
		if (e != null && !e.isJsonNull()) {
			out.title = e.getAsString();
		}
		e = json.get("content");
		if (e != null && !e.isJsonNull()) {
			out.content = e.getAsString();
		}
		return out;
	}
}
