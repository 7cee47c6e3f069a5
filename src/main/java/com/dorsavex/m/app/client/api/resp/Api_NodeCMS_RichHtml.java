/*
 * Carries a title string and a content string and converts them to and from a Gson JsonObject.
 * Each string is written only when non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_RichHtml implements JsonSerializable{
	public String title;
	public String content;
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		if (title!=null){
			e.addProperty("title", title);
		}
		if (content!=null){
			e.addProperty("content", content);
		}
		// With both fields null the result is "{}", which the deserialize overloads turn back into
		// null, not into an instance.
		return e;
	}

	/**
	 * Null or empty text returns null. Malformed text, or a top-level value that is not an object,
	 * makes Gson throw.
	 */
	public static Api_NodeCMS_RichHtml deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_RichHtml deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		final Api_NodeCMS_RichHtml o = new Api_NodeCMS_RichHtml();
		JsonElement j;
		if ((j = e.get("title")) != null && !j.isJsonNull()) {
			o.title = j.getAsString();
		}
		if ((j = e.get("content")) != null && !j.isJsonNull()) {
			o.content = j.getAsString();
		}
		return o;
	}
}
