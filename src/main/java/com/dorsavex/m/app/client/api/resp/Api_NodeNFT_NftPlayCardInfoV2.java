/*
 * Converts one NFT card record, which carries an integer durability, between public fields and a
 * Gson JsonObject. deserialize(String) parses text and delegates to deserialize(JsonObject). That
 * method fills each field whose key is present and non-null, parses the two dates with the pattern
 * yyyy-MM-dd HH:mm:ss, and hands nested objects to their own static deserialize. serialize writes
 * non-null references and every primitive, and embeds each nested value's own serialized object.
 * Each call works only on its own instance and a freshly built formatter.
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
 * Public-field data holder; keys missing from the input leave fields at null, 0, 0.0 or false.
 */
public class Api_NodeNFT_NftPlayCardInfoV2 implements JsonSerializable {
    public String _vid;
    public String author;
    public Api_NodeNFT_BlindBoxInfo blindBoxInfo;
    public String blindBoxStatus;
    public String collectStatus;
    public String customizedMintPageLink;
    public String customizedMintStatus;
    /**
     * Written by serialize even when 0, so zero and never-set look the same to a reader.
     */
    public int durability;
    public int energyValue;
    /**
     * May contain null entries, which are carried through as JSON null at the same index.
     */
    public List<String> featureList;
    public boolean isCustomizedMint;
    public Api_NodeNFT_MediaInfo mediaInfo;
    public String nftDetailPageLink;
    public String nftId;
    public String nftName;
    public String nftState;
    public Api_NodeNFT_ImageVO nftTagImageVO;
    /**
     * Converted through local-time text at second precision, so sub-second parts do not survive
     * serialize followed by deserialize.
     */
    public Date ownerGainedTime;
    public double publishPrice;
    public String publishType;
    public Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo;
    public int sellStatus;
    public Date unlockTime;

    /**
     * Returns null only for null or empty text. Invalid JSON throws from the parser, and a
     * non-object root throws from getAsJsonObject.
     */
    public static Api_NodeNFT_NftPlayCardInfoV2 deserialize(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser().parse(str)).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Key order in the output follows the order of the addProperty and add calls, because
        // JsonObject keeps insertion order.
        JsonObject jsonObject = new JsonObject();
        // int, double and boolean fields are always written, because a primitive cannot signal
        // "absent".
        jsonObject.addProperty("durability", Integer.valueOf(this.durability));
        jsonObject.addProperty("energyValue", Integer.valueOf(this.energyValue));
        String nftId = this.nftId;
        if (nftId != null) {
            jsonObject.addProperty("nftId", nftId);
        }
        if (this.ownerGainedTime != null) {
            // The formatter is created per call, so no instance is shared across threads. Its
            // pattern has to stay the same as the one used when parsing.
            jsonObject.addProperty("ownerGainedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.ownerGainedTime));
        }
        String author = this.author;
        if (author != null) {
            jsonObject.addProperty("author", author);
        }
        String nftName = this.nftName;
        if (nftName != null) {
            jsonObject.addProperty("nftName", nftName);
        }
        jsonObject.addProperty("sellStatus", Integer.valueOf(this.sellStatus));
        String publishType = this.publishType;
        if (publishType != null) {
            jsonObject.addProperty("publishType", publishType);
        }
        String nftDetailPageLink = this.nftDetailPageLink;
        if (nftDetailPageLink != null) {
            jsonObject.addProperty("nftDetailPageLink", nftDetailPageLink);
        }
        jsonObject.addProperty("publishPrice", Double.valueOf(this.publishPrice));
        String vid = this._vid;
        if (vid != null) {
            jsonObject.addProperty("_vid", vid);
        }
        Api_NodeNFT_NftRarityLevelInfo rarityLevelInfo = this.rarityLevelInfo;
        if (rarityLevelInfo != null) {
            // Embeds the object returned by the nested value's own serialize.
            jsonObject.add("rarityLevelInfo", rarityLevelInfo.serialize());
        }
        Api_NodeNFT_MediaInfo mediaInfo = this.mediaInfo;
        if (mediaInfo != null) {
            jsonObject.add("mediaInfo", mediaInfo.serialize());
        }
        if (this.unlockTime != null) {
            jsonObject.addProperty("unlockTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.unlockTime));
        }
        String blindBoxStatus = this.blindBoxStatus;
        if (blindBoxStatus != null) {
            jsonObject.addProperty("blindBoxStatus", blindBoxStatus);
        }
        Api_NodeNFT_BlindBoxInfo blindBoxInfo = this.blindBoxInfo;
        if (blindBoxInfo != null) {
            jsonObject.add("blindBoxInfo", blindBoxInfo.serialize());
        }
        if (this.featureList != null) {
            JsonArray featureArray = new JsonArray();
            for (String feature : this.featureList) {
                // Null entries are written as JSON null, not skipped, so the array keeps the
                // list's length and positions.
                featureArray.add(feature == null ? JsonNull.INSTANCE : new JsonPrimitive(feature));
            }
            jsonObject.add("featureList", featureArray);
        }
        Api_NodeNFT_ImageVO nftTagImageVO = this.nftTagImageVO;
        if (nftTagImageVO != null) {
            jsonObject.add("nftTagImageVO", nftTagImageVO.serialize());
        }
        // Written even when false.
        jsonObject.addProperty("isCustomizedMint", Boolean.valueOf(this.isCustomizedMint));
        String customizedMintStatus = this.customizedMintStatus;
        if (customizedMintStatus != null) {
            jsonObject.addProperty("customizedMintStatus", customizedMintStatus);
        }
        String customizedMintPageLink = this.customizedMintPageLink;
        if (customizedMintPageLink != null) {
            jsonObject.addProperty("customizedMintPageLink", customizedMintPageLink);
        }
        String collectStatus = this.collectStatus;
        if (collectStatus != null) {
            jsonObject.addProperty("collectStatus", collectStatus);
        }
        String nftState = this.nftState;
        if (nftState != null) {
            jsonObject.addProperty("nftState", nftState);
        }
        return jsonObject;
    }

    public static Api_NodeNFT_NftPlayCardInfoV2 deserialize(JsonObject jsonObject) {
        // {} gives null rather than an empty instance, so callers must handle null for an empty
        // payload.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeNFT_NftPlayCardInfoV2 info = new Api_NodeNFT_NftPlayCardInfoV2();
        // Same pattern for every key: absent or JSON null keeps the default. A value of the wrong
        // type makes the getAs call throw, and nothing is returned.
        JsonElement durabilityElement = jsonObject.get("durability");
        if (durabilityElement != null && !durabilityElement.isJsonNull()) {
            // A number 3.6 is truncated to 3 and a string "3" parses to 3, while "x" throws
            // NumberFormatException.
            info.durability = durabilityElement.getAsInt();
        }
        JsonElement energyValueElement = jsonObject.get("energyValue");
        if (energyValueElement != null && !energyValueElement.isJsonNull()) {
            info.energyValue = energyValueElement.getAsInt();
        }
        JsonElement nftIdElement = jsonObject.get("nftId");
        if (nftIdElement != null && !nftIdElement.isJsonNull()) {
            info.nftId = nftIdElement.getAsString();
        }
        JsonElement ownerGainedTimeElement = jsonObject.get("ownerGainedTime");
        if (ownerGainedTimeElement != null && !ownerGainedTimeElement.isJsonNull()) {
            try {
                // A parse failure prints the stack trace and leaves ownerGainedTime null, then
                // reading continues with the next key. Leniency lets out-of-range fields roll over
                // instead of failing.
                info.ownerGainedTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(ownerGainedTimeElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement authorElement = jsonObject.get("author");
        if (authorElement != null && !authorElement.isJsonNull()) {
            info.author = authorElement.getAsString();
        }
        JsonElement nftNameElement = jsonObject.get("nftName");
        if (nftNameElement != null && !nftNameElement.isJsonNull()) {
            info.nftName = nftNameElement.getAsString();
        }
        JsonElement sellStatusElement = jsonObject.get("sellStatus");
        if (sellStatusElement != null && !sellStatusElement.isJsonNull()) {
            info.sellStatus = sellStatusElement.getAsInt();
        }
        JsonElement publishTypeElement = jsonObject.get("publishType");
        if (publishTypeElement != null && !publishTypeElement.isJsonNull()) {
            info.publishType = publishTypeElement.getAsString();
        }
        JsonElement nftDetailPageLinkElement = jsonObject.get("nftDetailPageLink");
        if (nftDetailPageLinkElement != null && !nftDetailPageLinkElement.isJsonNull()) {
            info.nftDetailPageLink = nftDetailPageLinkElement.getAsString();
        }
        JsonElement publishPriceElement = jsonObject.get("publishPrice");
        if (publishPriceElement != null && !publishPriceElement.isJsonNull()) {
            // Accepts a numeric string as well as a number; 12 is stored as 12.0.
            info.publishPrice = publishPriceElement.getAsDouble();
        }
        JsonElement vidElement = jsonObject.get("_vid");
        if (vidElement != null && !vidElement.isJsonNull()) {
            info._vid = vidElement.getAsString();
        }
        JsonElement rarityLevelInfoElement = jsonObject.get("rarityLevelInfo");
        if (rarityLevelInfoElement != null && !rarityLevelInfoElement.isJsonNull()) {
            // A string or array here throws. For an empty {} the nested deserialize returns null.
            info.rarityLevelInfo = Api_NodeNFT_NftRarityLevelInfo.deserialize(rarityLevelInfoElement.getAsJsonObject());
        }
        JsonElement mediaInfoElement = jsonObject.get("mediaInfo");
        if (mediaInfoElement != null && !mediaInfoElement.isJsonNull()) {
            info.mediaInfo = Api_NodeNFT_MediaInfo.deserialize(mediaInfoElement.getAsJsonObject());
        }
        JsonElement unlockTimeElement = jsonObject.get("unlockTime");
        if (unlockTimeElement != null && !unlockTimeElement.isJsonNull()) {
            try {
                // A malformed string leaves unlockTime null after printing the trace.
                info.unlockTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(unlockTimeElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement blindBoxStatusElement = jsonObject.get("blindBoxStatus");
        if (blindBoxStatusElement != null && !blindBoxStatusElement.isJsonNull()) {
            info.blindBoxStatus = blindBoxStatusElement.getAsString();
        }
        JsonElement blindBoxInfoElement = jsonObject.get("blindBoxInfo");
        if (blindBoxInfoElement != null && !blindBoxInfoElement.isJsonNull()) {
            info.blindBoxInfo = Api_NodeNFT_BlindBoxInfo.deserialize(blindBoxInfoElement.getAsJsonObject());
        }
        JsonElement featureListElement = jsonObject.get("featureList");
        if (featureListElement != null && !featureListElement.isJsonNull()) {
            // A non-array value throws. The new list gets the array's size as its capacity.
            JsonArray jsonArray = featureListElement.getAsJsonArray();
            int size = jsonArray.size();
            info.featureList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if (!jsonArray.get(i).isJsonNull()) {
                    info.featureList.add(jsonArray.get(i).getAsString());
                } else {
                    // Exactly i entries exist at this point, so add at index i appends, keeping
                    // null in the same slot as in the array.
                    info.featureList.add(i, null);
                }
            }
        }
        JsonElement nftTagImageVOElement = jsonObject.get("nftTagImageVO");
        if (nftTagImageVOElement != null && !nftTagImageVOElement.isJsonNull()) {
            info.nftTagImageVO = Api_NodeNFT_ImageVO.deserialize(nftTagImageVOElement.getAsJsonObject());
        }
        JsonElement isCustomizedMintElement = jsonObject.get("isCustomizedMint");
        if (isCustomizedMintElement != null && !isCustomizedMintElement.isJsonNull()) {
            // A string value counts as true only if it reads true in any letter case.
            info.isCustomizedMint = isCustomizedMintElement.getAsBoolean();
        }
        JsonElement customizedMintStatusElement = jsonObject.get("customizedMintStatus");
        if (customizedMintStatusElement != null && !customizedMintStatusElement.isJsonNull()) {
            info.customizedMintStatus = customizedMintStatusElement.getAsString();
        }
        JsonElement customizedMintPageLinkElement = jsonObject.get("customizedMintPageLink");
        if (customizedMintPageLinkElement != null && !customizedMintPageLinkElement.isJsonNull()) {
            info.customizedMintPageLink = customizedMintPageLinkElement.getAsString();
        }
        JsonElement collectStatusElement = jsonObject.get("collectStatus");
        if (collectStatusElement != null && !collectStatusElement.isJsonNull()) {
            info.collectStatus = collectStatusElement.getAsString();
        }
        JsonElement nftStateElement = jsonObject.get("nftState");
        if (nftStateElement != null && !nftStateElement.isJsonNull()) {
            info.nftState = nftStateElement.getAsString();
        }
        // Unknown keys are ignored; the instance is returned even if no known key was present.
        return info;
    }
}
