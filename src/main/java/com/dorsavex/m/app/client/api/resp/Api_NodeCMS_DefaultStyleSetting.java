/*
 * Holds style values read from JSON and writes them back. The string overload parses the text and
 * forwards it to the JsonObject overload, which copies each present, non-null key. serialize emits
 * the non-null strings plus rowMaxCount.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 样式配置
 */
public class Api_NodeCMS_DefaultStyleSetting implements JsonSerializable {
    /**
     * 背景颜色
     */
    public String backgroundColor;

    /**
     * 文字颜色
     */
    public String fontColor;

    /**
     * 每行最大数量
     */
    public int rowMaxCount;

    /**
     * 基础元素样式
     */
    public String styleType;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_DefaultStyleSetting deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject top = parser.parse(json).getAsJsonObject();
        return deserialize(top);
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonValue = new JsonObject();

        if (backgroundColor != null) {
            jsonValue.addProperty("backgroundColor", backgroundColor);
        }
        if (fontColor != null) {
            jsonValue.addProperty("fontColor", fontColor);
        }
        // rowMaxCount is written even when it is 0, which is also its value when the key was
        // missing on input.
        jsonValue.addProperty("rowMaxCount", rowMaxCount);
        if (styleType != null) {
            jsonValue.addProperty("styleType", styleType);
        }
        return jsonValue;
    }

    public static Api_NodeCMS_DefaultStyleSetting deserialize(JsonObject jsonObject) {
        // "{}" returns null instead of an instance, the same as a missing object.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_DefaultStyleSetting object = new Api_NodeCMS_DefaultStyleSetting();


        JsonElement jsonValue;

        // String backgroundColor
        jsonValue = jsonObject.get("backgroundColor");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.backgroundColor = jsonValue.getAsString();
            }
        }

        // String fontColor
        jsonValue = jsonObject.get("fontColor");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.fontColor = jsonValue.getAsString();
            }
        }

        // Integer rowMaxCount
        jsonValue = jsonObject.get("rowMaxCount");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A numeric string such as "4" is accepted and parsed to 4. Other text throws
                // NumberFormatException.
                object.rowMaxCount = jsonValue.getAsInt();
            }
        }

        // String styleType
        jsonValue = jsonObject.get("styleType");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.styleType = jsonValue.getAsString();
            }
        }

        return object;
    }
}
