/*
 * Carries an offset and a limit between Java and JSON. serialize always writes both ints, and the
 * string form of deserialize parses the text and hands the resulting object to the JsonObject
 * form, which fills the fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SUPPLIERRMA_PageParameter implements JsonSerializable {
	public int offset;
	public int limit;
	public static Api_SUPPLIERRMA_PageParameter deserialize(String json) {
		// Null or empty text yields null rather than an object; any other text must parse to a
		// JSON object or Gson throws.
		if (json == null || json.length() == 0) return null;
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}
	@Override
	public JsonObject serialize() {
		JsonObject __jsonObject = new JsonObject();
		__jsonObject.addProperty("offset", this.offset);
		__jsonObject.addProperty("limit", this.limit);
		return __jsonObject;
	}
	public static Api_SUPPLIERRMA_PageParameter deserialize(JsonObject jsonObject) {
		if (jsonObject == null || jsonObject.isJsonNull()) return null;
		Api_SUPPLIERRMA_PageParameter object = new Api_SUPPLIERRMA_PageParameter();
		// A missing or JSON-null key leaves the field at 0, so {"limit":20} gives offset 0 and
		// limit 20.
		JsonElement __jsonOffset = jsonObject.get("offset"); if (__jsonOffset != null && __jsonOffset.isJsonNull() == false) object.offset = __jsonOffset.getAsInt();
		JsonElement __jsonLimit = jsonObject.get("limit"); if (__jsonLimit != null && __jsonLimit.isJsonNull() == false) object.limit = __jsonLimit.getAsInt();
		return object;
	}
}
