/*
 * Holds the global notification switch plus a list of per-key entries, and maps them to and from
 * JSON. Each list entry is handed to Api_USER_AppNotificationSettingItem, so that class's
 * serialize and deserialize define the nested format. A null list omits the "items" key while an
 * empty list writes [], and deserialize keeps that difference: an absent key leaves items null,
 * and [] gives an empty list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * App推送设置列表
 */
public class Api_USER_AppNotificationSettings implements JsonSerializable {
    public boolean isNotificationEnabled;
    public List<Api_USER_AppNotificationSettingItem> items;

    public static Api_USER_AppNotificationSettings deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("isNotificationEnabled", isNotificationEnabled);

        // Null elements are skipped, so a list of three with one null serializes to a two-element
        // array.
        if (items != null) {
            JsonArray array = new JsonArray();
            for (Api_USER_AppNotificationSettingItem item : items) {
                if (item == null) continue;
                array.add(item.serialize());
            }
            json.add("items", array);
        }

        return json;
    }

    public static Api_USER_AppNotificationSettings deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_USER_AppNotificationSettings instance = new Api_USER_AppNotificationSettings();
        JsonElement entry;

        entry = json.get("isNotificationEnabled");
        if (entry != null && !entry.isJsonNull()) {
            instance.isNotificationEnabled = entry.getAsBoolean();
        }
        entry = json.get("items");
        if (entry != null && !entry.isJsonNull()) {
            // Gson throws here if "items" is present but is not an array.
            JsonArray array = entry.getAsJsonArray();
            int size = array.size();
            // Capacity is taken from the JSON array size, so the list does not regrow while it is
            // filled.
            instance.items = new ArrayList<Api_USER_AppNotificationSettingItem>(size);
            for (int i = 0; i < size; i++) {
                entry = array.get(i);
                JsonObject v = entry.getAsJsonObject();
                if (v == null || v.isJsonNull()) continue;
                instance.items.add(Api_USER_AppNotificationSettingItem.deserialize(v));
            }
        }

        return instance;
    }
}
