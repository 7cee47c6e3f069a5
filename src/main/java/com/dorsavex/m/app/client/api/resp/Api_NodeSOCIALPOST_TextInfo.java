/*
 * Converts a text entry with text, link and link type strings to and from a Gson JsonObject. Null
 * strings are omitted on serialize, so an instance with all three fields null becomes {}.
 * deserialize maps an empty object to null, so such an instance does not survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIALPOST_TextInfo implements JsonSerializable {

    public String text;

    public String link;

    public String linkType;

    /**
     * Null or zero-length input returns null; the text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeSOCIALPOST_TextInfo deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (text != null)
            obj.addProperty("text", text);
        if (link != null)
            obj.addProperty("link", link);
        if (linkType != null)
            obj.addProperty("linkType", linkType);
        return obj;
    }

    /**
     * Absent or JSON-null keys leave the field null; getAsString also accepts JSON numbers and
     * booleans and converts them to their text form.
     */
    public static Api_NodeSOCIALPOST_TextInfo deserialize(JsonObject source) {
        if(source == null || source.isJsonNull() || source.size() == 0) {
            return null;
        }
        Api_NodeSOCIALPOST_TextInfo instance = new Api_NodeSOCIALPOST_TextInfo();
        JsonElement textJson = source.get("text");
        if(textJson != null && !textJson.isJsonNull()) {
            instance.text = textJson.getAsString();
        }
        JsonElement linkJson = source.get("link");
        if(linkJson != null && !linkJson.isJsonNull()) {
            instance.link = linkJson.getAsString();
        }
        JsonElement linkTypeJson = source.get("linkType");
        if(linkTypeJson != null && !linkTypeJson.isJsonNull()) {
            instance.linkType = linkTypeJson.getAsString();
        }
        return instance;
    }
}
