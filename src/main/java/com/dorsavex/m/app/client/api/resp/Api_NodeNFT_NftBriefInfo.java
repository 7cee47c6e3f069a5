/*
 * Holds a summary of one item: id, name and link strings, a timestamp, author fields, a nested
 * media object, an int id and a nested rarity object. It converts this to and from a Gson
 * JsonObject. The timestamp travels as text in the fixed pattern yyyy-MM-dd HH:mm:ss. Nested
 * objects serialize and deserialize themselves through their own methods. deserialize(String)
 * parses the text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftBriefInfo implements JsonSerializable {

    public String nftId; //nft id

    public String nftName; //nft名称

    public String nftDetailPageLink; //nft详情页链接

    /**
     * Converted through a SimpleDateFormat that gets no explicit time zone, so both writing and
     * reading use the JVM's default zone; two devices in different zones read the same text as
     * different instants.
     */
    public java.util.Date exchangeDate; //交换日期

    public String authorName; //作者名称

    public int authorUserId; //作者用户id

    public Api_NodeNFT_MediaInfo mediaInfo; //nft媒体信息

    public int spuId; //SPU

    public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo; //稀有度信息


    public static Api_NodeNFT_NftBriefInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if (nftId != null) {
            _json.addProperty("nftId", nftId);
        }
        if (nftName != null) {
            _json.addProperty("nftName", nftName);
        }
        if (nftDetailPageLink != null) {
            _json.addProperty("nftDetailPageLink", nftDetailPageLink);
        }
        if (exchangeDate != null) {
            // SimpleDateFormat keeps mutable state, so building a new one on each call keeps
            // concurrent calls from sharing it.
            _json.addProperty("exchangeDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(exchangeDate));
        }
        if (authorName != null) {
            _json.addProperty("authorName", authorName);
        }
        {
            _json.addProperty("authorUserId", authorUserId);
        }
        if (mediaInfo != null) {
            _json.add("mediaInfo", mediaInfo.serialize());
        }
        {
            _json.addProperty("spuId", spuId);
        }
        if (rarityLevelInfo != null) {
            _json.add("rarityLevelInfo", rarityLevelInfo.serialize());
        }
        return _json;
    }


    static public Api_NodeNFT_NftBriefInfo deserialize(JsonObject _json) {
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_NftBriefInfo v = new Api_NodeNFT_NftBriefInfo();
        JsonElement _nftId = _json.get("nftId");
        if (_nftId != null && !_nftId.isJsonNull()) {
            v.nftId = _nftId.getAsString();
        }
        JsonElement _nftName = _json.get("nftName");
        if (_nftName != null && !_nftName.isJsonNull()) {
            v.nftName = _nftName.getAsString();
        }
        JsonElement _nftDetailPageLink = _json.get("nftDetailPageLink");
        if (_nftDetailPageLink != null && !_nftDetailPageLink.isJsonNull()) {
            v.nftDetailPageLink = _nftDetailPageLink.getAsString();
        }
        JsonElement _exchangeDate = _json.get("exchangeDate");
        if (_exchangeDate != null && !_exchangeDate.isJsonNull()) {
            try {
                // Text that does not match the pattern throws ParseException, which is printed and
                // swallowed: exchangeDate stays null and the remaining keys are still read. A
                // value with only the date part and no time fails this way.
                v.exchangeDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_exchangeDate.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _authorName = _json.get("authorName");
        if (_authorName != null && !_authorName.isJsonNull()) {
            v.authorName = _authorName.getAsString();
        }
        JsonElement _authorUserId = _json.get("authorUserId");
        if (_authorUserId != null && !_authorUserId.isJsonNull()) {
            v.authorUserId = _authorUserId.getAsInt();
        }
        JsonElement _mediaInfo = _json.get("mediaInfo");
        if (_mediaInfo != null && !_mediaInfo.isJsonNull()) {
            // A present but empty mediaInfo object gives null here, because MediaInfo.deserialize
            // returns null for {}; a non-object value throws at getAsJsonObject.
            v.mediaInfo = Api_NodeNFT_MediaInfo.deserialize(_mediaInfo.getAsJsonObject());
        }
        JsonElement _spuId = _json.get("spuId");
        if (_spuId != null && !_spuId.isJsonNull()) {
            // Absent keys leave spuId and authorUserId at 0, the same value serialize writes when
            // they are unset, so a round trip keeps them.
            v.spuId = _spuId.getAsInt();
        }
        JsonElement _rarityLevelInfo = _json.get("rarityLevelInfo");
        if (_rarityLevelInfo != null && !_rarityLevelInfo.isJsonNull()) {
            v.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(_rarityLevelInfo.getAsJsonObject());
        }
        return v;
    }
}
