/*
 * Carries a delivery address text and a freight policy text and maps them to and from a Gson
 * JsonObject. Null fields are skipped on output, and absent or JSON null keys are skipped on
 * input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_LogisticsInfoV2 implements JsonSerializable {
	/**
	 * 收货地址
	 */
	public String addressText;
	/**
	 * 免邮策略
	 */
	public String freightText;

	public static Api_NodePRODUCT_LogisticsInfoV2 deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (this.addressText != null) {
			json.addProperty("addressText", this.addressText);
		}
		if (this.freightText != null) {
			json.addProperty("freightText", this.freightText);
		}
		return json;
	}

	public static Api_NodePRODUCT_LogisticsInfoV2 deserialize(JsonObject json) {
		// serialize leaves out null strings, so an instance with both fields null serializes to
		// {}, and reading that back returns null instead of an empty instance.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_LogisticsInfoV2 data = new Api_NodePRODUCT_LogisticsInfoV2();
		JsonElement json_addressText = json.get("addressText");
		if (json_addressText != null && !json_addressText.isJsonNull()){
			// getAsString also accepts a JSON number or boolean and returns its text, but an
			// object or array value throws.
			data.addressText = json_addressText.getAsString();
		}
		JsonElement json_freightText = json.get("freightText");
		if (json_freightText != null && !json_freightText.isJsonNull()){
			data.freightText = json_freightText.getAsString();
		}
		return data;
	}
}
