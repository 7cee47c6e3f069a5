/*
 * Maps a tag's text, color and bgColor between Gson JSON trees and public string fields. Reading
 * goes from string to parsed tree to the JsonObject overload, which fills only keys that are
 * present and not JSON null. Writing emits only non-null fields, so an absent value stays absent
 * in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSHOPPINGCART_CommonTagInfo implements JsonSerializable {
    /**
     * A null or empty string returns null without parsing. Text that parses to something other
     * than a JSON object makes getAsJsonObject throw.
     */
    public static Api_NodeSHOPPINGCART_CommonTagInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement json_root = new JsonParser().parse(json);
        return deserialize(json_root.getAsJsonObject());
    }
    
    public String text;
    public String color;
    public String bgColor;

    @Override
    public JsonObject serialize() {
        JsonObject json_object_obj = new JsonObject();
        if (text != null) {
            json_object_obj.addProperty("text", text);
        }
        if (color != null) {
            json_object_obj.addProperty("color", color);
        }
        if (bgColor != null) {
            json_object_obj.addProperty("bgColor", bgColor);
        }
        return json_object_obj;
    }

    public static Api_NodeSHOPPINGCART_CommonTagInfo deserialize(JsonObject json_object) {
        // An object with no keys also yields null. So an instance whose three fields are all null
        // serializes to {} and reads back as null, not as an empty instance.
        if (json_object == null || json_object.isJsonNull() || json_object.size() == 0) {
            return null;
        }
        Api_NodeSHOPPINGCART_CommonTagInfo obj = new Api_NodeSHOPPINGCART_CommonTagInfo();
        JsonElement json_object_text = json_object.get("text");
        if (json_object_text != null && !json_object_text.isJsonNull()) {
            obj.text = json_object_text.getAsString();
        }
        JsonElement json_object_color = json_object.get("color");
        if (json_object_color != null && !json_object_color.isJsonNull()) {
            obj.color = json_object_color.getAsString();
        }
        JsonElement json_object_bgColor = json_object.get("bgColor");
        if (json_object_bgColor != null && !json_object_bgColor.isJsonNull()) {
            obj.bgColor = json_object_bgColor.getAsString();
        }
        return obj;
    }
}
