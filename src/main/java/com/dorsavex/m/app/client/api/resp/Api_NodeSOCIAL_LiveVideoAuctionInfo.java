/*
 * Maps an auction record to and from a Gson JsonObject. The record holds a status string and four
 * integers: starting price, current price, activity id and spu id. The string is written only when
 * set, and all four integers are always written. On read, each missing or null key leaves the
 * default of null or 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_LiveVideoAuctionInfo implements JsonSerializable {
    /**
     * Kept as the raw string. No set of allowed values is checked here.
     */
    public String auctionStatus;

    /**
     * The prices are plain ints with no unit conversion in this class, so they are stored exactly
     * as the JSON gives them.
     */
    public int startingPrice;

    public int currentPrice;

    public int amActivityId;

    public int spuId;

    public static Api_NodeSOCIAL_LiveVideoAuctionInfo deserialize(String jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonObject).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Omitted when null, so a read-back record has a null status again.
        if (this.auctionStatus != null) {
            jsonObject.addProperty("auctionStatus", auctionStatus);
        }
        // The integers are always emitted, so a price of 0 and a price that was never received
        // both serialize as 0.
        jsonObject.addProperty("startingPrice", startingPrice);
        jsonObject.addProperty("currentPrice", currentPrice);
        jsonObject.addProperty("amActivityId", amActivityId);
        jsonObject.addProperty("spuId", spuId);
        return jsonObject;
    }

    public static Api_NodeSOCIAL_LiveVideoAuctionInfo deserialize(JsonObject jsonObject) {
        // {} gives null. Any non-empty object, even one holding only unknown keys, gives a model
        // with all defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeSOCIAL_LiveVideoAuctionInfo model = new Api_NodeSOCIAL_LiveVideoAuctionInfo();
        JsonElement auctionStatusElement = jsonObject.get("auctionStatus");
        if (auctionStatusElement != null && !auctionStatusElement.isJsonNull()) {
            model.auctionStatus = auctionStatusElement.getAsString();
        }
        JsonElement startingPriceElement = jsonObject.get("startingPrice");
        // Each price is read independently, so a record can have startingPrice set and
        // currentPrice left at 0.
        if (startingPriceElement != null && !startingPriceElement.isJsonNull()) {
            model.startingPrice = startingPriceElement.getAsInt();
        }
        JsonElement currentPriceElement = jsonObject.get("currentPrice");
        if (currentPriceElement != null && !currentPriceElement.isJsonNull()) {
            model.currentPrice = currentPriceElement.getAsInt();
        }
        JsonElement amActivityIdElement = jsonObject.get("amActivityId");
        if (amActivityIdElement != null && !amActivityIdElement.isJsonNull()) {
            model.amActivityId = amActivityIdElement.getAsInt();
        }
        JsonElement spuIdElement = jsonObject.get("spuId");
        if (spuIdElement != null && !spuIdElement.isJsonNull()) {
            // spuId is read with getAsInt like the other integers, so a non-numeric string throws
            // here.
            model.spuId = spuIdElement.getAsInt();
        }
        return model;
    }
}
