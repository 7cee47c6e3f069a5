/*
 * Converts an energy rule, made of two lists of nested entries plus introduction texts, a URL and
 * a maximum percentage, to and from Gson JSON trees. Each list element is handled by its element
 * class's own serialize and deserialize, so the nested key names live in those classes, not here.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize rebuilds
 * an object with the same keys. Null list entries are dropped when writing and JSON null elements
 * are dropped when reading, so list lengths can shrink across a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule implements JsonSerializable {
    //能量信息列表
    public java.util.List<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo> nftExhibitionEnergyInfoList;
    //系列能量加成百分比列表
    public java.util.List<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents> seriesNftExhibitionEnergyPercentsList;
    //第一段介绍
    public java.lang.String firstIntroduction;
    //第二段介绍
    public java.lang.String secondIntroduction;
    //不生效场景
    public java.lang.String invalidRule;
    //nft中心地址
    public java.lang.String nftCenterUrl;
    //加成最大值
    public int maxPercents;

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule deserialize(String value) {
        if (value == null || value.length() == 0) return null;
        return deserialize(new com.google.gson.JsonParser().parse(value).getAsJsonObject());
    }

    /**
     * maxPercents is always written, so the result is never empty. A null list omits its key and
     * an empty list is written as [], but inside each list null entries are skipped rather than
     * written as JSON null, unlike the supplier URL list.
     */
    @Override
    public com.google.gson.JsonObject serialize() {
        com.google.gson.JsonObject obj = new com.google.gson.JsonObject();
        if (this.nftExhibitionEnergyInfoList != null) {
            com.google.gson.JsonArray nftExhibitionEnergyInfoListArray= new com.google.gson.JsonArray();
            for (Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo info :this.nftExhibitionEnergyInfoList) {
                if (info != null) {
                    // Each entry serializes itself; an energy info always yields at least its
                    // energy key.
                    nftExhibitionEnergyInfoListArray.add(info.serialize());
                }
            }
            obj.add("nftExhibitionEnergyInfoList", nftExhibitionEnergyInfoListArray);
        }
        if (this.seriesNftExhibitionEnergyPercentsList != null) {
            com.google.gson.JsonArray seriesNftExhibitionEnergyPercentsListArray= new com.google.gson.JsonArray();
            for (Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents percents :this.seriesNftExhibitionEnergyPercentsList) {
                if (percents != null) {
                    seriesNftExhibitionEnergyPercentsListArray.add(percents.serialize());
                }
            }
            obj.add("seriesNftExhibitionEnergyPercentsList", seriesNftExhibitionEnergyPercentsListArray);
        }
        if (this.firstIntroduction != null) {
            obj.addProperty("firstIntroduction", this.firstIntroduction);
        }
        if (this.secondIntroduction != null) {
            obj.addProperty("secondIntroduction", this.secondIntroduction);
        }
        if (this.invalidRule != null) {
            obj.addProperty("invalidRule", this.invalidRule);
        }
        if (this.nftCenterUrl != null) {
            obj.addProperty("nftCenterUrl", this.nftCenterUrl);
        }
        obj.addProperty("maxPercents", this.maxPercents);
        return obj;
    }

    public static Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule deserialize(com.google.gson.JsonObject obj) {
        // An empty JSON object returns null rather than a rule whose lists are null and whose
        // maxPercents is 0.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule result = new Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyRule();
        com.google.gson.JsonElement nftExhibitionEnergyInfoListElement = obj.get("nftExhibitionEnergyInfoList");
        if (nftExhibitionEnergyInfoListElement != null && !nftExhibitionEnergyInfoListElement.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if the key holds anything other than an
            // array or JSON null.
            com.google.gson.JsonArray nftExhibitionEnergyInfoListArray = nftExhibitionEnergyInfoListElement.getAsJsonArray();
            int nftExhibitionEnergyInfoListSize = nftExhibitionEnergyInfoListArray.size();
            result.nftExhibitionEnergyInfoList = new ArrayList<Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo>(nftExhibitionEnergyInfoListSize);
            for (int nftExhibitionEnergyInfoListIdx = 0; nftExhibitionEnergyInfoListIdx < nftExhibitionEnergyInfoListSize; nftExhibitionEnergyInfoListIdx++) {
                // get json array object
                com.google.gson.JsonElement infoElement = nftExhibitionEnergyInfoListArray.get(nftExhibitionEnergyInfoListIdx);
                com.google.gson.JsonObject infoObject;
                // A JSON null element is skipped, so positions shift: [null, {"energy":5}] reads
                // back as a one-entry list.
                if (infoElement.isJsonNull()) {
                    infoObject = null;
                } else {
                    // getAsJsonObject throws IllegalStateException for a non-object element such
                    // as a number or string, which aborts reading the whole rule.
                    infoObject = infoElement.getAsJsonObject();
                }
                if (infoObject != null && !infoObject.isJsonNull()) {
                    // The nested deserialize returns null for an empty object, and that null is
                    // still added, so [{}, {"energy":5}] gives a two-entry list whose first entry
                    // is null; serialize would then write only one element.
                    result.nftExhibitionEnergyInfoList.add(Api_NodeNFTEXHIBITIONACTIVITY_NftExhibitionEnergyInfo.deserialize(infoObject));
                }
            }
        }
        com.google.gson.JsonElement seriesNftExhibitionEnergyPercentsListElement = obj.get("seriesNftExhibitionEnergyPercentsList");
        if (seriesNftExhibitionEnergyPercentsListElement != null && !seriesNftExhibitionEnergyPercentsListElement.isJsonNull()) {
            com.google.gson.JsonArray seriesNftExhibitionEnergyPercentsListArray = seriesNftExhibitionEnergyPercentsListElement.getAsJsonArray();
            int seriesNftExhibitionEnergyPercentsListSize = seriesNftExhibitionEnergyPercentsListArray.size();
            result.seriesNftExhibitionEnergyPercentsList = new ArrayList<Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents>(seriesNftExhibitionEnergyPercentsListSize);
            for (int seriesNftExhibitionEnergyPercentsListIdx = 0; seriesNftExhibitionEnergyPercentsListIdx < seriesNftExhibitionEnergyPercentsListSize; seriesNftExhibitionEnergyPercentsListIdx++) {
                // get json array object
                com.google.gson.JsonElement percentsElement = seriesNftExhibitionEnergyPercentsListArray.get(seriesNftExhibitionEnergyPercentsListIdx);
                com.google.gson.JsonObject percentsObject;
                if (percentsElement.isJsonNull()) {
                    percentsObject = null;
                } else {
                    percentsObject = percentsElement.getAsJsonObject();
                }
                if (percentsObject != null && !percentsObject.isJsonNull()) {
                    // Series entries follow the same pattern: whatever the element class's
                    // deserialize returns is added as is.
                    result.seriesNftExhibitionEnergyPercentsList.add(Api_NodeNFTEXHIBITIONACTIVITY_SeriesNftExhibitionEnergyPercents.deserialize(percentsObject));
                }
            }
        }
        // The four text fields are read independently; a missing key or JSON null leaves the field
        // null, and serialize then omits it again.
        com.google.gson.JsonElement firstIntroductionElement = obj.get("firstIntroduction");
        if (firstIntroductionElement != null && !firstIntroductionElement.isJsonNull()) {
            result.firstIntroduction = firstIntroductionElement.getAsString();
        }
        com.google.gson.JsonElement secondIntroductionElement = obj.get("secondIntroduction");
        if (secondIntroductionElement != null && !secondIntroductionElement.isJsonNull()) {
            result.secondIntroduction = secondIntroductionElement.getAsString();
        }
        com.google.gson.JsonElement invalidRuleElement = obj.get("invalidRule");
        if (invalidRuleElement != null && !invalidRuleElement.isJsonNull()) {
            result.invalidRule = invalidRuleElement.getAsString();
        }
        com.google.gson.JsonElement nftCenterUrlElement = obj.get("nftCenterUrl");
        if (nftCenterUrlElement != null && !nftCenterUrlElement.isJsonNull()) {
            result.nftCenterUrl = nftCenterUrlElement.getAsString();
        }
        com.google.gson.JsonElement maxPercentsElement = obj.get("maxPercents");
        if (maxPercentsElement != null && !maxPercentsElement.isJsonNull()) {
            // maxPercents is read with getAsInt, so a numeric string such as "30" is accepted as
            // 30.
            result.maxPercents = maxPercentsElement.getAsInt();
        }
        return result;
    }
}
