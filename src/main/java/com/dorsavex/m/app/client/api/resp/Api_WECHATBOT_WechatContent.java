/*
 * Represents one content entry with four text fields, an int position and a float score, and
 * converts it to and from a Gson JsonObject. Api_WECHATBOT_WechatMessage writes and reads lists of
 * these entries through the same two methods. The strings are optional in both directions, while
 * the int and the float are always written and default to 0 when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_WECHATBOT_WechatContent implements JsonSerializable {
    public String title;
    public String description;
    public String picUrl;
    public String url;
    public int mediaPos;
    public float score;

    /**
     * Null or empty text yields null, and a root that is not an object makes getAsJsonObject
     * throw.
     */
    public static Api_WECHATBOT_WechatContent deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (title != null)
            ret.addProperty("title", title);
        if (description != null)
            ret.addProperty("description", description);
        if (picUrl != null)
            ret.addProperty("picUrl", picUrl);
        if (url != null)
            ret.addProperty("url", url);
        ret.addProperty("mediaPos", mediaPos);
        // score is written even when it is 0, in the same way as mediaPos.
        ret.addProperty("score", score);
        return ret;
    }

    public static Api_WECHATBOT_WechatContent deserialize(JsonObject jsonObject) {
        // Only a null or JSON-null input returns null. An empty object gives an instance with
        // every string null, mediaPos 0 and score 0.
        if (jsonObject == null || jsonObject.isJsonNull()) return null;
        Api_WECHATBOT_WechatContent ret = new Api_WECHATBOT_WechatContent();
        JsonElement titleEl = jsonObject.get("title");
        if (titleEl != null && !titleEl.isJsonNull())
            ret.title = titleEl.getAsString();
        JsonElement descriptionEl = jsonObject.get("description");
        if (descriptionEl != null && !descriptionEl.isJsonNull())
            ret.description = descriptionEl.getAsString();
        JsonElement picUrlEl = jsonObject.get("picUrl");
        if (picUrlEl != null && !picUrlEl.isJsonNull())
            ret.picUrl = picUrlEl.getAsString();
        JsonElement urlEl = jsonObject.get("url");
        if (urlEl != null && !urlEl.isJsonNull())
            ret.url = urlEl.getAsString();
        JsonElement mediaPosEl = jsonObject.get("mediaPos");
        if (mediaPosEl != null && !mediaPosEl.isJsonNull())
            ret.mediaPos = mediaPosEl.getAsInt();
        JsonElement scoreEl = jsonObject.get("score");
        // Numeric text such as "0.5" is also accepted here, because Gson converts string
        // primitives when asked for a float. Text that is not a number throws
        // NumberFormatException.
        if (scoreEl != null && !scoreEl.isJsonNull())
            ret.score = scoreEl.getAsFloat();
        return ret;
    }
}
