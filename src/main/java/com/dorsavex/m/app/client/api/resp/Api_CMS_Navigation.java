/*
 * Carries a navigation entry made of four optional strings (a link, a name, a tag and _vid) and
 * maps it to and from a Gson JsonObject. It writes only the non-null strings and reads only keys
 * that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_Navigation implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	public String h5link;
	/**
	 * 名称
	 */
	public String name;
	public String tag;
	/**
	 * 标识
	 */
	public String _vid;

	/**
	 * Null or zero-length input returns null before any parsing is attempted.
	 */
	public static Api_CMS_Navigation deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	/**
	 * Every field is a nullable string, so an instance with all four fields null serializes to {}.
	 * Passing that back to deserialize returns null, not an empty instance.
	 */
	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		if (h5link != null) {
			jObject.addProperty("h5link", h5link);
		}

		if (name != null) {
			jObject.addProperty("name", name);
		}

		if (tag != null) {
			jObject.addProperty("tag", tag);
		}

		if (_vid != null) {
			jObject.addProperty("_vid", _vid);
		}

		return jObject;
	}

	public static Api_CMS_Navigation deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_Navigation object = new Api_CMS_Navigation();
		com.google.gson.JsonElement jH5link = jObject.get("h5link");
		if (jH5link != null && !jH5link.isJsonNull()) {
			object.h5link = jH5link.getAsString();
		}

		com.google.gson.JsonElement jName = jObject.get("name");
		if (jName != null && !jName.isJsonNull()) {
			object.name = jName.getAsString();
		}

		com.google.gson.JsonElement jTag = jObject.get("tag");
		if (jTag != null && !jTag.isJsonNull()) {
			object.tag = jTag.getAsString();
		}

		com.google.gson.JsonElement jVid = jObject.get("_vid");
		if (jVid != null && !jVid.isJsonNull()) {
			object._vid = jVid.getAsString();
		}

		return object;
	}
}
