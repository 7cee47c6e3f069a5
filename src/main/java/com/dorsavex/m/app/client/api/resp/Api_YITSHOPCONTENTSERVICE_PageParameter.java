/*
 * Carries the paging values offset and limit as ints and converts them to and from a Gson
 * JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_PageParameter implements JsonSerializable {
    public int offset;
    public int limit;
    public static Api_YITSHOPCONTENTSERVICE_PageParameter deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        // Both values are always written, so an unset instance serializes to
        // {"offset":0,"limit":0}.
        jObj.addProperty("offset", offset);
        jObj.addProperty("limit", limit);
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_PageParameter deserialize(JsonObject jObj) {
        // An empty object returns null rather than an instance with zero values. By contrast,
        // {"limit":20} gives offset 0 and limit 20.
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) return null;
        Api_YITSHOPCONTENTSERVICE_PageParameter result = new Api_YITSHOPCONTENTSERVICE_PageParameter();
        JsonElement jEl;
        jEl = jObj.get("offset");
        if(jEl != null && !jEl.isJsonNull()) {
            // A missing or null key leaves its value at 0.
            result.offset = jEl.getAsInt();
        }
        jEl = jObj.get("limit");
        if(jEl != null && !jEl.isJsonNull()) {
            result.limit = jEl.getAsInt();
        }
        return result;
    }
}
