/*
 * Holds one product attribute as a name/value pair and turns it into and back from a JSON object
 * through the Gson shared by JsonSerializable.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product attribute (name and value). */
public class SpecAttribute implements JsonSerializable {
    public String attrName;
    public String attrValue;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SpecAttribute deserialize(JsonObject json) {
        // A null object gives null; otherwise Gson fills attrName and attrValue from the JSON keys
        // of the same names.
        return json == null ? null : GSON.fromJson(json, SpecAttribute.class);
    }
}
