/*
 * Pairs a rarity level with an energy value and converts it to and from a Gson JsonObject. It is
 * the element type of the energy rule's fixed energy list, whose deserialize calls the JsonObject
 * overload here once for each list entry.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * nft能量信息
 *
 */
public class Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo implements JsonSerializable {
    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    /**
     * 稀有等级
     */
    public String rarityLevel;
    /**
     * 对应能量值
     */
    public long energy;

    @Override
    public JsonObject serialize() {
        JsonObject __result = new JsonObject();
        if (rarityLevel != null) {
            __result.addProperty("rarityLevel", rarityLevel);
        }
        // energy is always written, as 0 when unset.
        __result.addProperty("energy", energy);
        return __result;
    }

    public static Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo deserialize(JsonObject __valueParent) {
        // Returns null for an empty object, so an {} entry in the rule's list becomes a null entry
        // there.
        if (__valueParent == null || __valueParent.isJsonNull() || __valueParent.size() == 0) {
            return null;
        }
        final Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo __result = new Api_NFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo();
        JsonElement __value;
        __value = __valueParent.get("rarityLevel");
        if (__value != null && !__value.isJsonNull()) {
            __result.rarityLevel = __value.getAsString();
        }
        __value = __valueParent.get("energy");
        if (__value != null && !__value.isJsonNull()) {
            // getAsLong keeps the full 64-bit range of the value.
            __result.energy = __value.getAsLong();
        }
        return __result;
    }
}
