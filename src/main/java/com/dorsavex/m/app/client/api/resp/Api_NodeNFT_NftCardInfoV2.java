/*
 * Holds one NFT card record from an API response as public fields and converts it to and from a
 * Gson JsonObject under the same key names. deserialize(String) parses the text and hands the
 * object to deserialize(JsonObject), which fills a fresh instance key by key and passes nested
 * objects to the deserialize methods of their own types. serialize walks the fields the other way
 * and calls serialize on each nested value. Both directions treat dates as yyyy-MM-dd HH:mm:ss
 * text and build a new SimpleDateFormat on every call, so no formatter instance is shared between
 * threads.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * NFT的一些业务信息
 */
public class Api_NodeNFT_NftCardInfoV2 implements JsonSerializable {
    /**
     * nftId
     */
    public String nftId;
    /**
     * 用户领取时间
     */
    public Date ownerGainedTime;
    /**
     * 作者
     */
    public String author;
    /**
     * nft名称
     */
    public String nftName;
    /**
     * 售卖标志
     */
    public int sellStatus;
    /**
     * 发行的商品是何种类型
     */
    public String publishType;
    /**
     * nft详情落地页链接
     */
    public String nftDetailPageLink;
    /**
     * 发行的商品售卖价格
     */
    public double publishPrice;
    /**
     * Built from the rarityLevelInfo value by its own type's deserialize and written back through
     * its serialize. It stays null when the key is absent or JSON null.
     */
    public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo;
    /**
     * Read and written the same way as rarityLevelInfo, under the key mediaInfo. A value that is
     * not a JSON object makes getAsJsonObject throw during parsing.
     */
    public Api_NodeNFT_MediaInfo mediaInfo;
    /**
     * Uses the same yyyy-MM-dd HH:mm:ss pattern as ownerGainedTime. It stays null when the text
     * does not parse, because the ParseException is only printed.
     */
    public Date unlockTime;
    /**
     * 盲盒状态
     */
    public String blindBoxStatus;
    /**
     * Only parsed when blindBoxInfo holds a JSON object. A string or array there makes
     * getAsJsonObject throw and aborts the whole parse.
     */
    public Api_NodeNFT_BlindBoxInfo blindBoxInfo;
    /**
     * May hold null entries. They are written as JSON null and read back as null at the same
     * index, so length and order survive a round trip.
     */
    public List<String> featureList;
    /**
     * Read from and written to the nftTagImageVO key through Api_NodeNFT_ImageVO.
     */
    public Api_NodeNFT_ImageVO nftTagImageVO;
    /**
     * 是否定制铸造
     */
    public boolean isCustomizedMint;
    /**
     * 定制铸造状态
     */
    public String customizedMintStatus;
    /**
     * 定制铸造落地页跳转链接
     */
    public String customizedMintPageLink;
    /**
     * nft上链状态
     */
    public String collectStatus;
    /**
     * nft状态
     */
    public String nftState;
    /**
     * Copied as an opaque string under the key _vid. serialize emits it right after publishPrice,
     * so that is where it sits in the output key order.
     */
    public String _vid;

    /**
     * Returns null for null or empty text. Otherwise the text must be a JSON object: JsonParser
     * throws on malformed input, and getAsJsonObject throws on an array or primitive root. An
     * input of {} also ends as null through the JsonObject overload.
     */
    public static Api_NodeNFT_NftCardInfoV2 deserialize(String str) {
        return (str == null || str.length() == 0) ? null :
                deserialize(new JsonParser().parse(str).getAsJsonObject());
    }

    /**
     * Reference fields are skipped when null, but sellStatus, publishPrice and isCustomizedMint
     * are always written. An instance parsed from input that lacked them therefore emits
     * sellStatus 0, publishPrice 0.0 and isCustomizedMint false.
     */
    @Override
    public JsonObject serialize() {
        JsonObject root = new JsonObject();
        if (nftId != null) root.addProperty("nftId", nftId);
        // Only whole seconds survive, in the JVM default time zone: 10:15:30.900 is written as
        // 10:15:30 and reads back 900 ms earlier.
        if (ownerGainedTime != null) root.addProperty("ownerGainedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(ownerGainedTime));
        if (author != null) root.addProperty("author", author);
        if (nftName != null) root.addProperty("nftName", nftName);
        root.addProperty("sellStatus", sellStatus);
        if (publishType != null) root.addProperty("publishType", publishType);
        if (nftDetailPageLink != null) root.addProperty("nftDetailPageLink", nftDetailPageLink);
        root.addProperty("publishPrice", publishPrice);
        if (_vid != null) root.addProperty("_vid", _vid);
        if (rarityLevelInfo != null) root.add("rarityLevelInfo", rarityLevelInfo.serialize());
        if (mediaInfo != null) root.add("mediaInfo", mediaInfo.serialize());
        if (unlockTime != null) root.addProperty("unlockTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(unlockTime));
        if (blindBoxStatus != null) root.addProperty("blindBoxStatus", blindBoxStatus);
        if (blindBoxInfo != null) root.add("blindBoxInfo", blindBoxInfo.serialize());
        // java.util.List<String>
        if (featureList != null) {
            JsonArray featureListArr = new JsonArray();
            for (String featureList_item : featureList) {
                // Null items become JsonNull rather than being dropped, so ["a", null] serializes
                // as a two-element array with null in position 1.
                featureListArr.add(featureList_item == null ? JsonNull.INSTANCE : new JsonPrimitive(featureList_item));
            }
            root.add("featureList", featureListArr);
        }
        if (nftTagImageVO != null) root.add("nftTagImageVO", nftTagImageVO.serialize());
        root.addProperty("isCustomizedMint", isCustomizedMint);
        if (customizedMintStatus != null) root.addProperty("customizedMintStatus", customizedMintStatus);
        if (customizedMintPageLink != null) root.addProperty("customizedMintPageLink", customizedMintPageLink);
        if (collectStatus != null) root.addProperty("collectStatus", collectStatus);
        if (nftState != null) root.addProperty("nftState", nftState);
        return root;
    }

    /**
     * Returns null for a null or empty object, so {} gives null instead of an all-default
     * instance. An absent key or JSON null leaves the Java default: null, 0, 0.0 or false. A value
     * of the wrong JSON type makes the matching getAs call throw, which stops the whole parse.
     */
    public static Api_NodeNFT_NftCardInfoV2 deserialize(JsonObject root) {
        if (root == null || root.isJsonNull() || root.size() == 0) return null;
        Api_NodeNFT_NftCardInfoV2 api_node_nftcardinfov2 = new Api_NodeNFT_NftCardInfoV2();
        JsonElement nftId = root.get("nftId");
        if (nftId != null && !nftId.isJsonNull()) {
            api_node_nftcardinfov2.nftId = nftId.getAsString();
        }
        JsonElement ownerGainedTime = root.get("ownerGainedTime");
        if (ownerGainedTime != null && !ownerGainedTime.isJsonNull()) {
            // date类型按 yyyy-MM-dd HH:mm:ss 格式解析
            try {
                // Text that does not fit the pattern throws ParseException, which is printed and
                // swallowed. ownerGainedTime is left null while the remaining keys still load.
                api_node_nftcardinfov2.ownerGainedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ownerGainedTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement author = root.get("author");
        if (author != null && !author.isJsonNull()) {
            api_node_nftcardinfov2.author = author.getAsString();
        }
        JsonElement nftName = root.get("nftName");
        if (nftName != null && !nftName.isJsonNull()) {
            api_node_nftcardinfov2.nftName = nftName.getAsString();
        }
        JsonElement sellStatus = root.get("sellStatus");
        if (sellStatus != null && !sellStatus.isJsonNull()) {
            // getAsInt also accepts a numeric string such as "3". Non-numeric text throws
            // NumberFormatException.
            api_node_nftcardinfov2.sellStatus = sellStatus.getAsInt();
        }
        JsonElement publishType = root.get("publishType");
        if (publishType != null && !publishType.isJsonNull()) {
            api_node_nftcardinfov2.publishType = publishType.getAsString();
        }
        JsonElement nftDetailPageLink = root.get("nftDetailPageLink");
        if (nftDetailPageLink != null && !nftDetailPageLink.isJsonNull()) {
            api_node_nftcardinfov2.nftDetailPageLink = nftDetailPageLink.getAsString();
        }
        JsonElement publishPrice = root.get("publishPrice");
        if (publishPrice != null && !publishPrice.isJsonNull()) {
            api_node_nftcardinfov2.publishPrice = publishPrice.getAsDouble();
        }
        JsonElement _vid = root.get("_vid");
        if (_vid != null && !_vid.isJsonNull()) {
            api_node_nftcardinfov2._vid = _vid.getAsString();
        }
        JsonElement rarityLevelInfo = root.get("rarityLevelInfo");
        if (rarityLevelInfo != null && !rarityLevelInfo.isJsonNull()) {
            api_node_nftcardinfov2.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(rarityLevelInfo.getAsJsonObject());
        }
        JsonElement mediaInfo = root.get("mediaInfo");
        if (mediaInfo != null && !mediaInfo.isJsonNull()) {
            api_node_nftcardinfov2.mediaInfo = Api_NodeNFT_MediaInfo.deserialize(mediaInfo.getAsJsonObject());
        }
        JsonElement unlockTime = root.get("unlockTime");
        if (unlockTime != null && !unlockTime.isJsonNull()) {
            try {
                api_node_nftcardinfov2.unlockTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(unlockTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement blindBoxStatus = root.get("blindBoxStatus");
        if (blindBoxStatus != null && !blindBoxStatus.isJsonNull()) {
            api_node_nftcardinfov2.blindBoxStatus = blindBoxStatus.getAsString();
        }
        JsonElement blindBoxInfo = root.get("blindBoxInfo");
        if (blindBoxInfo != null && !blindBoxInfo.isJsonNull()) {
            api_node_nftcardinfov2.blindBoxInfo = Api_NodeNFT_BlindBoxInfo.deserialize(blindBoxInfo.getAsJsonObject());
        }
        JsonElement featureList = root.get("featureList");
        if (featureList != null && !featureList.isJsonNull()) {
            JsonArray featureListArr = featureList.getAsJsonArray();
            int featureListLen = featureListArr.size();
            ArrayList<String> featureListList = new ArrayList<>(featureListLen);
            for (int i = 0; i < featureListLen; i++) {
                if (!featureListArr.get(i).isJsonNull()) {
                    // getAsString also turns a numeric or boolean item into its text, so 5 becomes
                    // "5".
                    featureListList.add(featureListArr.get(i).getAsString());
                } else {
                    // Index i always equals the current list size at this point, because every
                    // earlier pass added exactly one element, so add(i, null) appends. For
                    // example, ["x", null] yields a list of size 2 with null at index 1.
                    featureListList.add(i,null);
                }
            }
            api_node_nftcardinfov2.featureList = featureListList;
        }
        JsonElement nftTagImageVO = root.get("nftTagImageVO");
        if (nftTagImageVO != null && !nftTagImageVO.isJsonNull()) {
            api_node_nftcardinfov2.nftTagImageVO = Api_NodeNFT_ImageVO.deserialize(nftTagImageVO.getAsJsonObject());
        }
        JsonElement isCustomizedMint = root.get("isCustomizedMint");
        if (isCustomizedMint != null && !isCustomizedMint.isJsonNull()) {
            // A string value goes through Boolean.parseBoolean, so "TRUE" gives true and "yes"
            // gives false.
            api_node_nftcardinfov2.isCustomizedMint = isCustomizedMint.getAsBoolean();
        }
        JsonElement customizedMintStatus = root.get("customizedMintStatus");
        if (customizedMintStatus != null && !customizedMintStatus.isJsonNull()) {
            api_node_nftcardinfov2.customizedMintStatus = customizedMintStatus.getAsString();
        }
        JsonElement customizedMintPageLink = root.get("customizedMintPageLink");
        if (customizedMintPageLink != null && !customizedMintPageLink.isJsonNull()) {
            api_node_nftcardinfov2.customizedMintPageLink = customizedMintPageLink.getAsString();
        }
        JsonElement collectStatus = root.get("collectStatus");
        if (collectStatus != null && !collectStatus.isJsonNull()) {
            api_node_nftcardinfov2.collectStatus = collectStatus.getAsString();
        }
        JsonElement nftState = root.get("nftState");
        if (nftState != null && !nftState.isJsonNull()) {
            api_node_nftcardinfov2.nftState = nftState.getAsString();
        }
        return api_node_nftcardinfov2;
    }
}
