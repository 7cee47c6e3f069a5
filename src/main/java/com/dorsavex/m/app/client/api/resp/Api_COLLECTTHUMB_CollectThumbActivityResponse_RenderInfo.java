/*
 * Holds the activity's page rendering settings as five optional strings and converts them to and
 * from a Gson JsonObject. The string deserialize parses text and delegates to the object overload,
 * which copies each present, non-null key into a new model; serialize writes back only fields that
 * are non-null, so a round trip keeps absent keys absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 页面配置渲染信息
 * 页面配置信息
 */
public class Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo implements JsonSerializable {
    public String bannerUrl;
    public String colorNumber;
    public String adImageUrl;
    public String h5AdLink;
    public String xcxAdLink;

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo deserialize(String json) {
        // Empty or null input returns null; malformed JSON or a non-object top level such as an
        // array throws from Gson.
        if (json == null || json.length() == 0) return null;
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo.deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // Null fields are skipped rather than written as JSON null, so the output object may be
        // empty.
        if (bannerUrl != null) {
            obj.addProperty("bannerUrl", bannerUrl);
        }
        if (colorNumber != null) {
            obj.addProperty("colorNumber", colorNumber);
        }
        if (adImageUrl != null) {
            obj.addProperty("adImageUrl", adImageUrl);
        }
        if (h5AdLink != null) {
            obj.addProperty("h5AdLink", h5AdLink);
        }
        if (xcxAdLink != null) {
            obj.addProperty("xcxAdLink", xcxAdLink);
        }
        return obj;
    }

    public static Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) return null;
        Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo model = new Api_COLLECTTHUMB_CollectThumbActivityResponse_RenderInfo();
        JsonElement bannerUrlEl = obj.get("bannerUrl");
        // A number here is returned as its text, so 255 becomes "255"; a nested object throws
        // instead.
        if (bannerUrlEl != null && !bannerUrlEl.isJsonNull()) {
            model.bannerUrl = bannerUrlEl.getAsString();
        }
        JsonElement colorNumberEl = obj.get("colorNumber");
        if (colorNumberEl != null && !colorNumberEl.isJsonNull()) {
            model.colorNumber = colorNumberEl.getAsString();
        }
        JsonElement adImageUrlEl = obj.get("adImageUrl");
        if (adImageUrlEl != null && !adImageUrlEl.isJsonNull()) {
            model.adImageUrl = adImageUrlEl.getAsString();
        }
        JsonElement h5AdLinkEl = obj.get("h5AdLink");
        if (h5AdLinkEl != null && !h5AdLinkEl.isJsonNull()) {
            model.h5AdLink = h5AdLinkEl.getAsString();
        }
        JsonElement xcxAdLinkEl = obj.get("xcxAdLink");
        if (xcxAdLinkEl != null && !xcxAdLinkEl.isJsonNull()) {
            model.xcxAdLink = xcxAdLinkEl.getAsString();
        }
        return model;
    }

}
