/*
 * Maps a block's title, image and list of FlashSaleItem entries to and from JSON through the
 * inherited GSON instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A CMS two-column block. */
public class TwoColumnData implements JsonSerializable {
    public String title;
    public String imageUrl;
    public List<FlashSaleItem> flashItems;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static TwoColumnData deserialize(JsonObject json) {
        // GSON builds each FlashSaleItem in the same pass; a missing list stays null.
        return json == null ? null : GSON.fromJson(json, TwoColumnData.class);
    }
}
