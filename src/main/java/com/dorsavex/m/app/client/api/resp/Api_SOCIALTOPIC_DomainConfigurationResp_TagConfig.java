/*
 * Holds a tag's display name and two colour strings, and maps them to and from a JSON object in
 * which every key is optional. The colour strings are passed through as they are, with no parsing
 * or format checks here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig implements JsonSerializable{
    public String tagName;
    public String backgroundColor;
    public String fontColor;

    public static Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        // Each field is written only when non-null. With all three null the result is {}, and the
        // JsonObject deserialize turns that back into null.
        if (this.tagName != null) {
            result.addProperty("tagName", this.tagName);
        }

        if (this.backgroundColor != null) {
            result.addProperty("backgroundColor", this.backgroundColor);
        }

        if (this.fontColor != null) {
            result.addProperty("fontColor", this.fontColor);
        }

        return result;
    }

    public static Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig deserialize(JsonObject jsonObject) {

        // An empty object returns null. Otherwise each missing or null key leaves its field null,
        // so {"tagName": "x"} gives null colours.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig result = new Api_SOCIALTOPIC_DomainConfigurationResp_TagConfig();
        JsonElement jsonTagName = jsonObject.get("tagName");
        if (jsonTagName != null && !jsonTagName.isJsonNull()) {
            result.tagName = jsonTagName.getAsString();
        }

        JsonElement jsonBackgroundColor = jsonObject.get("backgroundColor");
        if (jsonBackgroundColor != null && !jsonBackgroundColor.isJsonNull()) {
            // getAsString returns a JSON number as its text, so a colour sent as a number is still
            // read as a string.
            result.backgroundColor = jsonBackgroundColor.getAsString();
        }

        JsonElement jsonFontColor = jsonObject.get("fontColor");
        if (jsonFontColor != null && !jsonFontColor.isJsonNull()) {
            result.fontColor = jsonFontColor.getAsString();
        }

        return result;
    }
}
