/*
 * Carries two long ids, a text content and a list of Api_AESTHETICSLAB_ImageInfo, converting them
 * to and from a Gson JsonObject. Each image is serialized and deserialized by
 * Api_AESTHETICSLAB_ImageInfo itself. Text input is parsed and handed to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AESTHETICSLAB_AddReviewRequest implements JsonSerializable {

	public long reviewId;
	public long roundId;
	public String content;
	public java.util.List<Api_AESTHETICSLAB_ImageInfo> imageInfo;

	/**
	 * A null or zero-length string gives null. Other text must parse to a JSON object.
	 */
	public static Api_AESTHETICSLAB_AddReviewRequest deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		// Both longs are always written, so an unset reviewId goes out as 0.
		jsonObject.addProperty("reviewId", reviewId);
		jsonObject.addProperty("roundId", roundId);
		if (content != null)
			jsonObject.addProperty("content", content);
		// A null list omits the key, but an empty list writes []. Null elements are skipped, so
		// the array can be shorter than the list.
		if (imageInfo != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_AESTHETICSLAB_ImageInfo elem : imageInfo) {
				if (elem != null) {
					JsonObject jsonObjElem = elem.serialize();
					jsonArray.add(jsonObjElem);
				}
			}
			jsonObject.add("imageInfo", jsonArray);
		}
		return jsonObject;
	}

	public static Api_AESTHETICSLAB_AddReviewRequest deserialize(
			JsonObject jsonObject) {
		// Missing or null keys leave the longs at 0 and content and imageInfo at null.
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AESTHETICSLAB_AddReviewRequest obj = new Api_AESTHETICSLAB_AddReviewRequest();
		JsonElement msgElem = null;

		// getAsLong reads the full 64-bit range, so an id such as 9007199254740993 is kept
		// exactly.
		msgElem = jsonObject.get("reviewId");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.reviewId = msgElem.getAsLong();

		msgElem = jsonObject.get("roundId");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.roundId = msgElem.getAsLong();

		msgElem = jsonObject.get("content");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.content = msgElem.getAsString();

		// The list is allocated with the array's size and exists only when the key is present, so
		// [] gives an empty list while an absent key keeps it null.
		msgElem = jsonObject.get("imageInfo");
		if (msgElem != null && !msgElem.isJsonNull()) {
			JsonArray jsonArray = msgElem.getAsJsonArray();
			int size = jsonArray.size();
			obj.imageInfo = new java.util.ArrayList<Api_AESTHETICSLAB_ImageInfo>(
					size);
			for (int i = 0; i < size; i++) {
				// Every element must be a JSON object, or getAsJsonObject throws.
				JsonObject elemJsonObj = jsonArray.get(i).getAsJsonObject();
				if (elemJsonObj != null && !elemJsonObj.isJsonNull()) {
					obj.imageInfo.add(Api_AESTHETICSLAB_ImageInfo
							.deserialize(elemJsonObj));
				}
			}
		}

		return obj;
	}
}
