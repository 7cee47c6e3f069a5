/*
 * Holds a review's int id, content text and a list of Api_AESTHETICSLAB_ImageInfo, and converts
 * them to and from a Gson JsonObject. Each image is handled by Api_AESTHETICSLAB_ImageInfo.
 * Api_AESTHETICSLAB_ReviewDetailResp uses this type for its nested reviewInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AESTHETICSLAB_ReviewInfo implements JsonSerializable {

	public int id;
	public String content;
	public java.util.List<Api_AESTHETICSLAB_ImageInfo> imageInfoList;

	/**
	 * Null or empty text returns null. Text that is not a JSON object throws from Gson.
	 */
	public static Api_AESTHETICSLAB_ReviewInfo deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// The id is always written, so an unset id is sent as 0.
		jsonObject.addProperty("id", id);
		if (content != null)
			jsonObject.addProperty("content", content);
		// A null list omits "imageInfoList". An empty list writes [], and null entries are
		// skipped.
		if (imageInfoList != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_AESTHETICSLAB_ImageInfo elem : imageInfoList) {
				if (elem != null) {
					JsonObject jsonObjElem = elem.serialize();
					jsonArray.add(jsonObjElem);
				}
			}
			jsonObject.add("imageInfoList", jsonArray);
		}
		return jsonObject;
	}

	public static Api_AESTHETICSLAB_ReviewInfo deserialize(JsonObject jsonObject) {
		// There is no empty-object check, so {} yields an instance with id 0 and null content and
		// list.
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AESTHETICSLAB_ReviewInfo obj = new Api_AESTHETICSLAB_ReviewInfo();
		JsonElement msgElem = null;

		msgElem = jsonObject.get("id");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.id = msgElem.getAsInt();

		msgElem = jsonObject.get("content");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.content = msgElem.getAsString();

		// The list is built only when the key is present and non-null, sized to the array, with
		// one entry per element.
		msgElem = jsonObject.get("imageInfoList");
		if (msgElem != null && !msgElem.isJsonNull()) {
			JsonArray jsonArray = msgElem.getAsJsonArray();
			int size = jsonArray.size();
			obj.imageInfoList = new java.util.ArrayList<Api_AESTHETICSLAB_ImageInfo>(
					size);
			for (int i = 0; i < size; i++) {
				// Each element must be a JSON object, or getAsJsonObject throws.
				JsonObject elemJsonObj = jsonArray.get(i).getAsJsonObject();
				if (elemJsonObj != null && !elemJsonObj.isJsonNull()) {
					obj.imageInfoList.add(Api_AESTHETICSLAB_ImageInfo
							.deserialize(elemJsonObj));
				}
			}
		}

		return obj;
	}
}
