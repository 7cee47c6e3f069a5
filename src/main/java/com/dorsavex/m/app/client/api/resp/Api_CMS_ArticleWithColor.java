/*
 * Holds a reduced activity entry with six optional string fields: link, image, text, color, border
 * color and _vid. It converts to and from a Gson JsonObject. serialize writes only the non-null
 * fields under their field names. The String deserialize overload parses text and forwards to the
 * JsonObject overload, which copies each present, non-null key back into a new instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 精简版活动内容
 */
public class Api_CMS_ArticleWithColor implements JsonSerializable {
    /**
     * 跳转 h5 的链接
     */
    public String h5link;

    /**
     * 图片 url
     */
    public String imgUrl;

    /**
     * 文字
     */
    public String name;

    /**
     * 颜色字符串
     */
    public String color;

    /**
     * 边框颜色
     */
    public String borderColor;

    /**
     * 版本号
     */
    public String _vid;

    /**
     * Every field is a nullable String, so a fresh instance serializes to {}. Because
     * deserialize(JsonObject) returns null for {}, such an instance comes back as null rather than
     * as an empty object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (imgUrl != null) {
            o.addProperty("imgUrl", imgUrl);
        }
        if (name != null) {
            o.addProperty("name", name);
        }
        if (color != null) {
            o.addProperty("color", color);
        }
        if (borderColor != null) {
            o.addProperty("borderColor", borderColor);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }

        return o;
    }

    /**
     * Null or empty text returns null without parsing. Valid JSON that is not an object makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_CMS_ArticleWithColor deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_ArticleWithColor.deserialize(o);
    }

    public static Api_CMS_ArticleWithColor deserialize(JsonObject o) {
        // This empty-object check is what turns the {} produced by an all-null instance into null.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_ArticleWithColor obj = new Api_CMS_ArticleWithColor();
        JsonElement element;
        element = o.get("h5link");
        if (element != null && !element.isJsonNull()) {
            obj.h5link = element.getAsString();
        }
        element = o.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.imgUrl = element.getAsString();
        }
        element = o.get("name");
        if (element != null && !element.isJsonNull()) {
            obj.name = element.getAsString();
        }
        element = o.get("color");
        if (element != null && !element.isJsonNull()) {
            obj.color = element.getAsString();
        }
        element = o.get("borderColor");
        if (element != null && !element.isJsonNull()) {
            obj.borderColor = element.getAsString();
        }
        element = o.get("_vid");
        if (element != null && !element.isJsonNull()) {
            obj._vid = element.getAsString();
        }
        return obj;
    }
}
