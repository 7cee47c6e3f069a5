/*
 * The user's advice form: free text, an advice type with its description, an optional order number
 * and a list of image strings. It is serialised through the shared GSON.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The user's product advice. */
public class AdviceRequest implements JsonSerializable {
    public List<String> images;
    public String adviceType;
    public String adviceTypeDesc;
    public String orderNum;
    public String content;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AdviceRequest deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AdviceRequest.class);
    }
}
