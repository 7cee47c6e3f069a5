/*
 * Describes one product entry, with ids, names, thumbnail, sold-out flag, brand, links and a
 * nested saleInfo, and converts it to and from a Gson JsonObject. Text input is parsed and passed
 * to the JsonObject overload. That overload reads each present, non-null key and delegates
 * saleInfo to Api_PRODUCT_StockPrice3.deserialize. On output, spuId, soldOut and brandId are
 * always written, while strings and saleInfo appear only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_SpuBriefWithPrice implements JsonSerializable {

    public int spuId;

    public String name;

    public String secondTitle;

    public String thumbnailUrl;

    public boolean soldOut;

    public int brandId;

    public String brandName;

    public String linkUrl;

    public String relativeLinkUrl;

    public Api_PRODUCT_StockPrice3 saleInfo;

    public static Api_SECONDFLOOR_SpuBriefWithPrice deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // Primitive fields have no absent state: an entry read without spuId serializes with
        // "spuId":0.
        obj.addProperty("spuId", this.spuId);
        if (this.name != null) obj.addProperty("name", this.name);
        if (this.secondTitle != null) obj.addProperty("secondTitle", this.secondTitle);
        if (this.thumbnailUrl != null) obj.addProperty("thumbnailUrl", this.thumbnailUrl);
        // soldOut defaults to false, so a missing flag on input comes back out as "soldOut":false.
        obj.addProperty("soldOut", this.soldOut);
        obj.addProperty("brandId", this.brandId);
        if (this.brandName != null) obj.addProperty("brandName", this.brandName);
        if (this.linkUrl != null) obj.addProperty("linkUrl", this.linkUrl);
        if (this.relativeLinkUrl != null)
            obj.addProperty("relativeLinkUrl", this.relativeLinkUrl);
        // Nested serialization is delegated, so the shape of the saleInfo object is decided by
        // Api_PRODUCT_StockPrice3.
        if (this.saleInfo != null) obj.add("saleInfo", this.saleInfo.serialize());

        return obj;
    }

    public static Api_SECONDFLOOR_SpuBriefWithPrice deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_SpuBriefWithPrice obj = new Api_SECONDFLOOR_SpuBriefWithPrice();

        JsonElement spuId = o.get("spuId");
        if (spuId != null && !spuId.isJsonNull()) obj.spuId = spuId.getAsInt();
        JsonElement name = o.get("name");
        if (name != null && !name.isJsonNull()) obj.name = name.getAsString();
        JsonElement secondTitle = o.get("secondTitle");
        if (secondTitle != null && !secondTitle.isJsonNull())
            obj.secondTitle = secondTitle.getAsString();
        JsonElement thumbnailUrl = o.get("thumbnailUrl");
        if (thumbnailUrl != null && !thumbnailUrl.isJsonNull())
            obj.thumbnailUrl = thumbnailUrl.getAsString();
        JsonElement soldOut = o.get("soldOut");
        // getAsBoolean on a string primitive parses it, so "true" reads as true and any other text
        // as false.
        if (soldOut != null && !soldOut.isJsonNull()) obj.soldOut = soldOut.getAsBoolean();
        JsonElement brandId = o.get("brandId");
        if (brandId != null && !brandId.isJsonNull()) obj.brandId = brandId.getAsInt();
        JsonElement brandName = o.get("brandName");
        if (brandName != null && !brandName.isJsonNull()) obj.brandName = brandName.getAsString();
        JsonElement linkUrl = o.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) obj.linkUrl = linkUrl.getAsString();
        JsonElement relativeLinkUrl = o.get("relativeLinkUrl");
        if (relativeLinkUrl != null && !relativeLinkUrl.isJsonNull())
            obj.relativeLinkUrl = relativeLinkUrl.getAsString();
        JsonElement saleInfo = o.get("saleInfo");
        // saleInfo must be a JSON object when present; a primitive or array makes getAsJsonObject
        // throw.
        if (saleInfo != null && !saleInfo.isJsonNull())
            obj.saleInfo = Api_PRODUCT_StockPrice3.deserialize(saleInfo.getAsJsonObject());

        return obj;
    }

}
