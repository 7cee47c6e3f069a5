/*
 * Holds three strings, provider, event and url, and converts them to and from a Gson JsonObject.
 * Input text is parsed and passed to the JsonObject overload. Api_AD_Creative uses both directions
 * for each entry of its trackers list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AD_Tracker implements JsonSerializable {

	public String provider;
	public String event;
	public String url;

	/**
	 * Null or empty text returns null. Non-object JSON throws from Gson.
	 */
	public static Api_AD_Tracker deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Null fields are left out, so a tracker with all three fields null serializes as {}.
		if (provider != null)
			jsonObject.addProperty("provider", provider);
		if (event != null)
			jsonObject.addProperty("event", event);
		if (url != null)
			jsonObject.addProperty("url", url);
		return jsonObject;
	}

	public static Api_AD_Tracker deserialize(JsonObject jsonObject) {
		// Unlike some sibling types there is no empty-object check, so {} yields a tracker whose
		// three fields are all null.
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AD_Tracker obj = new Api_AD_Tracker();
		JsonElement msgElem = null;

		// Missing or null keys leave the field null. A non-string primitive is read as its string
		// form, e.g. 5 becomes "5".
		msgElem = jsonObject.get("provider");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.provider = msgElem.getAsString();

		msgElem = jsonObject.get("event");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.event = msgElem.getAsString();

		msgElem = jsonObject.get("url");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.url = msgElem.getAsString();

		return obj;
	}
}
