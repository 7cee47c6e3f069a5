/*
 * Holds a single bid entry (ids, bidder, amounts, lead and validity flags, and several text
 * fields) and converts it to and from Gson JSON trees. serialize writes every int and boolean
 * unconditionally, and each String or Date only when non-null; bidTime is rendered as "yyyy-MM-dd
 * HH:mm:ss" text. deserialize(String) parses text and delegates to deserialize(JsonObject), which
 * copies each present, non-null key into a new instance and leaves the rest at Java defaults. A
 * bidTime string that fails to parse leaves that field null but does not stop the other fields
 * from being read.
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

public class Api_NodeAUCTIONCLIENT_BidRecord implements JsonSerializable {

    /**
    * 分段出价标识, optional
    */
    public String groupIdentifier;

    /**
    * id, optional
    */
    public int id;

    /**
    * 拍卖活动id, optional
    */
    public int amActivityId;

    /**
    * spu id, optional
    */
    public int spuId;

    /**
    * sku id, optional
    */
    public int skuId;

    /**
    * 出价用户id, optional
    */
    public int bidUserId;

    /**
    * 出价号码, optional
    */
    public String biddingNumber;

    /**
    * 出价时间, optional
    */
    public Date bidTime;

    /**
    * 出价时间格式化, optional
    */
    public String bidTimeFormat;

    /**
    * 出价金额, optional
    */
    public int bidPrice;

    /**
    * 出价后当前最高价, optional
    */
    public int afterBiddingPrice;

    /**
    * 当前出价是否领先, optional
    */
    public boolean ahead;

    /**
    * 出价倍数, optional
    */
    public int markupMultiple;

    /**
    * 用户触达spm, optional
    */
    public String spm;

    /**
    * 出价是否有效, optional
    */
    public boolean valid;

    /**
    * 出价来源, optional
    */
    public String bidSource;

    /**
    * 代理出价文案 optional
    */
    public String proxyBidDesc;

    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRecord deserialize(String json) {
        // Null or empty text returns null. Text that is not a JSON object throws from
        // getAsJsonObject.
        if (json == null || json.length() == 0) {
            return null;
        }        
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    /**
    * serialization
    */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (groupIdentifier != null) {
            json.addProperty("groupIdentifier", groupIdentifier);
        }
        // The int fields are written even when 0, so a default record still serializes with all
        // eight numeric keys plus ahead and valid as false.
        json.addProperty("id", id);
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        json.addProperty("bidUserId", bidUserId);
        if (biddingNumber != null) {
            json.addProperty("biddingNumber", biddingNumber);
        }
        if (bidTime != null) {
            // Each call builds a new SimpleDateFormat, so no formatter state is shared, and
            // Locale.ENGLISH keeps the output independent of the device locale. The pattern has no
            // millisecond or zone field, so a Date 750 ms past the second reads back 750 ms
            // earlier. The text is also interpreted in the JVM's default time zone both when
            // written and when read.
            json.addProperty("bidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(bidTime));
        }
        json.addProperty("bidPrice", bidPrice);
        json.addProperty("afterBiddingPrice", afterBiddingPrice);
        json.addProperty("ahead", ahead);
        json.addProperty("markupMultiple", markupMultiple);
        if (spm != null) {
            json.addProperty("spm", spm);
        }
        // bidTimeFormat is copied as is and is never derived from bidTime here. It is written
        // after spm, so the key order in the output differs from the field declaration order.
        if (bidTimeFormat != null) {
            json.addProperty("bidTimeFormat", bidTimeFormat);
        }
        json.addProperty("valid", valid);
        if (bidSource != null) {
            json.addProperty("bidSource", bidSource);
        }
        if (proxyBidDesc != null) {
            json.addProperty("proxyBidDesc", proxyBidDesc);
        }
        return json;
    }
    
    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRecord deserialize(JsonObject json) {
        // An empty object returns null instead of a blank record.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }        
        Api_NodeAUCTIONCLIENT_BidRecord orm = new Api_NodeAUCTIONCLIENT_BidRecord();
        JsonElement jsonele_groupIdentifier = json.get("groupIdentifier");
        if (jsonele_groupIdentifier != null && !jsonele_groupIdentifier.isJsonNull()) {
            orm.groupIdentifier = jsonele_groupIdentifier.getAsString();
        }
        JsonElement jsonele_id = json.get("id");
        if (jsonele_id != null && !jsonele_id.isJsonNull()) {
            // getAsInt also accepts a string primitive, so "42" becomes 42, while non-numeric text
            // throws NumberFormatException.
            orm.id = jsonele_id.getAsInt();
        }
        JsonElement jsonele_amActivityId = json.get("amActivityId");
        if (jsonele_amActivityId != null && !jsonele_amActivityId.isJsonNull()) {
            orm.amActivityId = jsonele_amActivityId.getAsInt();
        }
        JsonElement jsonele_spuId = json.get("spuId");
        if (jsonele_spuId != null && !jsonele_spuId.isJsonNull()) {
            orm.spuId = jsonele_spuId.getAsInt();
        }
        JsonElement jsonele_skuId = json.get("skuId");
        if (jsonele_skuId != null && !jsonele_skuId.isJsonNull()) {
            orm.skuId = jsonele_skuId.getAsInt();
        }
        JsonElement jsonele_bidUserId = json.get("bidUserId");
        if (jsonele_bidUserId != null && !jsonele_bidUserId.isJsonNull()) {
            orm.bidUserId = jsonele_bidUserId.getAsInt();
        }
        JsonElement jsonele_biddingNumber = json.get("biddingNumber");
        if (jsonele_biddingNumber != null && !jsonele_biddingNumber.isJsonNull()) {
            orm.biddingNumber = jsonele_biddingNumber.getAsString();
        }
        JsonElement jsonele_bidTime = json.get("bidTime");
        // The string must match the same pattern serialize writes. Only ParseException is caught;
        // it is printed, bidTime stays null, and the remaining keys are still read. Any other
        // exception, such as from getAsString on an object value, propagates.
        if (jsonele_bidTime != null && !jsonele_bidTime.isJsonNull()) {
            try {
                orm.bidTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonele_bidTime.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        JsonElement jsonele_bidPrice = json.get("bidPrice");
        if (jsonele_bidPrice != null && !jsonele_bidPrice.isJsonNull()) {
            orm.bidPrice = jsonele_bidPrice.getAsInt();
        }
        JsonElement jsonele_afterBiddingPrice = json.get("afterBiddingPrice");
        if (jsonele_afterBiddingPrice != null && !jsonele_afterBiddingPrice.isJsonNull()) {
            orm.afterBiddingPrice = jsonele_afterBiddingPrice.getAsInt();
        }
        JsonElement jsonele_ahead = json.get("ahead");
        // A missing or null ahead or valid stays false, which cannot be told apart from an
        // explicit false after reading.
        if (jsonele_ahead != null && !jsonele_ahead.isJsonNull()) {
            orm.ahead = jsonele_ahead.getAsBoolean();
        }
        JsonElement jsonele_markupMultiple = json.get("markupMultiple");
        if (jsonele_markupMultiple != null && !jsonele_markupMultiple.isJsonNull()) {
            orm.markupMultiple = jsonele_markupMultiple.getAsInt();
        }
        JsonElement jsonele_spm = json.get("spm");
        if (jsonele_spm != null && !jsonele_spm.isJsonNull()) {
            orm.spm = jsonele_spm.getAsString();
        }
        JsonElement jsonele_bidTimeFormat = json.get("bidTimeFormat");
        // bidTimeFormat is read separately from bidTime, so the two hold whatever the sender
        // supplied, even if they disagree.
        if (jsonele_bidTimeFormat != null && !jsonele_bidTimeFormat.isJsonNull()) {
            orm.bidTimeFormat = jsonele_bidTimeFormat.getAsString();
        }
        JsonElement jsonele_valid = json.get("valid");
        if (jsonele_valid != null && !jsonele_valid.isJsonNull()) {
            orm.valid = jsonele_valid.getAsBoolean();
        }
        JsonElement jsonele_bidSource = json.get("bidSource");
        if (jsonele_bidSource != null && !jsonele_bidSource.isJsonNull()) {
            orm.bidSource = jsonele_bidSource.getAsString();
        }
        JsonElement jsonele_proxyBidDesc = json.get("proxyBidDesc");
        if (jsonele_proxyBidDesc != null && !jsonele_proxyBidDesc.isJsonNull()) {
            orm.proxyBidDesc = jsonele_proxyBidDesc.getAsString();
        }
        return orm;
    }
    
}
