/*
 * Converts one energy entry, a text rarity level and a long energy score, to and from Gson JSON
 * trees; the energy rule class uses it for each element of its energy info list.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo implements JsonSerializable {
    //稀有等级
    public java.lang.String rarityLevel;
    //能量分
    public long energy;

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        if (this.rarityLevel != null) {
            obj.addProperty("rarityLevel", this.rarityLevel);
        }
        // energy is always written, so a serialized instance is never empty and deserializes back
        // to an instance, not null.
        obj.addProperty("energy", this.energy);
        return obj;
    }

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo deserialize(com.google.gson.JsonObject obj) {
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo result = new Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo();
        com.google.gson.JsonElement rarityLevelElement = obj.get("rarityLevel");
        if (rarityLevelElement != null && !rarityLevelElement.isJsonNull()) {
            result.rarityLevel = rarityLevelElement.getAsString();
        }
        com.google.gson.JsonElement energyElement = obj.get("energy");
        if (energyElement != null && !energyElement.isJsonNull()) {
            // getAsLong reads the full 64-bit range, so a score such as 3000000000 is kept whole.
            result.energy = energyElement.getAsLong();
        }
        return result;
    }
}
