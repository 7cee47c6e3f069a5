/*
 * Carries the activity details referenced by a brand deal, including a list of product tags, and
 * converts them to and from Gson JSON. Scalars are read with Gson's getAs methods after checking
 * that the key exists and is not JSON null. The tag list is rebuilt element by element through
 * Api_NodeCMS_ProductTag. serialize mirrors deserialize key for key, always writing the primitive
 * fields and skipping null strings and a null list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_BrandActivityDeal_ActivityInfo implements JsonSerializable {
	/**
	 * Read with getAsString, so a numeric JSON value such as 123 is stored as "123", and serialize
	 * then writes it back as a JSON string.
	 */
	public String activityId;
	public String playType;
	public String playDesc;
	public int activityPrice;
	public long playStartTime;
	public long playEndTime;
	/**
	 * getAsBoolean reads a JSON true or false directly and falls back to Boolean.parseBoolean for
	 * a string, so "true" gives true and any other text gives false.
	 */
	public boolean isAppointment;
	public List<Api_NodeCMS_ProductTag> tagList;

	public static Api_NodeCMS_BrandActivityDeal_ActivityInfo deserialize(String jsonStr) {
		if (jsonStr == null || jsonStr.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject dst = new JsonObject();
		if (activityId != null) dst.addProperty("activityId", activityId);
		if (playType != null) dst.addProperty("playType", playType);
		if (playDesc != null) dst.addProperty("playDesc", playDesc);
		dst.addProperty("activityPrice", activityPrice);
		dst.addProperty("playStartTime", playStartTime);
		dst.addProperty("playEndTime", playEndTime);
		dst.addProperty("isAppointment", isAppointment);
		// A null list omits the key, while an empty list is written as [].
		if (tagList != null) {
			JsonArray array = new JsonArray();
			for (Api_NodeCMS_ProductTag item : tagList) {
				// Null entries are dropped, so a list holding tagA, null and tagB serializes to a
				// two-element array.
				if (item != null) {
					array.add(item.serialize());
				}
			}
			dst.add("tagList", array);
		}
		return dst;
	}

	public static Api_NodeCMS_BrandActivityDeal_ActivityInfo deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) return null;
		Api_NodeCMS_BrandActivityDeal_ActivityInfo dst = new Api_NodeCMS_BrandActivityDeal_ActivityInfo();
		JsonElement jsonElement;
		jsonElement = json.get("activityId");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.activityId = jsonElement.getAsString();
		}
		jsonElement = json.get("playType");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.playType = jsonElement.getAsString();
		}
		jsonElement = json.get("playDesc");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.playDesc = jsonElement.getAsString();
		}
		jsonElement = json.get("activityPrice");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.activityPrice = jsonElement.getAsInt();
		}
		jsonElement = json.get("playStartTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.playStartTime = jsonElement.getAsLong();
		}
		jsonElement = json.get("playEndTime");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.playEndTime = jsonElement.getAsLong();
		}
		jsonElement = json.get("isAppointment");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			dst.isAppointment = jsonElement.getAsBoolean();
		}
		jsonElement = json.get("tagList");
		if (jsonElement != null && !jsonElement.isJsonNull()) {
			JsonArray array = jsonElement.getAsJsonArray();
			int len = array.size();
			// Sized to the JSON array length up front; when entries are skipped, the list ends
			// shorter than that capacity.
			dst.tagList = new ArrayList<>(len);
			for (int i = 0; i < len; i++) {
				JsonObject e = null;
				// JSON null elements are skipped rather than stored, so [{...}, null, {...}]
				// yields two tags; a non-object element such as a number makes getAsJsonObject
				// throw.
				if (!array.get(i).isJsonNull()) {
					e = array.get(i).getAsJsonObject();
				}
				// Whatever Api_NodeCMS_ProductTag.deserialize returns is added to the list as is.
				if (e != null && !e.isJsonNull()) dst.tagList.add(Api_NodeCMS_ProductTag.deserialize(e));
			}
		}
		return dst;
	}
}
