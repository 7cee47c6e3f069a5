/*
 * Maps a JSON object holding an optional nested videoItem object and an optional segmentUrl string
 * to and from public fields, using Gson's tree model. Text goes through deserialize(String), which
 * parses it and passes the root object to deserialize(JsonObject). serialize builds the reverse
 * tree and hands the nested value to its own type's serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_YITSHOPCONTENTSERVICE_ArticlePostEntity implements JsonSerializable {
    public Api_YITSHOPCONTENTSERVICE_VideoItem videoItem;
    public String segmentUrl;
    public static Api_YITSHOPCONTENTSERVICE_ArticlePostEntity deserialize(String json) {
		// Null or empty text returns null before parsing. Malformed text makes Gson throw, and a
		// root that is not an object fails in getAsJsonObject.
		if (json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonElement el = parser.parse(json);
		return deserialize(el.getAsJsonObject());
	}

    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();
        // Null fields are left out rather than written as JSON null, so a fresh instance
        // serializes to {}.
        if (videoItem != null) {
            jObj.add("videoItem", videoItem.serialize());
        }
        if (segmentUrl != null) {
            jObj.addProperty("segmentUrl", segmentUrl);
        }
        return jObj;
    }
    public static Api_YITSHOPCONTENTSERVICE_ArticlePostEntity deserialize(JsonObject jObj) {
        // An empty object still returns an instance, with both fields null.
        if (jObj == null || jObj.isJsonNull()) return null;
        Api_YITSHOPCONTENTSERVICE_ArticlePostEntity result = new Api_YITSHOPCONTENTSERVICE_ArticlePostEntity();
        JsonElement jEl;
        jEl = jObj.get("videoItem");
        if(jEl != null && !jEl.isJsonNull()) {
            result.videoItem = Api_YITSHOPCONTENTSERVICE_VideoItem.deserialize(jEl.getAsJsonObject());
        }
        jEl = jObj.get("segmentUrl");
        if(jEl != null && !jEl.isJsonNull()) {
            result.segmentUrl = jEl.getAsString();
        }
        return result;
    }
}
