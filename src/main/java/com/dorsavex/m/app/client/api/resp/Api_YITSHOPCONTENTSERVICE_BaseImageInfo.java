/*
 * Converts an image record of a url string and an integer width and height between a Gson
 * JsonObject and public fields. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), and serialize produces the matching tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_BaseImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;
    public static Api_YITSHOPCONTENTSERVICE_BaseImageInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        if (url != null) {
            jObj.addProperty("url", url);
        }
        // The int sizes are always written, so unset sizes go out as 0: url "a" with no sizes
        // serializes to {"url":"a","width":0,"height":0}.
        jObj.addProperty("width", width);
        jObj.addProperty("height", height);
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_BaseImageInfo deserialize(JsonObject jObj) {
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_BaseImageInfo result = new Api_YITSHOPCONTENTSERVICE_BaseImageInfo();
        JsonElement jEl;
        jEl = jObj.get("url");
        if(jEl != null && !jEl.isJsonNull()) {
            result.url = jEl.getAsString();
        }
        // A missing or JSON-null width leaves the default 0, which cannot be told apart from an
        // explicit 0.
        jEl = jObj.get("width");
        if(jEl != null && !jEl.isJsonNull()) {
            result.width = jEl.getAsInt();
        }
        jEl = jObj.get("height");
        if(jEl != null && !jEl.isJsonNull()) {
            result.height = jEl.getAsInt();
        }
        return result;
    }
}
