/*
 * Maps a page of collected items with a total to and from JSON through the inherited GSON
 * instance, building each Item in the same pass.
 */
package com.dorsavex.m.app.client.api.response;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A page of collected products. */
public class CollProductInfo implements JsonSerializable {
    public List<Item> list;
    /**
     * Sent by the server; not derived from the size of list.
     */
    public int total;

    public static class Item {
        public int id;
        public String title;
        public String imageUrl;
        public String linkUrl;
    }

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CollProductInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CollProductInfo.class);
    }
}
