/*
 * Holds one auction item: numeric id, image, name, auction status, two status texts, price, link
 * and _vid. It converts to and from a Gson JsonObject under keys equal to the field names.
 * serialize always writes id and writes each string only when non-null. The String deserialize
 * overload parses text and forwards to the JsonObject overload, which fills a new instance from
 * every present, non-null key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 拍卖商品
 */
public class Api_CMS_AuctionProduct implements JsonSerializable {
    /**
     * 商品id
     */
    public int id;

    /**
     * 商品图片
     */
    public String imgUrl;

    /**
     * 商品名称
     */
    public String name;

    /**
     * 拍卖状态
     */
    public String auctionStatus;

    /**
     * 商品状态文字
     */
    public String statusText;

    /**
     * 价格状态文字
     */
    public String statusPriceText;

    /**
     * 价格
     */
    public String price;

    /**
     * 跳转拍卖商品h5链接
     */
    public String h5link;

    /**
     * 版本号
     */
    public String _vid;

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        // id is written even when 0, so the output is never {}, and deserialize(JsonObject)
        // returns an instance for it. A receiver cannot tell id 0 from an unset id.
        o.addProperty("id", id);
        if (imgUrl != null) {
            o.addProperty("imgUrl", imgUrl);
        }
        if (name != null) {
            o.addProperty("name", name);
        }
        if (auctionStatus != null) {
            o.addProperty("auctionStatus", auctionStatus);
        }
        if (statusText != null) {
            o.addProperty("statusText", statusText);
        }
        if (statusPriceText != null) {
            o.addProperty("statusPriceText", statusPriceText);
        }
        if (price != null) {
            o.addProperty("price", price);
        }
        if (h5link != null) {
            o.addProperty("h5link", h5link);
        }
        if (_vid != null) {
            o.addProperty("_vid", _vid);
        }

        return o;
    }

    /**
     * Null or empty text returns null. JSON that is not an object, such as an array, makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static Api_CMS_AuctionProduct deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonElement element = new JsonParser().parse(json);
        JsonObject o = element.getAsJsonObject();
        return Api_CMS_AuctionProduct.deserialize(o);
    }

    public static Api_CMS_AuctionProduct deserialize(JsonObject o) {
        // {} returns null, which cannot happen for this class's own serialize output because id is
        // always present.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }
        Api_CMS_AuctionProduct obj = new Api_CMS_AuctionProduct();
        JsonElement element;
        // getAsInt accepts a number or a numeric string such as "42". A non-numeric string throws
        // NumberFormatException.
        element = o.get("id");
        if (element != null && !element.isJsonNull()) {
            obj.id = element.getAsInt();
        }
        element = o.get("imgUrl");
        if (element != null && !element.isJsonNull()) {
            obj.imgUrl = element.getAsString();
        }
        element = o.get("name");
        if (element != null && !element.isJsonNull()) {
            obj.name = element.getAsString();
        }
        element = o.get("auctionStatus");
        if (element != null && !element.isJsonNull()) {
            obj.auctionStatus = element.getAsString();
        }
        element = o.get("statusText");
        if (element != null && !element.isJsonNull()) {
            obj.statusText = element.getAsString();
        }
        element = o.get("statusPriceText");
        if (element != null && !element.isJsonNull()) {
            obj.statusPriceText = element.getAsString();
        }
        // price is kept as text. If the JSON holds a number such as 12.50, getAsString returns
        // that number's text rather than failing, so callers must not assume any particular
        // format.
        element = o.get("price");
        if (element != null && !element.isJsonNull()) {
            obj.price = element.getAsString();
        }
        element = o.get("h5link");
        if (element != null && !element.isJsonNull()) {
            obj.h5link = element.getAsString();
        }
        element = o.get("_vid");
        if (element != null && !element.isJsonNull()) {
            obj._vid = element.getAsString();
        }
        return obj;
    }
}
