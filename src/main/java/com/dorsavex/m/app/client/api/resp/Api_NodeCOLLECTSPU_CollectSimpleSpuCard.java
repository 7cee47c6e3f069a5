/*
 * Maps one collected-product card between Gson JSON trees and public fields: an int id, a long
 * collectDate, link strings, seven boolean flags and a nested product record. deserialize(String)
 * parses text and delegates to deserialize(JsonObject), which copies present, non-null keys of the
 * same names. serialize writes them back, leaving out null strings and a null product but always
 * writing the numeric and boolean fields. No field is checked against another, so flags such as
 * isOnSale and isSellOut are taken as sent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOLLECTSPU_CollectSimpleSpuCard implements JsonSerializable {
    public int spuId;
    public String reduceByPriceText;
    /**
     * Held as long so that values past the int range, such as 3000000000, survive the round trip
     * through getAsLong and addProperty.
     */
    public long collectDate;
    public String collectDateMark;
    public int collectDateMarkNum;
    public String linkUrl;
    public String relativeLinkUrl;
    public boolean isPurchase;
    public boolean isInReduce;
    public boolean isLowStock;
    public boolean isInvalid;
    public boolean isOnSale;
    public boolean isSellOut;
    public boolean hasSimilar;
    public String similarLinkUrl;
    public Api_NodePRODUCT_ProductInfo product;
    public String spm;

    public static Api_NodeCOLLECTSPU_CollectSimpleSpuCard deserialize(String json) {
        // Returns null for null or empty text; a non-object top-level value makes getAsJsonObject
        // throw IllegalStateException.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject object = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        object.addProperty("spuId", this.spuId);
        if (this.reduceByPriceText != null) {
            object.addProperty("reduceByPriceText", this.reduceByPriceText);
        }
        object.addProperty("collectDate", this.collectDate);
        if (this.collectDateMark != null) {
            object.addProperty("collectDateMark", this.collectDateMark);
        }
        object.addProperty("collectDateMarkNum", this.collectDateMarkNum);
        if (this.linkUrl != null) {
            object.addProperty("linkUrl", this.linkUrl);
        }
        if (this.relativeLinkUrl != null) {
            object.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        }
        // All seven flags are always written, so an absent flag and a false one serialize alike; a
        // fresh card emits every flag as false.
        object.addProperty("isPurchase", this.isPurchase);
        object.addProperty("isInReduce", this.isInReduce);
        object.addProperty("isLowStock", this.isLowStock);
        object.addProperty("isInvalid", this.isInvalid);
        object.addProperty("isOnSale", this.isOnSale);
        object.addProperty("isSellOut", this.isSellOut);
        object.addProperty("hasSimilar", this.hasSimilar);
        if (this.similarLinkUrl != null) {
            object.addProperty("similarLinkUrl", this.similarLinkUrl);
        }
        if (this.product != null) {
            // The nested product is built by its own serialize and left out when null.
            object.add("product", this.product.serialize());
        }
        if (this.spm != null) {
            object.addProperty("spm", this.spm);
        }
        return object;
    }

    public static Api_NodeCOLLECTSPU_CollectSimpleSpuCard deserialize(JsonObject object) {
        // Null or {} yields null rather than a card with defaults.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }
        Api_NodeCOLLECTSPU_CollectSimpleSpuCard resp = new Api_NodeCOLLECTSPU_CollectSimpleSpuCard();
        JsonElement jsonElement;
        // Absent or JSON null keys leave the default: null for strings, 0 for numbers, false for
        // flags.
        jsonElement = object.get("spuId");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.spuId = jsonElement.getAsInt();
            }
        jsonElement = object.get("reduceByPriceText");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.reduceByPriceText = jsonElement.getAsString();
            }
        jsonElement = object.get("collectDate");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.collectDate = jsonElement.getAsLong();
            }
        jsonElement = object.get("collectDateMark");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.collectDateMark = jsonElement.getAsString();
            }
        jsonElement = object.get("collectDateMarkNum");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // A non-numeric string here makes getAsInt throw NumberFormatException, which
                // aborts the whole card.
                resp.collectDateMarkNum = jsonElement.getAsInt();
            }
        jsonElement = object.get("linkUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.linkUrl = jsonElement.getAsString();
            }
        jsonElement = object.get("relativeLinkUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.relativeLinkUrl = jsonElement.getAsString();
            }
        jsonElement = object.get("isPurchase");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // getAsBoolean accepts a JSON boolean or a string: "TRUE" in any letter case reads
                // as true, while "yes" or the string "1" reads as false.
                resp.isPurchase = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("isInReduce");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.isInReduce = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("isLowStock");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.isLowStock = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("isInvalid");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.isInvalid = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("isOnSale");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.isOnSale = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("isSellOut");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.isSellOut = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("hasSimilar");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.hasSimilar = jsonElement.getAsBoolean();
            }
        jsonElement = object.get("similarLinkUrl");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.similarLinkUrl = jsonElement.getAsString();
            }
        jsonElement = object.get("product");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                // The product value must be a JSON object, or getAsJsonObject throws
                // IllegalStateException.
                resp.product = Api_NodePRODUCT_ProductInfo.deserialize(jsonElement.getAsJsonObject());
            }
        jsonElement = object.get("spm");
            if (jsonElement != null && !jsonElement.isJsonNull()) {
                resp.spm = jsonElement.getAsString();
            }
        return resp;
    }
}
