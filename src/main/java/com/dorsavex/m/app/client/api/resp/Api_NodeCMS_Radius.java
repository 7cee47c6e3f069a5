/*
 * Holds four integer corner values and converts them to and from a Gson JsonObject. serialize
 * always writes all four, so after a round trip a missing corner cannot be told apart from a
 * corner of zero. The String deserialize parses text and delegates to the JsonObject form, which
 * returns null for a null or empty object and otherwise sets only the corners whose keys are
 * present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Radius implements JsonSerializable{
	public int rightBottom;
	public int leftTop;
	
	public int leftBottom;
	public int rightTop;
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		// Keys are written in the order leftTop, rightTop, leftBottom, rightBottom, whatever the
		// field declaration order is.
		e.addProperty("leftTop", leftTop);
		e.addProperty("rightTop", rightTop);
		e.addProperty("leftBottom", leftBottom);
		e.addProperty("rightBottom", rightBottom);
		return e;
	}

	public static Api_NodeCMS_Radius deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_Radius deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		final Api_NodeCMS_Radius o = new Api_NodeCMS_Radius();
		JsonElement j;
		if ((j = e.get("leftTop")) != null && !j.isJsonNull()) {
			o.leftTop = j.getAsInt();
		}
		if ((j = e.get("rightTop")) != null && !j.isJsonNull()) {
			o.rightTop = j.getAsInt();
		}
		if ((j = e.get("leftBottom")) != null && !j.isJsonNull()) {
			o.leftBottom = j.getAsInt();
		}
		if ((j = e.get("rightBottom")) != null && !j.isJsonNull()) {
			o.rightBottom = j.getAsInt();
		}
		return o;
	}
}
