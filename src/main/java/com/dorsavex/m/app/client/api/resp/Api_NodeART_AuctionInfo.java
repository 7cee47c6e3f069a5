/*
 * Converts an auction lot record between this class and a Gson JsonObject: an spuId, six strings
 * and two integer prices. serialize writes the three ints every time and each string only when it
 * is non-null. deserialize reads every key that is present and not JSON null, and leaves the rest
 * at null or 0. Both methods use the same key names, so an instance survives a round trip, except
 * that null strings are absent from the output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeART_AuctionInfo implements JsonSerializable {
    public int spuId;
    public String lotDetailUrl;
    public String thumbnailUrl;
    public String productName;
    public String auctionStateStr;
    public String priceDesc;
    public String auctionState;
    public int startingPrice;
    public int currentPrice;

    public static Api_NodeART_AuctionInfo deserialize(String jsonStr) {
        // Null or empty text returns null; other text that is not a JSON object makes
        // getAsJsonObject throw.
        if (jsonStr == null || jsonStr.length() == 0) return null;
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // spuId is written even when 0, so the output always has at least three keys (spuId,
        // startingPrice, currentPrice) and never deserializes to null.
        ret.addProperty("spuId", this.spuId);
        if (this.lotDetailUrl != null) {
            ret.addProperty("lotDetailUrl", this.lotDetailUrl);
        }
        if (this.thumbnailUrl != null) {
            ret.addProperty("thumbnailUrl", this.thumbnailUrl);
        }
        if (this.productName != null) {
            ret.addProperty("productName", this.productName);
        }
        if (this.auctionStateStr != null) {
            ret.addProperty("auctionStateStr", this.auctionStateStr);
        }
        if (this.priceDesc != null) {
            ret.addProperty("priceDesc", this.priceDesc);
        }
        if (this.auctionState != null) {
            ret.addProperty("auctionState", this.auctionState);
        }
        ret.addProperty("startingPrice", this.startingPrice);
        ret.addProperty("currentPrice", this.currentPrice);
        return ret;
    }

    public static Api_NodeART_AuctionInfo deserialize(JsonObject jsonObj) {
        // Null, JSON-null or empty input gives null; an object missing some keys still gives an
        // instance, with those fields left at null or 0.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) return null;
        Api_NodeART_AuctionInfo instance = new Api_NodeART_AuctionInfo();
        JsonElement tmpSpuId = jsonObj.get("spuId");
        if (tmpSpuId != null && !tmpSpuId.isJsonNull()) {
            instance.spuId = tmpSpuId.getAsInt();
        }
        // String fields are read independently, so a payload carrying only auctionStateStr and not
        // auctionState fills one and leaves the other null.
        JsonElement tmpLotDetailUrl = jsonObj.get("lotDetailUrl");
        if (tmpLotDetailUrl != null && !tmpLotDetailUrl.isJsonNull()) {
            instance.lotDetailUrl = tmpLotDetailUrl.getAsString();
        }
        JsonElement tmpThumbnailUrl = jsonObj.get("thumbnailUrl");
        if (tmpThumbnailUrl != null && !tmpThumbnailUrl.isJsonNull()) {
            instance.thumbnailUrl = tmpThumbnailUrl.getAsString();
        }
        JsonElement tmpProductName = jsonObj.get("productName");
        if (tmpProductName != null && !tmpProductName.isJsonNull()) {
            instance.productName = tmpProductName.getAsString();
        }
        JsonElement tmpAuctionStateStr = jsonObj.get("auctionStateStr");
        if (tmpAuctionStateStr != null && !tmpAuctionStateStr.isJsonNull()) {
            instance.auctionStateStr = tmpAuctionStateStr.getAsString();
        }
        JsonElement tmpPriceDesc = jsonObj.get("priceDesc");
        if (tmpPriceDesc != null && !tmpPriceDesc.isJsonNull()) {
            instance.priceDesc = tmpPriceDesc.getAsString();
        }
        JsonElement tmpAuctionState = jsonObj.get("auctionState");
        if (tmpAuctionState != null && !tmpAuctionState.isJsonNull()) {
            instance.auctionState = tmpAuctionState.getAsString();
        }
        // A missing startingPrice or currentPrice stays 0, which is also what serialize writes
        // back for it.
        JsonElement tmpStartingPrice = jsonObj.get("startingPrice");
        if (tmpStartingPrice != null && !tmpStartingPrice.isJsonNull()) {
            instance.startingPrice = tmpStartingPrice.getAsInt();
        }
        JsonElement tmpCurrentPrice = jsonObj.get("currentPrice");
        if (tmpCurrentPrice != null && !tmpCurrentPrice.isJsonNull()) {
            instance.currentPrice = tmpCurrentPrice.getAsInt();
        }

        return instance;
    }
}
