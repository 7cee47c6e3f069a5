/*
 * Represents a persuade-to-buy message bar, with text, an spm, a nested button and a
 * point-multiple label, and converts it to and from a Gson JsonObject. The button goes through
 * Api_NodePRODUCT_PersuadedBuyButton's own serialize and deserialize. The other fields map to
 * string keys of the same name, written only when set and read only when present and not JSON
 * null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 劝购消息条结构体
 */
public class Api_NodePRODUCT_PersuadedBuyBar implements JsonSerializable {
    /**
     * 文案
     */
    public String text;
    /**
     * spm
     */
    public String spm;
    /**
     * Nested object stored under the "button" key. It is null when that key is missing or JSON
     * null.
     */
    public Api_NodePRODUCT_PersuadedBuyButton button;
    /**
     * 积分倍数标签文字
     */
    public String pointMultipleIconText;

    public Api_NodePRODUCT_PersuadedBuyBar() {
    }

    public static Api_NodePRODUCT_PersuadedBuyBar deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.text != null) {
            jsonObject.addProperty("text", this.text);
        }

        if (this.spm != null) {
            jsonObject.addProperty("spm", this.spm);
        }

        if (this.button != null) {
            // Adds the button's own JsonObject as a nested object rather than as a string.
            jsonObject.add("button", this.button.serialize());
        }

        if (this.pointMultipleIconText != null) {
            jsonObject.addProperty("pointMultipleIconText", this.pointMultipleIconText);
        }

        return jsonObject;
    }

    public static Api_NodePRODUCT_PersuadedBuyBar deserialize(JsonObject jsonObject) {
        // An empty object yields null, so a bar with every field null does not survive serialize
        // followed by deserialize.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodePRODUCT_PersuadedBuyBar ret = new Api_NodePRODUCT_PersuadedBuyBar();
        {
            JsonElement p = jsonObject.get("text");
            if (p != null && !p.isJsonNull()) {
                ret.text = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("spm");
            if (p != null && !p.isJsonNull()) {
                ret.spm = p.getAsString();
            }
        }
        {
            JsonElement p = jsonObject.get("button");
            if (p != null && !p.isJsonNull()) {
                // A button value that is not an object, such as a string, makes getAsJsonObject
                // throw and aborts the whole parse.
                ret.button = Api_NodePRODUCT_PersuadedBuyButton.deserialize(p.getAsJsonObject());
            }
        }
        {
            JsonElement p = jsonObject.get("pointMultipleIconText");
            if (p != null && !p.isJsonNull()) {
                ret.pointMultipleIconText = p.getAsString();
            }
        }
        return ret;
    }
}
