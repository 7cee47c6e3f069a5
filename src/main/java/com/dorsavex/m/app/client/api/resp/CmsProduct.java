/*
 * Holds a CMS block product's id, title, link, spm, thumbnail and price text; priceInfo is a
 * String here, so a JSON object under that key makes fromJson throw.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A product of a CMS group block. */
public class CmsProduct implements JsonSerializable {
    public int id;
    public String title;
    public String link;
    public String spm;
    public ImageInfo thumbnail;
    public String priceInfo;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CmsProduct deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CmsProduct.class);
    }
}
