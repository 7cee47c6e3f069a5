/*
 * Maps a page header's link, names, time range, an id string and a background image URL to and
 * from a Gson JSON object. The string overload parses the text and delegates to the JsonObject
 * overload. serialize writes the strings only when they are not null but always writes both long
 * times. Its output is therefore never empty, and deserializing it never returns null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 页面头部
 */
public class Api_CMS_Header implements JsonSerializable {
    public String h5link;
    public String name;
    public String subName;
    public long startTime;
    public long endTime;
    public String _vid;
    public String backgroundImgUrl;

    /**
     * Null or zero-length text returns null; invalid JSON or a non-object root throws.
     */
    public static Api_CMS_Header deserialize(String s) {
        if (s != null && s.length() != 0) {
            return deserialize(new JsonParser().parse(s).getAsJsonObject());
        }
        return null;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (h5link != null) {
            object.addProperty("h5link", h5link);
        }
        if (name != null) {
            object.addProperty("name", name);
        }
        if (subName != null) {
            object.addProperty("subName", subName);
        }
        // Unset times go out as 0, and a missing key on input also leaves 0, so 0 cannot be told
        // apart from absent.
        object.addProperty("startTime", startTime);
        object.addProperty("endTime", endTime);
        if (_vid != null) {
            object.addProperty("_vid", _vid);
        }
        if (backgroundImgUrl != null) {
            object.addProperty("backgroundImgUrl", backgroundImgUrl);
        }
        return object;
    }

    public static Api_CMS_Header deserialize(JsonObject object) {
        // Only a null or empty object returns null. Any other object yields an instance, even if
        // none of the expected keys is present.
        if (object == null || object.isJsonNull() || object.size() == 0) return null;
        Api_CMS_Header o = new Api_CMS_Header();
        JsonElement e;
        e = object.get("h5link");
        if (e != null && !e.isJsonNull()) {
            o.h5link = e.getAsString();
        }
        e = object.get("name");
        if (e != null && !e.isJsonNull()) {
            o.name = e.getAsString();
        }
        e = object.get("subName");
        if (e != null && !e.isJsonNull()) {
            o.subName = e.getAsString();
        }
        e = object.get("startTime");
        if (e != null && !e.isJsonNull()) {
            // getAsLong also accepts a numeric string such as "42". A non-numeric string throws
            // NumberFormatException.
            o.startTime = e.getAsLong();
        }
        e = object.get("endTime");
        if (e != null && !e.isJsonNull()) {
            o.endTime = e.getAsLong();
        }
        e = object.get("_vid");
        if (e != null && !e.isJsonNull()) {
            o._vid = e.getAsString();
        }
        e = object.get("backgroundImgUrl");
        if (e != null && !e.isJsonNull()) {
            o.backgroundImgUrl = e.getAsString();
        }
        return o;
    }
}
