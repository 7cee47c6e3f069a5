/*
 * Describes a blind box, its name, rarity, media and an optional detail link, with rarity and
 * media converted by their own types. deserialize(String) parses text and hands the object to
 * deserialize(JsonObject), which sets only fields whose keys are present and non-null; serialize()
 * writes back only the non-null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_BlindBoxInfo implements JsonSerializable {
 //盲盒名称
public String blindBoxName;
 //盲盒级别
public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo;
 //图片
public Api_NodeNFT_MediaInfo mediaInfo;
 //跳转地址，可为空
public String nftDetailPageLink;
	
    public
 static Api_NodeNFT_BlindBoxInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        if (blindBoxName != null) {
            result.addProperty("blindBoxName", blindBoxName);
         }
        if (rarityLevelInfo != null) {
            result.add("rarityLevelInfo", rarityLevelInfo.serialize());
         }
        if (mediaInfo != null) {
            result.add("mediaInfo", mediaInfo.serialize());
         }
        // A null link produces no key at all rather than a JSON null, and deserialize leaves the
        // field null in either case.
        if (nftDetailPageLink != null) {
            result.addProperty("nftDetailPageLink", nftDetailPageLink);
         }
        return result;
    }

    public static Api_NodeNFT_BlindBoxInfo deserialize(JsonObject jo) {
        // An empty {} returns null, so a box with no fields set does not survive a serialize and
        // deserialize round trip as an instance.
        if (jo == null || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeNFT_BlindBoxInfo result = new Api_NodeNFT_BlindBoxInfo();
        JsonElement jo_blindBoxName = jo.get("blindBoxName");
        if (jo_blindBoxName != null && !jo_blindBoxName.isJsonNull()) {
            result.blindBoxName = jo_blindBoxName.getAsString();
         }
        JsonElement jo_rarityLevelInfo = jo.get("rarityLevelInfo");
        if (jo_rarityLevelInfo != null && !jo_rarityLevelInfo.isJsonNull()) {
            // A rarityLevelInfo value that is not a JSON object throws from getAsJsonObject and
            // ends the whole parse.
            result.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(jo_rarityLevelInfo.getAsJsonObject());
         }
        JsonElement jo_mediaInfo = jo.get("mediaInfo");
        if (jo_mediaInfo != null && !jo_mediaInfo.isJsonNull()) {
            result.mediaInfo = Api_NodeNFT_MediaInfo.deserialize(jo_mediaInfo.getAsJsonObject());
         }
        JsonElement jo_nftDetailPageLink = jo.get("nftDetailPageLink");
        if (jo_nftDetailPageLink != null && !jo_nftDetailPageLink.isJsonNull()) {
            result.nftDetailPageLink = jo_nftDetailPageLink.getAsString();
         }

        return result;
    }

}
