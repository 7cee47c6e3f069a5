/*
 * Holds one notification setting entry and converts it to and from a Gson JsonObject. serialize
 * writes each non-null string under its field name and always writes isEnabled. deserialize reads
 * the same keys back and leaves any missing or JSON-null key at its Java default, so a round trip
 * keeps nulls as null and false as false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * App推送设置Item
 */
public class Api_USER_AppNotificationSettingItem implements JsonSerializable {
    public String key;
    public boolean isEnabled;
    public String title;
    public String description;

    /**
     * Null or empty text gives null without parsing. Any other text must parse to a JSON object,
     * or Gson throws before the object overload runs.
     */
    public static Api_USER_AppNotificationSettingItem deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        if (key != null) json.addProperty("key", key);

        // Written even when false, so the key is always present in the output.
        json.addProperty("isEnabled", isEnabled);

        if (title != null) json.addProperty("title", title);

        if (description != null) json.addProperty("description", description);

        return json;
    }

    public static Api_USER_AppNotificationSettingItem deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_AppNotificationSettingItem instance = new Api_USER_AppNotificationSettingItem();
        JsonElement entry;

        entry = json.get("key");
        if (entry != null && !entry.isJsonNull()) {
            instance.key = entry.getAsString();
        }
        entry = json.get("isEnabled");
        if (entry != null && !entry.isJsonNull()) {
            instance.isEnabled = entry.getAsBoolean();
        }
        entry = json.get("title");
        if (entry != null && !entry.isJsonNull()) {
            instance.title = entry.getAsString();
        }
        entry = json.get("description");
        if (entry != null && !entry.isJsonNull()) {
            instance.description = entry.getAsString();
        }

        return instance;
    }
}
