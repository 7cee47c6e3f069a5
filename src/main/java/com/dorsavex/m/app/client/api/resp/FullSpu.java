/*
 * Holds a product with its SKU list and a count-down object. Gson maps the fields by name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A product (SPU) in full, with its count-down. */
public class FullSpu implements JsonSerializable {
    public int id;
    public String title;
    public List<SkuInfo> skus;
    /**
     * Left as raw JSON, so its keys are read by the caller and are not checked here.
     */
    public JsonObject countDownInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FullSpu deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FullSpu.class);
    }
}
