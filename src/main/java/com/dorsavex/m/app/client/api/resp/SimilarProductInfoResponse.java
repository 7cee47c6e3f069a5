/*
 * Wraps a list of SimilarProductInfo groups, each parsed in turn by the inherited GSON instance
 * along with its nested products.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The product whose similar products are shown. */
public class SimilarProductInfoResponse implements JsonSerializable {
    public List<SimilarProductInfo> infos;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static SimilarProductInfoResponse deserialize(JsonObject json) {
        // An absent infos key leaves the list null, not empty.
        return json == null ? null : GSON.fromJson(json, SimilarProductInfoResponse.class);
    }
}
