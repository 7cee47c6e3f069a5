/*
 * Holds one recommended product card of a content block: its text, image, link, tracking key and
 * price. Gson maps each field by its Java name.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A "guess you like" product of a CMS block. */
public class GuessProduct implements JsonSerializable {
    public int id;
    public String title;
    public String desc;
    public String imageUrl;
    public String link;
    public String spm;
    /**
     * Formatted for display as a string, not a number.
     */
    public String priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static GuessProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, GuessProduct.class);
    }
}
