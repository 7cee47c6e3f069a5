/*
 * Converts the auction channel page payload between Gson trees and a plain object with public
 * fields. A String is parsed into a JsonObject and handed to deserialize(JsonObject), which fills
 * each field from the key of the same name, and serialize() builds the reverse tree. Three fields
 * are lists and the rest are single nested objects. Every nested value converts itself through its
 * own serialize() or static deserialize(), so this class only routes keys and skips nulls.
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
 * Fields are public, mutable and start null; both directions treat a null field as an absent key,
 * so any of them may be null after a round trip.
 */
public class Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 implements JsonSerializable {
    /*轮播图配置*/
    public List<Api_NodeAUCTIONCLIENT_AuctionPositionBanners> positionBanners;
    /*正在拍卖推荐*/
    public List<Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3> biddingAuction;
    /*即将开始拍卖*/
    public List<Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3> initAuction;
    /*新品预告信息*/
    public Api_NodeAUCTIONCLIENT_ActivityPredictionResp auctionPrediction;
    /*正在进行的试拍*/
    public Api_NodeAUCTIONCLIENT_AuctionChannelPastTasting pastTasting;
    /*拍卖须知 */
    public Api_NodeAUCTIONCLIENT_AuctionChannelAuctionInformation auctionInformation;
    /*我的拍卖信息*/
    public Api_NodeAUCTIONCLIENT_MyAuctionBriefInfo myAuctionBriefInfo;
    /*拍品推荐*/
    public Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult auctionProductFeed;

    /* 拍品推荐*/
    public Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult auctionProductFeedV2;


    /**
     * Null or empty text returns null before any parsing. Otherwise the parsed root must be a JSON
     * object or Gson throws, and the result is whatever deserialize(JsonObject) returns, which is
     * also null for "{}".
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 deserialize(String data) {
        if (data == null || data.length() == 0) return null;
        return deserialize(new JsonParser().parse(data).getAsJsonObject());
    }

    /**
     * Builds a fresh JsonObject on each call from the current field values, so later changes to
     * the fields are not reflected in a tree already returned.
     */
    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // A null list writes no key at all, while an empty list writes an empty array. Null
        // entries are dropped, so a list [a, null, b] becomes a two-element array.
        if (positionBanners != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionPositionBanners dataItem : positionBanners) {
                if (dataItem != null) {
                    jsonArray.add(dataItem.serialize());
                }
            }
            jsonObject.add("positionBanners", jsonArray);
        }
        if (biddingAuction != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 dataItem : biddingAuction) {
                if (dataItem != null) {
                    jsonArray.add(dataItem.serialize());
                }
            }
            jsonObject.add("biddingAuction", jsonArray);
        }
        if (initAuction != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3 dataItem : initAuction) {
                if (dataItem != null) {
                    jsonArray.add(dataItem.serialize());
                }
            }
            jsonObject.add("initAuction", jsonArray);
        }
        // Single nested objects only get a null check here; their content comes entirely from
        // their own serialize().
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
        if (auctionProductFeed != null) {
            jsonObject.add("auctionProductFeed", auctionProductFeed.serialize());
        }
        // auctionProductFeed and auctionProductFeedV2 have different types and separate keys, so
        // both are written when both are set.
        if (auctionProductFeedV2 != null) {
            jsonObject.add("auctionProductFeedV2", auctionProductFeedV2.serialize());
        }
        return jsonObject;
    }

    /**
     * Returns null for a null or empty object, so callers must check the result. Each known key is
     * read separately; a missing key or an explicit JSON null leaves its field null, and unknown
     * keys are ignored.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3 _concertResp = new Api_NodeAUCTIONCLIENT_GetAuctionChannelPageDataRespV3();
        JsonElement jsonElement;
        jsonElement = jsonObject.get("positionBanners");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            int length;
            // getAsJsonArray throws IllegalStateException if the key holds an object or primitive
            // instead of an array, which aborts the whole call with no partial result.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            length = jsonArray.size();
            // Capacity matches the JSON array, but null entries are skipped below. With [null,
            // {...}] the capacity is 2 and the final size is 1, so list positions need not match
            // array positions.
            _concertResp.positionBanners = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // Only JSON nulls are skipped; a non-null entry that is not an object, such as a
                // number, makes getAsJsonObject throw.
                JsonObject dataItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (dataItem == null || dataItem.isJsonNull()) continue;
                // The element's deserialize result is added without a null check of its own.
                _concertResp.positionBanners.add(Api_NodeAUCTIONCLIENT_AuctionPositionBanners.deserialize(dataItem));
            }
        }
        jsonElement = jsonObject.get("biddingAuction");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            int length;
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            length = jsonArray.size();
            // biddingAuction and initAuction share the card type but come from separate keys, and
            // they follow the same skip-and-throw rules as positionBanners.
            _concertResp.biddingAuction = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject dataItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (dataItem == null || dataItem.isJsonNull()) continue;
                _concertResp.biddingAuction.add(Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3.deserialize(dataItem));
            }
        }
        jsonElement = jsonObject.get("initAuction");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            int length;
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            length = jsonArray.size();
            _concertResp.initAuction = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                JsonObject dataItem = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (dataItem == null || dataItem.isJsonNull()) continue;
                _concertResp.initAuction.add(Api_NodeAUCTIONCLIENT_AuctionActivityInfoCardV3.deserialize(dataItem));
            }
        }
        jsonElement = jsonObject.get("auctionPrediction");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A present value must be an object, or getAsJsonObject throws; the nested class
            // decides how to read its contents.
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
        jsonElement = jsonObject.get("auctionProductFeed");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.auctionProductFeed = Api_NodeAUCTIONPRODUCTSEARCH_AuctionProductFeedResult.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("auctionProductFeedV2");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            _concertResp.auctionProductFeedV2 = Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult.deserialize(jsonElement.getAsJsonObject());
        }
        // The instance can come back with every field null when the object held only unknown keys
        // or nulls.
        return _concertResp;
    }
}
