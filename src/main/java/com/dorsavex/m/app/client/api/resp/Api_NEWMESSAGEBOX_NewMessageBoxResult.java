/*
 * Maps one message box row between Java fields and a flat Gson JsonObject that has one key per
 * field. deserialize(String) parses the text and forwards it to deserialize(JsonObject).
 * Api_NEWMESSAGEBOX_NewMessageBoxPageResult calls serialize and deserialize(JsonObject) for each
 * entry in its rows.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWMESSAGEBOX_NewMessageBoxResult implements JsonSerializable{

	public long id;
	public java.lang.String messageTitle;
	public java.lang.String messageContent;
	public java.lang.String newMessageContent;
	public java.lang.String messageType;
	public java.lang.String messageContentType;
	public long createdTime;
	public java.lang.String version;
	public java.lang.String segment;
	public java.lang.String spm;
	public boolean isUnRead;

	public Api_NEWMESSAGEBOX_NewMessageBoxResult() {

	}

	/**
	 * Returns null for null or empty text, so callers must check for null before reading fields.
	 */
	public static Api_NEWMESSAGEBOX_NewMessageBoxResult deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * The eight String fields are written only when non-null, while id, createdTime and isUnRead
	 * are always written, so a fresh instance serializes as
	 * {"id":0,"createdTime":0,"isUnRead":false}.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		json.addProperty("id", id);
		if (messageTitle != null) json.addProperty("messageTitle", messageTitle);
		if (messageContent != null) json.addProperty("messageContent", messageContent);
		if (newMessageContent != null) json.addProperty("newMessageContent", newMessageContent);
		if (messageType != null) json.addProperty("messageType", messageType);
		if (messageContentType != null) json.addProperty("messageContentType", messageContentType);
		json.addProperty("createdTime", createdTime);
		if (version != null) json.addProperty("version", version);
		if (segment != null) json.addProperty("segment", segment);
		if (spm != null) json.addProperty("spm", spm);
		json.addProperty("isUnRead", isUnRead);
		return json;
	}

	/**
	 * Every key is optional: a missing or JSON-null key leaves Strings null, the two longs at 0
	 * and isUnRead false.
	 */
	public static Api_NEWMESSAGEBOX_NewMessageBoxResult deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_NEWMESSAGEBOX_NewMessageBoxResult object = new Api_NEWMESSAGEBOX_NewMessageBoxResult();

		JsonElement element;
		element = json.get("id");
		if (element != null && !element.isJsonNull()) {
			object.id = element.getAsLong();
		}

		element = json.get("messageTitle");
		if (element != null && !element.isJsonNull()) {
			object.messageTitle = element.getAsString();
		}

		element = json.get("messageContent");
		if (element != null && !element.isJsonNull()) {
			object.messageContent = element.getAsString();
		}

		element = json.get("newMessageContent");
		if (element != null && !element.isJsonNull()) {
			object.newMessageContent = element.getAsString();
		}

		element = json.get("messageType");
		if (element != null && !element.isJsonNull()) {
			object.messageType = element.getAsString();
		}

		element = json.get("messageContentType");
		if (element != null && !element.isJsonNull()) {
			object.messageContentType = element.getAsString();
		}

		element = json.get("createdTime");
		if (element != null && !element.isJsonNull()) {
			// getAsLong keeps the full 64-bit value, so a number beyond int range, such as
			// 3000000000, is read without loss.
			object.createdTime = element.getAsLong();
		}

		element = json.get("version");
		if (element != null && !element.isJsonNull()) {
			object.version = element.getAsString();
		}

		element = json.get("segment");
		if (element != null && !element.isJsonNull()) {
			object.segment = element.getAsString();
		}

		element = json.get("spm");
		if (element != null && !element.isJsonNull()) {
			object.spm = element.getAsString();
		}

		element = json.get("isUnRead");
		if (element != null && !element.isJsonNull()) {
			// A true JSON boolean is taken as is; Gson turns a string value into true only when it
			// reads "true", ignoring case.
			object.isUnRead = element.getAsBoolean();
		}

		return object;
	}

}
