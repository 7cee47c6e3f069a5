/*
 * Holds a series-based NFT shown in an exhibition, with its id, name, rarity, estimated energy,
 * share value, count and preview image, and converts it to and from a Gson JsonObject. It is one
 * of the two concrete entity types the exhibition item picks by typeName. Strings are written only
 * when non-null, while the four numeric fields are always written. The JsonObject deserialize
 * returns null for an empty object and otherwise copies each present key, leaving missing ones at
 * 0 or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 展览系列nft
 *
 */
public class Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem implements JsonSerializable {
    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 系列Id
     */
    public int seriesId;
    /**
     * NFT Id
     */
    public String nftId;
    /**
     * 名称
     */
    public String itemName;
    /**
     * 稀有等级
     */
    public String rarityLevel;
    /**
     * 稀有图标地址
     */
    public String rarityIconUrl;
    /**
     * 预估能量值
     */
    public long energy;
    /**
     * 占比数值
     */
    public int percents;
    /**
     * nft数量
     */
    public int nftNum;
    /**
     * 预览图
     */
    public String previewImageUrl;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        // seriesId is written even when 0, so a reader cannot tell an unset id from an id of 0.
        __result.addProperty("seriesId", seriesId);
        if (nftId != null) {
            __result.addProperty("nftId", nftId);
        }
        if (itemName != null) {
            __result.addProperty("itemName", itemName);
        }
        if (rarityLevel != null) {
            __result.addProperty("rarityLevel", rarityLevel);
        }
        if (rarityIconUrl != null) {
            __result.addProperty("rarityIconUrl", rarityIconUrl);
        }
        // energy, percents and nftNum are primitives and appear in every output, as 0 when unset.
        __result.addProperty("energy", energy);
        __result.addProperty("percents", percents);
        __result.addProperty("nftNum", nftNum);
        if (previewImageUrl != null) {
            __result.addProperty("previewImageUrl", previewImageUrl);
        }
        return __result;
    }

    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem deserialize(JsonObject __valueParent) {
        // Returns null for {}, and the exhibition item then stores that null as its entity.
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem __result = new Api_NFTEXHIBITIONACTIVITY_NftExhibitionSeriesItem();
        JsonElement __value;
        __value = __valueParent.get("seriesId");
        if (__value != null && !__value.isJsonNull()) {
            __result.seriesId = __value.getAsInt();
        }
        __value = __valueParent.get("nftId");
        if (__value != null && !__value.isJsonNull()) {
            __result.nftId = __value.getAsString();
        }
        __value = __valueParent.get("itemName");
        if (__value != null && !__value.isJsonNull()) {
            __result.itemName = __value.getAsString();
        }
        __value = __valueParent.get("rarityLevel");
        if (__value != null && !__value.isJsonNull()) {
            __result.rarityLevel = __value.getAsString();
        }
        __value = __valueParent.get("rarityIconUrl");
        if (__value != null && !__value.isJsonNull()) {
            __result.rarityIconUrl = __value.getAsString();
        }
        __value = __valueParent.get("energy");
        if (__value != null && !__value.isJsonNull()) {
            // getAsLong also accepts a numeric string; a non-numeric one throws.
            __result.energy = __value.getAsLong();
        }
        __value = __valueParent.get("percents");
        if (__value != null && !__value.isJsonNull()) {
            __result.percents = __value.getAsInt();
        }
        __value = __valueParent.get("nftNum");
        if (__value != null && !__value.isJsonNull()) {
            __result.nftNum = __value.getAsInt();
        }
        __value = __valueParent.get("previewImageUrl");
        if (__value != null && !__value.isJsonNull()) {
            __result.previewImageUrl = __value.getAsString();
        }
        return __result;
    }
}
