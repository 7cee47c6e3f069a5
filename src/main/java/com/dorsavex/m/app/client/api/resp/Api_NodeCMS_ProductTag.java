/*
 * Converts a tag made of a label, a color and an effective flag to and from a Gson JsonObject. The
 * String deserialize parses text and delegates to the JsonObject form. That form returns null for
 * a null or member-less object and otherwise copies each key that is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ProductTag implements JsonSerializable{
	public String label;
	public String color;
	public boolean isEffective;
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		if (label!=null){
			e.addProperty("label", label);
		}
		if (color!=null){
			e.addProperty("color", color);
		}
		// Written even when false, unlike the two strings, so a tag read from JSON without this
		// key serializes it as false.
		e.addProperty("isEffective", isEffective);
		return e;
	}

	public static Api_NodeCMS_ProductTag deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_ProductTag deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		final Api_NodeCMS_ProductTag o = new Api_NodeCMS_ProductTag();
		JsonElement j;
		if ((j = e.get("label")) != null && !j.isJsonNull()) {
			o.label = j.getAsString();
		}
		if ((j = e.get("color")) != null && !j.isJsonNull()) {
			o.color = j.getAsString();
		}
		if ((j = e.get("isEffective")) != null && !j.isJsonNull()) {
			o.isEffective = j.getAsBoolean();
		}
		return o;
	}
}
