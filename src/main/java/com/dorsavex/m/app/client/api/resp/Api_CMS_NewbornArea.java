/*
 * Represents an area made of a name, a link, main and extra image URLs, a _vid string and a list
 * of Api_CMS_NewbornArea_Product details, and converts it to and from a Gson JsonObject. Strings
 * are written only when non-null and read only from keys that are present and not null. The
 * details list is serialized and deserialized one element at a time through
 * Api_CMS_NewbornArea_Product.
 */
package com.dorsavex.m.app.client.api.resp;

public class Api_CMS_NewbornArea implements com.dorsavex.mobile.app.client.util.JsonSerializable {
	public String name;
	public String h5link;
	/**
	 * 品类主图片
	 */
	public String imgUrl;
	/**
	 * 品类辅助图片
	 */
	public String extImgUrl;
	public java.util.List<Api_CMS_NewbornArea_Product> details;
	/**
	 * 标识
	 */
	public String _vid;

	public static Api_CMS_NewbornArea deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) {
			return null;
		}
		return deserialize(new com.google.gson.JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public com.google.gson.JsonObject serialize() {
		com.google.gson.JsonObject jObject = new com.google.gson.JsonObject();
		if (name != null) {
			jObject.addProperty("name", name);
		}

		if (h5link != null) {
			jObject.addProperty("h5link", h5link);
		}

		if (imgUrl != null) {
			jObject.addProperty("imgUrl", imgUrl);
		}

		if (extImgUrl != null) {
			jObject.addProperty("extImgUrl", extImgUrl);
		}

		// A null list leaves the key out, while an empty list writes []. Null elements are
		// skipped, so the written array can be shorter than the list.
		if (details != null) {
			com.google.gson.JsonArray detailsArray = new com.google.gson.JsonArray();
			for (var element : details) {
				if (element != null) {
					detailsArray.add(element.serialize());
				}
			}
			jObject.add("details", detailsArray);
		}
		if (_vid != null) {
			jObject.addProperty("_vid", _vid);
		}

		return jObject;
	}

	/**
	 * Every key is optional. {} returns null, while an object holding only unknown keys returns an
	 * instance with every field null.
	 */
	public static Api_CMS_NewbornArea deserialize(com.google.gson.JsonObject jObject) {
		if (jObject == null || jObject.isJsonNull() || jObject.size() == 0) {
			return null;
		}
		Api_CMS_NewbornArea object = new Api_CMS_NewbornArea();
		com.google.gson.JsonElement jName = jObject.get("name");
		if (jName != null && !jName.isJsonNull()) {
			object.name = jName.getAsString();
		}

		com.google.gson.JsonElement jH5link = jObject.get("h5link");
		if (jH5link != null && !jH5link.isJsonNull()) {
			object.h5link = jH5link.getAsString();
		}

		com.google.gson.JsonElement jImgUrl = jObject.get("imgUrl");
		if (jImgUrl != null && !jImgUrl.isJsonNull()) {
			object.imgUrl = jImgUrl.getAsString();
		}

		com.google.gson.JsonElement jExtImgUrl = jObject.get("extImgUrl");
		if (jExtImgUrl != null && !jExtImgUrl.isJsonNull()) {
			object.extImgUrl = jExtImgUrl.getAsString();
		}

		com.google.gson.JsonElement jDetails = jObject.get("details");
		if (jDetails != null && !jDetails.isJsonNull()) {
			com.google.gson.JsonArray array = jDetails.getAsJsonArray();
			int count = array.size();
			object.details = new java.util.ArrayList<Api_CMS_NewbornArea_Product>(count);
			for (int i = 0; i < count; i++) {
				// A JSON null element is skipped, not stored, so a details array of [null, {...}]
				// gives a one-element list. A non-object element throws IllegalStateException from
				// getAsJsonObject.
				com.google.gson.JsonObject jOb = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (jOb != null && !jOb.isJsonNull()) {
					object.details.add(Api_CMS_NewbornArea_Product.deserialize(jOb));
				}
			}
		}

		com.google.gson.JsonElement jVid = jObject.get("_vid");
		if (jVid != null && !jVid.isJsonNull()) {
			object._vid = jVid.getAsString();
		}

		return object;
	}
}
