/*
 * Holds four int offsets (top, right, bottom, left) and converts them to and from a Gson
 * JsonObject. Missing keys read as 0, and serialize always writes all four.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Margin implements JsonSerializable {
    /** 顶部偏移值 */
    public int top;
    /** 右侧偏移值 */
    public int right;
    /** 底部偏移值 */
    public int bottom;
    /** 左侧偏移值 */
    public int left;

    public Api_NodeCMS_Margin () {
    }

    /**
     * Null or zero-length text gives null, and JSON text that is not an object throws.
     */
    public static Api_NodeCMS_Margin deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * Always writes four keys, so the result round-trips to a non-null instance. For example,
     * top=8 with the rest unset gives {"top":8,"right":0,"bottom":0,"left":0}.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("top", top);
        json.addProperty("right", right);
        json.addProperty("bottom", bottom);
        json.addProperty("left", left);
        return json;
    }

    /**
     * A partial object such as {"top":8} yields top 8 and 0 for the other three sides. {} yields
     * null, so callers get null rather than a zero margin.
     */
    public static Api_NodeCMS_Margin deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodeCMS_Margin item = new Api_NodeCMS_Margin();
        JsonElement element;
        element = json.get("top");
        if (element != null && !element.isJsonNull()) {
            item.top = element.getAsInt();
        }
        element = json.get("right");
        if (element != null && !element.isJsonNull()) {
            item.right = element.getAsInt();
        }
        element = json.get("bottom");
        if (element != null && !element.isJsonNull()) {
            item.bottom = element.getAsInt();
        }
        element = json.get("left");
        if (element != null && !element.isJsonNull()) {
            item.left = element.getAsInt();
        }
        return item;
    }

}
