/*
 * Models a link with a URL, display text and vid, all optional strings, and converts it to and
 * from a Gson JsonObject with null fields left out.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Link implements JsonSerializable {
    /** 链接路径 */
    public String linkUrl;
    /** 链接别名 */
    public String text;
    public String vid;

    public Api_NodeCMS_Link () {
    }

    public static Api_NodeCMS_Link deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * All three fields are references, so a link with nothing set serializes to {}.
     * deserialize(JsonObject) turns that back into null, not an empty link.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }
        if (text != null) {
            json.addProperty("text", text);
        }
        if (vid != null) {
            json.addProperty("vid", vid);
        }
        return json;
    }

    /**
     * Absent or JSON-null keys leave the field null. getAsString on a JSON number returns its
     * text, so "vid": 42 is stored as "42".
     */
    public static Api_NodeCMS_Link deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_Link item = new Api_NodeCMS_Link();
        JsonElement element;
        element = json.get("linkUrl");
        if (element != null && !element.isJsonNull()) {
            item.linkUrl = element.getAsString();
        }
        element = json.get("text");
        if (element != null && !element.isJsonNull()) {
            item.text = element.getAsString();
        }
        element = json.get("vid");
        if (element != null && !element.isJsonNull()) {
            item.vid = element.getAsString();
        }
        return item;
    }

}
