/*
 * Wraps a list of CounterItem entries and converts it to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The counters of the message centre. */
public class CounterResult implements JsonSerializable {
    public List<CounterItem> counters;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CounterResult deserialize(JsonObject json) {
        // An absent counters key leaves the list null.
        return json == null ? null : GSON.fromJson(json, CounterResult.class);
    }
}
