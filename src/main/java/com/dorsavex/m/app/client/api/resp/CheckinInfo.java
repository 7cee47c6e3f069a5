/*
 * Holds today's check-in flag, the streak length, the reminder setting and a nested CheckinRule,
 * which Gson builds in the same pass from the rule key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** The user's check-in state. */
public class CheckinInfo implements JsonSerializable {
    public boolean checkedInToday;
    public int continuousDays;
    public boolean remindEnabled;
    public CheckinRule rule;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CheckinInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CheckinInfo.class);
    }
}
