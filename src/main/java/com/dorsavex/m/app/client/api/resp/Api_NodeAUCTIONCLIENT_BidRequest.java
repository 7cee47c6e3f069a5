/*
 * Carries the fields of a bid submission (activity, spu and sku ids, a markup multiple and its
 * price, a current price, and a boolean isAdditionalBid) and converts them to and from Gson JSON
 * trees. Every field is a primitive, so serialize writes all seven keys on every call and its
 * result is never empty. deserialize(String) parses text and delegates to deserialize(JsonObject),
 * which sets only the keys that are present and non-null and leaves the others at 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_BidRequest implements JsonSerializable {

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
    * 出价倍数, optional
    */
    public int markupMultiple;

    /**
    * 出价倍数对应金额, optional
    */
    public int markupMultiplePrice;

    /**
    * 当前出价, optional
    */
    public int currentPrice;

    /**
    * 是否补充出价
    */
    public boolean isAdditionalBid;

    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRequest deserialize(String json) {
        // Null or empty text gives null, and any other text must be a JSON object or
        // getAsJsonObject throws.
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
        // No field can be null, so unset values go out as they are: an unset price is sent as 0
        // and isAdditionalBid as false.
        json.addProperty("amActivityId", amActivityId);
        json.addProperty("spuId", spuId);
        json.addProperty("skuId", skuId);
        json.addProperty("markupMultiple", markupMultiple);
        // markupMultiplePrice is sent as supplied. Nothing here computes it from markupMultiple or
        // currentPrice or checks it against them.
        json.addProperty("markupMultiplePrice", markupMultiplePrice);
        json.addProperty("currentPrice", currentPrice);
        json.addProperty("isAdditionalBid", isAdditionalBid);
        return json;
    }
    
    /**
    * deserialization
    */
    public static Api_NodeAUCTIONCLIENT_BidRequest deserialize(JsonObject json) {
        // {} returns null. Any object with at least one key, even an unrelated one such as
        // {"x":1}, yields an instance whose fields are all 0 or false.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }        
        Api_NodeAUCTIONCLIENT_BidRequest orm = new Api_NodeAUCTIONCLIENT_BidRequest();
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
        JsonElement jsonele_markupMultiple = json.get("markupMultiple");
        if (jsonele_markupMultiple != null && !jsonele_markupMultiple.isJsonNull()) {
            orm.markupMultiple = jsonele_markupMultiple.getAsInt();
        }
        JsonElement jsonele_markupMultiplePrice = json.get("markupMultiplePrice");
        if (jsonele_markupMultiplePrice != null && !jsonele_markupMultiplePrice.isJsonNull()) {
            // Numeric strings such as "300" become 300 through getAsInt, while non-numeric text
            // throws NumberFormatException and aborts the read.
            orm.markupMultiplePrice = jsonele_markupMultiplePrice.getAsInt();
        }
        JsonElement jsonele_currentPrice = json.get("currentPrice");
        if (jsonele_currentPrice != null && !jsonele_currentPrice.isJsonNull()) {
            orm.currentPrice = jsonele_currentPrice.getAsInt();
        }
        JsonElement jsonele_isAdditionalBid = json.get("isAdditionalBid");
        // A missing or null isAdditionalBid stays false, which matches an explicit false after
        // reading.
        if (jsonele_isAdditionalBid != null && !jsonele_isAdditionalBid.isJsonNull()) {
            orm.isAdditionalBid = jsonele_isAdditionalBid.getAsBoolean();
        }
        return orm;
    }
    
}
