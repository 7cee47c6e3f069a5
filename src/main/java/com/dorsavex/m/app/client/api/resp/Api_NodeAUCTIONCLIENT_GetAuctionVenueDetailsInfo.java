/*
 * Holds the auction venue details response as public fields and converts it to and from a Gson
 * JsonObject, using JSON keys that match the field names exactly. The String deserialize parses
 * text into a JsonObject and passes it to the JsonObject deserialize, which reads each key on its
 * own. serialize walks the same fields in the same order to build a new object. Nested types and
 * list elements go to their own serialize and static deserialize methods, so this class handles
 * only primitives, strings, dates and list wrappers. Calls share no state, and every date
 * conversion builds its own SimpleDateFormat.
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
 * A plain mutable holder. Primitive fields start at 0, 0.0 or false and reference fields at null
 * until deserialize or a caller sets them, and serialize reads whatever values are present when it
 * is called.
 */
public class Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo implements JsonSerializable {
    public int amActivityId;

    public String amActivityName;

    public int issueNo;

    public int lotQuantity;

    public int pv;

    public int bidderQuantity;

    public int articleId;

    public String activityState;

    /**
     * The three Date fields use the pattern yyyy-MM-dd HH:mm:ss with no zone in the text, so both
     * reading and writing interpret it in the JVM default time zone. A null value means the key
     * was absent, JSON null or unparseable.
     */
    public Date startTime;

    public Date endTime;

    /**
     * Stored independently of totalHammerPriceString; neither value is derived from the other
     * here, so a caller that changes one must set the other itself.
     */
    public int totalHammerPrice;

    public int purchasedLimitNum;

    public Api_NodeAMCLIENT_PlayMethodBanner banner;

    public boolean setActivityRemind;

    public String auctionRulePictureUrl;

    public String totalHammerPriceString;

    /**
     * The three commission ratios are plain doubles with no range check. A missing key leaves 0.0,
     * and serialize always writes them, so a round trip turns an absent ratio into an explicit
     * 0.0.
     */
    public double commissionRatio;

    public double minCommissionRatio;

    public double maxCommissionRatio;

    public String venuePageUrl;

    public String activityTag;

    public String auctionLocation;

    public String liveRoomNo;

    public Date liveStartTime;

    public String auctionWay;

    public String conversationGroupId;

    public Api_NodeAUCTIONCLIENT_LiveRoomInfo liveRoomInfo;

    /**
     * Read and written under its own key with no link to liveRoomInfo. Both can be set, or either
     * one alone.
     */
    public List<Api_NodeAUCTIONCLIENT_LiveRoomInfo> liveRoomInfos;

    public String announcement;

    public String auctionGuaranteePictureUrl;

    public String depositPictureUrl;

    public List<Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner> auctionBanners;

    public boolean dailyActivity;

    public String auctionDepositType;

    public String rulesUrl;

    public String bidRulesUrl;

    public boolean hasDigitalCollection;

    public boolean hasKeepWatchLot;

    /**
     * Unlike the object lists in this class, this list keeps null entries in place on both read
     * and write.
     */
    public List<String> cardText;

    public String timeDesc;

    public boolean isShowArticle;

    public int setLotRemindCount;

    public Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail articleInfo;

    public Api_NodeAUCTIONCLIENT_DepositPayingInfoV2 depositPayingInfo;

    public Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective spmCollective;

    public List<Api_NodeURDM_ResourceContentEntity> resourceContentEntityList;

    public Api_NodeAUCTIONCLIENT_AuctionVenueSpu auctionSpu;

    public Api_NodeAUCTIONCLIENT_ContactYitInfo contactYitInfo;

    /**
     * Kept under a separate key and type from depositPayingInfo. Each is converted independently
     * and neither fills the other.
     */
    public Api_NodeAUCTIONCLIENT_DepositPayInfoResp depositPayingInfoNodeV2;

    /**
     * Returns null for null or zero-length text. Otherwise the top level must be a JSON object:
     * malformed text throws JsonSyntaxException, and an array or primitive throws
     * IllegalStateException from getAsJsonObject before the object overload runs.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        result.addProperty("amActivityId", Integer.valueOf(amActivityId));
        if (amActivityName != null) {
            result.addProperty("amActivityName", amActivityName);
        }
        result.addProperty("issueNo", Integer.valueOf(issueNo));
        result.addProperty("lotQuantity", Integer.valueOf(lotQuantity));
        result.addProperty("pv", Integer.valueOf(pv));
        result.addProperty("bidderQuantity", Integer.valueOf(bidderQuantity));
        result.addProperty("articleId", Integer.valueOf(articleId));
        if (activityState != null) {
            result.addProperty("activityState", activityState);
        }
        if (startTime != null) {
            // A new SimpleDateFormat is made for each date because that class is not thread-safe,
            // so a shared instance could corrupt results across threads. The pattern has no
            // milliseconds, so a time of 10:15:30.750 is written as 10:15:30 and reads back 750 ms
            // earlier.
            result.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            result.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        result.addProperty("totalHammerPrice", Integer.valueOf(totalHammerPrice));
        result.addProperty("purchasedLimitNum", Integer.valueOf(purchasedLimitNum));
        if (banner != null) {
            result.add("banner", banner.serialize());
        }
        result.addProperty("setActivityRemind", Boolean.valueOf(setActivityRemind));
        if (auctionRulePictureUrl != null) {
            result.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
        }
        if (totalHammerPriceString != null) {
            result.addProperty("totalHammerPriceString", totalHammerPriceString);
        }
        result.addProperty("commissionRatio", Double.valueOf(commissionRatio));
        result.addProperty("minCommissionRatio", Double.valueOf(minCommissionRatio));
        result.addProperty("maxCommissionRatio", Double.valueOf(maxCommissionRatio));
        if (venuePageUrl != null) {
            result.addProperty("venuePageUrl", venuePageUrl);
        }
        if (activityTag != null) {
            result.addProperty("activityTag", activityTag);
        }
        if (auctionLocation != null) {
            result.addProperty("auctionLocation", auctionLocation);
        }
        if (liveRoomNo != null) {
            result.addProperty("liveRoomNo", liveRoomNo);
        }
        if (liveStartTime != null) {
            result.addProperty("liveStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(liveStartTime));
        }
        if (auctionWay != null) {
            result.addProperty("auctionWay", auctionWay);
        }
        if (conversationGroupId != null) {
            result.addProperty("conversationGroupId", conversationGroupId);
        }
        if (liveRoomInfo != null) {
            result.add("liveRoomInfo", liveRoomInfo.serialize());
        }
        // Null entries are skipped, so the array can be shorter than the list: [A, null, B] writes
        // two elements, and B moves from index 2 to index 1. An empty list still writes an empty
        // array, while a null list writes no key at all.
        if (liveRoomInfos != null) {
            JsonArray array = new JsonArray();

            for (Api_NodeAUCTIONCLIENT_LiveRoomInfo item : liveRoomInfos) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }

            result.add("liveRoomInfos", array);
        }
        if (announcement != null) {
            result.addProperty("announcement", announcement);
        }
        if (auctionGuaranteePictureUrl != null) {
            result.addProperty("auctionGuaranteePictureUrl", auctionGuaranteePictureUrl);
        }
        if (depositPictureUrl != null) {
            result.addProperty("depositPictureUrl", depositPictureUrl);
        }
        if (auctionBanners != null) {
            JsonArray array = new JsonArray();

            for (Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner item : auctionBanners) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }

            result.add("auctionBanners", array);
        }
        result.addProperty("dailyActivity", Boolean.valueOf(dailyActivity));
        if (auctionDepositType != null) {
            result.addProperty("auctionDepositType", auctionDepositType);
        }
        if (rulesUrl != null) {
            result.addProperty("rulesUrl", rulesUrl);
        }
        if (bidRulesUrl != null) {
            result.addProperty("bidRulesUrl", bidRulesUrl);
        }
        result.addProperty("hasDigitalCollection", Boolean.valueOf(hasDigitalCollection));
        result.addProperty("hasKeepWatchLot", Boolean.valueOf(hasKeepWatchLot));
        if (cardText != null) {
            JsonArray array = new JsonArray();

            for (String item : cardText) {
                // Here a null is written as JSON null instead of being dropped, so ["x", null]
                // keeps both positions, matching how deserialize keeps nulls in this list.
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }

            result.add("cardText", array);
        }
        if (timeDesc != null) {
            result.addProperty("timeDesc", timeDesc);
        }
        result.addProperty("isShowArticle", Boolean.valueOf(isShowArticle));
        result.addProperty("setLotRemindCount", Integer.valueOf(setLotRemindCount));
        if (articleInfo != null) {
            result.add("articleInfo", articleInfo.serialize());
        }
        if (depositPayingInfo != null) {
            result.add("depositPayingInfo", depositPayingInfo.serialize());
        }
        if (spmCollective != null) {
            result.add("spmCollective", spmCollective.serialize());
        }
        // Same rule as the other object lists: null entries are left out, and each kept entry is
        // converted by its own serialize.
        if (resourceContentEntityList != null) {
            JsonArray array = new JsonArray();

            for (Api_NodeURDM_ResourceContentEntity item : resourceContentEntityList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }

            result.add("resourceContentEntityList", array);
        }
        if (auctionSpu != null) {
            result.add("auctionSpu", auctionSpu.serialize());
        }
        if (contactYitInfo != null) {
            result.add("contactYitInfo", contactYitInfo.serialize());
        }
        if (depositPayingInfoNodeV2 != null) {
            result.add("depositPayingInfoNodeV2", depositPayingInfoNodeV2.serialize());
        }
        return result;
    }

    /**
     * Returns null for a null argument or an object with no keys, so {} yields null and not an
     * instance with defaults. Each key is read independently. A missing key or JSON null leaves
     * the field at its default. A value of the wrong shape throws from the Gson getter and ends
     * the whole call, so no partly filled result is returned.
     */
    public static Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo result = new Api_NodeAUCTIONCLIENT_GetAuctionVenueDetailsInfo();
        JsonElement amActivityIdElem = json.get("amActivityId");
        if (amActivityIdElem != null && !amActivityIdElem.isJsonNull()) {
            // getAsInt accepts a JSON number or a numeric string such as "42". A non-numeric
            // string throws NumberFormatException.
            result.amActivityId = amActivityIdElem.getAsInt();
        }
        JsonElement amActivityNameElem = json.get("amActivityName");
        if (amActivityNameElem != null && !amActivityNameElem.isJsonNull()) {
            result.amActivityName = amActivityNameElem.getAsString();
        }
        JsonElement issueNoElem = json.get("issueNo");
        if (issueNoElem != null && !issueNoElem.isJsonNull()) {
            result.issueNo = issueNoElem.getAsInt();
        }
        JsonElement lotQuantityElem = json.get("lotQuantity");
        if (lotQuantityElem != null && !lotQuantityElem.isJsonNull()) {
            result.lotQuantity = lotQuantityElem.getAsInt();
        }
        JsonElement pvElem = json.get("pv");
        if (pvElem != null && !pvElem.isJsonNull()) {
            result.pv = pvElem.getAsInt();
        }
        JsonElement bidderQuantityElem = json.get("bidderQuantity");
        if (bidderQuantityElem != null && !bidderQuantityElem.isJsonNull()) {
            result.bidderQuantity = bidderQuantityElem.getAsInt();
        }
        JsonElement articleIdElem = json.get("articleId");
        if (articleIdElem != null && !articleIdElem.isJsonNull()) {
            result.articleId = articleIdElem.getAsInt();
        }
        JsonElement activityStateElem = json.get("activityState");
        if (activityStateElem != null && !activityStateElem.isJsonNull()) {
            result.activityState = activityStateElem.getAsString();
        }
        JsonElement startTimeElem = json.get("startTime");
        if (startTimeElem != null && !startTimeElem.isJsonNull()) {
            // A parse failure is printed and swallowed, so startTime stays null while the
            // remaining keys are still read. parse(String) need not use the whole text, so
            // characters after the seconds are ignored. The default lenient mode rolls
            // out-of-range parts over, so an hour of 25 becomes 01 on the following day.
            try {
                result.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTimeElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTimeElem = json.get("endTime");
        if (endTimeElem != null && !endTimeElem.isJsonNull()) {
            try {
                result.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTimeElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement totalHammerPriceElem = json.get("totalHammerPrice");
        if (totalHammerPriceElem != null && !totalHammerPriceElem.isJsonNull()) {
            result.totalHammerPrice = totalHammerPriceElem.getAsInt();
        }
        JsonElement purchasedLimitNumElem = json.get("purchasedLimitNum");
        if (purchasedLimitNumElem != null && !purchasedLimitNumElem.isJsonNull()) {
            result.purchasedLimitNum = purchasedLimitNumElem.getAsInt();
        }
        JsonElement bannerElem = json.get("banner");
        if (bannerElem != null && !bannerElem.isJsonNull()) {
            // getAsJsonObject throws IllegalStateException if this key holds an array or a
            // primitive instead of an object.
            result.banner = Api_NodeAMCLIENT_PlayMethodBanner.deserialize(bannerElem.getAsJsonObject());
        }
        JsonElement setActivityRemindElem = json.get("setActivityRemind");
        if (setActivityRemindElem != null && !setActivityRemindElem.isJsonNull()) {
            // A boolean JSON value is used as is. A string is read with Boolean.parseBoolean, so
            // "TRUE" gives true and "yes" gives false.
            result.setActivityRemind = setActivityRemindElem.getAsBoolean();
        }
        JsonElement auctionRulePictureUrlElem = json.get("auctionRulePictureUrl");
        if (auctionRulePictureUrlElem != null && !auctionRulePictureUrlElem.isJsonNull()) {
            result.auctionRulePictureUrl = auctionRulePictureUrlElem.getAsString();
        }
        JsonElement totalHammerPriceStringElem = json.get("totalHammerPriceString");
        if (totalHammerPriceStringElem != null && !totalHammerPriceStringElem.isJsonNull()) {
            result.totalHammerPriceString = totalHammerPriceStringElem.getAsString();
        }
        JsonElement commissionRatioElem = json.get("commissionRatio");
        if (commissionRatioElem != null && !commissionRatioElem.isJsonNull()) {
            // getAsDouble accepts a JSON number or a numeric string such as "0.05". A non-numeric
            // string throws NumberFormatException.
            result.commissionRatio = commissionRatioElem.getAsDouble();
        }
        JsonElement minCommissionRatioElem = json.get("minCommissionRatio");
        if (minCommissionRatioElem != null && !minCommissionRatioElem.isJsonNull()) {
            result.minCommissionRatio = minCommissionRatioElem.getAsDouble();
        }
        JsonElement maxCommissionRatioElem = json.get("maxCommissionRatio");
        if (maxCommissionRatioElem != null && !maxCommissionRatioElem.isJsonNull()) {
            result.maxCommissionRatio = maxCommissionRatioElem.getAsDouble();
        }
        JsonElement venuePageUrlElem = json.get("venuePageUrl");
        if (venuePageUrlElem != null && !venuePageUrlElem.isJsonNull()) {
            result.venuePageUrl = venuePageUrlElem.getAsString();
        }
        JsonElement activityTagElem = json.get("activityTag");
        if (activityTagElem != null && !activityTagElem.isJsonNull()) {
            result.activityTag = activityTagElem.getAsString();
        }
        JsonElement auctionLocationElem = json.get("auctionLocation");
        if (auctionLocationElem != null && !auctionLocationElem.isJsonNull()) {
            result.auctionLocation = auctionLocationElem.getAsString();
        }
        JsonElement liveRoomNoElem = json.get("liveRoomNo");
        if (liveRoomNoElem != null && !liveRoomNoElem.isJsonNull()) {
            result.liveRoomNo = liveRoomNoElem.getAsString();
        }
        JsonElement liveStartTimeElem = json.get("liveStartTime");
        if (liveStartTimeElem != null && !liveStartTimeElem.isJsonNull()) {
            try {
                result.liveStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(liveStartTimeElem.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement auctionWayElem = json.get("auctionWay");
        if (auctionWayElem != null && !auctionWayElem.isJsonNull()) {
            result.auctionWay = auctionWayElem.getAsString();
        }
        JsonElement conversationGroupIdElem = json.get("conversationGroupId");
        if (conversationGroupIdElem != null && !conversationGroupIdElem.isJsonNull()) {
            result.conversationGroupId = conversationGroupIdElem.getAsString();
        }
        JsonElement liveRoomInfoElem = json.get("liveRoomInfo");
        if (liveRoomInfoElem != null && !liveRoomInfoElem.isJsonNull()) {
            result.liveRoomInfo = Api_NodeAUCTIONCLIENT_LiveRoomInfo.deserialize(liveRoomInfoElem.getAsJsonObject());
        }
        JsonElement liveRoomInfosElem = json.get("liveRoomInfos");
        if (liveRoomInfosElem != null && !liveRoomInfosElem.isJsonNull()) {
            // The list is presized to the JSON array length, but JSON null elements are skipped,
            // so [{...}, null, {...}] gives two entries. A key holding a non-array, or an element
            // that is a primitive or an array, throws IllegalStateException.
            JsonArray array = liveRoomInfosElem.getAsJsonArray();
            int size = array.size();
            result.liveRoomInfos = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                JsonObject obj;
                if ((array.get(i)).isJsonNull()) {
                    obj = null;
                } else {
                    obj = (array.get(i)).getAsJsonObject();
                }
                // obj is null only when the element was JSON null. An object element is always
                // passed on to the nested deserialize.
                if (obj != null && !obj.isJsonNull()) {
                    result.liveRoomInfos.add(Api_NodeAUCTIONCLIENT_LiveRoomInfo.deserialize(obj));
                }
            }
        }
        JsonElement announcementElem = json.get("announcement");
        if (announcementElem != null && !announcementElem.isJsonNull()) {
            result.announcement = announcementElem.getAsString();
        }
        JsonElement auctionGuaranteePictureUrlElem = json.get("auctionGuaranteePictureUrl");
        if (auctionGuaranteePictureUrlElem != null && !auctionGuaranteePictureUrlElem.isJsonNull()) {
            result.auctionGuaranteePictureUrl = auctionGuaranteePictureUrlElem.getAsString();
        }
        JsonElement depositPictureUrlElem = json.get("depositPictureUrl");
        if (depositPictureUrlElem != null && !depositPictureUrlElem.isJsonNull()) {
            result.depositPictureUrl = depositPictureUrlElem.getAsString();
        }
        JsonElement auctionBannersElem = json.get("auctionBanners");
        if (auctionBannersElem != null && !auctionBannersElem.isJsonNull()) {
            // Same handling as liveRoomInfos: null elements are dropped, so indices in the list
            // can differ from indices in the JSON array.
            JsonArray array = auctionBannersElem.getAsJsonArray();
            int size = array.size();
            result.auctionBanners = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                JsonObject obj;
                if ((array.get(i)).isJsonNull()) {
                    obj = null;
                } else {
                    obj = (array.get(i)).getAsJsonObject();
                }
                if (obj != null && !obj.isJsonNull()) {
                    result.auctionBanners.add(Api_NodeAUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner.deserialize(obj));
                }
            }
        }
        JsonElement dailyActivityElem = json.get("dailyActivity");
        if (dailyActivityElem != null && !dailyActivityElem.isJsonNull()) {
            result.dailyActivity = dailyActivityElem.getAsBoolean();
        }
        JsonElement auctionDepositTypeElem = json.get("auctionDepositType");
        if (auctionDepositTypeElem != null && !auctionDepositTypeElem.isJsonNull()) {
            result.auctionDepositType = auctionDepositTypeElem.getAsString();
        }
        JsonElement rulesUrlElem = json.get("rulesUrl");
        if (rulesUrlElem != null && !rulesUrlElem.isJsonNull()) {
            result.rulesUrl = rulesUrlElem.getAsString();
        }
        JsonElement bidRulesUrlElem = json.get("bidRulesUrl");
        if (bidRulesUrlElem != null && !bidRulesUrlElem.isJsonNull()) {
            result.bidRulesUrl = bidRulesUrlElem.getAsString();
        }
        JsonElement hasDigitalCollectionElem = json.get("hasDigitalCollection");
        if (hasDigitalCollectionElem != null && !hasDigitalCollectionElem.isJsonNull()) {
            result.hasDigitalCollection = hasDigitalCollectionElem.getAsBoolean();
        }
        JsonElement hasKeepWatchLotElem = json.get("hasKeepWatchLot");
        if (hasKeepWatchLotElem != null && !hasKeepWatchLotElem.isJsonNull()) {
            result.hasKeepWatchLot = hasKeepWatchLotElem.getAsBoolean();
        }
        JsonElement cardTextElem = json.get("cardText");
        if (cardTextElem != null && !cardTextElem.isJsonNull()) {
            // getAsJsonArray throws IllegalStateException if cardText holds a single string
            // instead of an array.
            JsonArray array = cardTextElem.getAsJsonArray();
            int size = array.size();
            result.cardText = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                // A numeric or boolean element is kept as its string form through getAsString, so
                // 5 becomes "5".
                if (!(array.get(i)).isJsonNull()) {
                    result.cardText.add((array.get(i)).getAsString());
                } else {
                    // Every earlier index has already been filled, so i always equals the list's
                    // current size and add(i, null) appends at the end. ["a", null, "b"] therefore
                    // becomes a, null, b in the same positions.
                    result.cardText.add(i, null);
                }
            }
        }
        JsonElement timeDescElem = json.get("timeDesc");
        if (timeDescElem != null && !timeDescElem.isJsonNull()) {
            result.timeDesc = timeDescElem.getAsString();
        }
        JsonElement isShowArticleElem = json.get("isShowArticle");
        if (isShowArticleElem != null && !isShowArticleElem.isJsonNull()) {
            result.isShowArticle = isShowArticleElem.getAsBoolean();
        }
        JsonElement setLotRemindCountElem = json.get("setLotRemindCount");
        if (setLotRemindCountElem != null && !setLotRemindCountElem.isJsonNull()) {
            result.setLotRemindCount = setLotRemindCountElem.getAsInt();
        }
        JsonElement articleInfoElem = json.get("articleInfo");
        if (articleInfoElem != null && !articleInfoElem.isJsonNull()) {
            result.articleInfo = Api_NodeYITSHOPCONTENTSERVICE_ShopContentDetail.deserialize(articleInfoElem.getAsJsonObject());
        }
        JsonElement depositPayingInfoElem = json.get("depositPayingInfo");
        if (depositPayingInfoElem != null && !depositPayingInfoElem.isJsonNull()) {
            result.depositPayingInfo = Api_NodeAUCTIONCLIENT_DepositPayingInfoV2.deserialize(depositPayingInfoElem.getAsJsonObject());
        }
        JsonElement spmCollectiveElem = json.get("spmCollective");
        if (spmCollectiveElem != null && !spmCollectiveElem.isJsonNull()) {
            result.spmCollective = Api_NodeAUCTIONCLIENT_VenueInfoSpmCollective.deserialize(spmCollectiveElem.getAsJsonObject());
        }
        JsonElement resourceContentEntityListElem = json.get("resourceContentEntityList");
        if (resourceContentEntityListElem != null && !resourceContentEntityListElem.isJsonNull()) {
            // Same handling as liveRoomInfos: the list is presized but may end up shorter, because
            // JSON null elements are skipped.
            JsonArray array = resourceContentEntityListElem.getAsJsonArray();
            int size = array.size();
            result.resourceContentEntityList = new ArrayList<>(size);

            for (int i = 0; i < size; ++i) {
                JsonObject obj;
                if ((array.get(i)).isJsonNull()) {
                    obj = null;
                } else {
                    obj = (array.get(i)).getAsJsonObject();
                }
                if (obj != null && !obj.isJsonNull()) {
                    result.resourceContentEntityList.add(Api_NodeURDM_ResourceContentEntity.deserialize(obj));
                }
            }
        }
        JsonElement auctionSpuElem = json.get("auctionSpu");
        if (auctionSpuElem != null && !auctionSpuElem.isJsonNull()) {
            result.auctionSpu = Api_NodeAUCTIONCLIENT_AuctionVenueSpu.deserialize(auctionSpuElem.getAsJsonObject());
        }
        JsonElement contactYitInfoElem = json.get("contactYitInfo");
        if (contactYitInfoElem != null && !contactYitInfoElem.isJsonNull()) {
            result.contactYitInfo = Api_NodeAUCTIONCLIENT_ContactYitInfo.deserialize(contactYitInfoElem.getAsJsonObject());
        }
        JsonElement depositPayingInfoNodeV2Elem = json.get("depositPayingInfoNodeV2");
        if (depositPayingInfoNodeV2Elem != null && !depositPayingInfoNodeV2Elem.isJsonNull()) {
            result.depositPayingInfoNodeV2 = Api_NodeAUCTIONCLIENT_DepositPayInfoResp.deserialize(depositPayingInfoNodeV2Elem.getAsJsonObject());
        }
        // Keys this method does not list are ignored, and every field whose key was absent keeps
        // its declared default.
        return result;
    }

}
