/*
 * Holds one entry of the deposit-detail records list as four optional strings and converts it to
 * and from a Gson JsonObject. Unlike the parent's date fields, handleTime here stays the raw
 * string, so no pattern parsing or default time zone applies.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_DepositDetailRecords implements JsonSerializable {
	public String handleTime;

	public String handleText;

	public String textColor;

	public String refundText;

	public static Api_NodeAUCTIONCLIENT_DepositDetailRecords deserialize(String jsonString) {
		if (null == jsonString || jsonString.length() == 0) return null;
		return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		final JsonObject result = new JsonObject();
		// Null fields are left out entirely. A record with all four fields null therefore
		// serializes to {}, and reading that back through deserialize(JsonObject) gives null, not
		// an empty record.
		if (null != this.handleTime) result.addProperty("handleTime", this.handleTime);

		if (null != this.handleText) result.addProperty("handleText", this.handleText);

		if (null != this.textColor) result.addProperty("textColor", this.textColor);

		if (null != this.refundText) result.addProperty("refundText", this.refundText);

		return result;
	}

	public static Api_NodeAUCTIONCLIENT_DepositDetailRecords deserialize(JsonObject object) {
		// Null or empty input returns null. A missing key simply leaves its field null.
		if (null == object || object.isJsonNull() || object.size() == 0) return null;
		final Api_NodeAUCTIONCLIENT_DepositDetailRecords result = new Api_NodeAUCTIONCLIENT_DepositDetailRecords();

		JsonElement value;
		value = object.get("handleTime");
		if (value != null && !value.isJsonNull()) {
			result.handleTime = value.getAsString();
		}

		value = object.get("handleText");
		if (value != null && !value.isJsonNull()) {
			result.handleText = value.getAsString();
		}

		value = object.get("textColor");
		if (value != null && !value.isJsonNull()) {
			result.textColor = value.getAsString();
		}

		value = object.get("refundText");
		if (value != null && !value.isJsonNull()) {
			result.refundText = value.getAsString();
		}

		return result;
	}

}
