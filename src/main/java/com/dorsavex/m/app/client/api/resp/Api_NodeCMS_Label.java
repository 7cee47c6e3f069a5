/*
 * Holds seven string fields of a label and converts them to and from Gson JSON trees keyed by the
 * field names. The String overload returns null for null or empty text; otherwise it parses with
 * Gson and hands off to the JsonObject overload. That overload fills each field whose key is
 * present and not JSON null. serialize writes only the non-null fields, so missing and null values
 * look the same after a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_Label implements JsonSerializable {
    public String name;
    public String subName;
    public String secondTitle;
    public String h5link;
    public String color;
    public String backgroundColor;
    public String _vid;

    /**
     * Invalid JSON makes Gson throw rather than return null. Only null and the empty string
     * short-circuit to null, so whitespace-only text still reaches the parser.
     */
    public static Api_NodeCMS_Label deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        if (name != null) obj.addProperty("name", name);
        if (subName != null) obj.addProperty("subName", subName);
        if (secondTitle != null) obj.addProperty("secondTitle", secondTitle);
        if (h5link != null) obj.addProperty("h5link", h5link);
        if (color != null) obj.addProperty("color", color);
        if (backgroundColor != null) obj.addProperty("backgroundColor", backgroundColor);
        if (_vid != null) obj.addProperty("_vid", _vid);
        return obj;
    }

    public static Api_NodeCMS_Label deserialize(JsonObject obj){
        if (obj == null || obj.isJsonNull() || obj.size() == 0)
            return null;

        Api_NodeCMS_Label bean = new Api_NodeCMS_Label();
        JsonElement el;

        el = obj.get("name");
        if (el != null && !el.isJsonNull())
            bean.name = el.getAsString();

        el = obj.get("subName");
        if (el != null && !el.isJsonNull())
            bean.subName = el.getAsString();

        el = obj.get("secondTitle");
        if (el != null && !el.isJsonNull())
            bean.secondTitle = el.getAsString();

        el = obj.get("h5link");
        if (el != null && !el.isJsonNull())
            bean.h5link = el.getAsString();

        // color and backgroundColor are stored verbatim, so "#FF0000" stays that exact string and
        // no format is checked.
        el = obj.get("color");
        if (el != null && !el.isJsonNull())
            bean.color = el.getAsString();

        el = obj.get("backgroundColor");
        if (el != null && !el.isJsonNull())
            bean.backgroundColor = el.getAsString();

        el = obj.get("_vid");
        if (el != null && !el.isJsonNull())
            bean._vid = el.getAsString();
        return bean;
    }
}
