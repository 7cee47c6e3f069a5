/*
 * Holds one popup entry for an NFT (id, name, a preview image and rarity details), with the two
 * nested values handed to Api_NodeNFT_ImageVO and Api_NodeNFT_NftRarityLevelInfo for their own
 * conversion. Text goes through deserialize(String) to deserialize(JsonObject), and serialize()
 * writes only non-null fields, so an instance with nothing set serializes to {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_AirdropPopupInfo_PopupInfo implements JsonSerializable {
public String nftId;
public String nftName;
public Api_NodeNFT_ImageVO previewImageUrlVO;
public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo;

    public
 static Api_NodeNFT_AirdropPopupInfo_PopupInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (nftId != null) {
            result.addProperty("nftId", nftId);
         }
        if (nftName != null) {
            result.addProperty("nftName", nftName);
         }
        if (previewImageUrlVO != null) {
            // The nested value is written as a sub-object built by its own serialize(), not
            // flattened into this one.
            result.add("previewImageUrlVO", previewImageUrlVO.serialize());
         }
        if (rarityLevelInfo != null) {
            result.add("rarityLevelInfo", rarityLevelInfo.serialize());
         }
        return result;
    }

    public static Api_NodeNFT_AirdropPopupInfo_PopupInfo deserialize(JsonObject jo) {
        // Together with serialize(), an instance with every field null becomes {} and reads back
        // as null rather than as an empty instance.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFT_AirdropPopupInfo_PopupInfo result = new Api_NodeNFT_AirdropPopupInfo_PopupInfo();
        JsonElement jo_nftId = jo.get("nftId");
        if (jo_nftId != null && !jo_nftId.isJsonNull()) {
            result.nftId = jo_nftId.getAsString();
         }
        JsonElement jo_nftName = jo.get("nftName");
        if (jo_nftName != null && !jo_nftName.isJsonNull()) {
            result.nftName = jo_nftName.getAsString();
         }
        JsonElement jo_previewImageUrlVO = jo.get("previewImageUrlVO");
        if (jo_previewImageUrlVO != null && !jo_previewImageUrlVO.isJsonNull()) {
            // The value must be a JSON object; a string or array here throws from getAsJsonObject
            // instead of leaving the field null.
            result.previewImageUrlVO = Api_NodeNFT_ImageVO.deserialize(jo_previewImageUrlVO.getAsJsonObject());
         }
        JsonElement jo_rarityLevelInfo = jo.get("rarityLevelInfo");
        if (jo_rarityLevelInfo != null && !jo_rarityLevelInfo.isJsonNull()) {
            result.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(jo_rarityLevelInfo.getAsJsonObject());
         }

        return result;
    }

}
