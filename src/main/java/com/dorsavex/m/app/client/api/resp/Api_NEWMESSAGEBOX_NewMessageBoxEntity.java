/*
 * Converts a message box record, including a nested list of title/value entries, to and from Gson
 * JSON objects. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which copies each key into a new instance, and serialize builds the
 * reverse. Each nested entry goes through Api_NEWMESSAGEBOX_NewMessageTemplateEntity's own
 * serialize and deserialize, so changing that class's keys also changes this payload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NEWMESSAGEBOX_NewMessageBoxEntity implements JsonSerializable{

	public String sourceName;
	public long userId;
	public int isGlobal;
	public String operator;
	public int operatorId;
	public String version;
	public int templateId;
	public List<Api_NEWMESSAGEBOX_NewMessageTemplateEntity> fieldValueList;

	public Api_NEWMESSAGEBOX_NewMessageBoxEntity() {

	}

	/**
	 * Returns null for null or zero-length text; any other text must parse to a JSON object,
	 * because getAsJsonObject throws for an array or a primitive.
	 */
	public static Api_NEWMESSAGEBOX_NewMessageBoxEntity deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * String fields and the list are written only when non-null, but userId, isGlobal, operatorId
	 * and templateId are always written, so an unset number appears as 0 instead of being left
	 * out.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (sourceName != null) json.addProperty("sourceName", sourceName);
		json.addProperty("userId", userId);
		json.addProperty("isGlobal", isGlobal);
		if (operator != null) json.addProperty("operator", operator);
		json.addProperty("operatorId", operatorId);
		if (version != null) json.addProperty("version", version);
		json.addProperty("templateId", templateId);
		if (fieldValueList != null) {
			com.google.gson.JsonArray jsonArray1 = new com.google.gson.JsonArray();
			for (Api_NEWMESSAGEBOX_NewMessageTemplateEntity item1 : fieldValueList) {
				// Null entries are dropped, so a three-item list holding one null becomes a
				// two-element array and the later items move down one position.
				if (item1 != null) jsonArray1.add(item1.serialize());
			}
			json.add("fieldValueList", jsonArray1);
		}
		return json;
	}

	/**
	 * A missing or JSON-null key leaves the field at its Java default (null, or 0 for numbers), so
	 * after a round trip an absent number and a 0 look the same.
	 */
	public static Api_NEWMESSAGEBOX_NewMessageBoxEntity deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_NEWMESSAGEBOX_NewMessageBoxEntity object = new Api_NEWMESSAGEBOX_NewMessageBoxEntity();

		JsonElement element;
		element = json.get("sourceName");
		if (element != null && !element.isJsonNull()) {
			object.sourceName = element.getAsString();
		}

		element = json.get("userId");
		if (element != null && !element.isJsonNull()) {
			object.userId = element.getAsLong();
		}

		element = json.get("isGlobal");
		if (element != null && !element.isJsonNull()) {
			object.isGlobal = element.getAsInt();
		}

		element = json.get("operator");
		if (element != null && !element.isJsonNull()) {
			object.operator = element.getAsString();
		}

		element = json.get("operatorId");
		if (element != null && !element.isJsonNull()) {
			object.operatorId = element.getAsInt();
		}

		element = json.get("version");
		if (element != null && !element.isJsonNull()) {
			object.version = element.getAsString();
		}

		element = json.get("templateId");
		if (element != null && !element.isJsonNull()) {
			object.templateId = element.getAsInt();
		}

		element = json.get("fieldValueList");
		if (element != null && !element.isJsonNull()) {
			com.google.gson.JsonArray jsonArray1 = element.getAsJsonArray();
			int size1 = jsonArray1.size();
			// The list is sized to the array length, and each element must be a JSON object,
			// because getAsJsonObject throws for anything else.
			object.fieldValueList = new ArrayList<>(size1);
			for (int index1 = 0; index1 < size1; index1++) {
				JsonObject item1 = jsonArray1.get(index1).getAsJsonObject();
				if (item1 != null && !item1.isJsonNull()) object.fieldValueList.add(Api_NEWMESSAGEBOX_NewMessageTemplateEntity.deserialize(item1));
			}
		}

		return object;
	}

}
