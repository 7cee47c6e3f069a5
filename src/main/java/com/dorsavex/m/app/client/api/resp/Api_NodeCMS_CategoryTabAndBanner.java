/*
 * Converts one record of five optional string fields to and from a Gson JsonObject.
 * deserialize(String) parses the text and passes the resulting object to deserialize(JsonObject).
 * serialize does the reverse and writes only the fields that are set, so null fields stay absent
 * instead of becoming JSON nulls.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/*
* CategoryTabAndBanner
**/
public class Api_NodeCMS_CategoryTabAndBanner implements JsonSerializable {
	public String imgUrl;

	public String categoryId;

	public String h5link;

	public String name;

	public String _vid;

	/**
	 * Returns null for null or zero-length text. Text that parses to anything but a JSON object,
	 * such as the literal null or an array, makes getAsJsonObject throw instead.
	 */
	public static Api_NodeCMS_CategoryTabAndBanner deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * When all five fields are null the result is {}, and deserialize(JsonObject) turns that back
	 * into null rather than into an empty instance.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// imgUrl
		if (imgUrl != null) {
			jObj.addProperty("imgUrl", imgUrl);
		}

		// categoryId
		if (categoryId != null) {
			jObj.addProperty("categoryId", categoryId);
		}

		// h5link
		if (h5link != null) {
			jObj.addProperty("h5link", h5link);
		}

		// name
		if (name != null) {
			jObj.addProperty("name", name);
		}

		// _vid
		if (_vid != null) {
			jObj.addProperty("_vid", _vid);
		}

		return jObj;
	}

	/**
	 * An empty object yields null, so callers see {} the same as a missing payload. A key that is
	 * absent or JSON null leaves its field null, and a numeric value is read as its text by
	 * getAsString.
	 */
	public static Api_NodeCMS_CategoryTabAndBanner deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_CategoryTabAndBanner value = new Api_NodeCMS_CategoryTabAndBanner();

		// imgUrl
		JsonElement imgUrlElement = jsonObject.get("imgUrl");
		if (imgUrlElement != null && !imgUrlElement.isJsonNull()) {
			value.imgUrl = imgUrlElement.getAsString();
		}

		// categoryId
		JsonElement categoryIdElement = jsonObject.get("categoryId");
		if (categoryIdElement != null && !categoryIdElement.isJsonNull()) {
			value.categoryId = categoryIdElement.getAsString();
		}

		// h5link
		JsonElement h5linkElement = jsonObject.get("h5link");
		if (h5linkElement != null && !h5linkElement.isJsonNull()) {
			value.h5link = h5linkElement.getAsString();
		}

		// name
		JsonElement nameElement = jsonObject.get("name");
		if (nameElement != null && !nameElement.isJsonNull()) {
			value.name = nameElement.getAsString();
		}

		// _vid
		JsonElement _vidElement = jsonObject.get("_vid");
		if (_vidElement != null && !_vidElement.isJsonNull()) {
			value._vid = _vidElement.getAsString();
		}

		return value;
	}
}
