/*
 * Groups the mine-page entries under one title. MineModule extends this class, so changing these
 * fields also changes what MineModule parses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A row of entries on the mine page. */
public class MineEntranceGroup implements JsonSerializable {
    public String title;
    /**
     * Null when the key is absent.
     */
    public List<MineEntrance> entries;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MineEntranceGroup deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MineEntranceGroup.class);
    }
}
