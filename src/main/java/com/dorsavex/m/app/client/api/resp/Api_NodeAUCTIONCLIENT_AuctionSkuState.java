/*
 * Records the outcome of an auctioned SKU and converts it to and from a flat Gson object. It holds
 * activity, spu, sku and bidder ids, a sold price, result and order strings, and page links. The
 * five int fields are always written, defaults included, while the six strings are written only
 * when non-null. deserialize(String) parses the text and forwards it to deserialize(JsonObject),
 * which copies each present, non-null key into a new instance and returns null for an empty
 * object.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionSkuState implements JsonSerializable {

    public int amActivityId;

    public int spuId;

    public int skuId;

    /**
     * 拍卖结果
     */
    public String auctionResult;

    /**
     * Defaults to 0 when the key is absent or null, and serialize then writes 0. So a 0 in the
     * output can come either from a sent 0 or from no value at all.
     */
    public int bidderUserId;

    public String bidderUserBiddingNumber;

    /**
     * Kept as received via getAsInt. A missing price and a price of 0 look the same, since
     * serialize writes 0 in both cases.
     */
    public int soldPrice;

    public String orderNumber;

    /**
     * 支付时间
     */
    public String orderPaymentTimeText;

    /**
     * Stored and written as plain text with no parsing or checks, like the other string fields
     * here.
     */
    public String pageLink;

    /**
     * 订单详情URL
     */
    public String orderDetailUrl;

    public static Api_NodeAUCTIONCLIENT_AuctionSkuState deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // The four ids and the price are written unconditionally because primitives have no null.
        // A freshly constructed instance serializes to those five zeros and nothing else.
        json.addProperty("amActivityId", this.amActivityId);

        json.addProperty("spuId", this.spuId);

        json.addProperty("skuId", this.skuId);

        if (this.auctionResult != null) {
            json.addProperty("auctionResult", this.auctionResult);
        }

        json.addProperty("bidderUserId", this.bidderUserId);

        if (this.bidderUserBiddingNumber != null) {
            json.addProperty("bidderUserBiddingNumber", this.bidderUserBiddingNumber);
        }

        json.addProperty("soldPrice", this.soldPrice);

        if (this.orderNumber != null) {
            json.addProperty("orderNumber", this.orderNumber);
        }

        if (this.orderPaymentTimeText != null) {
            json.addProperty("orderPaymentTimeText", this.orderPaymentTimeText);
        }

        if (this.pageLink != null) {
            json.addProperty("pageLink", this.pageLink);
        }

        if (this.orderDetailUrl != null) {
            json.addProperty("orderDetailUrl", this.orderDetailUrl);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionSkuState deserialize(JsonObject jsonObject) {
        // {} yields null, but a payload containing only "skuId": 0 still yields an instance,
        // because the check is on the key count, not on the values.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionSkuState object = new Api_NodeAUCTIONCLIENT_AuctionSkuState();

        JsonElement amActivityId = jsonObject.get("amActivityId");
        if (amActivityId != null && !amActivityId.isJsonNull()) {
            object.amActivityId = amActivityId.getAsInt();
        }

        JsonElement spuId = jsonObject.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            // getAsInt reads numbers or numeric text such as "15"; other text throws
            // NumberFormatException and stops the whole deserialize.
            object.spuId = spuId.getAsInt();
        }

        JsonElement skuId = jsonObject.get("skuId");
        if (skuId != null && !skuId.isJsonNull()) {
            object.skuId = skuId.getAsInt();
        }

        JsonElement auctionResult = jsonObject.get("auctionResult");
        if (auctionResult != null && !auctionResult.isJsonNull()) {
            object.auctionResult = auctionResult.getAsString();
        }

        JsonElement bidderUserId = jsonObject.get("bidderUserId");
        if (bidderUserId != null && !bidderUserId.isJsonNull()) {
            object.bidderUserId = bidderUserId.getAsInt();
        }

        JsonElement bidderUserBiddingNumber = jsonObject.get("bidderUserBiddingNumber");
        if (bidderUserBiddingNumber != null && !bidderUserBiddingNumber.isJsonNull()) {
            object.bidderUserBiddingNumber = bidderUserBiddingNumber.getAsString();
        }

        JsonElement soldPrice = jsonObject.get("soldPrice");
        if (soldPrice != null && !soldPrice.isJsonNull()) {
            object.soldPrice = soldPrice.getAsInt();
        }

        JsonElement orderNumber = jsonObject.get("orderNumber");
        if (orderNumber != null && !orderNumber.isJsonNull()) {
            object.orderNumber = orderNumber.getAsString();
        }

        JsonElement orderPaymentTimeText = jsonObject.get("orderPaymentTimeText");
        if (orderPaymentTimeText != null && !orderPaymentTimeText.isJsonNull()) {
            // Stored as text with no date parsing, so any format the server sends passes through
            // unchanged.
            object.orderPaymentTimeText = orderPaymentTimeText.getAsString();
        }

        JsonElement pageLink = jsonObject.get("pageLink");
        if (pageLink != null && !pageLink.isJsonNull()) {
            object.pageLink = pageLink.getAsString();
        }

        JsonElement orderDetailUrl = jsonObject.get("orderDetailUrl");
        if (orderDetailUrl != null && !orderDetailUrl.isJsonNull()) {
            object.orderDetailUrl = orderDetailUrl.getAsString();
        }

        return object;
    }
}
