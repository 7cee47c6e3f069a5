/*
 * Holds display details for one auction venue: product count text, live flag and URL, cover,
 * title, time text, icon, heat text and link. It converts to and from a Gson JsonObject under keys
 * equal to the field names. serialize always writes isLiving and writes each string only when
 * non-null. The String deserialize overload parses text and forwards to the JsonObject overload.
 * Count and heat are strings here, so no numeric parsing or range checks are applied to them.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * AuctionVenue 的详情信息
 */
public class Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo implements JsonSerializable {
    /**
     * 商品数量
     */
    public String productTotalStr;

    /**
     * 是否直播中
     */
    public boolean isLiving;

    /**
     * 直播URL
     */
    public String livingUrl;

    /**
     * 封面图
     */
    public String auctionVenueCoverUrl;

    /**
     * 拍卖会标题
     */
    public String auctionVenueTitle;

    /**
     * 时间描述文字
     */
    public String timeStr;

    /**
     * 图标
     */
    public String icon;

    /**
     * 热度文字
     */
    public String hots;

    /**
     * AuctionVenue 的点击跳转链接
     */
    public String pageLink;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        if (productTotalStr != null) {
            o.addProperty("productTotalStr", productTotalStr);
        }
        // isLiving is written even when false, so the output is never {} and reads back as an
        // instance. A missing flag on input also reads as false, so "not live" and "unknown" look
        // the same.
        o.addProperty("isLiving", isLiving);
        if (livingUrl != null) {
            o.addProperty("livingUrl", livingUrl);
        }
        if (auctionVenueCoverUrl != null) {
            o.addProperty("auctionVenueCoverUrl", auctionVenueCoverUrl);
        }
        if (auctionVenueTitle != null) {
            o.addProperty("auctionVenueTitle", auctionVenueTitle);
        }
        if (timeStr != null) {
            o.addProperty("timeStr", timeStr);
        }
        if (icon != null) {
            o.addProperty("icon", icon);
        }
        if (hots != null) {
            o.addProperty("hots", hots);
        }
        if (pageLink != null) {
            o.addProperty("pageLink", pageLink);
        }

        return o;
    }

    /**
     * Null or empty text gives null without parsing. Malformed text throws from the parser, and
     * non-object JSON throws IllegalStateException from getAsJsonObject.
     */
    public static Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo.deserialize(o);
    }

    public static Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo deserialize(JsonObject o) {
        // An empty object returns null instead of an instance with isLiving false and every string
        // null.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo obj = new Api_CMS_AuctionVenueInfo_AuctionVenueDetailInfo();
        JsonElement element;
        // A JSON number here, such as 120, reads back as the string "120" through getAsString.
        element = o.get("productTotalStr");
        if (element != null && !element.isJsonNull()) {
            obj.productTotalStr = element.getAsString();
        }
        // For a JSON string, getAsBoolean uses Boolean.parseBoolean, so only "true" in any case
        // gives true.
        element = o.get("isLiving");
        if (element != null && !element.isJsonNull()) {
            obj.isLiving = element.getAsBoolean();
        }
        element = o.get("livingUrl");
        if (element != null && !element.isJsonNull()) {
            obj.livingUrl = element.getAsString();
        }
        element = o.get("auctionVenueCoverUrl");
        if (element != null && !element.isJsonNull()) {
            obj.auctionVenueCoverUrl = element.getAsString();
        }
        element = o.get("auctionVenueTitle");
        if (element != null && !element.isJsonNull()) {
            obj.auctionVenueTitle = element.getAsString();
        }
        element = o.get("timeStr");
        if (element != null && !element.isJsonNull()) {
            obj.timeStr = element.getAsString();
        }
        element = o.get("icon");
        if (element != null && !element.isJsonNull()) {
            obj.icon = element.getAsString();
        }
        element = o.get("hots");
        if (element != null && !element.isJsonNull()) {
            obj.hots = element.getAsString();
        }
        element = o.get("pageLink");
        if (element != null && !element.isJsonNull()) {
            obj.pageLink = element.getAsString();
        }
        return obj;
    }
}
