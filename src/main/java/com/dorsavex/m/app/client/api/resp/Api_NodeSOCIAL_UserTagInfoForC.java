/*
 * Moves four optional strings between a Gson JsonObject and public fields; deserialize(String)
 * parses and delegates to deserialize(JsonObject), and serialize emits only the non-null fields.
 * No field is primitive, so nothing is written by default.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_UserTagInfoForC implements JsonSerializable {

    public String tagStyle;
    public String tagName;
    public String pageLink;
    public String tagLogoUrl;

    public static Api_NodeSOCIAL_UserTagInfoForC deserialize(String json) {
        // Null or zero-length text returns null; text whose top level is not a JSON object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        // With all four fields null the result is {}, and deserialize({}) returns null, so a blank
        // instance comes back as null rather than as an object.
        if (tagStyle != null) {
            obj.addProperty("tagStyle", tagStyle);
        }
        if (tagName != null) {
            obj.addProperty("tagName", tagName);
        }
        if (pageLink != null) {
            obj.addProperty("pageLink", pageLink);
        }
        if (tagLogoUrl != null) {
            obj.addProperty("tagLogoUrl", tagLogoUrl);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_UserTagInfoForC deserialize(JsonObject obj) {
        // Null and empty objects give null; a key whose value is JSON null leaves its field null,
        // the same outcome as a missing key, so the two cannot be told apart after reading.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_UserTagInfoForC value = new Api_NodeSOCIAL_UserTagInfoForC();

        {
            JsonElement fieldVal = obj.get("tagStyle");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.tagStyle = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("tagName");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.tagName = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("pageLink");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                // getAsString also accepts a number or boolean and returns its text; an object or
                // array value makes it throw.
                value.pageLink = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("tagLogoUrl");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.tagLogoUrl = fieldVal.getAsString();
            }
        }
            
        return value;
    }
}
