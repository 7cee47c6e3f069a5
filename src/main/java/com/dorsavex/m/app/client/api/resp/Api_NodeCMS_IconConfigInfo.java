/*
 * Holds five string fields describing an icon entry and maps each to the JSON key of the same
 * name. The String deserialize returns null for null or empty text; otherwise it parses with Gson
 * and forwards to the JsonObject overload. That overload returns null for an empty object and
 * copies each present, non-null key, while serialize writes only non-null fields. Because every
 * field is a nullable String, an all-null instance serializes to {} and round-trips to null rather
 * than to an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_IconConfigInfo implements JsonSerializable {
    public String h5link;
    public String imgUrl;
    public String labelImgUrl;
    public String name;
    public String _vid;
    public static Api_NodeCMS_IconConfigInfo deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (h5link != null)  obj.addProperty("h5link", h5link);
        if (imgUrl != null)  obj.addProperty("imgUrl", imgUrl);
        if (labelImgUrl != null)  obj.addProperty("labelImgUrl", labelImgUrl);
        if (name != null)  obj.addProperty("name", name);
        if (_vid != null)  obj.addProperty("_vid", _vid);
        return obj;
    }

    public static Api_NodeCMS_IconConfigInfo deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_IconConfigInfo bean = new Api_NodeCMS_IconConfigInfo();
        JsonElement el;

        // Keys are matched exactly, including case, so a key spelled "h5Link" would be ignored.
        el = obj.get("h5link");
        if (el != null && !el.isJsonNull())
            bean.h5link = el.getAsString();

        el = obj.get("imgUrl");
        if (el != null && !el.isJsonNull())
            bean.imgUrl = el.getAsString();

        el = obj.get("labelImgUrl");
        if (el != null && !el.isJsonNull())
            bean.labelImgUrl = el.getAsString();

        el = obj.get("name");
        if (el != null && !el.isJsonNull())
            bean.name = el.getAsString();

        el = obj.get("_vid");
        if (el != null && !el.isJsonNull())
            bean._vid = el.getAsString();
        return bean;
    }
}
