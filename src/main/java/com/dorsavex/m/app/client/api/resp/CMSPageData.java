package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;
import com.google.gson.JsonObject;

/** A CMS page as the page view model loads it. */
public class CMSPageData implements JsonSerializable {
    public boolean nativeSupported;
    public String spm;
    public JsonObject page;

    @Override
    public JsonObject serialize() {
        return GSON.toJsonTree(this).getAsJsonObject();
    }

    public static CMSPageData deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, CMSPageData.class);
    }
}
