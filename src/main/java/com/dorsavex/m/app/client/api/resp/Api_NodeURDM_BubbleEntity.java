/*
 * Holds a bubble's type, a red-dot flag and two text values, and converts them to and from a Gson
 * JsonObject. deserialize(String) parses the text and delegates to deserialize(JsonObject), which
 * fills a new instance from the keys present. serialize() writes back the same four keys, so
 * output from one side can be read by the other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_BubbleEntity implements JsonSerializable {
	public String bubbleType;
	public boolean displayRedDot;
	public String positionUpContent;
	public String positionDownContent;

	/**
	 * Null or empty text gives null. Text that is not a JSON object makes Gson throw instead of
	 * returning.
	 */
	public static Api_NodeURDM_BubbleEntity deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * displayRedDot is a primitive, so it is always written, as false when unset. The three
	 * strings are only written when non-null.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		if (bubbleType != null) serialized_object.addProperty("bubbleType", bubbleType);
		serialized_object.addProperty("displayRedDot", displayRedDot);
		if (positionUpContent != null) serialized_object.addProperty("positionUpContent", positionUpContent);
		if (positionDownContent != null) serialized_object.addProperty("positionDownContent", positionDownContent);

		return serialized_object;
	}

	/**
	 * Returns null for an empty object, so there is no instance with every field at its default.
	 * Missing or JSON null keys keep null strings and a false flag.
	 */
	public static Api_NodeURDM_BubbleEntity deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_BubbleEntity deserialized_object = new Api_NodeURDM_BubbleEntity();

		JsonElement element_bubbleType = obj.get("bubbleType");
		if (element_bubbleType != null && !element_bubbleType.isJsonNull())
			deserialized_object.bubbleType = element_bubbleType.getAsString();
		JsonElement element_displayRedDot = obj.get("displayRedDot");
		// getAsBoolean accepts a JSON boolean or a string. A string counts as true only when it
		// reads "true" in any case, so "TRUE" gives true while 1 or "yes" give false.
		if (element_displayRedDot != null && !element_displayRedDot.isJsonNull())
			deserialized_object.displayRedDot = element_displayRedDot.getAsBoolean();
		JsonElement element_positionUpContent = obj.get("positionUpContent");
		if (element_positionUpContent != null && !element_positionUpContent.isJsonNull())
			deserialized_object.positionUpContent = element_positionUpContent.getAsString();
		JsonElement element_positionDownContent = obj.get("positionDownContent");
		if (element_positionDownContent != null && !element_positionDownContent.isJsonNull())
			deserialized_object.positionDownContent = element_positionDownContent.getAsString();

		return deserialized_object;
	}
}
