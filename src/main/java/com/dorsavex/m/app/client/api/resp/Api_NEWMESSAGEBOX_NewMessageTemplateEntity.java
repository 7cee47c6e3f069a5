/*
 * Holds one title/value pair and converts it to and from JSON.
 * Api_NEWMESSAGEBOX_NewMessageBoxEntity uses it for each element of its fieldValueList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NEWMESSAGEBOX_NewMessageTemplateEntity implements JsonSerializable{

	public java.lang.String fieldTitle;
	public java.lang.String fieldValue;

	public Api_NEWMESSAGEBOX_NewMessageTemplateEntity() {

	}

	public static Api_NEWMESSAGEBOX_NewMessageTemplateEntity deserialize(java.lang.String json) {
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * Both keys are optional, so a pair with both fields null serializes as {}. Reading {} back
	 * gives an instance with both fields null, not null itself.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (fieldTitle != null) json.addProperty("fieldTitle", fieldTitle);
		if (fieldValue != null) json.addProperty("fieldValue", fieldValue);
		return json;
	}

	public static Api_NEWMESSAGEBOX_NewMessageTemplateEntity deserialize(JsonObject json) {
		if (json == null || json.isJsonNull()) return null;
		Api_NEWMESSAGEBOX_NewMessageTemplateEntity object = new Api_NEWMESSAGEBOX_NewMessageTemplateEntity();

		JsonElement element;
		element = json.get("fieldTitle");
		if (element != null && !element.isJsonNull()) {
			object.fieldTitle = element.getAsString();
		}

		element = json.get("fieldValue");
		if (element != null && !element.isJsonNull()) {
			object.fieldValue = element.getAsString();
		}

		return object;
	}

}
