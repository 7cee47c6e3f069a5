/*
 * Holds one trending search keyword with its link and tracking key, mapped by name through Gson.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A hot search word. */
public class HotWordInfo implements JsonSerializable {
    public String keyword;
    public String linkUrl;
    public String spm;
    /**
     * Reads as false when the key is absent.
     */
    public boolean needRecord;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static HotWordInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, HotWordInfo.class);
    }
}
