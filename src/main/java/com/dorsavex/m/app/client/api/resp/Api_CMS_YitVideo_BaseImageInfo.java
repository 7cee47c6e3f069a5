/*
 * Converts an image's url and its int width and height between public fields and a Gson
 * JsonObject, parsing text in deserialize(String) and delegating to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_YitVideo_BaseImageInfo implements JsonSerializable {
    public String url;
    public int width;
    public int height;

    public static Api_CMS_YitVideo_BaseImageInfo deserialize(String _json) {
        if (_json == null || _json.length() == 0) { return null; }
        return deserialize(new JsonParser().parse(_json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (url != null) {
            o.addProperty("url", url);
        }
        // Width and height are always written, so a serialized instance is never {} and always
        // reads back as non-null.
        o.addProperty("width", width);
        o.addProperty("height", height);
        return o;
    }

    public static Api_CMS_YitVideo_BaseImageInfo deserialize(JsonObject o) {
        if (o == null || o.isJsonNull() || o.size() == 0) { return null; }
        Api_CMS_YitVideo_BaseImageInfo r = new Api_CMS_YitVideo_BaseImageInfo();
        JsonElement e;
        e = o.get("url");
        if (e != null && !e.isJsonNull()) { r.url = e.getAsString(); }
        e = o.get("width");
        // Missing or null sizes stay 0; a numeric string such as "640" is also accepted by
        // getAsInt.
        if (e != null && !e.isJsonNull()) { r.width = e.getAsInt(); }
        e = o.get("height");
        if (e != null && !e.isJsonNull()) { r.height = e.getAsInt(); }
        return r;
    }
}
