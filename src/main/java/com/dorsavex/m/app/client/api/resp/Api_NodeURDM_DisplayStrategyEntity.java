/*
 * Holds four integer settings, duration, windowSize, minInterval and maxWindowFreq, and converts
 * them to and from a Gson JsonObject. Text goes through deserialize(String), which parses it and
 * forwards to deserialize(JsonObject), and serialize() writes the same four keys back. Nothing
 * here checks ranges or how the four values relate to each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeURDM_DisplayStrategyEntity implements JsonSerializable {
	public int duration;
	public int windowSize;
	public int minInterval;
	public int maxWindowFreq;

	/**
	 * Null or empty text gives null. Anything that does not parse to a JSON object throws from
	 * Gson.
	 */
	public static Api_NodeURDM_DisplayStrategyEntity deserialize(String obj) {
		if (obj == null || obj.length() == 0) return null;
		return deserialize(new JsonParser().parse(obj).getAsJsonObject());
	}

	/**
	 * All four values are primitives and always written, so a missing value and a real 0 produce
	 * the same output.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject serialized_object = new JsonObject();
		serialized_object.addProperty("duration", duration);
		serialized_object.addProperty("windowSize", windowSize);
		serialized_object.addProperty("minInterval", minInterval);
		serialized_object.addProperty("maxWindowFreq", maxWindowFreq);

		return serialized_object;
	}

	/**
	 * An empty object gives null. Otherwise each key that is absent or JSON null leaves its int at
	 * 0.
	 */
	public static Api_NodeURDM_DisplayStrategyEntity deserialize(JsonObject obj) {
		if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
		Api_NodeURDM_DisplayStrategyEntity deserialized_object = new Api_NodeURDM_DisplayStrategyEntity();

		JsonElement element_duration = obj.get("duration");
		// Numbers are narrowed through getAsInt, so 1.9 becomes 1. A numeric string such as "30"
		// is parsed to 30, and other strings throw.
		if (element_duration != null && !element_duration.isJsonNull())
			deserialized_object.duration = element_duration.getAsInt();
		JsonElement element_windowSize = obj.get("windowSize");
		if (element_windowSize != null && !element_windowSize.isJsonNull())
			deserialized_object.windowSize = element_windowSize.getAsInt();
		JsonElement element_minInterval = obj.get("minInterval");
		if (element_minInterval != null && !element_minInterval.isJsonNull())
			deserialized_object.minInterval = element_minInterval.getAsInt();
		JsonElement element_maxWindowFreq = obj.get("maxWindowFreq");
		if (element_maxWindowFreq != null && !element_maxWindowFreq.isJsonNull())
			deserialized_object.maxWindowFreq = element_maxWindowFreq.getAsInt();

		return deserialized_object;
	}
}
