/*
 * Converts a set of colour, layout and flag values between JSON and public fields. The string
 * overload parses the text and forwards it to the JsonObject overload, which copies only keys that
 * are present and non-null. serialize skips null strings but writes the showBrand flag on every
 * call, so a missing flag reads as false and is written back as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 电梯配置
 */
public class Api_NodeCMS_ElevatorSetting implements JsonSerializable {
    /**
     * 电梯背景颜色
     */
    public String backgroundColor;

    /**
     * 电梯被激活颜色
     */
    public String activeColor;

    /**
     * 电梯未被激活颜色
     */
    public String unActiveColor;

    /**
     * 图标显示方式
     */
    public String showType;

    /**
     * 图标对齐方式
     */
    public String alignType;

    /**
     * 品牌展示
     */
    public boolean showBrand;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object, or Gson
     * throws.
     */
    public static Api_NodeCMS_ElevatorSetting deserialize(String json) {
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
        if (activeColor != null) {
            jsonValue.addProperty("activeColor", activeColor);
        }
        if (unActiveColor != null) {
            jsonValue.addProperty("unActiveColor", unActiveColor);
        }
        if (showType != null) {
            jsonValue.addProperty("showType", showType);
        }
        if (alignType != null) {
            jsonValue.addProperty("alignType", alignType);
        }
        // showBrand is written even when false, which is also its value when the key was absent on
        // input.
        jsonValue.addProperty("showBrand", showBrand);
        return jsonValue;
    }

    public static Api_NodeCMS_ElevatorSetting deserialize(JsonObject jsonObject) {
        // An empty object "{}" yields null, not an instance with default fields.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }

        Api_NodeCMS_ElevatorSetting object = new Api_NodeCMS_ElevatorSetting();


        JsonElement jsonValue;

        // String backgroundColor
        jsonValue = jsonObject.get("backgroundColor");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.backgroundColor = jsonValue.getAsString();
            }
        }

        // String activeColor
        jsonValue = jsonObject.get("activeColor");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.activeColor = jsonValue.getAsString();
            }
        }

        // String unActiveColor
        jsonValue = jsonObject.get("unActiveColor");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.unActiveColor = jsonValue.getAsString();
            }
        }

        // String showType
        jsonValue = jsonObject.get("showType");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.showType = jsonValue.getAsString();
            }
        }

        // String alignType
        jsonValue = jsonObject.get("alignType");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                object.alignType = jsonValue.getAsString();
            }
        }

        // Boolean showBrand
        jsonValue = jsonObject.get("showBrand");
        if (jsonValue != null && !jsonValue.isJsonNull()) {
            {
                // A string is accepted too: "TRUE" reads as true. Any other text, or a number such
                // as 1, reads as false, because a non-boolean primitive goes through
                // Boolean.parseBoolean.
                object.showBrand = jsonValue.getAsBoolean();
            }
        }

        return object;
    }
}
