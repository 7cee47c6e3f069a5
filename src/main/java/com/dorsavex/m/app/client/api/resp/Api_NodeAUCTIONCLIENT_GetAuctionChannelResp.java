/*
 * Converts the auction channel response between Gson trees and a plain object with public fields.
 * deserialize(String) parses text and delegates to deserialize(JsonObject), and serialize()
 * rebuilds a tree under the same key names. Two fields are lists, and the rest are single nested
 * objects that convert themselves through their own methods.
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
 * Every field is public and starts null; a null field is written as a missing key, and a missing
 * or null key reads back as a null field.
 */
public class Api_NodeAUCTIONCLIENT_GetAuctionChannelResp implements JsonSerializable {
    /**
     * 轮播图配置
     */
    public List<Api_NodeAUCTIONCLIENT_AuctionPositionBanners> positionBanners;
    /**
     * 同主题的拍卖信息
     */
    public List<Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp> auctionActivityGroup;
    /**
     * 新品预告信息
     */
    public Api_NodeAUCTIONCLIENT_ActivityPredictionResp auctionPrediction;
    /**
     * 正在进行的试拍
     */
    public Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting pastTasting;
    /**
     * 拍卖须知
     */
    public Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation auctionInformation;
    /**
     * 我的拍卖信息
     */
    public Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo myAuctionBriefInfo;
    /**
     * 拍品推荐
     */
    public Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult auctionProductFeedV2;


    /**
     * Null or empty text yields null without parsing. Text whose root is not a JSON object makes
     * Gson throw rather than return null.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionChannelResp deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    /**
     * Each call makes a new tree; null fields produce no key, and an empty list produces an empty
     * array.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (positionBanners != null) {
            JsonArray jsonArray = new JsonArray();
            // Null list entries are left out, so the array can be shorter than the list; for
            // example, three items with one null give two array elements.
            for (Api_NodeAUCTIONCLIENT_AuctionPositionBanners dataItem : positionBanners) {
                if (dataItem != null) {
                    jsonArray.add(dataItem.serialize());
                }
            }
            jsonObject.add("positionBanners", jsonArray);
        }
        if (auctionActivityGroup != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp dataItem : auctionActivityGroup) {
                if (dataItem != null) {
                    jsonArray.add(dataItem.serialize());
                }
            }
            jsonObject.add("auctionActivityGroup", jsonArray);
        }
        if (auctionPrediction != null) {
            jsonObject.add("auctionPrediction", auctionPrediction.serialize());
        }
        if (pastTasting != null) {
            jsonObject.add("pastTasting", pastTasting.serialize());
        }
        if (auctionInformation != null) {
            jsonObject.add("auctionInformation", auctionInformation.serialize());
        }
        if (myAuctionBriefInfo != null) {
            jsonObject.add("myAuctionBriefInfo", myAuctionBriefInfo.serialize());
        }
        if (auctionProductFeedV2 != null) {
            jsonObject.add("auctionProductFeedV2", auctionProductFeedV2.serialize());
        }
        return jsonObject;
    }

    /**
     * Null or "{}" input returns null. Otherwise each key below is read on its own, with no
     * dependence between keys, and keys not listed are ignored.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionChannelResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_GetAuctionChannelResp _concertResp = new Api_NodeAUCTIONCLIENT_GetAuctionChannelResp();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("positionBanners");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            int length;
            // A value that is present but not an array makes getAsJsonArray throw
            // IllegalStateException, ending the whole call.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            length = jsonArray.size();
            // Sized to the JSON array; because null entries are skipped, the final size can be
            // smaller, and list indices can differ from array indices.
            _concertResp.positionBanners = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // JSON nulls are skipped, but any other non-object entry makes getAsJsonObject
                // throw.
                JsonObject dataItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (dataItem == null || dataItem.isJsonNull()) continue;
                _concertResp.positionBanners.add(Api_NodeAUCTIONCLIENT_AuctionPositionBanners.deserialize(dataItem));
            }
        }
        jsonElement = jsonObject.get("auctionActivityGroup");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            int length;
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            length = jsonArray.size();
            _concertResp.auctionActivityGroup = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject dataItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (dataItem == null || dataItem.isJsonNull()) continue;
                // Results from the element deserializer are added as returned, with no extra check
                // here.
                _concertResp.auctionActivityGroup.add(Api_NodeAUCTIONCLIENT_ActivityInfoQueryResp.deserialize(dataItem));
            }
        }
        jsonElement = jsonObject.get("auctionPrediction");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Single nested values must be objects when present; the nested type's deserialize
            // fills them.
            _concertResp.auctionPrediction = Api_NodeAUCTIONCLIENT_ActivityPredictionResp.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("pastTasting");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.pastTasting = Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("auctionInformation");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.auctionInformation = Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("myAuctionBriefInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.myAuctionBriefInfo = Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("auctionProductFeedV2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.auctionProductFeedV2 = Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult.deserialize(jsonElement.getAsJsonObject());
        }
        // The result may hold only nulls when no known key had a usable value.
        return _concertResp;
    }
}
