/*
 * Converts a tag holding a label and a color to and from a Gson JsonObject. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject). serialize omits null fields, so a tag
 * with both fields null serializes to {}, and reading that back yields null rather than an empty
 * tag.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * tag
 */
public class Api_PRODUCT_BriefTag implements JsonSerializable {
    /**
     * label
     */
    public String label;
    /**
     * color
     */
    public String color;

    public Api_PRODUCT_BriefTag() {
    }

    public static Api_PRODUCT_BriefTag deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jobj = new JsonObject();

        if (label != null) {
            jobj.addProperty("label", label);
        }

        if (color != null) {
            jobj.addProperty("color", color);
        }

        return jobj;
    }

    /**
     * Null, JSON null or an object with no keys gives null. Keys other than label and color are
     * ignored.
     */
    public static Api_PRODUCT_BriefTag deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }

        Api_PRODUCT_BriefTag instance = new Api_PRODUCT_BriefTag();
        JsonElement jele;

        jele = jobj.get("label");
        if (jele != null && !jele.isJsonNull()) {
            instance.label = jele.getAsString();
        }

        jele = jobj.get("color");
        if (jele != null && !jele.isJsonNull()) {
            instance.color = jele.getAsString();
        }

        return instance;
    }
}
