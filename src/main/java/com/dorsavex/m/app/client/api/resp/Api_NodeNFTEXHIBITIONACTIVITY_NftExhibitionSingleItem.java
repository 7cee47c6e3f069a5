/*
 * Converts a single collected item, with a text id, name, rarity level, icon and preview URLs and
 * a long energy score, to and from Gson JSON trees. deserialize(String) parses text and passes the
 * object to deserialize(JsonObject); serialize writes back the same keys, omitting strings that
 * are null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem implements JsonSerializable {
    //藏品id
    public java.lang.String nftId;
    //藏品名字
    public java.lang.String nftName;
    //稀有等级
    public java.lang.String rarityLevel;
    //稀有等级icon
    public java.lang.String rarityIconUrl;
    //能量
    public long energy;
    //预览图
    public java.lang.String previewImageUrl;

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * energy is the only field always written, so an item with every string null serializes to
     * {"energy":0}, which still deserializes to an instance rather than null.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        if (this.nftId != null) {
            obj.addProperty("nftId", this.nftId);
        }
        if (this.nftName != null) {
            obj.addProperty("nftName", this.nftName);
        }
        if (this.rarityLevel != null) {
            obj.addProperty("rarityLevel", this.rarityLevel);
        }
        if (this.rarityIconUrl != null) {
            obj.addProperty("rarityIconUrl", this.rarityIconUrl);
        }
        obj.addProperty("energy", this.energy);
        if (this.previewImageUrl != null) {
            obj.addProperty("previewImageUrl", this.previewImageUrl);
        }
        return obj;
    }

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem deserialize(com.google.gson.JsonObject obj) {
        // Only a null or empty object returns null; missing keys leave strings null and energy 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem result = new Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionSingleItem();
        com.google.gson.JsonElement nftIdElement = obj.get("nftId");
        if (nftIdElement != null && !nftIdElement.isJsonNull()) {
            // Each string field is read with getAsString, so a number or boolean value is kept as
            // its text and an object value throws UnsupportedOperationException.
            result.nftId = nftIdElement.getAsString();
        }
        com.google.gson.JsonElement nftNameElement = obj.get("nftName");
        if (nftNameElement != null && !nftNameElement.isJsonNull()) {
            result.nftName = nftNameElement.getAsString();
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
            result.energy = energyElement.getAsLong();
        }
        com.google.gson.JsonElement previewImageUrlElement = obj.get("previewImageUrl");
        if (previewImageUrlElement != null && !previewImageUrlElement.isJsonNull()) {
            result.previewImageUrl = previewImageUrlElement.getAsString();
        }
        // Keys not read above are ignored, so extra fields from the sender do not break parsing.
        return result;
    }
}
