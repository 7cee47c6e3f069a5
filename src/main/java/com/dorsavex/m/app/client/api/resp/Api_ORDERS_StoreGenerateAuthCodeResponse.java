/*
 * Converts three optional string fields to and from a Gson JsonObject. Each field is written only
 * when non-null and read only when its key is present and not JSON null. The String overload
 * parses the text and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_StoreGenerateAuthCodeResponse  implements JsonSerializable {
	public static Api_ORDERS_StoreGenerateAuthCodeResponse deserialize(String json) {
		if (json != null && json.length() != 0) {
			return deserialize(new JsonParser().parse(json)
					.getAsJsonObject());
		}
		return null;
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		if (authCode != null) {
			json.addProperty("authCode", authCode);
		}
		if (authQrCodeLink != null) {
			json.addProperty("authQrCodeLink", authQrCodeLink);
		}
		if (uniqueKey != null) {
			json.addProperty("uniqueKey", uniqueKey);
		}
		return json;
	}

	public static Api_ORDERS_StoreGenerateAuthCodeResponse deserialize(JsonObject json) {
		// An object with none of the three keys, such as {}, yields null. Input of just
		// {"uniqueKey":"k"} yields an instance whose other two fields are null.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		Api_ORDERS_StoreGenerateAuthCodeResponse obj = new Api_ORDERS_StoreGenerateAuthCodeResponse();
		JsonElement element;
		element = json.get("authCode");
		if (element != null && !element.isJsonNull()) {
			obj.authCode = element.getAsString();
		}

		element = json.get("authQrCodeLink");
		if (element != null && !element.isJsonNull()) {
			obj.authQrCodeLink = element.getAsString();
		}

		element = json.get("uniqueKey");
		if (element != null && !element.isJsonNull()) {
			obj.uniqueKey = element.getAsString();
		}

		return obj;
	}
        public String authCode;
        public String authQrCodeLink;
        public String uniqueKey;
}
