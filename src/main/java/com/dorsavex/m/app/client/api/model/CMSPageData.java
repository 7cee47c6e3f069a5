/*
 * A whole CMS page: a nativeSupported flag, a tracking code, a page style and its components in
 * order. GSON builds every component when the page is read.
 */
package com.dorsavex.m.app.client.api.model;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;
import java.util.List;

/** A CMS page: its components, style and tracking code. */
public class CMSPageData implements JsonSerializable {
    public boolean nativeSupported;
    public String spm;
    public PageStyle style;
    public List<CMSComponent> components;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CMSPageData deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CMSPageData.class);
    }
}
