/*
 * Holds six string fields of one image entry and converts them to and from Gson JSON trees keyed
 * by the field names. Parsing flows from the String overload through Gson's parser into the
 * JsonObject overload, which fills only keys that are present and not JSON null. serialize emits
 * only non-null fields, so absent and null values both round-trip as missing keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_ImageComposeInfo implements JsonSerializable {
    public String h5link;
    public String imgUrl;
    public String _vid;
    public String vipType;
    public String userType;
    public String title;

    public static Api_NodeCMS_ImageComposeInfo deserialize(String json){
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (h5link != null)  obj.addProperty("h5link", h5link);
        if (imgUrl != null)  obj.addProperty("imgUrl", imgUrl);
        if (_vid != null)  obj.addProperty("_vid", _vid);
        if (vipType != null)  obj.addProperty("vipType", vipType);
        if (userType != null)  obj.addProperty("userType", userType);
        if (title != null)  obj.addProperty("title", title);
        return obj;
    }

    /**
     * Returns null for an empty object. A lone {"title":"A"} yields an instance with title set and
     * the other five fields null.
     */
    public static Api_NodeCMS_ImageComposeInfo deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_ImageComposeInfo bean = new Api_NodeCMS_ImageComposeInfo();
        JsonElement el;

        el = obj.get("h5link");
        if (el != null && !el.isJsonNull())
            bean.h5link = el.getAsString();

        el = obj.get("imgUrl");
        if (el != null && !el.isJsonNull())
            bean.imgUrl = el.getAsString();

        el = obj.get("_vid");
        if (el != null && !el.isJsonNull())
            bean._vid = el.getAsString();

        // vipType and userType are read as strings. A numeric value such as 2 is accepted and
        // stored as "2", so comparisons must use the string form.
        el = obj.get("vipType");
        if (el != null && !el.isJsonNull())
            bean.vipType = el.getAsString();

        el = obj.get("userType");
        if (el != null && !el.isJsonNull())
            bean.userType = el.getAsString();

        el = obj.get("title");
        if (el != null && !el.isJsonNull())
            bean.title = el.getAsString();

        return bean;
    }
}
