/*
 * Converts an image's url and its integer width and height between public fields and a Gson
 * JsonObject. deserialize(String) parses text and passes the root object to
 * deserialize(JsonObject), and serialize rebuilds the tree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_ImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;
    public static Api_YITSHOPCONTENTSERVICE_ImageInfo deserialize(String json) {
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		// A root that is an array or a primitive makes getAsJsonObject throw instead of returning
		// null.
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        if (url != null) {
            jObj.addProperty("url", url);
        }
        // Sizes are always emitted, so a null url with unset sizes gives {"width":0,"height":0}.
        jObj.addProperty("width", width);
        jObj.addProperty("height", height);
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_ImageInfo deserialize(JsonObject jObj) {
        // An empty object still yields an instance, with url null and both sizes 0.
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_ImageInfo result = new Api_YITSHOPCONTENTSERVICE_ImageInfo();
        JsonElement jEl;
        jEl = jObj.get("url");
        if(jEl != null && !jEl.isJsonNull()) {
            result.url = jEl.getAsString();
        }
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
