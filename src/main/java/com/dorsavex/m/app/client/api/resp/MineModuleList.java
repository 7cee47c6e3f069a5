/*
 * Holds the modules of the mine page in order. Gson parses each element as a MineModule, which
 * carries a code plus the title and entries it inherits.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The modules of the mine page. */
public class MineModuleList implements JsonSerializable {
    public List<MineModule> modules;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static MineModuleList deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, MineModuleList.class);
    }
}
