/*
 * Holds a product's pre-sale periods as a list of PresaleItem, parsed by Gson. A null JsonObject
 * gives null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product's pre-sale periods. */
public class ProductPresale implements JsonSerializable {
    /**
     * Null when the JSON has no presaleItems key.
     */
    public List<PresaleItem> presaleItems;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static ProductPresale deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, ProductPresale.class);
    }
}
