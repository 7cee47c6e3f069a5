/*
 * Extends BannerGroup with a type, image and link; the inherited serialize writes them too, but
 * only BannerInfo.deserialize builds this type.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonObject;

/** A banner of the product page. */
public class BannerInfo extends BannerGroup {
    public int type;
    public String imageUrl;
    public String linkUrl;

    public static BannerInfo deserialize(JsonObject json) {
        return json == null ? null : GSON.fromJson(json, BannerInfo.class);
    }
}
