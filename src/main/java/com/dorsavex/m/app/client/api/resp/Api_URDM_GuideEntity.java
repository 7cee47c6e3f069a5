/*
 * Wraps one content string and converts it to and from a Gson JsonObject. The string deserializer
 * parses the text and defers to the JsonObject deserializer.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_URDM_GuideEntity implements JsonSerializable {

    // 内容
    public String content;

    public static Api_URDM_GuideEntity deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(jsonString).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // With content null the output is {}, and that object reads back as null, not as an empty
        // instance.
        if (content != null) {
            jsonObject.addProperty("content", content);
        }
        return jsonObject;
    }

    public static Api_URDM_GuideEntity deserialize(JsonObject jsonObject) {
        // Null, JSON-null and keyless objects all return null. Any other object returns an
        // instance, even when content is missing.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_URDM_GuideEntity ret = new Api_URDM_GuideEntity();
        JsonElement _content = jsonObject.get("content");
        if (_content != null && !_content.isJsonNull()) {
            ret.content = (_content.getAsString());
        }
        return ret;
    }
}
