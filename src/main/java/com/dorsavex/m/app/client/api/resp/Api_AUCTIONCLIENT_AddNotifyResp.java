/*
 * Carries a success flag and an add-notify description and converts them to and from Gson JSON.
 * The string deserialize parses the text and passes the result to the JsonObject deserialize,
 * which does all the field reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

//商品加入提醒列表返回值
public class Api_AUCTIONCLIENT_AddNotifyResp implements JsonSerializable {
	public boolean success;

	public String addNotifyDesc;

	public static Api_AUCTIONCLIENT_AddNotifyResp deserialize(String p1) {
		if (p1 != null && p1.length() != 0) {
			JsonParser parser = new JsonParser();
			JsonObject json = parser.parse(p1).getAsJsonObject();
            return deserialize(json);
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// success is a primitive, so it is always written, false included, while addNotifyDesc is
		// left out when null; a fresh instance serializes to {"success":false}, which still
		// deserializes to an instance because that object is not empty.
		json.addProperty("success", success);
		if (addNotifyDesc != null) {
			json.addProperty("addNotifyDesc", addNotifyDesc);
		}
		return json;
	}

	public static Api_AUCTIONCLIENT_AddNotifyResp deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_AUCTIONCLIENT_AddNotifyResp obj = new Api_AUCTIONCLIENT_AddNotifyResp();
		JsonElement success = json.get("success");
		if (success != null && !success.isJsonNull()) {
			obj.success = success.getAsBoolean();
		}
		JsonElement addNotifyDesc = json.get("addNotifyDesc");
		if (addNotifyDesc != null && !addNotifyDesc.isJsonNull()) {
			obj.addNotifyDesc = addNotifyDesc.getAsString();
		}

		return obj;
	}
}
