package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** The brand head of a search result or product page (a brand and its product count). */
public class BrandHeadModel extends Api_BRAND_BrandAndProductCount {

    public static BrandHeadModel deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BrandHeadModel.class);
    }
}
