/*
 * Holds one user's view of an auction lot: a nested user-info object, auction and proxy-bid state
 * texts, prices, the proxy deadlines as Dates and two link texts. serialize writes references only
 * when non-null and primitives always, turning the nested object into a child JsonObject and the
 * dates into "yyyy-MM-dd HH:mm:ss" text. deserialize reverses this, passing the nested object to
 * Api_AUCTIONCLIENT_AuctionUserInfo.deserialize and parsing each date with its own formatter. A
 * bad date is logged and skipped, while a bad number throws out of the whole call.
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

public class Api_AUCTIONCLIENT_LotDetailWithUserInfo implements JsonSerializable {

    public Api_AUCTIONCLIENT_AuctionUserInfo auctionUserInfo;// 拍卖用户信息

    public String auctionState;// 拍卖状态

    public int currentPrice;// 当前通告价

    public int startingPrice;// 起拍价

    public boolean aheadUser;// 是否是领先出价用户

    public int proxyTargetPrice;// 代理出价目标值

    public int currentProxyPrice;// 当前代理出价价格

    public String proxyBidState;// 代理出价状态

    public String proxyEndDesc;// 代理出价说明

    /**
     * Both deadline fields travel as text to whole seconds, so milliseconds are lost on a round
     * trip.
     */
    public Date proxySetEndTime;// 设置代理截止时间

    public Date cancelProxyEndTime;// 撤销代理截止时间

    public String proxyRuleUrl;// 代理规则链接

    public String proxyPageLink;// 代理出价页面地址

    public static Api_AUCTIONCLIENT_LotDetailWithUserInfo deserialize(String json) {
        // Null or zero-length text gives null, and text that is not a JSON object makes
        // getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        return deserialize(jsonParser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (auctionUserInfo != null) {
            // The nested entity is embedded as a child object, not as a string.
            json.add("auctionUserInfo", auctionUserInfo.serialize());
        }
        if (auctionState != null) {
            json.addProperty("auctionState", auctionState);
        }
        // The five primitive fields are written even when 0 or false.
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("startingPrice", startingPrice);
        json.addProperty("aheadUser", aheadUser);
        json.addProperty("proxyTargetPrice", proxyTargetPrice);
        json.addProperty("currentProxyPrice", currentProxyPrice);
        if (proxyBidState != null) {
            json.addProperty("proxyBidState", proxyBidState);
        }
        if (proxyEndDesc != null) {
            json.addProperty("proxyEndDesc", proxyEndDesc);
        }
        if (proxySetEndTime != null) {
            // Each call builds its own SimpleDateFormat, so no formatter instance is shared. It
            // formats in the JVM default time zone, so text read on a JVM set to another zone maps
            // to a different instant.
            json.addProperty("proxySetEndTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(proxySetEndTime));
        }
        if (cancelProxyEndTime != null) {
            json.addProperty("cancelProxyEndTime",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(cancelProxyEndTime));
        }
        if (proxyRuleUrl != null) {
            json.addProperty("proxyRuleUrl", proxyRuleUrl);
        }
        if (proxyPageLink != null) {
            json.addProperty("proxyPageLink", proxyPageLink);
        }
        return json;
    }

    public static Api_AUCTIONCLIENT_LotDetailWithUserInfo deserialize(JsonObject json) {
        // An empty object gives null rather than an entity holding defaults.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_AUCTIONCLIENT_LotDetailWithUserInfo entity = new Api_AUCTIONCLIENT_LotDetailWithUserInfo();

        {
            JsonElement _json = json.get("auctionUserInfo");
            if (_json != null && !_json.isJsonNull()) {
                // A value that is not an object, such as a string, makes getAsJsonObject throw
                // IllegalStateException.
                entity.auctionUserInfo = Api_AUCTIONCLIENT_AuctionUserInfo.deserialize(_json.getAsJsonObject());
            }
        }

        {
            JsonElement _json = json.get("auctionState");
            if (_json != null && !_json.isJsonNull()) {
                entity.auctionState = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("currentPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.currentPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("startingPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.startingPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("aheadUser");
            if (_json != null && !_json.isJsonNull()) {
                // A missing key leaves aheadUser false, the same as an explicit false.
                entity.aheadUser = _json.getAsBoolean();
            }
        }

        {
            JsonElement _json = json.get("proxyTargetPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.proxyTargetPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("currentProxyPrice");
            if (_json != null && !_json.isJsonNull()) {
                entity.currentProxyPrice = _json.getAsInt();
            }
        }

        {
            JsonElement _json = json.get("proxyBidState");
            if (_json != null && !_json.isJsonNull()) {
                entity.proxyBidState = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("proxyEndDesc");
            if (_json != null && !_json.isJsonNull()) {
                entity.proxyEndDesc = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("proxySetEndTime");
            if (_json != null && !_json.isJsonNull()) {
                try {
                    // The text is parsed in the JVM default time zone with a lenient formatter, so
                    // out-of-range parts roll over instead of failing.
                    entity.proxySetEndTime =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json.getAsString());
                } catch (ParseException e) {
                    // The ParseException is printed and swallowed: proxySetEndTime stays null and
                    // the remaining keys are still read.
                    e.printStackTrace();
                }
            }
        }

        {
            JsonElement _json = json.get("cancelProxyEndTime");
            if (_json != null && !_json.isJsonNull()) {
                try {
                    // Same handling as proxySetEndTime: unparseable text leaves this field null
                    // without stopping the method.
                    entity.cancelProxyEndTime =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json.getAsString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        {
            JsonElement _json = json.get("proxyRuleUrl");
            if (_json != null && !_json.isJsonNull()) {
                entity.proxyRuleUrl = _json.getAsString();
            }
        }

        {
            JsonElement _json = json.get("proxyPageLink");
            if (_json != null && !_json.isJsonNull()) {
                entity.proxyPageLink = _json.getAsString();
            }
        }

        // Fields whose keys were missing, null or held unparseable dates keep their defaults in
        // the returned entity.
        return entity;
    }
}
