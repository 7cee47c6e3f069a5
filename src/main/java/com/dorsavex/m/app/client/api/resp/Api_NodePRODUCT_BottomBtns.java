/*
 * Holds six string fields for a bottom button (click type, text, description, action and two
 * colors) and converts them to and from Gson JSON. The String deserialize parses text and
 * delegates to the JsonObject deserialize, which fills a new instance from each present, non-null
 * key. Because every field is a String, serialize on an unset instance returns "{}", and feeding
 * that back to deserialize gives null rather than an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_BottomBtns implements JsonSerializable {

    /** 点击类型 */
    public String clickType;
    /** 文字 */
    public String text;
    /** 描述文字 */
    public String des;
    /** 动作文字 */
    public String action;
    /** 背景色 */
    public String backgroundColor;
    /** 字体颜色 */
    public String fontColor;

    /**
     * Null or empty text gives null. A top-level array or primitive makes getAsJsonObject throw
     * IllegalStateException.
     */
    public static Api_NodePRODUCT_BottomBtns deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Every field is optional in the output: a null string omits its key instead of writing
        // JSON null.
        if (this.clickType != null) {
            json.addProperty("clickType", this.clickType);
        }
        if (this.text != null) {
            json.addProperty("text", this.text);
        }
        if (this.des != null) {
            json.addProperty("des", this.des);
        }
        if (this.action != null) {
            json.addProperty("action", this.action);
        }
        if (this.backgroundColor != null) {
            json.addProperty("backgroundColor", this.backgroundColor);
        }
        if (this.fontColor != null) {
            json.addProperty("fontColor", this.fontColor);
        }

        return json;
    }

    public static Api_NodePRODUCT_BottomBtns deserialize(JsonObject json) {
        // Returns null for null input and for an object with no members.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodePRODUCT_BottomBtns target = new Api_NodePRODUCT_BottomBtns();
        JsonElement jsonClickType = json.get("clickType");
        if (jsonClickType != null && !jsonClickType.isJsonNull()) {
            // getAsString accepts numbers and booleans as text, so a color given as 255 becomes
            // "255". An object value throws UnsupportedOperationException.
            target.clickType = jsonClickType.getAsString();
        }
        JsonElement jsonText = json.get("text");
        if (jsonText != null && !jsonText.isJsonNull()) {
            target.text = jsonText.getAsString();
        }
        JsonElement jsonDes = json.get("des");
        if (jsonDes != null && !jsonDes.isJsonNull()) {
            target.des = jsonDes.getAsString();
        }
        JsonElement jsonAction = json.get("action");
        if (jsonAction != null && !jsonAction.isJsonNull()) {
            target.action = jsonAction.getAsString();
        }
        JsonElement jsonBackgroundColor = json.get("backgroundColor");
        if (jsonBackgroundColor != null && !jsonBackgroundColor.isJsonNull()) {
            target.backgroundColor = jsonBackgroundColor.getAsString();
        }
        JsonElement jsonFontColor = json.get("fontColor");
        if (jsonFontColor != null && !jsonFontColor.isJsonNull()) {
            target.fontColor = jsonFontColor.getAsString();
        }

        // Unknown keys are ignored and missing ones stay null.
        return target;
    }

}
