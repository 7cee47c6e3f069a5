/*
 * Converts paging values, an offset and a limit, between public int fields and a JSON object. The
 * text overload parses and delegates to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页参数.
 */
public class Api_THIRDPARTY_PageParameter implements JsonSerializable {
    public static Api_THIRDPARTY_PageParameter deserialize(String a) {
        Api_THIRDPARTY_PageParameter b = null;
        // Null or empty text returns null.
        if (a != null && a.length() != 0) {
            JsonElement c = new JsonParser().parse(a);
            b = deserialize(c.getAsJsonObject());
        }
        return b;
    }

    @Override
    public JsonObject serialize() {
        JsonObject a = new JsonObject();
        // Both ints are always written, so a default instance serializes as
        // {"offset":0,"limit":0}.
        a.addProperty("offset", this.offset);
        a.addProperty("limit", this.limit);
        return a;
    }

    public static Api_THIRDPARTY_PageParameter deserialize(JsonObject a) {
        Api_THIRDPARTY_PageParameter b = null;
        if (a != null && !a.isJsonNull()) {
            b = new Api_THIRDPARTY_PageParameter();
            JsonElement c = a.get("offset");
            // A key that is missing or JSON null leaves its field at 0, so {"limit":20} reads as
            // offset 0 and limit 20.
            if (c != null && !c.isJsonNull()) {
                b.offset = c.getAsInt();
            }
            c = a.get("limit");
            if (c != null && !c.isJsonNull()) {
                b.limit = c.getAsInt();
            }
        }
        return b;
    }

    /**
     * 偏移量.
     */
    public int offset;

    /**
     * 查询大小.
     */
    public int limit;

}
