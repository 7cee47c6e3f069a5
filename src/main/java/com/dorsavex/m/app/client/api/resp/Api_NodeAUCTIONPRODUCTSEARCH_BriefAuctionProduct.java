/*
 * Converts one entry of the feed result list to and from JSON. The entry holds three int ids,
 * state and extrapayload strings, the _vid string and a nested
 * Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard, converted through that class.
 * Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult builds its products list from this class,
 * so the keys here fix the shape of each list entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct implements JsonSerializable {
    public int activityId;

    public int spuId;

    public int skuId;

    /**
     * The card in auctionLotCardInfo carries its own auctionState; the two come from different
     * keys and nothing here keeps them equal.
     */
    public String auctionState;

    public String extrapayload;

    public Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard auctionLotCardInfo;

    public String _vid;

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct deserialize(String content) {
        if (content == null || content.length() == 0) return null;
        return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // The three ids are always written, 0 included, so serialize never produces {}; an id
        // missing on reading also becomes 0, the same as an explicit 0.
        object.addProperty("activityId", this.activityId);
        object.addProperty("spuId", this.spuId);
        object.addProperty("skuId", this.skuId);
        if (this.auctionState != null) {
            object.addProperty("auctionState", this.auctionState);
        }
        if (this.extrapayload != null) {
            object.addProperty("extrapayload", this.extrapayload);
        }
        if (this.auctionLotCardInfo != null) {
            object.add("auctionLotCardInfo", this.auctionLotCardInfo.serialize());
        }
        if (this._vid != null) {
            object.addProperty("_vid", this._vid);
        }
        return object;
    }

    public static Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct deserialize(JsonObject jsonObject) {
        // Returns null for {}; the result class adds that null to its products list unchanged.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct returnObject = new Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct();
        JsonElement activityId = jsonObject.get("activityId");
        if (activityId != null && !activityId.isJsonNull()) {
            returnObject.activityId = activityId.getAsInt();
        }
        JsonElement spuId = jsonObject.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) {
            returnObject.spuId = spuId.getAsInt();
        }
        JsonElement skuId = jsonObject.get("skuId");
        if (skuId != null && !skuId.isJsonNull()) {
            returnObject.skuId = skuId.getAsInt();
        }
        JsonElement auctionState = jsonObject.get("auctionState");
        if (auctionState != null && !auctionState.isJsonNull()) {
            returnObject.auctionState = auctionState.getAsString();
        }
        JsonElement extrapayload = jsonObject.get("extrapayload");
        if (extrapayload != null && !extrapayload.isJsonNull()) {
            returnObject.extrapayload = extrapayload.getAsString();
        }
        JsonElement auctionLotCardInfo = jsonObject.get("auctionLotCardInfo");
        if (auctionLotCardInfo != null && !auctionLotCardInfo.isJsonNull()) {
            // A card of {} yields a null auctionLotCardInfo, since the card's deserialize returns
            // null for empty objects; a non-object value makes getAsJsonObject throw.
            JsonObject element = auctionLotCardInfo.getAsJsonObject();
            returnObject.auctionLotCardInfo = Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedCard.deserialize(element);
        }
        JsonElement _vid = jsonObject.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            returnObject._vid = _vid.getAsString();
        }
        return returnObject;
    }
}
