/*
 * Holds one choosable SKU with its spec value ids, attribute ids and a price object, mapped to and
 * from JSON by Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A SKU that may be chosen, with its spec values. */
public class AvailableSku implements JsonSerializable {
    public int skuId;
    public String specDesc;
    public String mainImage;
    /**
     * A null element in the JSON array arrives as a null Integer, and unboxing it throws.
     */
    public List<Integer> specValueIds;
    public List<Integer> attrIds;
    public PriceInfo priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static AvailableSku deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, AvailableSku.class);
    }
}
