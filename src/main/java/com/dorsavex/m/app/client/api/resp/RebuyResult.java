package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.m.app.client.api.model.RebuyItem;
import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The answer to buying an order's goods again: the goods that could not go into the cart. */
public class RebuyResult implements JsonSerializable {
    public boolean success;
    public String message;
    public List<RebuyItem> failList;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static RebuyResult deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, RebuyResult.class);
    }
}
