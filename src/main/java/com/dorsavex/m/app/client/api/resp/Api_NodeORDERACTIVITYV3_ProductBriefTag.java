/*
 * Converts a label and color string pair to and from a Gson JsonObject; the product info class
 * reads and writes lists of these through its tagList2 field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 商品角标
 */
public class Api_NodeORDERACTIVITYV3_ProductBriefTag implements JsonSerializable {
    /**
     * 标签文案
     */
    public String label;
    /**
     * 颜色
     */
    public String color;

    /**
     * Returns null for null or empty text, otherwise parses and delegates; JSON that is not an
     * object throws.
     */
    public static Api_NodeORDERACTIVITYV3_ProductBriefTag deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Either key is omitted when its field is null, so a tag with only a label serializes as a
        // one-key object.
        if (this.label != null) {
            jsonObject.addProperty("label", this.label);
        }
        if (this.color != null) {
            jsonObject.addProperty("color", this.color);
        }
        return jsonObject;
    }

    public static Api_NodeORDERACTIVITYV3_ProductBriefTag deserialize(JsonObject jsonObject) {
        // {} returns null, which the product info class then adds to tagList2 as a null entry.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeORDERACTIVITYV3_ProductBriefTag bean = new Api_NodeORDERACTIVITYV3_ProductBriefTag();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("label");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.label = jsonElement.getAsString();
        }
        jsonElement = jsonObject.get("color");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            bean.color = jsonElement.getAsString();
        }
        return bean;
    }
}
