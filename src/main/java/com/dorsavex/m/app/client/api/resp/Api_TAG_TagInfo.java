/*
 * Converts a tag's id and name between public fields and a JSON object. The text overload parses
 * and delegates to the JsonObject overload, and serialize writes the same two keys that
 * deserialize reads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * Tag信息对象.
 */
public class Api_TAG_TagInfo implements JsonSerializable {
    public static Api_TAG_TagInfo deserialize(String a) {
        Api_TAG_TagInfo b = null;
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // Always written, so an unset id goes out as "id":0; name is omitted when null.
        a.addProperty("id", this.id);
        if (this.name != null) {
            a.addProperty("name", this.name);
        }
        return a;
    }

    public static Api_TAG_TagInfo deserialize(JsonObject a) {
        Api_TAG_TagInfo b = null;
        // There is no size check, so {} still yields an instance with id 0 and name null.
        if (a != null && !a.isJsonNull()) {
            b = new Api_TAG_TagInfo();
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
