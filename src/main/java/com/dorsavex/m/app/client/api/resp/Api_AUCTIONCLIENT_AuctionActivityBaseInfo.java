/*
 * Carries an auction session's counters, state, times, commission ratios, links and nested banner
 * and live-room objects, and converts them to and from Gson JSON. The string deserialize parses
 * text and delegates to the JsonObject deserialize, which reads each key only when present and
 * non-null; serialize writes the same keys back. Nested values go through
 * Api_AMCLIENT_PlayMethodBanner, Api_AUCTIONCLIENT_LiveRoomInfo and
 * Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner, each by its own serialize and static
 * deserialize(JsonObject). Dates travel as "yyyy-MM-dd HH:mm:ss" text in the default time zone, in
 * both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

//拍卖专场基本信息
public class Api_AUCTIONCLIENT_AuctionActivityBaseInfo implements JsonSerializable {
	//拍卖专场id
    public int amActivityId;

	//拍卖专场名称
    public String amActivityName;

	//拍卖专场简介
    public String description;

	//场次号
    public int issueNo;

	//场次商品数
    public int lotQuantity;

	//已售商品数
    public int soldLotQuantity;

	//浏览量
    public int pv;

	//出价人数
    public int bidderQuantity;

	//文章id
    public int articleId;

	//场次状态
    public String activityState;

	//场次开始时间
    public Date startTime;

	//场次结束时间
    public Date endTime;

	//最高购买限制
    public int purchasedLimitNum;

	//场次banner
    public Api_AMCLIENT_PlayMethodBanner banner;

	//是否设置过提醒
    public boolean setActivityRemind;

	//设置过提醒的拍品个数
    public int setLotRemindCount;

	//拍卖细则图片连接
    public String auctionRulePictureUrl;

	//已成交货值文案
    public String totalHammerPriceString;

	//佣金比例
    @Deprecated
    public double commissionRatio;

	//佣金比例区间-min,只有集团客户才有区间，普通客户佣金维持原值
    public double minCommissionRatio;

	//佣金比例区间-max,只有集团客户才有区间，普通客户佣金维持原值
    public double maxCommissionRatio;

	//展厅h5链接
    public String venuePageUrl;

	//小程序链接
    public String xcxPageUrl;

	//环节标题
    public String activityTag;

	//场次地点
    public String auctionLocation;

	//拍卖直播间号
    public String liveRoomNo;

	//直播开场时间
    public Date liveStartTime;

	//拍卖方式
    public String auctionWay;

	//会话组唯一id
    public String conversationGroupId;

	//直播间信息
    public Api_AUCTIONCLIENT_LiveRoomInfo liveRoomInfo;

	//直播间列表
    public List<Api_AUCTIONCLIENT_LiveRoomInfo> liveRoomInfos;

	//拍卖公告
    public String announcement;

	//保证拍卖图片url
    public String auctionGuaranteePictureUrl;

	//保证金图片url
    public String depositPictureUrl;

	//场次总成交额
    @Deprecated
    public int totalHammerPrice;

	//拍卖banner
    public List<Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner> auctionBanners;

	//是否每日精选拍卖
    public boolean dailyActivity;

	//保证金政策类型
    public String auctionDepositType;

    /**
     * Entry point for raw response text. Null or zero-length input returns null; otherwise Gson
     * parses it and the JsonObject overload does the mapping. Malformed text, or a top-level array
     * or primitive, makes Gson throw rather than return null.
     */
    public static Api_AUCTIONCLIENT_AuctionActivityBaseInfo deserialize(String p1) {
        if (p1 != null && p1.length() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(p1).getAsJsonObject();
            return deserialize(json);
        }
        return null;
    }

    /**
     * Every primitive field is always written with its current value, while a reference field is
     * written only when non-null. A null string, date, nested object or list therefore leaves its
     * key out entirely instead of sending JSON null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("amActivityId", amActivityId);
        if (amActivityName != null) {
            json.addProperty("amActivityName", amActivityName);
        }
        if (description != null) {
            json.addProperty("description", description);
        }
        json.addProperty("issueNo", issueNo);
        json.addProperty("lotQuantity", lotQuantity);
        json.addProperty("soldLotQuantity", soldLotQuantity);
        json.addProperty("pv", pv);
        json.addProperty("bidderQuantity", bidderQuantity);
        json.addProperty("articleId", articleId);
        if (activityState != null) {
            json.addProperty("activityState", activityState);
        }
        if (startTime != null) {
            // A fresh SimpleDateFormat is built for each value, so no formatter instance is shared
            // between calls or threads. The pattern has no milliseconds, so a time 500 ms past a
            // second comes back from deserialize 500 ms earlier.
            json.addProperty("startTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        }
        if (endTime != null) {
            json.addProperty("endTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        }
        json.addProperty("purchasedLimitNum", purchasedLimitNum);
        if (banner != null) {
            // The nested banner is embedded as a child JSON object, not as a string.
            json.add("banner", banner.serialize());
        }
        json.addProperty("setActivityRemind", setActivityRemind);
        json.addProperty("setLotRemindCount", setLotRemindCount);
        if (auctionRulePictureUrl != null) {
            json.addProperty("auctionRulePictureUrl", auctionRulePictureUrl);
        }
        if (totalHammerPriceString != null) {
            json.addProperty("totalHammerPriceString", totalHammerPriceString);
        }
        // The deprecated ratio is still written, and because it is a double an unset ratio goes
        // out as 0.0 rather than being omitted.
        json.addProperty("commissionRatio", commissionRatio);
        json.addProperty("minCommissionRatio", minCommissionRatio);
        json.addProperty("maxCommissionRatio", maxCommissionRatio);
        if (venuePageUrl != null) {
            json.addProperty("venuePageUrl", venuePageUrl);
        }
        if (xcxPageUrl != null) {
            json.addProperty("xcxPageUrl", xcxPageUrl);
        }
        if (activityTag != null) {
            json.addProperty("activityTag", activityTag);
        }
        if (auctionLocation != null) {
            json.addProperty("auctionLocation", auctionLocation);
        }
        if (liveRoomNo != null) {
            json.addProperty("liveRoomNo", liveRoomNo);
        }
        if (liveStartTime != null) {
            json.addProperty("liveStartTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(liveStartTime));
        }
        if (auctionWay != null) {
            json.addProperty("auctionWay", auctionWay);
        }
        if (conversationGroupId != null) {
            json.addProperty("conversationGroupId", conversationGroupId);
        }
        if (liveRoomInfo != null) {
            json.add("liveRoomInfo", liveRoomInfo.serialize());
        }
        if (liveRoomInfos != null) {
            // Null entries are skipped, so a list of three with one null becomes a two-element
            // array. An empty list still yields an empty array under the key.
            JsonArray items1 = new JsonArray();
            for (Api_AUCTIONCLIENT_LiveRoomInfo item : liveRoomInfos) {
                if (item != null) {
                    items1.add(item.serialize());
                }
            }
            json.add("liveRoomInfos", items1);
        }
        if (announcement != null) {
            json.addProperty("announcement", announcement);
        }
        if (auctionGuaranteePictureUrl != null) {
            json.addProperty("auctionGuaranteePictureUrl", auctionGuaranteePictureUrl);
        }
        if (depositPictureUrl != null) {
            json.addProperty("depositPictureUrl", depositPictureUrl);
        }
        // Though deprecated, this int is still sent, as 0 when unset.
        json.addProperty("totalHammerPrice", totalHammerPrice);
        if (auctionBanners != null) {
            // Same rule as liveRoomInfos: null banners are dropped, and the rest are serialized in
            // list order.
            JsonArray items21 = new JsonArray();
            for (Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner item2 : auctionBanners) {
                if (item2 != null) {
                    items21.add(item2.serialize());
                }
            }
            json.add("auctionBanners", items21);
        }
        json.addProperty("dailyActivity", dailyActivity);
        if (auctionDepositType != null) {
            json.addProperty("auctionDepositType", auctionDepositType);
        }
        return json;
    }

    /**
     * Returns null for a null or empty object, so {} gives null rather than an instance with
     * defaults. Otherwise each absent key leaves ints and doubles at 0, booleans at false and
     * references at null, so a missing count cannot be told apart from a real 0.
     */
    public static Api_AUCTIONCLIENT_AuctionActivityBaseInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_AuctionActivityBaseInfo obj = new Api_AUCTIONCLIENT_AuctionActivityBaseInfo();
        JsonElement amActivityId = json.get("amActivityId");
        if (amActivityId != null && !amActivityId.isJsonNull()) {
            // getAsInt on a value that is not a number or numeric string throws from Gson, and
            // that aborts the whole deserialize. The other int, double and boolean reads below
            // behave the same way.
            obj.amActivityId = amActivityId.getAsInt();
        }
        JsonElement amActivityName = json.get("amActivityName");
        if (amActivityName != null && !amActivityName.isJsonNull()) {
            obj.amActivityName = amActivityName.getAsString();
        }
        JsonElement description = json.get("description");
        if (description != null && !description.isJsonNull()) {
            obj.description = description.getAsString();
        }
        JsonElement issueNo = json.get("issueNo");
        if (issueNo != null && !issueNo.isJsonNull()) {
            obj.issueNo = issueNo.getAsInt();
        }
        JsonElement lotQuantity = json.get("lotQuantity");
        if (lotQuantity != null && !lotQuantity.isJsonNull()) {
            obj.lotQuantity = lotQuantity.getAsInt();
        }
        JsonElement soldLotQuantity = json.get("soldLotQuantity");
        if (soldLotQuantity != null && !soldLotQuantity.isJsonNull()) {
            obj.soldLotQuantity = soldLotQuantity.getAsInt();
        }
        JsonElement pv = json.get("pv");
        if (pv != null && !pv.isJsonNull()) {
            obj.pv = pv.getAsInt();
        }
        JsonElement bidderQuantity = json.get("bidderQuantity");
        if (bidderQuantity != null && !bidderQuantity.isJsonNull()) {
            obj.bidderQuantity = bidderQuantity.getAsInt();
        }
        JsonElement articleId = json.get("articleId");
        if (articleId != null && !articleId.isJsonNull()) {
            obj.articleId = articleId.getAsInt();
        }
        JsonElement activityState = json.get("activityState");
        if (activityState != null && !activityState.isJsonNull()) {
            obj.activityState = activityState.getAsString();
        }
        JsonElement startTime = json.get("startTime");
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                // SimpleDateFormat is lenient by default, so month 13 rolls into January of the
                // next year, and parse(String) ignores trailing text after the seconds. A string
                // that does not match at all is only logged; startTime stays null and the
                // remaining keys are still read.
                obj.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement endTime = json.get("endTime");
        if (endTime != null && !endTime.isJsonNull()) {
            try {
                // Handled the same way as startTime. A bad endTime is logged and left null, and
                // nothing here checks it against startTime.
                obj.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        JsonElement purchasedLimitNum = json.get("purchasedLimitNum");
        if (purchasedLimitNum != null && !purchasedLimitNum.isJsonNull()) {
            obj.purchasedLimitNum = purchasedLimitNum.getAsInt();
        }
        JsonElement banner = json.get("banner");
        if (banner != null && !banner.isJsonNull()) {
            // getAsJsonObject throws if banner arrives as a string or an array. Whatever the
            // nested deserialize returns for an object, null included, is stored.
            obj.banner = Api_AMCLIENT_PlayMethodBanner.deserialize(banner.getAsJsonObject());
        }
        JsonElement setActivityRemind = json.get("setActivityRemind");
        if (setActivityRemind != null && !setActivityRemind.isJsonNull()) {
            obj.setActivityRemind = setActivityRemind.getAsBoolean();
        }
        JsonElement setLotRemindCount = json.get("setLotRemindCount");
        if (setLotRemindCount != null && !setLotRemindCount.isJsonNull()) {
            obj.setLotRemindCount = setLotRemindCount.getAsInt();
        }
        JsonElement auctionRulePictureUrl = json.get("auctionRulePictureUrl");
        if (auctionRulePictureUrl != null && !auctionRulePictureUrl.isJsonNull()) {
            obj.auctionRulePictureUrl = auctionRulePictureUrl.getAsString();
        }
        JsonElement totalHammerPriceString = json.get("totalHammerPriceString");
        if (totalHammerPriceString != null && !totalHammerPriceString.isJsonNull()) {
            obj.totalHammerPriceString = totalHammerPriceString.getAsString();
        }
        JsonElement commissionRatio = json.get("commissionRatio");
        if (commissionRatio != null && !commissionRatio.isJsonNull()) {
            // The ratios are stored as the doubles sent, and each defaults to 0.0 when its key is
            // absent.
            obj.commissionRatio = commissionRatio.getAsDouble();
        }
        JsonElement minCommissionRatio = json.get("minCommissionRatio");
        if (minCommissionRatio != null && !minCommissionRatio.isJsonNull()) {
            obj.minCommissionRatio = minCommissionRatio.getAsDouble();
        }
        JsonElement maxCommissionRatio = json.get("maxCommissionRatio");
        if (maxCommissionRatio != null && !maxCommissionRatio.isJsonNull()) {
            obj.maxCommissionRatio = maxCommissionRatio.getAsDouble();
        }
        JsonElement venuePageUrl = json.get("venuePageUrl");
        if (venuePageUrl != null && !venuePageUrl.isJsonNull()) {
            obj.venuePageUrl = venuePageUrl.getAsString();
        }
        JsonElement xcxPageUrl = json.get("xcxPageUrl");
        if (xcxPageUrl != null && !xcxPageUrl.isJsonNull()) {
            obj.xcxPageUrl = xcxPageUrl.getAsString();
        }
        JsonElement activityTag = json.get("activityTag");
        if (activityTag != null && !activityTag.isJsonNull()) {
            obj.activityTag = activityTag.getAsString();
        }
        JsonElement auctionLocation = json.get("auctionLocation");
        if (auctionLocation != null && !auctionLocation.isJsonNull()) {
            obj.auctionLocation = auctionLocation.getAsString();
        }
        JsonElement liveRoomNo = json.get("liveRoomNo");
        if (liveRoomNo != null && !liveRoomNo.isJsonNull()) {
            obj.liveRoomNo = liveRoomNo.getAsString();
        }
        JsonElement liveStartTime = json.get("liveStartTime");
        if (liveStartTime != null && !liveStartTime.isJsonNull()) {
            try {
                // Parse failures are logged and leave liveStartTime null, like the other dates.
                obj.liveStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(liveStartTime.getAsString());
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        JsonElement auctionWay = json.get("auctionWay");
        if (auctionWay != null && !auctionWay.isJsonNull()) {
            obj.auctionWay = auctionWay.getAsString();
        }
        JsonElement conversationGroupId = json.get("conversationGroupId");
        if (conversationGroupId != null && !conversationGroupId.isJsonNull()) {
            obj.conversationGroupId = conversationGroupId.getAsString();
        }
        JsonElement liveRoomInfo = json.get("liveRoomInfo");
        if (liveRoomInfo != null && !liveRoomInfo.isJsonNull()) {
            obj.liveRoomInfo = Api_AUCTIONCLIENT_LiveRoomInfo.deserialize(liveRoomInfo.getAsJsonObject());
        }
        JsonElement liveRoomInfos = json.get("liveRoomInfos");
        if (liveRoomInfos != null && !liveRoomInfos.isJsonNull()) {
            // The list is presized to the array length. JSON null elements are skipped, so the
            // list can be shorter than the array, and a non-object element makes getAsJsonObject
            // throw. Whatever LiveRoomInfo.deserialize returns for an element, null included, is
            // added.
            JsonArray items = liveRoomInfos.getAsJsonArray();
            int count = items.size();
            obj.liveRoomInfos = new ArrayList<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_LiveRoomInfo>(count);
            for (int i = 0; i < count; i++) {
                JsonObject item = items.get(i).isJsonNull() ? null : items.get(i).getAsJsonObject();
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                obj.liveRoomInfos.add(Api_AUCTIONCLIENT_LiveRoomInfo.deserialize(item));
            }
        }
        JsonElement announcement = json.get("announcement");
        if (announcement != null && !announcement.isJsonNull()) {
            obj.announcement = announcement.getAsString();
        }
        JsonElement auctionGuaranteePictureUrl = json.get("auctionGuaranteePictureUrl");
        if (auctionGuaranteePictureUrl != null && !auctionGuaranteePictureUrl.isJsonNull()) {
            obj.auctionGuaranteePictureUrl = auctionGuaranteePictureUrl.getAsString();
        }
        JsonElement depositPictureUrl = json.get("depositPictureUrl");
        if (depositPictureUrl != null && !depositPictureUrl.isJsonNull()) {
            obj.depositPictureUrl = depositPictureUrl.getAsString();
        }
        JsonElement totalHammerPrice = json.get("totalHammerPrice");
        if (totalHammerPrice != null && !totalHammerPrice.isJsonNull()) {
            // Still read although deprecated, so it round-trips with the value serialize writes.
            obj.totalHammerPrice = totalHammerPrice.getAsInt();
        }
        JsonElement auctionBanners = json.get("auctionBanners");
        if (auctionBanners != null && !auctionBanners.isJsonNull()) {
            // Same walk as liveRoomInfos: JSON nulls are skipped, and each object goes to the
            // banner type's deserialize and is added in array order.
            JsonArray items2 = auctionBanners.getAsJsonArray();
            int count2 = items2.size();
            obj.auctionBanners = new ArrayList<com.dorsavex.m.app.client.api.resp.Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner>(count2);
            for (int i2 = 0; i2 < count2; i2++) {
                JsonObject item2 = items2.get(i2).isJsonNull() ? null : items2.get(i2).getAsJsonObject();
                if (item2 == null || item2.isJsonNull()) {
                    continue;
                }
                obj.auctionBanners.add(Api_AUCTIONCLIENT_AuctionActivityBaseInfo_AuctionBanner.deserialize(item2));
            }
        }
        JsonElement dailyActivity = json.get("dailyActivity");
        if (dailyActivity != null && !dailyActivity.isJsonNull()) {
            // For a string value, Gson's getAsBoolean uses Boolean.parseBoolean. So "true" in any
            // case gives true, while "1" gives false.
            obj.dailyActivity = dailyActivity.getAsBoolean();
        }
        JsonElement auctionDepositType = json.get("auctionDepositType");
        if (auctionDepositType != null && !auctionDepositType.isJsonNull()) {
            obj.auctionDepositType = auctionDepositType.getAsString();
        }
        // Keys never present in the JSON keep the defaults of a new instance.
        return obj;
    }
}
