/*
 * Converts a tag node's id and name between public fields and a JSON object with keys "id" and
 * "name". deserialize(String) parses text and passes the object to deserialize(JsonObject), which
 * holds all the field mapping.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Tag简要信息对象.
 */
public class Api_TAG_TagInfo_Node implements JsonSerializable {
    public static Api_TAG_TagInfo_Node deserialize(String a) {
        Api_TAG_TagInfo_Node b = null;
        // Returns null for null or empty text; a top-level array or primitive makes
        // getAsJsonObject throw.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        a.addProperty("id", this.id);
        if (this.name != null) {
            a.addProperty("name", this.name);
        }
        return a;
    }

    public static Api_TAG_TagInfo_Node deserialize(JsonObject a) {
        Api_TAG_TagInfo_Node b = null;
        // {} passes this check and gives an instance with id 0 and name null.
        if (a != null && !a.isJsonNull()) {
            b = new Api_TAG_TagInfo_Node();
            JsonElement c = a.get("id");
            if (c != null && !c.isJsonNull()) {
                b.id = c.getAsInt();
            }
            c = a.get("name");
            if (c != null && !c.isJsonNull()) {
                b.name = c.getAsString();
            }
        }
        return b;
    }

    /**
     * 标签id.
     */
    public int id;

    /**
     * 标签名.
     */
    public String name;

}
