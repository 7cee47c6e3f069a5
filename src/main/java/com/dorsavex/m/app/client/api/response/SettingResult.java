/*
 * Maps a list of setting switches, each a key, title and boolean value, to and from JSON through
 * the inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The user's message settings. */
public class SettingResult implements JsonSerializable {
    public List<Switch> switches;

    public static class Switch {
        public String key;
        public String title;
        /**
         * A missing value key reads false.
         */
        public boolean value;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SettingResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, SettingResult.class);
    }
}
