/*
 * Maps a JSON object with three optional string keys, text, xcxUrl and url, to and from public
 * fields using Gson trees. The String overload of deserialize parses raw text and hands off to the
 * JsonObject overload, and serialize writes back only the fields that are non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 挽回文案右侧内容
 */
public class Api_NodeNode_PersuadedDefeat_Right implements JsonSerializable {
    /**
     * 描述
     */
    public String text;
    /**
     * 小程序URL
     */
    public String xcxUrl;
    /**
     * 路由
     */
    public String url;

    /**
     * Returns null for null or zero-length text; JSON that is not an object, such as an array or
     * the literal null, makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeNode_PersuadedDefeat_Right deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Null fields are left out instead of being written as JSON null, so a bean with only url
        // set serializes as a one-key object.
        JsonObject jsonObject = new JsonObject();
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }
        if (this.xcxUrl != null) {
            jsonObject.addProperty("xcxUrl", this.xcxUrl);
        }
        if (this.url != null) {
            jsonObject.addProperty("url", this.url);
        }
        return jsonObject;
    }

    public static Api_NodeNode_PersuadedDefeat_Right deserialize(JsonObject jsonObject) {
        // An empty object {} yields null, not a bean with every field null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeNode_PersuadedDefeat_Right bean = new Api_NodeNode_PersuadedDefeat_Right();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("text");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.text = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("xcxUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.xcxUrl = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("url");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.url = jsonElement.getAsString();
        }
        return bean;
    }
}
