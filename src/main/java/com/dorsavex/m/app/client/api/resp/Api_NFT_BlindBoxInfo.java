/*
 * Models a blind-box entry with an id, a name, an integer spuId, a nested rarity-level object, a
 * nested media object and a detail link, and maps it to and from Gson JSON trees. The string
 * deserialize parses text. The JsonObject deserialize reads the flat fields directly and passes
 * each nested object to its own class's deserialize; serialize mirrors this by calling each nested
 * object's serialize. Null strings and null nested objects are left out of the output, while spuId
 * is always written and is 0 if its key was missing.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * 盲盒信息
 */
public class Api_NFT_BlindBoxInfo implements JsonSerializable {
    public String nftId;/*nftId；类型：STRING*/
    public int spuId;/*spuId；类型：INTEGER*/
    public String blindBoxName;/*blindBoxName；类型：STRING*/
    public Api_NFT_NftRarityLevelInfo rarityLevelInfo;/*nft等级信息；类型：OBJECT*/
    public Api_NFT_MediaInfo mediaInfo;/*NFT多媒体类型等信息；类型：OBJECT*/
    public String nftDetailPageLink;/*nft详情页链接；类型：STRING*/

    /**
     * Null or empty text returns null; text whose root is not a JSON object makes getAsJsonObject
     * throw.
     */
    public static Api_NFT_BlindBoxInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.nftId!=null) jsonObject.addProperty("nftId", this.nftId);
        jsonObject.addProperty("spuId", this.spuId);
        if(this.blindBoxName!=null) jsonObject.addProperty("blindBoxName", this.blindBoxName);
        // Each nested object is serialized by its own class and attached as a child JSON object,
        // not as a string.
        if(this.rarityLevelInfo!=null) jsonObject.add("rarityLevelInfo", this.rarityLevelInfo.serialize());
        if(this.mediaInfo!=null) jsonObject.add("mediaInfo", this.mediaInfo.serialize());
        if(this.nftDetailPageLink!=null) jsonObject.addProperty("nftDetailPageLink", this.nftDetailPageLink);
        return jsonObject;
    }

    public static Api_NFT_BlindBoxInfo deserialize(JsonObject jsonObjectToDeserialize) {
        // {} yields null, so a response such as {"blindBoxInfo":{}} read by Api_NFT_BlindBoxResp
        // leaves its blindBoxInfo null.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_BlindBoxInfo target = new Api_NFT_BlindBoxInfo();
            JsonElement element_nftId = jsonObjectToDeserialize.get("nftId");
            if(element_nftId != null && !element_nftId.isJsonNull()) {
                target.nftId = element_nftId.getAsString();
            }
            JsonElement element_spuId = jsonObjectToDeserialize.get("spuId");
            if(element_spuId != null && !element_spuId.isJsonNull()) {
                // getAsInt throws on a non-numeric string or a nested object, which aborts the
                // whole deserialize.
                target.spuId = element_spuId.getAsInt();
            }
            JsonElement element_blindBoxName = jsonObjectToDeserialize.get("blindBoxName");
            if(element_blindBoxName != null && !element_blindBoxName.isJsonNull()) {
                target.blindBoxName = element_blindBoxName.getAsString();
            }
            // A present, non-null value must be a JSON object or getAsJsonObject throws; a missing
            // or null value leaves rarityLevelInfo null.
            JsonObject jsonObjectElement_rarityLevelInfo = null;
            JsonElement element_rarityLevelInfo = jsonObjectToDeserialize.get("rarityLevelInfo");
            if(element_rarityLevelInfo != null && !element_rarityLevelInfo.isJsonNull()) {
               jsonObjectElement_rarityLevelInfo = element_rarityLevelInfo.getAsJsonObject();
            }
            if(jsonObjectElement_rarityLevelInfo != null && !jsonObjectElement_rarityLevelInfo.isJsonNull()) {
                target.rarityLevelInfo = Api_NFT_NftRarityLevelInfo.deserialize(jsonObjectElement_rarityLevelInfo);
            }
            JsonObject jsonObjectElement_mediaInfo = null;
            JsonElement element_mediaInfo = jsonObjectToDeserialize.get("mediaInfo");
            if(element_mediaInfo != null && !element_mediaInfo.isJsonNull()) {
               jsonObjectElement_mediaInfo = element_mediaInfo.getAsJsonObject();
            }
            if(jsonObjectElement_mediaInfo != null && !jsonObjectElement_mediaInfo.isJsonNull()) {
                // Api_NFT_MediaInfo.deserialize returns null for an empty object, so
                // "mediaInfo":{} leaves this field null, just as a missing key does.
                target.mediaInfo = Api_NFT_MediaInfo.deserialize(jsonObjectElement_mediaInfo);
            }
            JsonElement element_nftDetailPageLink = jsonObjectToDeserialize.get("nftDetailPageLink");
            if(element_nftDetailPageLink != null && !element_nftDetailPageLink.isJsonNull()) {
                target.nftDetailPageLink = element_nftDetailPageLink.getAsString();
            }
        return target;
    }

}
