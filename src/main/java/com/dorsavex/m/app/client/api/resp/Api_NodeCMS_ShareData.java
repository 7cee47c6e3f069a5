/*
 * Holds seven share-related strings and converts them to and from a Gson JsonObject. Because every
 * field is a String, serialize writes only the non-null ones and the JsonObject deserializer sets
 * only keys that are present and not JSON null, so a field absent on one side stays absent on the
 * other. The String deserializer parses text and delegates to the JsonObject form, and returns
 * null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ShareData implements JsonSerializable{
	public String icon;
	public String title;
	public String description;
	public String linkUrl;
	public String weiboContent;
	public String wxAppShareLink;
	public String wxTimelineContent;
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		if (icon!=null){
			e.addProperty("icon", icon);
		}
		if (title!=null){
			e.addProperty("title", title);
		}
		if (description!=null){
			e.addProperty("description", description);
		}
		if (linkUrl!=null){
			e.addProperty("linkUrl", linkUrl);
		}
		if (weiboContent!=null){
			e.addProperty("weiboContent", weiboContent);
		}
		if (wxAppShareLink!=null){
			e.addProperty("wxAppShareLink", wxAppShareLink);
		}
		if (wxTimelineContent!=null){
			e.addProperty("wxTimelineContent", wxTimelineContent);
		}
		// If every field is null the result is "{}", which deserialize(JsonObject) maps back to
		// null rather than to an empty instance.
		return e;
	}

	/**
	 * Gson throws on malformed text or on a top-level value that is not an object, and no
	 * exception is caught here.
	 */
	public static Api_NodeCMS_ShareData deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_ShareData deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		final Api_NodeCMS_ShareData o = new Api_NodeCMS_ShareData();
		JsonElement j;
		// A value that is an array or object instead of a string makes getAsString throw from
		// Gson. This holds for each key below as well.
		if ((j = e.get("icon")) != null && !j.isJsonNull()) {
			o.icon = j.getAsString();
		}
		if ((j = e.get("title")) != null && !j.isJsonNull()) {
			o.title = j.getAsString();
		}
		if ((j = e.get("description")) != null && !j.isJsonNull()) {
			o.description = j.getAsString();
		}
		if ((j = e.get("linkUrl")) != null && !j.isJsonNull()) {
			o.linkUrl = j.getAsString();
		}
		if ((j = e.get("weiboContent")) != null && !j.isJsonNull()) {
			o.weiboContent = j.getAsString();
		}
		if ((j = e.get("wxAppShareLink")) != null && !j.isJsonNull()) {
			o.wxAppShareLink = j.getAsString();
		}
		if ((j = e.get("wxTimelineContent")) != null && !j.isJsonNull()) {
			o.wxTimelineContent = j.getAsString();
		}
		return o;
	}
}
