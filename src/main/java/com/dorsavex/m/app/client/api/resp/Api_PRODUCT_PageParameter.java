/*
 * Carries a pagination offset and limit and maps them to and from a Gson JsonObject; both ints are
 * always written, so an unset one goes out as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 分页查询
 */
public class Api_PRODUCT_PageParameter implements JsonSerializable {
    /** 分页的偏移量 */
    public int offset ;

    /** 要返回的记录数据限制 */
    public int limit ;

    public static Api_PRODUCT_PageParameter deserialize(String json) {
        // Null or empty text returns null without invoking the parser.
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        {
            root.addProperty("offset", offset);
        }
        {
            root.addProperty("limit", limit);
        }
        return root;
    }

    public static Api_PRODUCT_PageParameter deserialize(JsonObject root) {
        // {} returns null, but {"offset":20} yields offset 20 and limit 0, because a missing key
        // keeps the int default.
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_PRODUCT_PageParameter rt = new Api_PRODUCT_PageParameter();
        JsonElement json;
        json = root.get("offset");
        if (json != null && !json.isJsonNull()) {
            rt.offset = json.getAsInt();
        }
        json = root.get("limit");
        if (json != null && !json.isJsonNull()) {
            rt.limit = json.getAsInt();
        }
        return rt;
    }
}
