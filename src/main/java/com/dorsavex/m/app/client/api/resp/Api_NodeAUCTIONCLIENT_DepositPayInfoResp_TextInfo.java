/*
 * Holds one piece of styled text, with text, color and an integer fontSize, and converts it to and
 * from a Gson JsonObject for the button and pay-info classes that nest it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo implements JsonSerializable {
	public String text;

	public String color;

	public int fontSize;

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo deserialize(String jsonString) {
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		if (null != this.text) result.addProperty("text", this.text);

		if (null != this.color) result.addProperty("color", this.color);

		// fontSize is always written, so an instance with null text and color serializes to
		// {"fontSize":0} rather than {}. That output deserializes back to an instance, not null.
		result.addProperty("fontSize", this.fontSize);

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo deserialize(JsonObject object) {
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo result = new Api_NodeAUCTIONCLIENT_DepositPayInfoResp_TextInfo();

		JsonElement value;
		value = object.get("text");
		if (value != null && !value.isJsonNull()) {
			result.text = value.getAsString();
		}

		value = object.get("color");
		if (value != null && !value.isJsonNull()) {
			result.color = value.getAsString();
		}

		value = object.get("fontSize");
		if (value != null && !value.isJsonNull()) {
			// Gson's getAsInt also accepts a numeric string such as "14". A non-numeric string
			// throws NumberFormatException.
			result.fontSize = value.getAsInt();
		}

		return result;
	}

}
