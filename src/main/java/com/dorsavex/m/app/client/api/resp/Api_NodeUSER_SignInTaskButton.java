/*
 * Maps a task button's action, link, disabled flag, text and styling strings between JSON and
 * public fields. deserialize(String) parses the text and delegates to deserialize(JsonObject),
 * which the task item class also calls directly for its nested button object. serialize() writes
 * every non-null string plus the disabled flag, and the task item's own serialize() calls it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignInTaskButton implements JsonSerializable {
    /**
     * 动作
     */
    public String action;
    /**
     * 页面链接
     */
    public String pageLink;
    /**
     * 是否禁用
     */
    public boolean disabled;
    /**
     * 按钮文字
     */
    public String text;
    /**
     * 字体大小
     */
    public String fontSize;
    /**
     * 字体颜色
     */
    public String textColor;
    /**
     * 背景色
     */
    public String bgColor;

    public static Api_NodeUSER_SignInTaskButton deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (action != null) {
            jsonObject.addProperty("action", action);
        }
        if (pageLink != null) {
            jsonObject.addProperty("pageLink", pageLink);
        }
        // disabled is always written, so a serialized button has at least one key and reads back
        // as a button rather than null, even when every string is null.
        jsonObject.addProperty("disabled", disabled);
        if (text != null) {
            jsonObject.addProperty("text", text);
        }
        if (fontSize != null) {
            jsonObject.addProperty("fontSize", fontSize);
        }
        if (textColor != null) {
            jsonObject.addProperty("textColor", textColor);
        }
        if (bgColor != null) {
            jsonObject.addProperty("bgColor", bgColor);
        }
        return jsonObject;
    }

    public static Api_NodeUSER_SignInTaskButton deserialize(JsonObject jsonObject) {
        // A button sent as {} yields null here, so the owning task item ends up with a null button
        // field.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignInTaskButton obj = new Api_NodeUSER_SignInTaskButton();
        JsonElement jsonElement;
                
        // Each key is looked up on its own, so keys may arrive in any order and unknown keys are
        // ignored.
        jsonElement = jsonObject.get("action");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.action = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("pageLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.pageLink = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("disabled");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Gson's getAsBoolean parses a string primitive, so "true" in any letter case gives
            // true and any other text gives false.
            obj.disabled = jsonElement.getAsBoolean();
        }
                
        jsonElement = jsonObject.get("text");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.text = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("fontSize");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.fontSize = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("textColor");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.textColor = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("bgColor");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.bgColor = jsonElement.getAsString();
        }
        return obj;
    }
}
