/*
 * Holds a single collectible shown in an exhibition, with its id, name, rarity level and icon,
 * estimated energy and preview image, and converts it to and from a Gson JsonObject. It is the
 * other concrete entity type the exhibition item selects, for the typeName
 * NftExhibitionSingleItem. Every field except energy is a string written only when non-null, while
 * energy is always written. The JsonObject deserialize returns null for an empty object and
 * otherwise copies each present key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 单品nft
 *
 */
public class Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem implements JsonSerializable {
    /**
     * Null or empty text gives null; other text must parse to a JSON object.
     */
    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 藏品ID
     */
    public String digitalCollectionId;
    /**
     * 藏品名称
     */
    public String digitalCollectionName;
    /**
     * 稀有等级
     */
    public String rarityLevel;
    /**
     * 稀有等级图标地址
     */
    public String rarityIconUrl;
    /**
     * 预估能量值
     */
    public long energy;
    /**
     * 预览图
     */
    public String previewImageUrl;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        if (digitalCollectionId != null) {
            __result.addProperty("digitalCollectionId", digitalCollectionId);
        }
        if (digitalCollectionName != null) {
            __result.addProperty("digitalCollectionName", digitalCollectionName);
        }
        if (rarityLevel != null) {
            __result.addProperty("rarityLevel", rarityLevel);
        }
        if (rarityIconUrl != null) {
            __result.addProperty("rarityIconUrl", rarityIconUrl);
        }
        // energy is a primitive long, so it is written as 0 when unset.
        __result.addProperty("energy", energy);
        if (previewImageUrl != null) {
            __result.addProperty("previewImageUrl", previewImageUrl);
        }
        return __result;
    }

    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem deserialize(JsonObject __valueParent) {
        // An {} entity yields null here, and that null becomes the exhibition item's entity.
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem __result = new Api_NFTEXHIBITIONACTIVITY_NftExhibitionSingleItem();
        JsonElement __value;
        __value = __valueParent.get("digitalCollectionId");
        if (__value != null && !__value.isJsonNull()) {
            __result.digitalCollectionId = __value.getAsString();
        }
        __value = __valueParent.get("digitalCollectionName");
        if (__value != null && !__value.isJsonNull()) {
            __result.digitalCollectionName = __value.getAsString();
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
            // A missing or null energy key leaves the field at 0, which matches what serialize
            // writes for it.
            __result.energy = __value.getAsLong();
        }
        __value = __valueParent.get("previewImageUrl");
        if (__value != null && !__value.isJsonNull()) {
            __result.previewImageUrl = __value.getAsString();
        }
        return __result;
    }
}
