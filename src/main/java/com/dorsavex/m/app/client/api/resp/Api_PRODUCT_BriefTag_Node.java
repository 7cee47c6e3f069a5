/*
 * Converts a tag node holding a label and a color to and from a Gson JsonObject. Text input is
 * parsed and passed to deserialize(JsonObject). serialize skips null strings, so a node with both
 * fields null becomes {}, and reading {} back returns null, not an empty node.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * tag
 */
public class Api_PRODUCT_BriefTag_Node implements JsonSerializable {
    /**
     * label
     */
    public String label;
    /**
     * color
     */
    public String color;

    public Api_PRODUCT_BriefTag_Node() {
    }

    /**
     * Null or empty text returns null before parsing; JSON that is not an object makes
     * getAsJsonObject throw.
     */
    public static Api_PRODUCT_BriefTag_Node deserialize(String json) {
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
     * Only label and color are read, and other keys are ignored. A present key whose value is JSON
     * null leaves its field null.
     */
    public static Api_PRODUCT_BriefTag_Node deserialize(JsonObject jobj) {
        if (jobj == null || jobj.isJsonNull() || jobj.size() == 0) {
            return null;
        }

        Api_PRODUCT_BriefTag_Node instance = new Api_PRODUCT_BriefTag_Node();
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
