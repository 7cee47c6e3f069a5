/*
 * Wraps a list of ReminderItem entries and converts it to and from JSON through the inherited GSON
 * instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The reminders of the message centre. */
public class ReminderResponse implements JsonSerializable {
    public List<ReminderItem> reminders;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ReminderResponse deserialize(JsonObject json) {
        // An absent reminders key leaves the list null.
        return json == null ? null : GSON.fromJson(json, ReminderResponse.class);
    }
}
