/*
 * Holds one creative's id, type, name, URLs, tracking code, size, ordering values and a list of
 * Api_AD_Tracker entries, and converts them to and from a Gson JsonObject. serialize writes
 * scalars directly and delegates each tracker to Api_AD_Tracker.serialize. The JsonObject
 * deserializer reads each key in turn and builds the tracker list through
 * Api_AD_Tracker.deserialize. Text input is parsed first and then routed to that JsonObject
 * overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_AD_Creative implements JsonSerializable{

	public int id;
	public String type;
	public String name;
	public String url;
	public String clickUrl;
	// the creative's analytics spm, reported on show and click
	public String trackCode;
	public int width;
	public int height;
	// 排序
	public int sequence;
	/**
	 * Like the other int fields, this defaults to 0 when its key is absent on input.
	 */
	public int weight;
	// 数组
	public java.util.List<Api_AD_Tracker> trackers;

	/**
	 * Null or zero-length text yields null. Other text must be a JSON object or Gson throws.
	 */
	public static Api_AD_Creative deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject jsonObject = new JsonObject();
		jsonObject.addProperty("id", id);
		// String fields are emitted only when non-null, so an absent key on input and a null field
		// on output stay in step.
		if (type != null)
			jsonObject.addProperty("type", type);
		if (name != null)
			jsonObject.addProperty("name", name);
		if (url != null)
			jsonObject.addProperty("url", url);
		if (clickUrl != null)
			jsonObject.addProperty("clickUrl", clickUrl);
		if (trackCode != null)
			jsonObject.addProperty("trackCode", trackCode);
		// Int fields are always emitted, so 0 width or height is sent as 0 rather than omitted.
		jsonObject.addProperty("width", width);
		jsonObject.addProperty("height", height);
		jsonObject.addProperty("sequence", sequence);
		jsonObject.addProperty("weight", weight);
		// A null list omits the key entirely, while an empty list writes "trackers":[].
		// Deserializing those gives back null and an empty list respectively.
		if (trackers != null) {
			JsonArray jsonArray = new JsonArray();
			for (Api_AD_Tracker elem : trackers) {
				// Null entries are dropped, so a list of three trackers with a null in the middle
				// serializes as a two-element array.
				if (elem != null) {
					JsonObject jsonObjElem = elem.serialize();
					jsonArray.add(jsonObjElem);
				}
			}
			jsonObject.add("trackers", jsonArray);
		}
		return jsonObject;
	}

	public static Api_AD_Creative deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull())
			return null;

		Api_AD_Creative obj = new Api_AD_Creative();
		JsonElement msgElem = null;

		// Every key is optional: a missing or JSON-null value leaves the field at its default (0
		// or null).
		msgElem = jsonObject.get("id");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.id = msgElem.getAsInt();

		msgElem = jsonObject.get("type");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.type = msgElem.getAsString();

		msgElem = jsonObject.get("name");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.name = msgElem.getAsString();

		msgElem = jsonObject.get("url");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.url = msgElem.getAsString();

		msgElem = jsonObject.get("clickUrl");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.clickUrl = msgElem.getAsString();

		msgElem = jsonObject.get("trackCode");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.trackCode = msgElem.getAsString();

		msgElem = jsonObject.get("width");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.width = msgElem.getAsInt();

		msgElem = jsonObject.get("height");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.height = msgElem.getAsInt();

		msgElem = jsonObject.get("sequence");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.sequence = msgElem.getAsInt();

		msgElem = jsonObject.get("weight");
		if (msgElem != null && !msgElem.isJsonNull())
			obj.weight = msgElem.getAsInt();

		// The list is created only when the key is present and non-null, so a missing key keeps
		// trackers null.
		msgElem = jsonObject.get("trackers");
		if (msgElem != null && !msgElem.isJsonNull()) {
			JsonArray jsonArray = msgElem.getAsJsonArray();
			int size = jsonArray.size();
			obj.trackers = new java.util.ArrayList<Api_AD_Tracker>(size);
			for (int i = 0; i < size; i++) {
				// Each array element must be a JSON object. Any other element, including a JSON
				// null, makes getAsJsonObject throw.
				JsonObject elemJsonObj = jsonArray.get(i).getAsJsonObject();
				if (elemJsonObj != null && !elemJsonObj.isJsonNull()) {
					obj.trackers.add(Api_AD_Tracker
							.deserialize(elemJsonObj));
				}
			}
		}

		return obj;
	}
}
