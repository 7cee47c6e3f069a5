/*
 * Wraps a single showBrand flag and converts it to and from a Gson JsonObject. Deserializing "{}"
 * or a null object yields null rather than an instance with the flag false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_RankOneRowThreeProductSetting implements JsonSerializable{
	public boolean showBrand;
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		// Always written, so an instance read from JSON without showBrand serializes as
		// "showBrand":false.
		e.addProperty("showBrand", showBrand);
		return e;
	}

	public static Api_NodeCMS_RankOneRowThreeProductSetting deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_RankOneRowThreeProductSetting deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		final Api_NodeCMS_RankOneRowThreeProductSetting o = new Api_NodeCMS_RankOneRowThreeProductSetting();
		JsonElement j;
		// A JSON null here leaves the flag false, the same as a missing key.
		if ((j = e.get("showBrand")) != null && !j.isJsonNull()) {
			o.showBrand = j.getAsBoolean();
		}
		return o;
	}
}
