/*
 * Holds one card's worth of item data: id and name strings, an owner timestamp, an image object,
 * an int status, a double price, a rarity image object and a custom identifier. It converts this
 * to a Gson JsonObject and back. Strings and objects are written only when non-null. The int and
 * double are always written. The timestamp uses the pattern yyyy-MM-dd HH:mm:ss in the JVM's
 * default zone. deserialize(String) parses the text and delegates to deserialize(JsonObject),
 * which leaves missing or JSON-null keys at their defaults and tolerates a timestamp that fails to
 * parse.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftCardInfo implements JsonSerializable {

    public java.lang.String nftId; //nftId

    public java.util.Date ownerGainedTime; //获得时间

    public java.lang.String author; //作者名字

    public java.lang.String nftName; //nft名称

    public java.lang.String mediaType; //媒体类型

    public Api_NodeNFT_ImageVO imgInfo; //封面图

    public int sellStatus; //出售状态

    public java.lang.String rarityLevel; //nft稀有度信息

    public java.lang.String publishType; //发布类型

    public java.lang.String nftDetailPageLink; //nft详情页

    /**
     * A double, so addProperty writes a whole value such as 99 as 99.0; readers that parse the
     * number are unaffected.
     */
    public double publishPrice; //吊牌价

    public Api_Node_Image rarityImg; //稀有度信息

    /**
     * Stored under the literal key "_vid", with the leading underscore; in deserialize the
     * matching local gets a second underscore to keep the other locals' naming.
     */
    public java.lang.String _vid; //自定义vid


    public static Api_NodeNFT_NftCardInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if (nftId != null) {
            _json.addProperty("nftId", nftId);
        }
        if (ownerGainedTime != null) {
            // Same pattern and default-zone behaviour as on the reading side, so a value written
            // here parses back to the same instant on the same device, down to whole seconds;
            // milliseconds are dropped by the pattern.
            _json.addProperty("ownerGainedTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(ownerGainedTime));
        }
        if (author != null) {
            _json.addProperty("author", author);
        }
        if (nftName != null) {
            _json.addProperty("nftName", nftName);
        }
        if (mediaType != null) {
            _json.addProperty("mediaType", mediaType);
        }
        if (imgInfo != null) {
            _json.add("imgInfo", imgInfo.serialize());
        }
        {
            _json.addProperty("sellStatus", sellStatus);
        }
        if (rarityLevel != null) {
            _json.addProperty("rarityLevel", rarityLevel);
        }
        if (publishType != null) {
            _json.addProperty("publishType", publishType);
        }
        if (nftDetailPageLink != null) {
            _json.addProperty("nftDetailPageLink", nftDetailPageLink);
        }
        {
            _json.addProperty("publishPrice", publishPrice);
        }
        if (rarityImg != null) {
            _json.add("rarityImg", rarityImg.serialize());
        }
        if (_vid != null) {
            _json.addProperty("_vid", _vid);
        }
        return _json;
    }


    static public Api_NodeNFT_NftCardInfo deserialize(JsonObject _json) {
        // An empty object yields null, so a caller holding a {} card gets no instance at all.
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_NftCardInfo v = new Api_NodeNFT_NftCardInfo();
        JsonElement _nftId = _json.get("nftId");
        if (_nftId != null && !_nftId.isJsonNull()) {
            v.nftId = _nftId.getAsString();
        }
        JsonElement _ownerGainedTime = _json.get("ownerGainedTime");
        if (_ownerGainedTime != null && !_ownerGainedTime.isJsonNull()) {
            try {
                // A ParseException is printed and ignored, leaving ownerGainedTime null while the
                // remaining keys are still read; other exceptions, such as getAsString on an
                // object value, propagate.
                v.ownerGainedTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(_ownerGainedTime.getAsString());
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement _author = _json.get("author");
        if (_author != null && !_author.isJsonNull()) {
            v.author = _author.getAsString();
        }
        JsonElement _nftName = _json.get("nftName");
        if (_nftName != null && !_nftName.isJsonNull()) {
            v.nftName = _nftName.getAsString();
        }
        JsonElement _mediaType = _json.get("mediaType");
        if (_mediaType != null && !_mediaType.isJsonNull()) {
            v.mediaType = _mediaType.getAsString();
        }
        JsonElement _imgInfo = _json.get("imgInfo");
        if (_imgInfo != null && !_imgInfo.isJsonNull()) {
            // An empty imgInfo object gives null, because ImageVO.deserialize returns null for {}.
            v.imgInfo = Api_NodeNFT_ImageVO.deserialize(_imgInfo.getAsJsonObject());
        }
        JsonElement _sellStatus = _json.get("sellStatus");
        if (_sellStatus != null && !_sellStatus.isJsonNull()) {
            v.sellStatus = _sellStatus.getAsInt();
        }
        JsonElement _rarityLevel = _json.get("rarityLevel");
        if (_rarityLevel != null && !_rarityLevel.isJsonNull()) {
            v.rarityLevel = _rarityLevel.getAsString();
        }
        JsonElement _publishType = _json.get("publishType");
        if (_publishType != null && !_publishType.isJsonNull()) {
            v.publishType = _publishType.getAsString();
        }
        JsonElement _nftDetailPageLink = _json.get("nftDetailPageLink");
        if (_nftDetailPageLink != null && !_nftDetailPageLink.isJsonNull()) {
            v.nftDetailPageLink = _nftDetailPageLink.getAsString();
        }
        JsonElement _publishPrice = _json.get("publishPrice");
        if (_publishPrice != null && !_publishPrice.isJsonNull()) {
            // getAsDouble also reads a numeric string such as "12.5", but throws
            // NumberFormatException for non-numeric text, which aborts the whole card.
            v.publishPrice = _publishPrice.getAsDouble();
        }
        JsonElement _rarityImg = _json.get("rarityImg");
        if (_rarityImg != null && !_rarityImg.isJsonNull()) {
            // The nested value must be a JSON object, or getAsJsonObject throws before
            // Api_Node_Image.deserialize is reached.
            v.rarityImg = Api_Node_Image.deserialize(_rarityImg.getAsJsonObject());
        }
        JsonElement __vid = _json.get("_vid");
        if (__vid != null && !__vid.isJsonNull()) {
            v._vid = __vid.getAsString();
        }
        return v;
    }
}
