/*
 * Maps the auction detail response between Gson JSON trees and public fields, in both directions.
 * Deserialization enters through the String overload, which parses text and hands the object to
 * the JsonObject overload. That overload reads each known key and passes nested objects and list
 * elements to the matching type's static deserialize. serialize walks the same fields back through
 * each nested type's serialize. Unknown keys are ignored, missing keys leave Java defaults, and
 * each call builds fresh objects without shared state.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and unguarded; callers fill them before serialize or read them after
 * deserialize. Reference fields are null when their key was absent, and primitive fields are 0 or
 * false, so after deserialize a missing key and a literal zero or false look the same.
 */
public class Api_NodeAuctionDetailRespV3 implements JsonSerializable {
    public int lotQuantity;
    public int l3CategorySpuNum;
    /**
     * Holds the results for the non-null elements of the source array, in their original order;
     * JSON null elements are dropped, so the list can be shorter than the array it came from.
     */
    public List<Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo> lotItemInfoList;
    public Api_NodeINSTANTMESSAGING_MyImUser imUserInfo;
    public Api_NodePRODUCT_ImBasicInfo imBasicInfo;
    public Api_NodeAUCTIONCLIENT_ContactYitInfo contactYitInfo;
    public Api_NodeURDM_Counselor counselor;
    public Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo artRelatedInfo;
    public Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail auctionInfo;
    public Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo auctionActivityBaseInfo;
    public Api_NodeAUCTIONCLIENT_SpmCollective spmCollective;
    public Api_NodeAUCTIONCLIENT_Product_TextInfo productTextInfo;
    public Api_NodeAUCTIONCLIENT_BidRecordResp auctionBidRecords;
    public Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 depositPayingInfo;
    /**
     * Both flags stay false when their keys are missing or JSON null, and serialize always writes
     * them, so an absent flag comes back as an explicit false after a round trip.
     */
    public boolean isShowSimAuctionSpu;
    public boolean isShowArtSpu;
    public Api_NodeAUCTIONCLIENT_AuctionUserInfo auctionUserInfo;
    public Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo lotDetailWithUserInfo;

    /**
     * Null or empty text yields null without parsing. Otherwise Gson parses it, and text whose top
     * level is not an object, such as an array, makes getAsJsonObject throw rather than return
     * null.
     */
    public static Api_NodeAuctionDetailRespV3 deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        // Reference fields are written only when non-null, so the key is simply omitted, while the
        // int and boolean fields are written every time, turning a missing lotQuantity into an
        // explicit 0. Keys come out in the order of these statements rather than declaration
        // order, since Gson's JsonObject keeps insertion order.
        JsonObject obj = new JsonObject();
        if (auctionInfo != null) {
            obj.add("auctionInfo", auctionInfo.serialize());
        }
        obj.addProperty("lotQuantity", this.lotQuantity);
        obj.addProperty("l3CategorySpuNum", this.l3CategorySpuNum);
        if (auctionActivityBaseInfo != null) {
            obj.add("auctionActivityBaseInfo", auctionActivityBaseInfo.serialize());
        }
        // A null list omits the key, but an empty list is written as []; null entries are skipped,
        // so a list [a, null, b] serializes to a two-element array.
        if (lotItemInfoList != null) {
            JsonArray lotItemInfoListArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo lotItemInfoListItem : lotItemInfoList) {
                if (lotItemInfoListItem != null) {
                    lotItemInfoListArray.add(lotItemInfoListItem.serialize());
                }
            }
            obj.add("lotItemInfoList", lotItemInfoListArray);
        }
        if (contactYitInfo != null) {
            obj.add("contactYitInfo", contactYitInfo.serialize());
        }
        if (spmCollective != null) {
            obj.add("spmCollective", spmCollective.serialize());
        }
        if (productTextInfo != null) {
            obj.add("productTextInfo", productTextInfo.serialize());
        }
        if (auctionBidRecords != null) {
            obj.add("auctionBidRecords", auctionBidRecords.serialize());
        }
        if (depositPayingInfo != null) {
            obj.add("depositPayingInfo", depositPayingInfo.serialize());
        }
        if (imBasicInfo != null) {
            obj.add("imBasicInfo", imBasicInfo.serialize());
        }
        if (counselor != null) {
            obj.add("counselor", counselor.serialize());
        }
        if (imUserInfo != null) {
            obj.add("imUserInfo", imUserInfo.serialize());
        }
        obj.addProperty("isShowSimAuctionSpu", this.isShowSimAuctionSpu);
        obj.addProperty("isShowArtSpu", this.isShowArtSpu);
        if (artRelatedInfo != null) {
            obj.add("artRelatedInfo", artRelatedInfo.serialize());
        }
        if (auctionUserInfo != null) {
            obj.add("auctionUserInfo", auctionUserInfo.serialize());
        }
        if (lotDetailWithUserInfo != null) {
            obj.add("lotDetailWithUserInfo", lotDetailWithUserInfo.serialize());
        }
        return obj;
    }

    /**
     * An empty object, like a null one, returns null instead of an instance with defaults, so
     * callers must null-check even after successfully parsing "{}".
     */
    public static Api_NodeAuctionDetailRespV3 deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAuctionDetailRespV3 ret = new Api_NodeAuctionDetailRespV3();
        // Each lookup treats a missing key and a JSON null the same way and leaves the field at
        // its default. A value of the wrong JSON shape, such as a string where an object is
        // expected, makes getAsJsonObject throw and aborts the whole parse.
        JsonElement auctionInfoTmp = jsonObject.get("auctionInfo");
        if (auctionInfoTmp != null && !auctionInfoTmp.isJsonNull()) {
            // Whatever the nested deserialize returns is stored directly, null included.
            ret.auctionInfo = Api_NodeAUCTIONCLIENT_LotAuctionInfoDetail.deserialize(auctionInfoTmp.getAsJsonObject());
        }
        JsonElement lotQuantityTmp = jsonObject.get("lotQuantity");
        if (lotQuantityTmp != null && !lotQuantityTmp.isJsonNull()) {
            // getAsInt converts a JSON number or a numeric string; a non-numeric string makes it
            // throw.
            ret.lotQuantity = lotQuantityTmp.getAsInt();
        }
        JsonElement l3CategorySpuNumTmp = jsonObject.get("l3CategorySpuNum");
        if (l3CategorySpuNumTmp != null && !l3CategorySpuNumTmp.isJsonNull()) {
            ret.l3CategorySpuNum = l3CategorySpuNumTmp.getAsInt();
        }
        JsonElement auctionActivityBaseInfoTmp = jsonObject.get("auctionActivityBaseInfo");
        if (auctionActivityBaseInfoTmp != null && !auctionActivityBaseInfoTmp.isJsonNull()) {
            ret.auctionActivityBaseInfo = Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo.deserialize(auctionActivityBaseInfoTmp.getAsJsonObject());
        }
        JsonElement lotItemInfoListTmp = jsonObject.get("lotItemInfoList");
        if (lotItemInfoListTmp != null && !lotItemInfoListTmp.isJsonNull()) {
            JsonArray lotItemInfoListTmpArray = lotItemInfoListTmp.getAsJsonArray();
            int lotItemInfoListTmpArrayLength = lotItemInfoListTmpArray.size();
            // Capacity is the raw array size, counting elements that the loop later skips.
            ret.lotItemInfoList = new ArrayList<>(lotItemInfoListTmpArrayLength);
            for (int lotItemInfoListTmpIndex = 0; lotItemInfoListTmpIndex < lotItemInfoListTmpArrayLength; lotItemInfoListTmpIndex += 1) {
                // JSON null elements become Java null here and are skipped below, so [x, null, y]
                // yields a two-entry list; a non-null element that is not an object makes
                // getAsJsonObject throw.
                JsonObject lotItemInfoListItemTmp = lotItemInfoListTmpArray.get(lotItemInfoListTmpIndex).isJsonNull() ? null : lotItemInfoListTmpArray.get(lotItemInfoListTmpIndex).getAsJsonObject();
                if (lotItemInfoListItemTmp != null && !lotItemInfoListItemTmp.isJsonNull()) {
                    ret.lotItemInfoList.add(Api_NodeAUCTIONCLIENT_AuctionActivityDetailInfo_LotItemInfo.deserialize(lotItemInfoListItemTmp));
                }
            }
        }
        JsonElement contactYitInfoTmp = jsonObject.get("contactYitInfo");
        if (contactYitInfoTmp != null && !contactYitInfoTmp.isJsonNull()) {
            ret.contactYitInfo = Api_NodeAUCTIONCLIENT_ContactYitInfo.deserialize(contactYitInfoTmp.getAsJsonObject());
        }
        JsonElement spmCollectiveTmp = jsonObject.get("spmCollective");
        if (spmCollectiveTmp != null && !spmCollectiveTmp.isJsonNull()) {
            ret.spmCollective = Api_NodeAUCTIONCLIENT_SpmCollective.deserialize(spmCollectiveTmp.getAsJsonObject());
        }
        JsonElement productTextInfoTmp = jsonObject.get("productTextInfo");
        if (productTextInfoTmp != null && !productTextInfoTmp.isJsonNull()) {
            ret.productTextInfo = Api_NodeAUCTIONCLIENT_Product_TextInfo.deserialize(productTextInfoTmp.getAsJsonObject());
        }
        JsonElement auctionBidRecordsTmp = jsonObject.get("auctionBidRecords");
        if (auctionBidRecordsTmp != null && !auctionBidRecordsTmp.isJsonNull()) {
            ret.auctionBidRecords = Api_NodeAUCTIONCLIENT_BidRecordResp.deserialize(auctionBidRecordsTmp.getAsJsonObject());
        }
        JsonElement depositPayingInfoTmp = jsonObject.get("depositPayingInfo");
        if (depositPayingInfoTmp != null && !depositPayingInfoTmp.isJsonNull()) {
            ret.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfoV2.deserialize(depositPayingInfoTmp.getAsJsonObject());
        }
        JsonElement imBasicInfoTmp = jsonObject.get("imBasicInfo");
        if (imBasicInfoTmp != null && !imBasicInfoTmp.isJsonNull()) {
            ret.imBasicInfo = Api_NodePRODUCT_ImBasicInfo.deserialize(imBasicInfoTmp.getAsJsonObject());
        }
        JsonElement counselorTmp = jsonObject.get("counselor");
        if (counselorTmp != null && !counselorTmp.isJsonNull()) {
            ret.counselor = Api_NodeURDM_Counselor.deserialize(counselorTmp.getAsJsonObject());
        }
        JsonElement imUserInfoTmp = jsonObject.get("imUserInfo");
        if (imUserInfoTmp != null && !imUserInfoTmp.isJsonNull()) {
            ret.imUserInfo = Api_NodeINSTANTMESSAGING_MyImUser.deserialize(imUserInfoTmp.getAsJsonObject());
        }
        JsonElement isShowSimAuctionSpuTmp = jsonObject.get("isShowSimAuctionSpu");
        if (isShowSimAuctionSpuTmp != null && !isShowSimAuctionSpuTmp.isJsonNull()) {
            ret.isShowSimAuctionSpu = isShowSimAuctionSpuTmp.getAsBoolean();
        }
        JsonElement isShowArtSpuTmp = jsonObject.get("isShowArtSpu");
        if (isShowArtSpuTmp != null && !isShowArtSpuTmp.isJsonNull()) {
            ret.isShowArtSpu = isShowArtSpuTmp.getAsBoolean();
        }
        JsonElement artRelatedInfoTmp = jsonObject.get("artRelatedInfo");
        if (artRelatedInfoTmp != null && !artRelatedInfoTmp.isJsonNull()) {
            ret.artRelatedInfo = Api_NodeAUCTIONCLIENT_GetAuctionDetailV3ArtRelatedInfo.deserialize(artRelatedInfoTmp.getAsJsonObject());
        }
        JsonElement auctionUserInfoTmp = jsonObject.get("auctionUserInfo");
        if (auctionUserInfoTmp != null && !auctionUserInfoTmp.isJsonNull()) {
            ret.auctionUserInfo = Api_NodeAUCTIONCLIENT_AuctionUserInfo.deserialize(auctionUserInfoTmp.getAsJsonObject());
        }
        JsonElement lotDetailWithUserInfoTmp = jsonObject.get("lotDetailWithUserInfo");
        if (lotDetailWithUserInfoTmp != null && !lotDetailWithUserInfoTmp.isJsonNull()) {
            ret.lotDetailWithUserInfo = Api_NodeAUCTIONCLIENT_LotDetailWithUserInfo.deserialize(lotDetailWithUserInfoTmp.getAsJsonObject());
        }
        // No field is checked against another; values pass through exactly as read.
        return ret;
    }
}
