/*
 * Holds one extra key/value line of an order, with colours for the key, the value and the
 * background. All of these are strings passed on as sent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** One extra key/value line of an order, with its colours. */
public class OrderExtra implements JsonSerializable {
    public String key;
    public String keyColor;
    public String value;
    public String valueColor;
    public String backgroundColor;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static OrderExtra deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, OrderExtra.class);
    }
}
