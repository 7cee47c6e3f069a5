/*
 * Converts a post record with an id, a sort value, three optional strings, a nested image and _vid
 * to and from a Gson JsonObject. Api_NodeCMS_ClusterSubject uses it for both its postInfo field
 * and the elements of postInfoList, and reads and writes both through these methods.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ClusterSubject_PostInfo implements JsonSerializable {
	public int postId;

	public String h5link;

	public String title;

	public String summary;

	public int sortType;

	public Api_NodeCMS_BaseImageInfo imageInfo;

	public String _vid;

	/**
	 * Null or zero-length text gives null. Text that parses to anything but a JSON object makes
	 * getAsJsonObject throw.
	 */
	public static Api_NodeCMS_ClusterSubject_PostInfo deserialize(String jsonText) {
		if (jsonText == null || jsonText.length() == 0) {
			return null;
		}

		JsonElement jsonElement = new JsonParser().parse(jsonText);
		return deserialize(jsonElement.getAsJsonObject());
	}

	/**
	 * postId and sortType are always written, even when 0, so the output is never {} and never
	 * deserializes back to null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject jObj = new JsonObject();

		// postId
		jObj.addProperty("postId", postId);

		// h5link
		if (h5link != null) {
			jObj.addProperty("h5link", h5link);
		}

		// title
		if (title != null) {
			jObj.addProperty("title", title);
		}

		// summary
		if (summary != null) {
			jObj.addProperty("summary", summary);
		}

		// sortType
		jObj.addProperty("sortType", sortType);

		// imageInfo
		if (imageInfo != null) {
			jObj.add("imageInfo", imageInfo.serialize());
		}

		// _vid
		if (_vid != null) {
			jObj.addProperty("_vid", _vid);
		}

		return jObj;
	}

	/**
	 * Returning null for {} is why a postInfo of {} in Api_NodeCMS_ClusterSubject ends up null,
	 * and why a {} element of postInfoList ends up as a null entry.
	 */
	public static Api_NodeCMS_ClusterSubject_PostInfo deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
			return null;
		}
		Api_NodeCMS_ClusterSubject_PostInfo value = new Api_NodeCMS_ClusterSubject_PostInfo();

		// postId
		JsonElement postIdElement = jsonObject.get("postId");
		if (postIdElement != null && !postIdElement.isJsonNull()) {
			// An absent or JSON null key keeps postId at 0. getAsInt parses a numeric string such
			// as "42" to 42 and throws NumberFormatException for non-numeric text.
			value.postId = postIdElement.getAsInt();
		}

		// h5link
		JsonElement h5linkElement = jsonObject.get("h5link");
		if (h5linkElement != null && !h5linkElement.isJsonNull()) {
			value.h5link = h5linkElement.getAsString();
		}

		// title
		JsonElement titleElement = jsonObject.get("title");
		if (titleElement != null && !titleElement.isJsonNull()) {
			value.title = titleElement.getAsString();
		}

		// summary
		JsonElement summaryElement = jsonObject.get("summary");
		if (summaryElement != null && !summaryElement.isJsonNull()) {
			value.summary = summaryElement.getAsString();
		}

		// sortType
		JsonElement sortTypeElement = jsonObject.get("sortType");
		if (sortTypeElement != null && !sortTypeElement.isJsonNull()) {
			value.sortType = sortTypeElement.getAsInt();
		}

		// imageInfo
		JsonElement imageInfoElement = jsonObject.get("imageInfo");
		if (imageInfoElement != null && !imageInfoElement.isJsonNull()) {
			// A non-object value under imageInfo makes getAsJsonObject throw and aborts the whole
			// deserialize.
			value.imageInfo = Api_NodeCMS_BaseImageInfo.deserialize(imageInfoElement.getAsJsonObject());
		}

		// _vid
		JsonElement _vidElement = jsonObject.get("_vid");
		if (_vidElement != null && !_vidElement.isJsonNull()) {
			value._vid = _vidElement.getAsString();
		}

		return value;
	}
}
