/*
 * Holds one optional text string and converts it to and from a Gson JsonObject under the key
 * "text". The String overload parses the input and hands the result to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeTEXT_TextInfo implements JsonSerializable {

    //        文本内容
    public String text;

    /**
     * Returns null for null or empty input. Text that parses to something other than a JSON object
     * makes getAsJsonObject throw.
     */
    public static Api_NodeTEXT_TextInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(json);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(text != null) {
            json.addProperty("text", text);
        }
        return json;
    }

    /**
     * An empty object returns null, so an instance whose text is null serializes to {} and reads
     * back as null rather than as an empty instance.
     */
    public static Api_NodeTEXT_TextInfo deserialize(JsonObject json) {
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }

        Api_NodeTEXT_TextInfo node = new Api_NodeTEXT_TextInfo();
        JsonElement element;
        element = json.get("text");
        if(element != null && !element.isJsonNull()) {
            node.text = element.getAsString();
        }
        return node;
    }
    
}
