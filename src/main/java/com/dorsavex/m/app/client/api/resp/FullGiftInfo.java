/*
 * Lists the gifts that come with an order under a title. Each Gift is a nested plain class that
 * Gson fills by reflection, and it has no serialize of its own.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** The gifts given for a full order. */
public class FullGiftInfo implements JsonSerializable {
    public String title;
    public List<Gift> gifts;

    public static class Gift {
        public int productId;
        public String title;
        public String imageUrl;
        /**
         * The number of this gift; 0 when the key is absent.
         */
        public int quantity;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static FullGiftInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, FullGiftInfo.class);
    }
}
