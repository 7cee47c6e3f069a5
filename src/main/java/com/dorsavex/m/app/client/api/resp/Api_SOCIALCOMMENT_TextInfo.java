/*
 * Converts one text node, made of three optional strings, between a Java object and a Gson
 * JsonObject; the string overload parses and delegates to the object overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALCOMMENT_TextInfo implements JsonSerializable {

    /**
     * 文本内容
     */
    public String text;

    /**
     * 跳转链接
     */
    public String link;

    /**
     * 跳转链接类型
     */
    public String linkType;


    /**
     * Null or empty text gives null; text that is not a JSON object makes Gson throw instead.
     */
    public static Api_SOCIALCOMMENT_TextInfo deserialize(String data) {
        if (data != null && data.length() != 0) {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            return deserialize(jsonObject);
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        // Each null field is left out, so an instance with all three null serializes to {}.
        JsonObject data = new JsonObject();
        if (text != null) {
            data.addProperty("text", text);
        }
        if (link != null) {
            data.addProperty("link", link);
        }
        if (linkType != null) {
            data.addProperty("linkType", linkType);
        }
        return data;
    }

    public static Api_SOCIALCOMMENT_TextInfo deserialize(JsonObject jsonObject) {
        // That {} comes back as null here, not as an empty instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_SOCIALCOMMENT_TextInfo instance = new Api_SOCIALCOMMENT_TextInfo();

        JsonElement _text = jsonObject.get("text");
        if (_text != null && !_text.isJsonNull()) {
            // getAsString also reads a JSON number or boolean as its text, so 5 becomes "5".
            instance.text = _text.getAsString();
        }

        JsonElement _link = jsonObject.get("link");
        if (_link != null && !_link.isJsonNull()) {
            instance.link = _link.getAsString();
        }

        JsonElement _linkType = jsonObject.get("linkType");
        if (_linkType != null && !_linkType.isJsonNull()) {
            instance.linkType = _linkType.getAsString();
        }

        return instance;
    }
}
