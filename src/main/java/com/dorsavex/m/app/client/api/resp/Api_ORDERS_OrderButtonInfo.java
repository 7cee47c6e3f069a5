/*
 * Holds the display and behaviour fields of one order button and converts them to and from JSON
 * with Gson. These cover its texts, colors, link URLs, tips and a usable flag. The String
 * deserialize parses and delegates to the JsonObject one, which reads each key independently and
 * leaves absent or JSON-null keys at their defaults. serialize omits null strings but always
 * writes usable, so a button read without that key is written back with usable false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_ORDERS_OrderButtonInfo implements JsonSerializable {
    /** 按钮类型 */
    public String type;
    /** 按钮文本 */
    public String buttonText;
    /** 按钮颜色 */
    public String buttonColor;
    /** 跳转链接 */
    public String linkUrl;
    /** 不带页面链接的跳转链接 */
    public String urlWithoutPageLink;
    /** 是否可用 */
    public boolean usable;
    /** 提示内容 */
    public String tips;
    /** 提示颜色 */
    public String tipsColor;

    /**
     * Null or empty text returns null; malformed text or a root that is not an object makes Gson
     * throw.
     */
    public static Api_ORDERS_OrderButtonInfo deserialize(String payload) {
        if (payload == null || payload.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject result = parser.parse(payload).getAsJsonObject();
        return deserialize(result);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (type != null) {
            result.addProperty("type", type);
        }
        if (buttonText != null) {
            result.addProperty("buttonText", buttonText);
        }
        if (buttonColor != null) {
            result.addProperty("buttonColor", buttonColor);
        }
        if (linkUrl != null) {
            result.addProperty("linkUrl", linkUrl);
        }
        if (urlWithoutPageLink != null) {
            result.addProperty("urlWithoutPageLink", urlWithoutPageLink);
        }
        // usable is a primitive, so it is always present in the output, and false stands for both
        // an absent key and a sent false.
        result.addProperty("usable", usable);
        if (tips != null) {
            result.addProperty("tips", tips);
        }
        if (tipsColor != null) {
            result.addProperty("tipsColor", tipsColor);
        }
        return result;
    }

    public static Api_ORDERS_OrderButtonInfo deserialize(JsonObject json) {
        // Null or {} returns null rather than a button with default fields.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_ORDERS_OrderButtonInfo result = new Api_ORDERS_OrderButtonInfo();
        JsonElement jsonElement;
        jsonElement = json.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.type = jsonElement.getAsString();
        }
        jsonElement = json.get("buttonText");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.buttonText = jsonElement.getAsString();
        }
        jsonElement = json.get("buttonColor");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.buttonColor = jsonElement.getAsString();
        }
        jsonElement = json.get("linkUrl");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.linkUrl = jsonElement.getAsString();
        }
        jsonElement = json.get("urlWithoutPageLink");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.urlWithoutPageLink = jsonElement.getAsString();
        }
        jsonElement = json.get("usable");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A JSON string is parsed case-insensitively, so "TRUE" gives true, while any other
            // text such as "yes", or a number like 1, gives false.
            result.usable = jsonElement.getAsBoolean();
        }
        jsonElement = json.get("tips");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.tips = jsonElement.getAsString();
        }
        jsonElement = json.get("tipsColor");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            result.tipsColor = jsonElement.getAsString();
        }
        return result;
    }
}
