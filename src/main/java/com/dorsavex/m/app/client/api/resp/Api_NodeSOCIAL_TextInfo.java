/*
 * Maps one JSON object with a numeric entityId and three optional strings to and from public
 * fields through Gson's tree model. The String overload of deserialize parses the text and hands
 * the object to the JsonObject overload, which copies each key that is present and not JSON null;
 * serialize builds the reverse object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_TextInfo implements JsonSerializable {

    public long entityId;
    public String text;
    public String link;
    public String linkType;

    public static Api_NodeSOCIAL_TextInfo deserialize(String json) {
        // Null or zero-length text returns null; malformed text makes the parser throw, and a
        // top-level array or primitive makes getAsJsonObject throw.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        
        // entityId is a primitive and is written even when 0, so this output is never an empty
        // object and never reads back as null.
        obj.addProperty("entityId", entityId);
        if (text != null) {
            obj.addProperty("text", text);
        }
        if (link != null) {
            obj.addProperty("link", link);
        }
        if (linkType != null) {
            obj.addProperty("linkType", linkType);
        }

        return obj;
    }

    public static Api_NodeSOCIAL_TextInfo deserialize(JsonObject obj) {
        // An empty object yields null rather than an instance holding default values.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;

        Api_NodeSOCIAL_TextInfo value = new Api_NodeSOCIAL_TextInfo();

        {
            JsonElement fieldVal = obj.get("entityId");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.entityId = fieldVal.getAsLong();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("text");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.text = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("link");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.link = fieldVal.getAsString();
            }
        }
            
        {
            JsonElement fieldVal = obj.get("linkType");
            if (fieldVal != null && !fieldVal.isJsonNull()) {
                value.linkType = fieldVal.getAsString();
            }
        }
            
        return value;
    }
}
