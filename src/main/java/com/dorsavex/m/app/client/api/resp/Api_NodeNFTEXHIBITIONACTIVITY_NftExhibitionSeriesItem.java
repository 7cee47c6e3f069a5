/*
 * Converts one collected item within a series, with its ids, display texts, icon and preview URLs,
 * energy score, percentage and count, to and from Gson JSON trees. deserialize(String) parses text
 * and delegates to deserialize(JsonObject), and serialize writes the same keys back. Number fields
 * are always written and string fields only when set, so a round trip restores every field.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem implements JsonSerializable {
    //系列藏品id
    public int seriesId;
    //藏品id
    public java.lang.String nftId;
    //藏品名字
    public java.lang.String itemName;
    //稀有等级
    public java.lang.String rarityLevel;
    //稀有等级icon
    public java.lang.String rarityIconUrl;
    //能量
    public long energy;
    //系列藏品加成百分比
    public int percents;
    //数量
    public int nftNum;
    //预览图
    public java.lang.String previewImageUrl;

    /**
     * Returns null for null or zero-length text; any other input must be a JSON object or Gson
     * throws.
     */
    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * seriesId, energy, percents and nftNum are always written, so the output is never empty even
     * when every string is null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        obj.addProperty("seriesId", this.seriesId);
        if (this.nftId != null) {
            obj.addProperty("nftId", this.nftId);
        }
        if (this.itemName != null) {
            obj.addProperty("itemName", this.itemName);
        }
        if (this.rarityLevel != null) {
            obj.addProperty("rarityLevel", this.rarityLevel);
        }
        if (this.rarityIconUrl != null) {
            obj.addProperty("rarityIconUrl", this.rarityIconUrl);
        }
        obj.addProperty("energy", this.energy);
        obj.addProperty("percents", this.percents);
        obj.addProperty("nftNum", this.nftNum);
        if (this.previewImageUrl != null) {
            obj.addProperty("previewImageUrl", this.previewImageUrl);
        }
        return obj;
    }

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem deserialize(com.google.gson.JsonObject obj) {
        // An empty object returns null, so callers get null rather than an item with seriesId 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem result = new Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem();
        com.google.gson.JsonElement seriesIdElement = obj.get("seriesId");
        if (seriesIdElement != null && !seriesIdElement.isJsonNull()) {
            result.seriesId = seriesIdElement.getAsInt();
        }
        com.google.gson.JsonElement nftIdElement = obj.get("nftId");
        if (nftIdElement != null && !nftIdElement.isJsonNull()) {
            // nftId is text while seriesId is an int: a numeric nftId such as 1024 is read through
            // getAsString and stored as "1024", whereas a string seriesId must parse as an int or
            // NumberFormatException is thrown.
            result.nftId = nftIdElement.getAsString();
        }
        com.google.gson.JsonElement itemNameElement = obj.get("itemName");
        if (itemNameElement != null && !itemNameElement.isJsonNull()) {
            result.itemName = itemNameElement.getAsString();
        }
        com.google.gson.JsonElement rarityLevelElement = obj.get("rarityLevel");
        if (rarityLevelElement != null && !rarityLevelElement.isJsonNull()) {
            result.rarityLevel = rarityLevelElement.getAsString();
        }
        com.google.gson.JsonElement rarityIconUrlElement = obj.get("rarityIconUrl");
        if (rarityIconUrlElement != null && !rarityIconUrlElement.isJsonNull()) {
            result.rarityIconUrl = rarityIconUrlElement.getAsString();
        }
        com.google.gson.JsonElement energyElement = obj.get("energy");
        if (energyElement != null && !energyElement.isJsonNull()) {
            // energy is read as a long, so values above 2147483647 survive; percents and nftNum
            // below use getAsInt.
            result.energy = energyElement.getAsLong();
        }
        com.google.gson.JsonElement percentsElement = obj.get("percents");
        if (percentsElement != null && !percentsElement.isJsonNull()) {
            result.percents = percentsElement.getAsInt();
        }
        com.google.gson.JsonElement nftNumElement = obj.get("nftNum");
        if (nftNumElement != null && !nftNumElement.isJsonNull()) {
            result.nftNum = nftNumElement.getAsInt();
        }
        com.google.gson.JsonElement previewImageUrlElement = obj.get("previewImageUrl");
        if (previewImageUrlElement != null && !previewImageUrlElement.isJsonNull()) {
            result.previewImageUrl = previewImageUrlElement.getAsString();
        }
        return result;
    }
}
