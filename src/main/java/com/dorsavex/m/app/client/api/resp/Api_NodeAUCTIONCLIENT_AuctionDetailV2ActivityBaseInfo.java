/*
 * Carries an auction activity's base details and maps them to and from a flat Gson object: ids,
 * names, state, start and end instants, several URL and id strings, and a daily flag. Strings are
 * copied as they are, while the int and the boolean are written even at their default values. The
 * two Date fields go through a "yyyy-MM-dd HH:mm:ss" text form in the JVM's default time zone.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), which sets
 * each field only when its key is present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo implements JsonSerializable {

    /**
     * serialize always writes this, so an unset id goes out as 0. It is read with getAsInt, which
     * throws NumberFormatException if the value is text that is not an integer.
     */
    public int amActivityId;

    public String amActivityName;

    /**
     * 活动状态
     */
    public String activityState;

    /**
     * 活动开始时间
     */
    public Date startTime;

    /**
     * 活动结束时间
     */
    public Date endTime;

    /**
     * 直播间编号
     */
    public String liveRoomNo;

    /**
     * 拍卖方式
     */
    public String auctionWay;

    /**
     * 直播间关联的群号
     */
    public String conversationGroupId;

    /**
     * 拍卖须知url
     */
    public String auctionNotice;

    /**
     * 专场页面 url
     */
    public String venuePageUrl;

    /**
     * 小程序 url
     */
    public String xcxPageUrl;

    /**
     * 是否每日活动
     */
    public boolean dailyActivity;

    /**
     * 保证金类型
     */
    public String auctionDepositType;

    /**
     * 竞拍规则 URL
     */
    public String bidRulesUrl;

    public static Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Malformed text throws a Gson parse exception, and a top-level value that is not an
        // object throws IllegalStateException; neither is caught here.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        json.addProperty("amActivityId", this.amActivityId);

        if (this.amActivityName != null) {
            json.addProperty("amActivityName", this.amActivityName);
        }

        if (this.activityState != null) {
            json.addProperty("activityState", this.activityState);
        }

        // A new SimpleDateFormat is created on each call, so no formatter state is shared, since
        // that class is not thread-safe. The pattern has no milliseconds, so a Date with 500 ms
        // loses those 500 ms when written and read back.
        if (this.startTime != null) {
            json.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.startTime));
        }

        if (this.endTime != null) {
            json.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).format(this.endTime));
        }

        if (this.liveRoomNo != null) {
            json.addProperty("liveRoomNo", this.liveRoomNo);
        }

        if (this.auctionWay != null) {
            json.addProperty("auctionWay", this.auctionWay);
        }

        if (this.conversationGroupId != null) {
            json.addProperty("conversationGroupId", this.conversationGroupId);
        }

        if (this.auctionNotice != null) {
            json.addProperty("auctionNotice", this.auctionNotice);
        }

        if (this.venuePageUrl != null) {
            json.addProperty("venuePageUrl", this.venuePageUrl);
        }

        if (this.xcxPageUrl != null) {
            json.addProperty("xcxPageUrl", this.xcxPageUrl);
        }

        // This is written as a JSON boolean even when false, so after a round trip an absent key
        // and false cannot be told apart.
        json.addProperty("dailyActivity", this.dailyActivity);

        if (this.auctionDepositType != null) {
            json.addProperty("auctionDepositType", this.auctionDepositType);
        }

        if (this.bidRulesUrl != null) {
            json.addProperty("bidRulesUrl", this.bidRulesUrl);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo deserialize(JsonObject jsonObject) {
        // This also returns null for {}, so an activity block sent as an empty object yields no
        // instance.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo object = new Api_NodeAUCTIONCLIENT_AuctionDetailV2ActivityBaseInfo();

        JsonElement amActivityId = jsonObject.get("amActivityId");
        if (amActivityId != null && !amActivityId.isJsonNull()) {
            object.amActivityId = amActivityId.getAsInt();
        }

        JsonElement amActivityName = jsonObject.get("amActivityName");
        if (amActivityName != null && !amActivityName.isJsonNull()) {
            // getAsString on a number returns its text, so 42 becomes "42"; an object or array
            // value throws.
            object.amActivityName = amActivityName.getAsString();
        }

        JsonElement activityState = jsonObject.get("activityState");
        if (activityState != null && !activityState.isJsonNull()) {
            object.activityState = activityState.getAsString();
        }

        JsonElement startTime = jsonObject.get("startTime");
        // Parsing uses the same pattern and default time zone as serialize, so text written by
        // serialize reads back to the same second.
        if (startTime != null && !startTime.isJsonNull()) {
            try {
                object.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(startTime.getAsString());
            } catch (ParseException ignored) {
                ignored.printStackTrace();
            }
        }

        JsonElement endTime = jsonObject.get("endTime");
        if (endTime != null && !endTime.isJsonNull()) {
            try {
                object.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.ENGLISH).parse(endTime.getAsString());
            } catch (ParseException ignored) {
                ignored.printStackTrace();
            }
        }

        JsonElement liveRoomNo = jsonObject.get("liveRoomNo");
        if (liveRoomNo != null && !liveRoomNo.isJsonNull()) {
            object.liveRoomNo = liveRoomNo.getAsString();
        }

        JsonElement auctionWay = jsonObject.get("auctionWay");
        if (auctionWay != null && !auctionWay.isJsonNull()) {
            object.auctionWay = auctionWay.getAsString();
        }

        JsonElement conversationGroupId = jsonObject.get("conversationGroupId");
        if (conversationGroupId != null && !conversationGroupId.isJsonNull()) {
            object.conversationGroupId = conversationGroupId.getAsString();
        }

        JsonElement auctionNotice = jsonObject.get("auctionNotice");
        if (auctionNotice != null && !auctionNotice.isJsonNull()) {
            object.auctionNotice = auctionNotice.getAsString();
        }

        JsonElement venuePageUrl = jsonObject.get("venuePageUrl");
        if (venuePageUrl != null && !venuePageUrl.isJsonNull()) {
            object.venuePageUrl = venuePageUrl.getAsString();
        }

        JsonElement xcxPageUrl = jsonObject.get("xcxPageUrl");
        if (xcxPageUrl != null && !xcxPageUrl.isJsonNull()) {
            object.xcxPageUrl = xcxPageUrl.getAsString();
        }

        JsonElement dailyActivity = jsonObject.get("dailyActivity");
        if (dailyActivity != null && !dailyActivity.isJsonNull()) {
            // getAsBoolean returns a JSON boolean directly. For a string it returns true only for
            // "true" in any letter case, so "yes" or the number 1 become false.
            object.dailyActivity = dailyActivity.getAsBoolean();
        }

        JsonElement auctionDepositType = jsonObject.get("auctionDepositType");
        if (auctionDepositType != null && !auctionDepositType.isJsonNull()) {
            object.auctionDepositType = auctionDepositType.getAsString();
        }

        JsonElement bidRulesUrl = jsonObject.get("bidRulesUrl");
        if (bidRulesUrl != null && !bidRulesUrl.isJsonNull()) {
            object.bidRulesUrl = bidRulesUrl.getAsString();
        }

        return object;
    }
}
