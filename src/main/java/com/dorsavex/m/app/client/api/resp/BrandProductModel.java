package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** A product under a brand head in search results. */
public class BrandProductModel extends Api_NodeSEARCH_SearchProductItem {

    public static BrandProductModel deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BrandProductModel.class);
    }
}
