/*
 * Has the same shape as the V2 logistics type plus one more string, postage. All three strings are
 * written only when non-null and read only when present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_LogisticsInfoV3 implements JsonSerializable {
	/**
	 * 收货地址
	 */
	public String addressText;
	/**
	 * 免邮策略
	 */
	public String freightText;
	/**
	 * 详细物流信息
	 */
	public String postage;

	public static Api_NodePRODUCT_LogisticsInfoV3 deserialize(String data) {
		if (data == null || data.length() == 0) { return null; }
		return deserialize(new JsonParser().parse(data).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Keys are written in field order, but the order does not matter to deserialize, which
		// looks up each key by name.
		JsonObject json = new JsonObject();
		if (this.addressText != null) {
			json.addProperty("addressText", this.addressText);
		}
		if (this.freightText != null) {
			json.addProperty("freightText", this.freightText);
		}
		if (this.postage != null) {
			json.addProperty("postage", this.postage);
		}
		return json;
	}

	public static Api_NodePRODUCT_LogisticsInfoV3 deserialize(JsonObject json) {
		// An instance whose three strings are all null serializes to {}, and this check turns that
		// back into null when it is read.
		if (json == null || json.isJsonNull() || json.size() == 0) { return null; }
		Api_NodePRODUCT_LogisticsInfoV3 data = new Api_NodePRODUCT_LogisticsInfoV3();
		JsonElement json_addressText = json.get("addressText");
		if (json_addressText != null && !json_addressText.isJsonNull()){
			data.addressText = json_addressText.getAsString();
		}
		JsonElement json_freightText = json.get("freightText");
		if (json_freightText != null && !json_freightText.isJsonNull()){
			data.freightText = json_freightText.getAsString();
		}
		JsonElement json_postage = json.get("postage");
		if (json_postage != null && !json_postage.isJsonNull()){
			data.postage = json_postage.getAsString();
		}
		return data;
	}
}
